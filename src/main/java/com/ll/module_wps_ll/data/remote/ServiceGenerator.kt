/*
 * Holds the single WpsService, built lazily on first use with ServiceHttpClient's client and Gson
 * decoding.
 */
package com.ll.module_wps_ll.data.remote

import com.ll.module_wps_ll.BaseUrl
import com.ll.module_wps_ll.data.remote.service.WpsService
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The docs API client at BaseUrl.
 */
internal object ServiceGenerator {

    /**
     * ServiceHttpClient adds this to every request, and it overwrites any Accept header the call
     * set.
     */
    val headerInterceptor = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
    }

    val instance: WpsService by lazy {
        Retrofit.Builder()
            .baseUrl(BaseUrl)
            .client(ServiceHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WpsService::class.java)
    }
}
