/*
 * Streams a file from an absolute URL with a caller-supplied RANGE header; @Streaming leaves the
 * body unbuffered so it can be read in pieces.
 */
package com.ll.module_wps_ll.download

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadService {
    @Streaming
    @GET
    suspend fun downloadFile(@Header("RANGE")range:String,@Url url:String):ResponseBody


}
