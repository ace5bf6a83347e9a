/*
 * Same shape as UpdateVersionFile: an integer code with a nested file id and url.
 */
package com.ll.module_wps_ll.entity

data class UploadFile(
    val code: Int,
    val data: Data
) {
    data class Data(
        val file_id: String,
        val url: String
    )
}
