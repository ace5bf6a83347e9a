/*
 * Gson-mapped body of the template/list request, with one entry per template.
 */
package com.ll.module_wps_template_ll.entity

/**
 * The templates of one category, each carrying its category.
 */
data class TertiaryFolder(val data: List<Data>) {
    /**
     * Unlike entity Data, category here is a nested object and there is no directory field.
     */
    data class Data(
        val _id: String,
        val cover: String,
        val zip_path: String,
        val preview: String,
        val proportion: Int,
        val category: Category,
        val recommend_user: Int,
        val create_time: String,
        val material_name: String,
        val type: Int,
        val user: User
    )

    /**
     * Has the same fields as TemplateInfo.Data, minus its files.
     */
    data class Category(
        val _id: String,
        val category_name: String,
        val create_time: String,
        val parent_category_id: String
    )
}
