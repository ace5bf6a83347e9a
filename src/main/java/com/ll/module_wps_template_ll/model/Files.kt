package com.ll.module_wps_template_ll.model

import com.ll.module_office_ll.type.Type
import com.ll.module_wps_template_ll.entity.User
import java.io.Serializable

/**
 * A template ready to show and download; travels to TemplateInfoActivity as a Serializable extra.
 */
data class Files(
    val _id: String,
    val cover: String,
    val zip_path: String,
    val preview: List<String>,
    val proportion: Int,
    val size: Size,
    val category: String,
    val recommend_user: Int,
    val create_time: String,
    val material_name: String,
    val type: Type,
    val directory: String,
    val downloadPath: String,
    val nameExt: String,
    val user: User
) : Serializable

/**
 * Cover size in px.
 */
data class Size(val width: Int, val height: Int) : Serializable
