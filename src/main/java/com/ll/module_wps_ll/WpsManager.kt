/*
 * Gives Java callers a static init entry point that takes a Context.
 */
package com.ll.module_wps_ll

import android.content.Context

object WpsManager {
    @JvmStatic
    fun init(context:Context){
    }
}
