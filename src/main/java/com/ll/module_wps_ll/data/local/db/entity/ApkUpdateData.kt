package com.ll.module_wps_ll.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A table of the database schema that no screen reads or writes.
 */
@Entity(tableName = "t_apk_update")
data class ApkUpdateData(@PrimaryKey var id: Int = 0)
