/*
 * Load result of one template category, set by TemplateViewModel. It stays Idle until the first
 * load ends.
 */
package com.ll.module_wps_template_ll.state

import com.ll.module_wps_template_ll.model.TemplateInfoModel

sealed interface DataState {
    object Idle : DataState
    object Empty : DataState
    object Fail : DataState
    data class Success(val data: TemplateInfoModel.Data) : DataState
}
