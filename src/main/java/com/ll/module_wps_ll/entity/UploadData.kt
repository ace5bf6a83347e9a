/*
 * Groups five string fields: a file url and name, plus three underscore-prefixed parameters.
 */
package com.ll.module_wps_ll.entity

data class UploadData(
    val file_url: String,
    val file_name: String,
    val _w_app_id: String,
    val _w_env: String,
    val _w_platform: String
)
