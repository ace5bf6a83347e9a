package com.zenvalix.module_picture_manage.utils

import java.util.Locale

object CacheUtil {
    /**
     * A byte count as text in B, KB, MB or GB, e.g. 1536 gives "1.50KB".
     */
    @JvmStatic
    fun formatFileSize(size: Long): String {
        val kb = 1024.0
        return when {
            size < kb -> "${size}B"
            size < kb * kb -> String.format(Locale.US, "%.2fKB", size / kb)
            size < kb * kb * kb -> String.format(Locale.US, "%.2fMB", size / kb / kb)
            else -> String.format(Locale.US, "%.2fGB", size / kb / kb / kb)
        }
    }
}
