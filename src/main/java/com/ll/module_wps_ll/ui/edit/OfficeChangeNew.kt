/*
 * Per-channel editor mode values, parsed from one JSON switch entry.
 */
package com.ll.module_wps_ll.ui.edit

internal data class OfficeChangeNew(
    val HUAWEI: String?,
    val OPPO: String?,
    val OTHER: String?,
    val VIVO: String?,
    val XIAOMI: String?,
    val YYB: String?
)
