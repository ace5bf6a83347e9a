package com.ll.module_wps_ll.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A table of the database schema that no screen reads or writes.
 */
@Entity(tableName = "t_autho")
data class AuthoData(@PrimaryKey var id: Int = 0)
