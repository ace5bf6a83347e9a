/*
 * Reads images, videos and documents from the Android MediaStore into PictureBean, VideoBean and
 * DocumentBean lists or folder-keyed maps, deletes media rows by id, formats durations and dates,
 * and restores backup files into the public Movies or Downloads folders. Every collection query
 * pairs a private PROJECTION/SELECTION/ARRAY holder with the shared orderBy, so rows arrive
 * newest-modified first. Each read wraps itself in runCatching, so a failure returns what was
 * gathered so far instead of throwing. Restores branch on the SDK level: from Android 10 a pending
 * MediaStore row is inserted, filled and then published; below it the file is copied with
 * copyFileToNewPath and a scan broadcast is sent.
 */
package com.zenvalix.module_picture_manage.media

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.zaltabex.module_host.media.PictureBean
import com.zaltabex.module_host.media.VideoBean
import com.zenvalix.module_picture_manage.utils.CacheUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Besides constants and the three query holders it has no fields, so calls share no state and may
 * run in any order. Each cursor is opened and closed inside its own query through use.
 */
object MediaUtils {
    const val KEY_DOCUMENT = "documentbackup"
    const val KEY_VIDEO = "videobackup"
    const val KEY_PRIVATE_SPACE = "private_space"
    const val KEY_PRIVATE_SPACE_PIC = "PICTURE"
    const val KEY_PRIVATE_SPACE_VIDEO = "VIDEO"
    const val KEY_BACKUP_PATH = "com.gs.handphonecleaner"

