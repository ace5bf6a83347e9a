package com.ll.module_wps_template_ll.entity

import java.io.Serializable

/**
 * One template as the template API sends it. cover and preview are comma-separated image urls;
 * type 20/21/22 is Word/Excel/PPT; proportion 4 is portrait.
 */
data class Data(
    val _id: String,
    val cover: String,
    val zip_path: String,
    val preview: String,
    val proportion: Int,
    val category: String,
    val recommend_user: Int,
    val create_time: String,
    val material_name: String,
    val type: Int,
    val directory: String,
    val user: User
)

/**
 * The template's author.
 */
data class User(val name: String, val cover: String) : Serializable

/**
 * A flat list of templates (hot templates, search results).
 */
data class DataList(val data: List<Data>)
