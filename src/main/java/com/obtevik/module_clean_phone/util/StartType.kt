/*
 * Maps four start types to fixed integer codes 1 through 4.
 */
package com.obtevik.module_clean_phone.util

enum class StartType(val type: Int) {

    Home(1),
    QingHui(2),
    PaiShui(3),
    YuanLi(4),
}
