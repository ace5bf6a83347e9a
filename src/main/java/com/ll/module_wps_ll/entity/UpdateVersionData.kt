/*
 * One immutable record with a file id, its URL and three _w_-prefixed values.
 */
package com.ll.module_wps_ll.entity

data class UpdateVersionData(
    val file_id: String,
    val file_url: String,
    val _w_app_id: String,
    val _w_env: String,
    val _w_platform: String
)
