package com.ll.module_wps_ll.entity

/**
 * A docs API reply that carries no data; code 0 is success.
 */
data class BaseFile(
    val code: Int,
    val details: String
)
