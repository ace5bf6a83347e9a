package com.ll.module_wps_template_ll.ui.templates

import com.ll.module_wps_template_ll.TemplateExcel
import com.ll.module_wps_template_ll.TemplatePPT
import com.ll.module_wps_template_ll.TemplateRecommend
import com.ll.module_wps_template_ll.TemplateWord

/**
 * The template home's tabs and the category each one lists.
 */
enum class TypeState(val id: String) {
    RECOMMEND(TemplateRecommend),
    WORD(TemplateWord),
    PPT(TemplatePPT),
    EXCEL(TemplateExcel)
}
