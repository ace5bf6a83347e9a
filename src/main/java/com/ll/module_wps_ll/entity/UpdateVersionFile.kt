/*
 * Response shape holding an integer code and a nested file id and url.
 */
package com.ll.module_wps_ll.entity

data class UpdateVersionFile(
    val code: Int,
    val data: Data
) {
    data class Data(
        val file_id: String,
        val url: String
    )
}
