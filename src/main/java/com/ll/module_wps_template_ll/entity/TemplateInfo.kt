package com.ll.module_wps_template_ll.entity

/**
 * The categories under a parent category, each with its templates.
 */
data class TemplateInfo(val data: List<Data>) {
    data class Data(
        val _id: String,
        val category_name: String,
        val create_time: String,
        val parent_category_id: String,
        val files: List<com.ll.module_wps_template_ll.entity.Data>
    )
}
