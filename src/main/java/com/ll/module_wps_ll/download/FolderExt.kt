/*
 * Helpers for app storage folders, byte-size formatting, and copying a private file into shared
 * storage, then sharing it. Below API 29, moveToPublicDir copies by path and runs a media scan.
 * From API 29 on, it fills a new MediaStore Downloads entry instead. Either way it can hand the
 * resulting URI to Uri.share. The remaining Uri helpers read a file name or the legacy data path
 * from a URI.
 */
package com.ll.module_wps_ll.download

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.lib_pictureselect.mimetype.MimeUtils
import com.zaltabex.libbasecoreui.utils.BaseConfigFileProvider

import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * Binary multipliers in Int arithmetic: 1.getGB() is 1073741824, but 2.getGB() already overflows
 * Int.
 */
fun Int.getBYTE() = this

fun Int.getKB() = getBYTE() * 1024

fun Int.getMB() = getKB() * 1024

fun Int.getGB() = getMB() * 1024

/**
 * Picks the largest unit the value reaches and divides by it. For example, 1536 is at least 1024
 * but below 1048576, so it prints 1.5KB. A negative size or precision throws
 * IllegalArgumentException, and String.format uses the default locale's decimal separator.
 */
fun Long.byteToFitMemorySize(precision:Int = 1): String {//默认为1位小数
    require(precision >= 0) { "小数点精度必须大于0"}
    return when {
        this < 0 -> throw IllegalArgumentException("byteSize shouldn't be less than zero!")
        this < 1.getKB() -> String.format("%.${precision}fB", toDouble())
        this < 1.getMB() -> String.format("%.${precision}fKB", toDouble() / 1.getKB())
        this < 1.getGB() -> String.format("%.${precision}fMB", toDouble() / 1.getMB())
        else -> String.format("%.${precision}fGB", toDouble() / 1.getGB())
    }
}

fun Context.getBaseFolder() = getExternalFilesDir(null) ?: filesDir

/**
 * Each call tries to create the folder, but the result of createOrExistsDir is ignored.
 */
fun Context.getCacheResFolder() = File(getBaseFolder(),"cacheRes").apply { createOrExistsDir() }

fun Context.getZipFolder() = File(getBaseFolder(),"zip").apply { createOrExistsDir() }

fun File.createOrExistsDir() = if (exists()) isDirectory else mkdirs()

/**
 * Creates missing parent folders first. Returns false if a directory sits at the path or the
 * parent can't be made, and createNewFile may throw IOException.
 */
@Throws(IOException::class)
fun File.createOrExistsFile() = if (exists()) isFile else parentFile?.createOrExistsDir() == true && createNewFile()

/**
 * 将文件加入到公共目录
 * @param parentDir 公共目录
 * @param childDir 公共目录下的子目录名称
 */
fun File.moveToPublicDir(context: Context,parentDir: String,childDir: String,share:Boolean) = try {
    val mimeType = MimeUtils.guessMimeTypeFromExtension(this.extension)
    if (android.os.Build.VERSION.SDK_INT < 29) {
        val filePath = Environment.getExternalStoragePublicDirectory(parentDir).toString() + "${File.separator}${this.name}"
       val copied = FileUtils.copy(path,filePath)
        if(copied){
            MediaScannerConnection.scanFile(
                context,
                arrayOf(filePath),
                arrayOf(mimeType),
                null
            )
            if(share){
                // The authority must match a declared FileProvider; otherwise getUriForFile
                // throws, and the catch returns false.
                val fileUri = BaseConfigFileProvider.getUriForFile(
                    context, context.packageName + ".fileProvider", File(filePath)
                )
                fileUri.share(context,this)
            }

            true
        }else false

    } else {
        // The new Downloads entry keeps the file's name and sits at parentDir/childDir; it is then
        // filled with the file's bytes.
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, this@moveToPublicDir.name)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.TITLE, this@moveToPublicDir.name)
            put(MediaStore.MediaColumns.RELATIVE_PATH, "$parentDir${File.separator}$childDir")
        }
        FileInputStream(this).use { inputStream ->
            val uri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            if (uri == null) {
                false
            } else {
                val outputStream = context.contentResolver.openOutputStream(uri)
                // 无法打开输出流时仍会分享，但结果为 false
                val copied = outputStream?.use { output ->
                    val buffer = ByteArray(4096)
                    // Copies in 4096-byte chunks until read returns -1. copied is true whenever
                    // the output stream opened, because use returns Unit rather than null.
                    while (true) {
                        val read = inputStream.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                    }
                } != null
                if(share) uri.share(context,this@moveToPublicDir)
                copied
            }
        }
    }

} catch (e: Exception) {
    // Any exception from either branch gives false, and the toast appears only when sharing was
    // requested.
    e.printStackTrace()
    if(share)ToastUtils.showShort("分享失败")
    false
}

/**
 * Sends one stream and grants the receiver read permission. FLAG_ACTIVITY_NEW_TASK lets a
 * non-activity context start the chooser, whose title is the file name without its extension.
 */
fun Uri.share(context: Context,cacheFile: File){
    val mimeType = MimeUtils.guessMimeTypeFromExtension(cacheFile.extension)
    val share = Intent(Intent.ACTION_SEND)
    share.type = mimeType
    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    share.putExtra(Intent.EXTRA_STREAM, this)
    context.startActivity(Intent.createChooser(share, cacheFile.nameWithoutExtension))
}



/**
 * Keeps the decoded path from its last slash onward, slash included; for example, /docs/a%20b.pdf
 * becomes /a b.pdf.
 */
fun Uri.getFileName() = Uri.decode(path).let {
    it.substring(it.lastIndexOf("/", it.length))
}

/**
 * Reads the DATA column of the first row. A null cursor gives an empty string, and so does any
 * exception the query or read throws.
 */
fun Uri.findAbsolutePath(context: Context) = this.runCatching {
    val projection = arrayOf(MediaStore.Images.Media.DATA)
    val cursor = context.contentResolver.query(this@findAbsolutePath, projection, null, null, null)
    cursor?.use {
        val columnIndex = it.getColumnIndex(MediaStore.Images.Media.DATA)
        it.moveToFirst()
        it.getString(columnIndex)
    }.orEmpty()
}.getOrDefault("")
