/*
 * States of a flat template list. getHotTemplates emits only Empty, Success or Fail, never Idle.
 */
package com.ll.module_wps_template_ll.state

import com.ll.module_wps_template_ll.model.Files

sealed interface TemplateState {
    object Idle : TemplateState
    object Empty : TemplateState
    object Fail : TemplateState
    data class Success(val data: List<Files>) : TemplateState
}
