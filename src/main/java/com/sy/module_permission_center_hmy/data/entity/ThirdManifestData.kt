package com.sy.module_permission_center_hmy.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One third-party SDK of the privacy policy's list. */
@Entity(tableName = "third_manifest")
data class ThirdManifestData(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val subject: String,
    val sdk: String,
    val objective: String,
    val authority: String,
    val information: String,
    val link: String
)
