package com.ll.module_office_ll.entity

import android.net.Uri
import com.ll.module_office_ll.type.Type

/**
 * A document found on the device: name, kind, path, content URI, size in bytes and modification
 * time in milliseconds.
 */
data class Doc(
    val name: String,
    val type: Type,
    val absolutePath: String,
    val uri: Uri,
    val size: Long,
    val time: Long
)
