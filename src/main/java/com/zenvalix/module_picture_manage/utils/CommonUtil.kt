package com.zenvalix.module_picture_manage.utils

import android.content.Context
import java.io.File

object CommonUtil {
    /**
     * The folder name under the app's external files folder, created if missing; empty when there
     * is no external storage.
     */
    @JvmStatic
    fun getDir(context: Context, name: String): String {
        val root = context.getExternalFilesDir(null) ?: return ""
        val dir = File(root, name)
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }
}
