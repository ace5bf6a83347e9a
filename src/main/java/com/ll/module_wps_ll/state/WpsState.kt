/*
 * Four states: Success holds a redirect url and file id, and Error holds a message.
 */
package com.ll.module_wps_ll.state

sealed interface WpsState{
    data class Success(val redirectUrl:String,val fileId: String):WpsState
    data class Error(val msg:String):WpsState
    object Loading:WpsState
    object Finish:WpsState
}
