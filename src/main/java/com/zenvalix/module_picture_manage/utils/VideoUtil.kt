package com.zenvalix.module_picture_manage.utils

import android.content.Context

object VideoUtil {
    /**
     * The app's external cache folder, or its internal one when there is no external storage.
     */
    @JvmStatic
    fun getCacheDir(context: Context): String =
        (context.externalCacheDir ?: context.cacheDir).absolutePath
}
