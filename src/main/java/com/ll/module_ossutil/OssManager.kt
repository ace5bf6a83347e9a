/*
 * Object storage for the documents: uploadFile stores a file under a new object key and hands the
 * key back, downloadFile writes a stored object (or any URL) to a file. The storage endpoint is the
 * setting "oss.endpoint" (a system property; the stand-in server in stubs/servers in tests).
 * Callbacks arrive on a background thread.
 */
package com.ll.module_ossutil

import android.content.Context
import com.ll.module_ossutil.config.Config
import com.ll.module_ossutil.listener.OssDownloadListener
import com.ll.module_ossutil.listener.OssUploadListener
import java.io.File
import java.util.UUID
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

object OssManager {

    private var client = OkHttpClient()

    private val endpoint: String
        get() = (System.getProperty("oss.endpoint") ?: "https://oss.example/").trimEnd('/')

    @JvmStatic
    fun ossManagerInit(context: Context) {
        client = OkHttpClient.Builder().build()
    }

    @JvmStatic
    fun uploadFile(path: String, config: Config, listener: OssUploadListener) {
        thread {
            try {
                val file = File(path)
                val objectKey = "${config.env}/${config.userId}/${UUID.randomUUID()}/${file.name}"
                val request = Request.Builder().url("$endpoint/$objectKey")
                    .put(file.asRequestBody()).build()
                client.newCall(request).execute().use {
                    if (!it.isSuccessful) throw java.io.IOException("HTTP ${it.code}")
                }
                listener.onProgress(file.length(), file.length())
                listener.onSuccess(objectKey)
            } catch (e: Exception) {
                listener.onFail("上传失败", e)
            }
        }
    }

    @JvmStatic
    fun downloadFile(file: File, url: String, listener: OssDownloadListener) {
        thread {
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
                    val body = response.body!!
                    val total = body.contentLength()
                    file.parentFile?.mkdirs()
                    file.outputStream().use { out -> body.byteStream().copyTo(out) }
                    listener.onProgress(file.length(), total)
                }
                listener.onSuccess(file)
            } catch (e: Exception) {
                listener.onFail("下载失败", e)
            }
        }
    }
}
