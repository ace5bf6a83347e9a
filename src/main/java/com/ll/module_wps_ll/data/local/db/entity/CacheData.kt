package com.ll.module_wps_ll.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A cloud document kept in the local list: its remote id, modification time, size, download URL
 * and name.
 */
@Entity(tableName = "t_cache")
data class CacheData(
    @PrimaryKey var id: Int,
    var date: Long,
    var size: Long,
    var path: String,
    var name: String,
    var islike: Int = 0
)
