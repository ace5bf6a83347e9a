package com.ll.module_wps_ll.data.remote

/**
 * The outcome of a docs API call: the reply's data, or the code and message of a failure.
 */
sealed interface Result<out T>

data class Success<out T>(val data: T) : Result<T>

data class Fail(val code: Int, val msg: String) : Result<Nothing>
