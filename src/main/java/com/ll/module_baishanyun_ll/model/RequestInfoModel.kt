package com.ll.module_baishanyun_ll.model

import com.blankj.utilcode.util.LogUtils
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

object RequestInfoModel {

    private val client by lazy { OkHttpClient() }

    /**
     * Reports where an error log was uploaded, with the place it came from. The setting
     * "bs.logger.url" gives the report address (this machine's stand-in by default).
     */
    fun uploadLogger(url: String, tag: String) {
        val request = Request.Builder()
            .url(System.getProperty("bs.logger.url", "http://127.0.0.1:18094/logger"))
            .post(FormBody.Builder().add("url", url).add("tag", tag).build())
            .build()
        try {
            client.newCall(request).execute().close()
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }
}
