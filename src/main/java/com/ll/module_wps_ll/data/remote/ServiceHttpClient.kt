/*
 * Builds an OkHttp client that adds the shared header interceptor from ServiceGenerator and allows
 * 30-minute connect and read timeouts.
 */
package com.ll.module_wps_ll.data.remote

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

internal object ServiceHttpClient : () -> OkHttpClient {

    override fun invoke(): OkHttpClient {
        return OkHttpClient.Builder().apply {
            addInterceptor(ServiceGenerator.headerInterceptor)
            connectTimeout(30, TimeUnit.MINUTES)
            readTimeout(30, TimeUnit.MINUTES)
        }.build()
    }
}
