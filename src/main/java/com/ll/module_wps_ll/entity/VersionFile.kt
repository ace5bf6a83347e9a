package com.ll.module_wps_ll.entity

/**
 * The latest version of a cloud document: its name and where to download it.
 */
data class VersionFile(
    val code: Int,
    val data: Data,
    val details: String
) {
    data class Data(
        val name: String,
        val download_url: String
    )
}
