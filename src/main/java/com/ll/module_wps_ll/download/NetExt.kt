/*
 * Builds Retrofit download clients and two ways to fetch files. One suspend function streams a URL
 * into a file through a ranged request, appending to a ".temp" sibling and renaming it when done.
 * A Context extension fetches a zip through DownloadManager with an okdownload task, shows
 * progress in a dialog, then unzips it and emits the extracted files as a Result flow. Both
 * Retrofit builders use 15-second timeouts and add body logging only when AppConfigInfo.APP_DEBUG
 * is set.
 */
package com.ll.module_wps_ll.download

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.widget.CustomProgressDialog
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.ll.module_office_ll.utils.DownloadManager
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// 创建 Retrofit 实例
val downloadService: DownloadService by lazy {
    // The lazy delegate builds this client only once, on first access of downloadService.
    val client = OkHttpClient.Builder()
        .readTimeout(15000, TimeUnit.MILLISECONDS)
        .connectTimeout(15000, TimeUnit.MILLISECONDS)
        .apply {
            if (AppConfigInfo.APP_DEBUG) {
                addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            }
        }
        .build()

    Retrofit.Builder()
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl("http://android-app-static.example/")
        .build()
        .create(DownloadService::class.java)
}

/**
 * Each call builds a fresh OkHttpClient and Retrofit; the reified T lets T::class.java resolve at
 * the call site.
 */
inline fun <reified T> createApi(baseUrl: String): T {
    val client = OkHttpClient.Builder()
        .readTimeout(15000, TimeUnit.MILLISECONDS)
        .connectTimeout(15000, TimeUnit.MILLISECONDS)
        .apply {
            if (AppConfigInfo.APP_DEBUG) {
                addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            }
        }
        .build()

    return Retrofit.Builder()
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(baseUrl)
        .build().create(T::class.java)
}

/**
 * 下载文件并返回本地文件
 */
suspend fun downloadFile(downloadUrl: String, savePath: String): File {
    // A target that already exists and is readable is returned untouched, with no request made.
    val file = File(savePath).apply {
        parentFile?.mkdirs() // 确保目录存在
        if (exists() && canRead()) {
            // 文件已经存在且可读取
        } else {
            // 删除已存在但不可读取的文件
            delete()
            LogUtils.d("downloadFile: 1"+this)

            // 获取临时文件路径，用于断点续传
            val tempFile = File(parentFile, "$name.temp")
            // The Range start is the temp file's current length, e.g. a 4096-byte temp gives
            // "bytes=4096-", so only the rest is requested, and the append-mode FileOutputStream
            // below keeps the earlier bytes.
            val response = downloadService.downloadFile(
                "bytes=${if (tempFile.exists()) tempFile.length() else 0}-",
                downloadUrl
            )

            // This is the length of this response body, so when resuming it covers only the
            // remaining part.
            val fileLength = response.contentLength()
            var downloadedLength = 0L
            var progress: Long

            response.byteStream().use { inputStream ->
                FileOutputStream(tempFile, true).use { outputStream ->
                    val buffer = ByteArray(8192)
                    var bytesRead: Int
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                        downloadedLength += bytesRead
                        // Percentage of this response read so far, e.g. 4096 of 8192 bytes gives
                        // 50.
                        progress = downloadedLength * 100 / fileLength
                        LogUtils.d("downloadFile: $progress")
                    }
                }
            }

            // 下载完成后重命名临时文件
            tempFile.renameTo(this)
        }
    }
    return file
}
fun Context.downloadRes(url: String,customProgressDialog: CustomProgressDialog):Flow<Result<List<File>>>{
    // Takes the text between the last "/" and the last ".", e.g. ".../res/pack.zip" gives "pack";
    // a URL without a "." after its last "/" makes substring throw.
    val fileName = url.substring(url.lastIndexOf("/")+1, url.lastIndexOf("."))
    val filePath = "${getZipFolder()}${File.separator}$fileName.zip"
    val zipFile = File(filePath)
    // Progress callbacks come at most once per second over one connection, and a task whose file
    // is already complete is passed through without downloading again.
    val task = DownloadTask.Builder(url,zipFile)
        .setMinIntervalMillisCallbackProcess(1000)
        .setPassIfAlreadyCompleted(true)
        .setConnectionCount(1)
        .build()

    // Closing the dialog cancels the task.
    customProgressDialog.setOnDismissListener {
        task.cancel()
    }

    LogUtils.d("downloadRes: 下载文件名：$fileName,保存路径：$zipFile  下载完整：${StatusUtil.isCompleted(task)}")
    // A completed, readable zip skips the download, and a one-item flow runs only the unzip step.
    if (StatusUtil.isCompleted(task)&& zipFile.canRead()) {
        LogUtils.d("downloadRes: 开始解压")
        return flowOf("").transform {
            unzipFile(zipFile, this@downloadRes, fileName, this)
        }
    }
    // Error emits a failure, Exist and Idle emit nothing, Progress updates the dialog, and Success
    // unzips or emits a failure if the zip is unreadable.
    return DownloadManager.downloadFile(task,zipFile.absolutePath).transform {
        if (it == DownloadManager.DownloadState.Error) {
            LogUtils.d("downloadRes: 下载失败")
            emit( Result.failure(Exception("下载资源失败")))
        }  else if (it !is DownloadManager.DownloadState.Exist && it != DownloadManager.DownloadState.Idle) {
            if (it is DownloadManager.DownloadState.Progress) {
                // flowOn(Dispatchers.IO) runs this block on IO, so the dialog update has to switch
                // to Main.
                withContext(Dispatchers.Main){
                    customProgressDialog.setProgress(it.progress.toInt())
                }
            } else if (it is DownloadManager.DownloadState.Start) {
                LogUtils.d("downloadRes: 开始下载")
            } else if (it is DownloadManager.DownloadState.Success) {
                LogUtils.d("downloadRes: 下载成功")
                if (zipFile.canRead()) {
                    LogUtils.d("downloadRes: 开始解压")
                    unzipFile(zipFile, this@downloadRes, fileName, this)
                } else {
                    LogUtils.d("downloadRes: 下载文件不可读")
                    emit(Result.failure(Exception("文件读取失败")))
                }
            }
        }
    }.catch {
        // Any upstream exception is logged and turned into a single failure Result.
        LogUtils.e("downloadRes: ${it}")
        emit(Result.failure(Exception("下载资源异常")))
    }.flowOn(Dispatchers.IO)

}

/**
 * Extracts into a folder named fileName under getCacheResFolder and emits exactly one Result to
 * the given collector.
 */
private suspend fun unzipFile(
    zipFile: File,
    context: Context,
    fileName: String,
    flowCollector: FlowCollector<Result<List<File>>>
) {
    val toFilePath = File(context.getCacheResFolder(), fileName).absolutePath
    val unzippedFiles = zipFile.unzipFile(toFilePath)
    // An empty list counts as failure, and deleting the zip makes the next call download it again
    // instead of reusing a broken archive.
    if (unzippedFiles.isEmpty()){
        LogUtils.d("downloadRes: 解压失败")
        zipFile.delete()
        flowCollector.emit(Result.failure(Exception("解压资源失败")))
    }else{
        LogUtils.d("downloadRes: 解压成功")
        flowCollector.emit(Result.success(unzippedFiles))
    }

}
