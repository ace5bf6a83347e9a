/*
 * Turns an exception text into a zipped log in the app's external cache directory, uploads it in
 * the background and reports the resulting URL with a tag. uploadFile passes the text through
 * createLogFile and zipLogFile, then collects the upload flow from BSUpload. Only a Success state
 * leads to RequestInfoModel.uploadLogger.
 */
package com.ll.module_baishanyun_ll.utils

import com.blankj.utilcode.util.ZipUtils
import com.zaltabex.libbasecoreui.BaseApplication
import com.ll.module_baishanyun_ll.model.BSUploadState
import com.ll.module_baishanyun_ll.model.RequestInfoModel
import com.ll.module_baishanyun_ll.upload.BSUpload
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LogFileManager {
    private val context = BaseApplication.getApplication()

    /**
     * Single shared scope on Dispatchers.Default in which every upload coroutine is launched.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Writing and zipping run on the caller's thread; only the upload is moved onto the scope. Both
     * files are deleted once they are done with.
     */
    fun uploadFile(exception: String, tag: String) {

        // The plain text file is deleted as soon as the zip exists, so only the zip reaches the
        // upload coroutine.
        val file = createLogFile(exception).let { logFile -> zipLogFile(logFile).also { logFile.delete() } }

        scope.launch {
            BSUpload.upload(file).collect {
                // Every state other than Success is ignored.
                when (it) {
                    is BSUploadState.Success -> RequestInfoModel.uploadLogger(it.url, tag)
                    else -> {}
                }
            }
            // Runs only after collect returns; if collection throws, this line is not reached.
            file.delete()
        }

    }


    private fun createLogFile(text: String): File {

        // Naming by System.nanoTime() gives repeated calls distinct file names in the same
        // directory.
        val file = File(context.externalCacheDir, "${System.nanoTime()}.txt")
        // 如果原始文件不存在，创建一个
        file.createNewFile()
        file.writeText(text)

        //返回
        return file
    }

    private fun zipLogFile(originFile: File): File {

        val file = File(context.externalCacheDir, "${System.nanoTime()}.zip")
        // 如果原始文件不存在，创建一个
        file.createNewFile()
        // The source text file must still exist here, which is why uploadFile deletes it only
        // after this returns.
        ZipUtils.zipFile(originFile, file)

        //返回
        return file
    }

}
