package com.ll.module_wps_ll.model

import com.ll.module_wps_ll.data.local.db.entity.CacheData
import com.ll.module_wps_ll.data.local.db.entity.DocumentData

/**
 * One row of the local list. type 0 is a file and 1 a folder (both backed by documentData), 2 a
 * cloud document kept in the cache (backed by cacheData).
 */
data class DocumentDataModel(
    val type: Int,
    val id: Int,
    val name: String,
    val path: String,
    val fileSize: String,
    val modifyTime: String,
    val cover: Int,
    val islike: Int,
    private val document: DocumentData? = null,
    private val cache: CacheData? = null
) {
    val documentData: DocumentData
        get() = document!!

    val cacheData: CacheData
        get() = cache!!
}
