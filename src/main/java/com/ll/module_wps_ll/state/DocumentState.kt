/*
 * Document result: Success wraps a list of DocumentDataModel, while Fail and Empty hold no data.
 */
package com.ll.module_wps_ll.state

import com.ll.module_wps_ll.model.DocumentDataModel

sealed interface DocumentState {

    data class Success(val data: List<DocumentDataModel>):DocumentState

    object Fail:DocumentState

    object Empty:DocumentState
}