    //根据文件类型获取数据
    fun getDocumentInfo(context: Context): ArrayList<DocumentBean> {
        // Queries the whole external Files collection. SELECTION ORs one MIME_TYPE=? test per
        // entry of DocumentQuery.ARRAY, bound in order, so only rows whose MIME type exactly
        // equals one of those strings come back. A null cursor yields an empty list. Any exception
        // from the provider is absorbed by runCatching, and the rows gathered before it are
        // returned.
        val list = arrayListOf<DocumentBean>()
        runCatching {
            val uri = MediaStore.Files.getContentUri("external")
            context.contentResolver.query(uri, DocumentQuery.PROJECTION, DocumentQuery.SELECTION, DocumentQuery.ARRAY, orderBy)?.use {
                while (it.moveToNext()) {
                    val sizeIndex = it.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                    // Rows without a size column or with a size below one byte are skipped, so
                    // zero-length entries never reach the list. The size is read as a long, so
                    // files over 2 GB are kept.
                    if (sizeIndex == -1 || it.getLong(sizeIndex) < 1) continue
                    // Each property is set only when its column exists, so a missing column leaves
                    // that field as DocumentBean initialises it rather than failing the row.
                    val docInfo = DocumentBean()
                    val dataIndex = it.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                    if (dataIndex != -1) {
                        val path = it.getString(dataIndex)
                        docInfo.path = path
                    }
                    val titleIndex = it.getColumnIndex(MediaStore.Files.FileColumns.TITLE)
                    if (titleIndex != -1) docInfo.title = it.getString(titleIndex)
                    val dateAddedIndex = it.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)
                    if (dateAddedIndex != -1) docInfo.dateAdded = it.getLong(dateAddedIndex)
                    val dateModifiedIndex = it.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
                    if (dateModifiedIndex != -1) docInfo.dateModified = it.getLong(dateModifiedIndex)
                    // Beans are appended in cursor order, so the list runs from the most to the
                    // least recently modified file.
                    list.add(docInfo)
                }
            }
        }
        return list
    }

    //根据路径获取数据
    fun getPhotoInfos(context: Context, picNum: Int): HashMap<String, MutableList<PictureBean>> {
        // Groups images by the absolute path of their parent folder. For example,
        // /storage/emulated/0/DCIM/Camera/a.jpg and b.jpg both land in the list under
        // /storage/emulated/0/DCIM/Camera. Within each list the beans keep cursor order, newest
        // modified first, and an exception ends the scan and returns the map built so far.
        val map = hashMapOf<String, MutableList<PictureBean>>()
        runCatching {
            val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            context.contentResolver.query(uri, PhotoQuery.PROJECTION, PhotoQuery.SELECTION,PhotoQuery.ARRAY, orderBy)?.use {
                var picCount = 0
                // A picNum of -1 means no limit; any other value caps the number of rows of at
                // least one byte that are read, so 0, or a negative other than -1, returns
                // nothing. With picNum 3 the loop stops after the third such row. Rows skipped for
                // a missing or zero size do not count toward the cap.
                while (it.moveToNext() && (-1 == picNum || picCount < picNum)) {
                    val sizeIndex = it.getColumnIndex(MediaStore.Images.ImageColumns.SIZE)
                    if (sizeIndex == -1) continue
                    val size = it.getLong(sizeIndex)
                    if (size < 1) continue
                    picCount++
                    val idIndex = it.getColumnIndex(MediaStore.Images.ImageColumns._ID)
                    if (idIndex == -1) continue
                    val pictureBean = PictureBean()
                    // The size is stored as CacheUtil's formatted text, so the raw byte count is
                    // not kept on the bean.
                    pictureBean.size = CacheUtil.formatFileSize(size)
                    // The _ID is kept in its string form, which is what deletePicData takes back.
                    pictureBean.id = it.getString(idIndex)
                    val dataIndex = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    if (dataIndex != -1) pictureBean.path = it.getString(dataIndex)
                    val displayNameIndex = it.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME)
                    if (displayNameIndex != -1) pictureBean.displayName = it.getString(displayNameIndex)
                    val titleIndex = it.getColumnIndex(MediaStore.Images.ImageColumns.TITLE)
                    if (titleIndex != -1) pictureBean.title = it.getString(titleIndex)
                    val orientationIndex = it.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION)
                    if (orientationIndex != -1) pictureBean.orientation = it.getInt(orientationIndex)
                    val file = File(pictureBean.path)//根据路径添加图片到指定文件夹中
                    val fileParentAbsolutePath = file.parentFile?.absolutePath
                    // An existing folder key gets the bean appended; otherwise a new one-element
                    // list is stored. When the path has no parent, such as a bare file name, the
                    // list is built but never put in the map, so that picture is left out.
                    if (fileParentAbsolutePath != null && map.containsKey(fileParentAbsolutePath)) {
                        map[fileParentAbsolutePath]?.add(pictureBean)
                    } else {
                        val pictureBeans = mutableListOf(pictureBean)
                        if (fileParentAbsolutePath != null) map[fileParentAbsolutePath] = pictureBeans
                    }
                }
            }
        }
        return map
    }

    /**
     * 获取所有的图片类型文件
     */
    fun getPhotoInfo(context: Context, picNum: Int): ArrayList<PictureBean> {
        // Uses the same query, cap rule and size filtering as getPhotoInfos, but returns a flat
        // list in cursor order. With picNum 10 it gives the ten most recently modified images
        // among the six listed MIME types.
        val list = arrayListOf<PictureBean>()
        runCatching {
            val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            context.contentResolver.query(uri, PhotoQuery.PROJECTION,PhotoQuery.SELECTION, PhotoQuery.ARRAY, orderBy)?.use {
                var picCount = 0
                while (it.moveToNext() && (-1 == picNum || picCount < picNum)) {
                    val sizeIndex = it.getColumnIndex(MediaStore.Images.ImageColumns.SIZE)
                    if (sizeIndex == -1) continue
                    val size = it.getLong(sizeIndex)
                    if (size < 1) continue
                    picCount++
                    val pictureBean = PictureBean()
                    pictureBean.size = CacheUtil.formatFileSize(size)
                    val idIndex = it.getColumnIndex(MediaStore.Images.ImageColumns._ID)
                    if (idIndex == -1) continue

                    pictureBean.id = it.getString(idIndex)
                    val dataIndex = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    if (dataIndex != -1) pictureBean.path = it.getString(dataIndex)
                    val displayNameIndex = it.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME)
                    if (displayNameIndex != -1) pictureBean.displayName = it.getString(displayNameIndex)
                    val titleIndex = it.getColumnIndex(MediaStore.Images.ImageColumns.TITLE)
                    if (titleIndex != -1) pictureBean.title = it.getString(titleIndex)
                    val orientationIndex = it.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION)
                    if (orientationIndex != -1) pictureBean.orientation = it.getInt(orientationIndex)
                    // No parent folder is needed here, so unlike in getPhotoInfos an image whose
                    // path is a bare file name is still returned.
                    list.add(pictureBean)
                }
            }
        }
        return list
    }

    /**
     * 获取所有的视频类型文件
     */
    fun getVideoInfo(context: Context, videoNum: Int): ArrayList<VideoBean> {
        // Reads the Video collection with VideoQuery. videoNum follows the same rule as picNum: -1
        // reads every row, and any other value caps the count of rows whose size is at least one
        // byte. Beans keep cursor order, newest modified first.
        val list = arrayListOf<VideoBean>()
        runCatching {
            val uri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            context.contentResolver.query(uri, VideoQuery.PROJECTION, VideoQuery.SELECTION, VideoQuery.ARRAY, orderBy)?.use {
                var videoCount = 0
                while (it.moveToNext() && (-1 == videoNum || videoCount < videoNum)) {
                    val sizeIndex = it.getColumnIndex(MediaStore.Video.Media.SIZE)
                    if (sizeIndex == -1) continue
                    val size = it.getLong(sizeIndex)
                    if (size < 1) continue
                    videoCount++
                    val idIndex = it.getColumnIndex(MediaStore.Video.Media._ID)
                    if (idIndex == -1) continue
                    val videoBean = VideoBean()
                    // The id stays in the provider's text form, which is the form deleteVideoData
                    // takes back.
                    videoBean.id = it.getString(idIndex)
                    val dataIndex = it.getColumnIndex(MediaStore.Video.Media.DATA)
                    if (dataIndex != -1) videoBean.path = it.getString(dataIndex)
                    videoBean.size = CacheUtil.formatFileSize(size)
                    val displayNameIndex = it.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
                    if (displayNameIndex != -1) videoBean.displayName = it.getString(displayNameIndex)
                    val titleIndex = it.getColumnIndex(MediaStore.Video.Media.TITLE)
                    if (titleIndex != -1) videoBean.title = it.getString(titleIndex)
                    val dateTakenIndex = it.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN)
                    // DATE_TAKEN and DURATION are stored as the raw longs from the provider.
                    // DURATION is in milliseconds, which is the unit parseTimeString and
                    // parseTimeStr divide by 1000.
                    if (dateTakenIndex != -1) videoBean.dateTaken = it.getLong(dateTakenIndex)
                    val durationIndex = it.getColumnIndex(MediaStore.Video.Media.DURATION)
                    if (durationIndex != -1) videoBean.duration = it.getLong(durationIndex)
                    // Videos are listed as read, with no folder grouping and no thumbnail request.
                    list.add(videoBean)
                }
            }
        }
        return list
    }

    /**
     * 获取所有的视频类型文件，按所在文件夹分组
     */
    fun getVideoInfos(context: Context, videoNum: Int): HashMap<String, MutableList<VideoBean>> {
        // Folder-grouped twin of getVideoInfo. It uses the same videoNum cap rule, the same keying
        // by the parent folder's absolute path as getPhotoInfos, and the same omission of entries
        // whose path has no parent.
        val map = hashMapOf<String, MutableList<VideoBean>>()
        runCatching {
            val uri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            context.contentResolver.query(uri, VideoQuery.PROJECTION, VideoQuery.SELECTION, VideoQuery.ARRAY, orderBy)?.use {
                var videoCount = 0
                while (it.moveToNext() && (-1 == videoNum || videoCount < videoNum)) {
                    val sizeIndex = it.getColumnIndex(MediaStore.Video.Media.SIZE)
                    if (sizeIndex == -1) continue
                    val size = it.getLong(sizeIndex)
                    if (size < 1) continue
                    videoCount++
                    val videoBean = VideoBean()
                    val idIndex = it.getColumnIndex(MediaStore.Video.Media._ID)
                    if (idIndex == -1) continue
                    videoBean.id = it.getString(idIndex)
                    val dataIndex = it.getColumnIndex(MediaStore.Video.Media.DATA)
                    if (dataIndex != -1) videoBean.path = it.getString(dataIndex)
                    videoBean.size = CacheUtil.formatFileSize(size)
                    val displayNameIndex = it.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
                    if (displayNameIndex != -1) videoBean.displayName = it.getString(displayNameIndex)
                    val titleIndex = it.getColumnIndex(MediaStore.Video.Media.TITLE)
                    if (titleIndex != -1) videoBean.title = it.getString(titleIndex)
                    val dateTakenIndex = it.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN)
                    if (dateTakenIndex != -1) videoBean.dateTaken = it.getLong(dateTakenIndex)
                    val durationIndex = it.getColumnIndex(MediaStore.Video.Media.DURATION)
                    if (durationIndex != -1) videoBean.duration = it.getLong(durationIndex)
                    getThumbnails(context, videoBean.id.toLong())//根据视频id获取缩略图

                    val file = File(videoBean.path)
                    val fileParentAbsolutePath = file.parentFile?.absolutePath
                    if (fileParentAbsolutePath != null && map.containsKey(fileParentAbsolutePath)) {
                        map[fileParentAbsolutePath]?.add(videoBean)
                    } else {
                        val pictureBeans = mutableListOf(videoBean)
                        if (fileParentAbsolutePath != null) map[fileParentAbsolutePath] = pictureBeans
                    }
                }
            }
        }
        return map
    }

    fun getThumbnailsPath(context: Context, id: String): String {
        // Looks up Video.Thumbnails rows whose video_id equals id and keeps overwriting path while
        // iterating, so the DATA of the last row read is returned. With no match, a null cursor or
        // any exception, the result is the empty string.
        val proj = arrayOf(MediaStore.Video.Thumbnails._ID, MediaStore.Video.Thumbnails.DATA)
        var path = ""
        runCatching {
            context.contentResolver
                .query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, proj, "video_id=?", arrayOf(id), null)
                ?.use {
                    while (it.moveToNext()) {
                        val dataIndex = it.getColumnIndex(MediaStore.Video.Thumbnails.DATA)
                        if (dataIndex != -1) path = it.getString(dataIndex)
                    }
                }
        }
        return path
    }

    /**
     * Asks the platform for a micro-size thumbnail Bitmap of the video with this id. Any exception
     * becomes null through getOrNull.
     */
    fun getThumbnails(context: Context, id: Long) = runCatching {
        MediaStore.Video.Thumbnails.getThumbnail(context.contentResolver, id, MediaStore.Images.Thumbnails.MICRO_KIND, null)
    }.getOrNull()

    //删除图片
    fun deletePicData(context: Context, id: String): Boolean {
        // Deletes the Images row whose _ID equals id, passed as a bound selection argument. ret
        // starts at -1, so an exception from delete leaves it there. The result is true only when
        // at least one row was removed, so an unknown id also gives false.
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        var ret = -1
        runCatching {
            ret = context.contentResolver.delete(uri, "${MediaStore.Images.Media._ID} = ?", arrayOf(id))
        }
        return ret > 0
    }

    //删除视频
    fun deleteVideoData(context: Context, id: String): Boolean {
        // Same contract as deletePicData, applied to the Video collection.
        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        var ret = -1
        runCatching {
            ret = context.contentResolver.delete(uri, "${MediaStore.Video.Media._ID} = ?", arrayOf(id))
        }
        return ret > 0
    }

    /**
     * 计算视频时长
     *
     * @return 00:00:00
     */
    fun parseTimeString(time: Long): String {
        // time is in milliseconds and is truncated to whole seconds, then split into hours i,
        // minutes j and seconds k. Hours are written only when between 1 and 24, and the colon
        // after them only when i is non-zero. So 3,725,000 ms gives 01:02:05, 65,000 ms gives
        // 01:05 and 5,000 ms gives 00:05.
        val s = time / 1000
        val i = s / 3600
        val j = s % 3600 / 60
        val k = s % 60
        val timeDes = StringBuilder()
        if (i != 0L && i < 25) {
            if (i < 10) timeDes.append("0")
            timeDes.append(i)
        }
        // j and k come from modulo arithmetic and are always below 60, so only the zero test
        // decides between the padded value and 00.
        if (j != 0L && j < 61) {
            if (i != 0L) timeDes.append(":")
            if (j < 10) timeDes.append("0")
            timeDes.append(j)
        } else {
            if (i != 0L) timeDes.append(":")
            timeDes.append("00")
        }
        timeDes.append(":")
        if (k != 0L && k < 61) {
            if (k < 10) timeDes.append("0")
            timeDes.append(k)
        } else {
            timeDes.append("00")
        }

        return timeDes.toString()
    }

    /**
     * 计算视频时长
     *
     * @return 00时00分
     */
    fun parseTimeStr(time: Long): String {
        // Uses the same split as parseTimeString, but seconds are dropped. The output is always
        // two-digit hours, 时, two-digit minutes, 分钟. For 3,725,000 ms it yields 01时02分钟 and for
        // 90,000 ms 00时01分钟. Any duration under a minute, and any hour count of 25 or more, shows
        // 00 in that place.
        val s = time / 1000
        val i = s / 3600
        val j = s % 3600 / 60
        val k = s % 60
        val timeDes = StringBuilder()
        if (i != 0L && i < 25) {
            if (i < 10) timeDes.append("0")
            timeDes.append(i)
        } else timeDes.append("00")
        timeDes.append("时")
        if (j != 0L && j < 61) {
            if (j < 10) timeDes.append("0")
            timeDes.append(j)
        } else {
            timeDes.append("00")
        }
        timeDes.append("分钟")
        return timeDes.toString()
    }

    fun parseDateString(date: Long): String {
        // date is epoch milliseconds. DateFormat's default date-time style formats it in the
        // device's default locale and time zone, so the exact text differs between devices.
        val formatFull = SimpleDateFormat.getDateTimeInstance()
        val lastTime = formatFull.format(Date(date).time)
        return lastTime
    }

    /**
     * 从旧地址复制文件
     *
     * @param oldPath 原文件路径 如：res/a.txt
     * @param newPath 复制后路径 如：res/ab.txt
     * @return true:复制成功
     */
    fun copyFileToNewPath(oldPath: String, newPath: String): Boolean {
        // An existing file at newPath is overwritten. Both stream constructors sit outside the
        // try, so a missing target folder or an unreadable source throws to the caller instead of
        // returning false; the streams are closed on every path.
        var ret = false
        val oldFile = File(oldPath)
        val newFile = File(newPath)
        if (!oldFile.exists()) return ret
        if (oldFile.isDirectory)// 文件路径为文件夹时
            return ret
        if (newFile.isDirectory)// 黏贴路径为文件夹时
            return ret
        val oldFileInputStream = FileInputStream(oldFile)
        // If opening the output fails, the already opened input is closed before the exception is
        // rethrown, so the source handle is not left open.
        val newFileOutStream = runCatching { FileOutputStream(newFile) }.onFailure { oldFileInputStream.close() }.getOrThrow()
        // Copies through a 1,024-byte buffer and writes only the len bytes each read returned. A
        // 2,500-byte file takes reads of 1,024, 1,024 and 452 bytes before read returns -1 and ret
        // becomes true.
        val bytes = ByteArray(1024)
        var len: Int
        try {
            while ((oldFileInputStream.read(bytes).also { len = it }) != -1) {
                newFileOutStream.write(bytes, 0, len)
            }
            ret = true
        } catch (e: IOException) {
            e.printStackTrace()
            // The finally block still closes both streams before this false is returned, and bytes
            // written before the failure stay in the target file.
            return ret
        } finally {
            oldFileInputStream.close()
            newFileOutStream.flush()
            newFileOutStream.close()
        }
        return ret
    }

    /**
     * 创建一个获取图片的intent
     */
    fun newGetPicIntent(): Intent {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        return intent
    }

    // 创建一个获取视频的intent
    fun newGetVideoIntent(): Intent {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "video/*"
        return intent
    }

    /**
     * Returns only the direct child folders, not deeper ones. A regular file, a path that does not
     * exist or cannot be listed (listFiles gives null), and an empty folder all give an empty
     * list. The order is whatever listFiles returns, which is unsorted.
     */
    fun getDirs(file: File): ArrayList<File> {
        val result = ArrayList<File>()
        if (file.isFile) return result
        val files = file.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (child in files) {
                if (child.isDirectory) result.add(child)
            }
        }
        return result
    }

    /**
     * Counts only the direct regular files, ignoring subfolders and their contents. A folder
     * holding a.jpg, b.jpg and one subfolder returns 2. A file, a missing path, or an unlistable
     * or empty folder gives 0.
     */
    fun getDirsFileNum(file: File): Int {
        val result = ArrayList<File>()
        if (file.isFile) return 0
        val files = file.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (child in files) {
                if (child.isFile) {
                    result.add(child)
                }
            }
        } else {
            return 0
        }
        return result.size
    }

    /**
     * Shared by getPhotoInfo and getPhotoInfos. SELECTION holds six MIME_TYPE=? tests joined by
     * or, and ARRAY supplies the six values bound to them in order. The two must be edited
     * together, one value per placeholder.
     */
    private interface PhotoQuery {
        companion object {
            val PROJECTION = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.TITLE,
                MediaStore.Images.Media.ORIENTATION
            )
            val SELECTION = (MediaStore.Images.Media.MIME_TYPE + "=?" + " or " + MediaStore.Images.Media.MIME_TYPE + "=?" + " or " + MediaStore.Images.Media.MIME_TYPE +
                    "=?" + " or " + MediaStore.Images.Media.MIME_TYPE + "=?" + " or " + MediaStore.Images.Media.MIME_TYPE + "=?" + " or " + MediaStore.Images.Media.MIME_TYPE + "=? ")

            val ARRAY = arrayOf("image/jpg", "image/jpeg", "image/gif", "image/png", "image/bmp","image/webp")
        }
    }

    /**
     * Used by getVideoInfo and getVideoInfos, with twelve placeholders matched by twelve MIME
     * strings. The Images.Media constants in PROJECTION are the shared MediaColumns and
     * BaseColumns names, so they name the same columns the readers look up through Video.Media.
     */
    private interface VideoQuery {
        companion object {
            val PROJECTION = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.TITLE,
                MediaStore.Video.Media.DATE_TAKEN, MediaStore.Video.Media.DURATION
            )
            val SELECTION = (MediaStore.Video.Media.MIME_TYPE + "=?" + " or " + MediaStore.Video.Media.MIME_TYPE + "=?" + " or " + MediaStore.Video.Media.MIME_TYPE +
                    "=?" + " or " + MediaStore.Video.Media.MIME_TYPE + "=?" + " or " + MediaStore.Video.Media.MIME_TYPE + "=?" + " or " + MediaStore.Video.Media.MIME_TYPE +
                    "=?" + " or " + MediaStore.Video.Media.MIME_TYPE + "=?" + " or " + MediaStore.Video.Media.MIME_TYPE + "=?" + " or " + MediaStore.Video.Media.MIME_TYPE +
                    "=?" + " or " + MediaStore.Video.Media.MIME_TYPE + "=?" + " or " + MediaStore.Video.Media.MIME_TYPE + "=?" + " or " + MediaStore.Video.Media.MIME_TYPE + "=? ")
            val ARRAY = arrayOf(
                "video/mp4", "video/3gp", "video/avi", "video/mpeg", "video/navi", "video/mov",
                "video/wmv", "video/rm", "video/rmvb", "video/flv", "video/f4v", "video/asf"
            )
        }
    }

    /**
     * Used only by getDocumentInfo against the Files collection. Each string in ARRAY is bound to
     * one MIME_TYPE=? placeholder, so matching is exact text equality. Adding a type means adding
     * both a value here and a placeholder in SELECTION.
     */
    private interface DocumentQuery {
        companion object {
            val PROJECTION = arrayOf(
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.SIZE
            )

            val SELECTION = (MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or " + MediaStore.Files.FileColumns.MIME_TYPE
                    + "=?" + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or " + MediaStore.Files.FileColumns.MIME_TYPE
                    + "=?" + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=? ")
            val ARRAY = arrayOf(
                "text/plain", "text/html"
                , "text/php ", "text/csv"
                , "text/xml", "application/java-archive"
                , "application/zip", "application/x-rar-compressed"
                , "application/gzip", "application/x-gtar"
                , "application/x-tar"
                , "application/x-compressed"
                , "application/vnd.android.package-archive"
                , "application/octet-stream"
                , "application/vnd.mpohun.certificate"
                , "application/vnd.ms-outlook"
                , "application/msword", "application/x-javascript"
                , "application/pdf", "application/vnd.ms-powerpoint"
                , "application/vnd.ms-works", "application/rtf"
                , "application/vnd.ms-excel"
            )
        }
    }

    /**
     * This is the shared sort for every collection query: DATE_MODIFIED, largest value first.
     * Combined with a picNum or videoNum cap, the rows kept are therefore the most recently
     * modified ones.
     */
    private const val orderBy: String = MediaStore.Files.FileColumns.DATE_MODIFIED + " desc"

    /**
     * 从Uri获取文件（支持content://和file://协议）
     *
     * @param uri 文件的Uri
     * @param context 上下文
     * @return 文件，不支持的协议返回空路径的文件
     */
    fun getFileFromUri(uri: Uri, context: Context): File {
        // Dispatches on the scheme. Content Uris are resolved through their DATA column, and file
        // Uris use their path as-is with no existence check. Any other or missing scheme returns
        // File(""), so callers need to check exists() on the result.
        return when (uri?.scheme) {
            "content" -> {
                getFileFromContentUri(uri, context)
            }
            "file" -> {
                File(uri!!.path!!)
            }
            else -> {
                File("")
            }
        }
    }

    /**
     * 从Content Uri中获取文件
     *
     * @param contentUri Content协议的Uri
     * @param context 上下文
     * @return 文件，查询失败时为空路径的文件
     */
    private fun getFileFromContentUri(contentUri: Uri, context: Context): File {
        // Reads only the DATA column of the first row. If the cursor is null, the column is absent
        // or any step throws, including a read from an empty cursor, fileName stays empty and
        // File("") is returned.
        var fileName = ""
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        runCatching {
            context.contentResolver.query(contentUri, proj, null, null, null)
                ?.use {
                    it.moveToFirst()

                    val columnIndex = it.getColumnIndex(proj[0])
                    if (columnIndex != -1) fileName = it.getString(columnIndex)
                }
        }
        return File(fileName)
    }

    /**
     * 恢复视频文件到系统默认路径
     * @param context 上下文
     * @param backupFile 需要恢复的备份文件
     * @return 恢复是否成功
     */
    fun restoreVideoFile(context: Context, backupFile: File): Boolean {
        // A missing path or a folder is rejected before any work. The Android 10 (API 29) branch
        // picks MediaStore insertion or a direct copy. The catch turns any exception from either
        // path into false, including one thrown by copyFileToNewPath when a stream cannot be
        // opened.
        if (!backupFile.exists() || !backupFile.isFile) return false

        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                restoreVideoFileWithMediaStore(context, backupFile)
            } else {
                restoreVideoFileWithFileSystem(context, backupFile)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Android 10及以上版本使用MediaStore恢复文件
     */
    private fun restoreVideoFileWithMediaStore(context: Context, backupFile: File): Boolean {
        // Creates a Video row under Movies with IS_PENDING set to 1, which hides the item from
        // other apps while it is being written. The bytes are then copied into the row's output
        // stream, and IS_PENDING is cleared to publish it. If insert returns null, nothing was
        // created and false is returned.
        val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val contentValues = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, backupFile.name)
            // The MIME type is derived from the backup's file extension by getVideoMimeType.
            put(MediaStore.Video.Media.MIME_TYPE, getVideoMimeType(backupFile.name))
            // 设置文件保存路径为系统默认视频路径（Movies目录）
            put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
            // 标记为待处理
            put(MediaStore.Video.Media.IS_PENDING, 1)
        }

        // 插入新记录并获取Uri
        val uri = context.contentResolver.insert(collection, contentValues) ?: return false

        // 将文件内容写入到新记录中
        return try {
            context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                FileInputStream(backupFile).use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }

            // 更新记录状态，标记为完成
            contentValues.clear()
            // clear() drops the name, type and path values, so the update changes only IS_PENDING
            // and leaves the other columns as inserted.
            contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
            context.contentResolver.update(uri, contentValues, null, null)

            // 通知系统文件已更改
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
            context.sendBroadcast(intent)

            true
        } catch (e: Exception) {
            e.printStackTrace()
            // 发生错误，删除未完成的记录
            context.contentResolver.delete(uri, null, null)
            false
        }
    }

    /**
     * Android 10以下版本直接使用文件系统恢复文件
     */
    private fun restoreVideoFileWithFileSystem(context: Context, backupFile: File): Boolean {
        // 获取系统默认视频路径
        val targetDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        // Targets the public Movies folder and creates it when absent before building the target
        // path.
        if (!targetDir.exists()) {
            targetDir.mkdirs()
        }

        // 构造目标文件路径
        val targetFile = File(targetDir, backupFile.name)

        // 处理文件名冲突
        var finalTargetFile = targetFile
        // On a name clash a millisecond timestamp is appended to the base name, so clip.mp4
        // becomes clip_<millis>.mp4. copyFileToNewPath then writes to that path.
        if (finalTargetFile.exists()) {
            val nameWithoutExtension = backupFile.nameWithoutExtension
            val extension = backupFile.extension
            val timestamp = System.currentTimeMillis()
            finalTargetFile = File(targetDir, "${nameWithoutExtension}_$timestamp.$extension")
        }

        // 复制文件
        val result = copyFileToNewPath(backupFile.absolutePath, finalTargetFile.absolutePath)

        // The scan broadcast carries a file Uri for the new copy and is sent only after a
        // successful copy.
        if (result) {
            // 通知系统文件已更改
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(finalTargetFile)
            context.sendBroadcast(intent)
        }

        return result
    }

    /**
     * 根据文件名获取视频MIME类型
     */
    private fun getVideoMimeType(fileName: String): String {
        val extension = fileName.substringAfterLast('.', "").lowercase()
        return when (extension) {
            "mp4" -> "video/mp4"
            "avi" -> "video/x-msvideo"
            "mkv" -> "video/x-matroska"
            "mov" -> "video/quicktime"
            "flv" -> "video/x-flv"
            "wmv" -> "video/x-ms-wmv"
            "3gp" -> "video/3gpp"
            "mpeg", "mpg" -> "video/mpeg"
            else -> "video/*"
        }
    }

    /**
     * 恢复文档文件到系统默认文档路径
     * @param context 上下文
     * @param backupFile 需要恢复的备份文档文件
     * @return 恢复是否成功
     */
    fun restoreDocumentFile(context: Context, backupFile: File): Boolean {
        // Uses the same guard, Android 10 branch and exception handling as restoreVideoFile, but
        // the target is the Downloads collection or folder rather than Movies.
        if (!backupFile.exists() || !backupFile.isFile) return false

        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                restoreDocumentFileWithMediaStore(context, backupFile)
            } else {
                restoreDocumentFileWithFileSystem(context, backupFile)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Android 10及以上版本使用MediaStore恢复文档文件
     */
    private fun restoreDocumentFileWithMediaStore(context: Context, backupFile: File): Boolean {
        // MediaStore.Downloads exists only from Android 10, which the caller's SDK check ensures
        // before this runs. The pending insert, copy, clear-and-publish and delete-on-failure
        // steps mirror restoreVideoFileWithMediaStore.
        val collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI
        val contentValues = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, backupFile.name)
            put(MediaStore.Downloads.MIME_TYPE, getDocumentMimeType(backupFile.name))
            // 设置文件保存路径为系统默认下载路径
            put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            // 标记为待处理
            put(MediaStore.Downloads.IS_PENDING, 1)
        }

        // 插入新记录并获取Uri
        val uri = context.contentResolver.insert(collection, contentValues) ?: return false

        // 将文件内容写入到新记录中
        return try {
            context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                FileInputStream(backupFile).use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }

            // 更新记录状态，标记为完成
            contentValues.clear()
            contentValues.put(MediaStore.Downloads.IS_PENDING, 0)
            context.contentResolver.update(uri, contentValues, null, null)

            // 通知系统文件已更改
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
            context.sendBroadcast(intent)

            true
        } catch (e: Exception) {
            e.printStackTrace()
            // 发生错误，删除未完成的记录
            context.contentResolver.delete(uri, null, null)
            false
        }
    }

    /**
     * Android 10以下版本直接使用文件系统恢复文档文件
     */
    private fun restoreDocumentFileWithFileSystem(context: Context, backupFile: File): Boolean {
        // 获取系统默认下载路径
        val targetDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // Pre-Android 10 twin of the video file-system restore. It writes into the public
        // Downloads folder and adds the same timestamp suffix when the name is already taken.
        if (!targetDir.exists()) {
            targetDir.mkdirs()
        }

        // 构造目标文件路径
        val targetFile = File(targetDir, backupFile.name)

        // 处理文件名冲突
        var finalTargetFile = targetFile
        if (finalTargetFile.exists()) {
            val nameWithoutExtension = backupFile.nameWithoutExtension
            val extension = backupFile.extension
            val timestamp = System.currentTimeMillis()
            finalTargetFile = File(targetDir, "${nameWithoutExtension}_$timestamp.$extension")
        }

        // 复制文件
        val result = copyFileToNewPath(backupFile.absolutePath, finalTargetFile.absolutePath)

        if (result) {
            // 通知系统文件已更改
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(finalTargetFile)
            context.sendBroadcast(intent)
        }

        return result
    }

    /**
     * 根据文件名获取文档MIME类型
     */
    private fun getDocumentMimeType(fileName: String): String {
        // Applies the same last-dot, lowercase extension rule as getVideoMimeType. report.PDF maps
        // to application/pdf and data.json to application/json. An unknown or missing extension
        // falls back to application/octet-stream.
        val extension = fileName.substringAfterLast('.', "").lowercase()
        return when (extension) {
            "pdf" -> "application/pdf"
            "doc" -> "application/msword"
            "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            "ppt" -> "application/vnd.ms-powerpoint"
            "pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            "xls" -> "application/vnd.ms-excel"
            "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            "txt" -> "text/plain"
            "rtf" -> "application/rtf"
            "xml" -> "text/xml"
            "json" -> "application/json"
            "htm", "html" -> "text/html"
            "zip" -> "application/zip"
            "rar" -> "application/x-rar-compressed"
            "7z" -> "application/x-7z-compressed"
            "apk" -> "application/vnd.android.package-archive"
            else -> "application/octet-stream"
        }
    }
}
