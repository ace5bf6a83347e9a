/*
 * Reply whose data holds a file id and url, beside code and details.
 */
package com.ll.module_wps_ll.entity

data class OldBlankFile(
    val code: Int,
    val data: Data,
    val details: String
) {
    data class Data(
        val file_id: String,
        val url: String
    )
}
