/*
 * Success and Error pair text with a Long time, so equal texts at different times compare unequal.
 */
package com.ll.module_wps_ll.state

sealed interface ToastState {
    object Empty: ToastState
    data class Success(val msg:String, val time:Long):ToastState
    data class Error(val msg:String,val time:Long):ToastState
}
