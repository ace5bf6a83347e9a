package com.ll.module_baishanyun_ll.utils.mimetype

import android.webkit.MimeTypeMap

object MimeUtils {
    /**
     * The MIME type the system knows for an extension (without the dot), or a plain byte stream.
     */
    fun guessMimeTypeFromExtension(extension: String): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()) ?: "application/octet-stream"
}
