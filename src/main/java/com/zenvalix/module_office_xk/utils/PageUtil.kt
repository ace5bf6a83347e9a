/*
 * Keeps one process-wide mutable page number, starting at 1, in a companion.
 */
package com.zenvalix.module_office_xk.utils

import kotlin.jvm.JvmStatic

class PageUtil {
    companion object{
        @JvmStatic
        var page = 1
    }
}
