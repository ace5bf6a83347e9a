package com.ll.module_wps_ll.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A local document (or folder) the lists show; islike 1 marks a starred row.
 */
@Entity(tableName = "t_document")
data class DocumentData(
    var isDir: Int,
    var date: Long,
    var size: Long,
    var path: String,
    var name: String,
    var islike: Int = 0,
    @PrimaryKey(autoGenerate = true) var id: Int = 0
)
