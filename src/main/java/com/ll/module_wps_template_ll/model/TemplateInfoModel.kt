/*
 * Holds categories whose templates are already converted to Files. Only Data is Serializable, so a
 * single category can travel in an Intent.
 */
package com.ll.module_wps_template_ll.model

import java.io.Serializable

data class TemplateInfoModel(val list: List<Data>) {
    data class Data(
        val id: String,
        val category_name: String,
        val create_time: String,
        val parent_category_id: String,
        val list: List<Files>
    ) : Serializable
}
