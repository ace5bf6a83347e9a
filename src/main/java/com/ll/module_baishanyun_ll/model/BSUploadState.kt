/*
 * Upload state as exactly one of three cases: a progress value, a success URL, or the failure's
 * exception.
 */
package com.ll.module_baishanyun_ll.model

sealed interface BSUploadState {
    data class Progress(val progress:Float):BSUploadState
    data class Success(val url:String):BSUploadState
    data class Fail(val ex: Exception):BSUploadState
}
