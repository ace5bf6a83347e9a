/*
 * Keeps a single mutable page number, starting at 1, shared across the whole process.
 */
package com.obtevik.module_clean_phone.util

object PageUtil {
    @JvmStatic
    var page: Int = 1
}
