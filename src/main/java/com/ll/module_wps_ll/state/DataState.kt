/*
 * Models a result as one of five cases, and only Success carries a list of items.
 */
package com.ll.module_wps_ll.state

sealed interface DataState<out T : Any> {
    /**
     * Typed as Nothing, so with covariant T one object serves every DataState<T>.
     */
    object Empty : DataState<Nothing>
    data class Success<out T : Any>(val list: List<T>) : DataState<T>
    data class Error(val msg: String) : DataState<Nothing>
    object NeedLogin : DataState<Nothing>
    object Loading : DataState<Nothing>

}
