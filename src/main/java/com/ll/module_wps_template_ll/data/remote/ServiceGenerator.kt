/*
 * Builds the Retrofit TemplateService on first access to service, with Gson conversion and the
 * client from OkHttpClientBuilder().
 */
package com.ll.module_wps_template_ll.data.remote

import com.ll.module_wps_template_ll.BaseUrl
import com.ll.module_wps_template_ll.data.remote.service.TemplateService
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the template API service. The setting "template.api.host" (default this machine,
 * http://127.0.0.1:18093/) takes the place of BaseUrl's host.
 */
internal object ServiceGenerator {

    val headerInterceptor = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
    }

    private val baseUrl: String
        get() = BaseUrl.replace("http://api.example/", System.getProperty("template.api.host", "http://127.0.0.1:18093/"))

    /**
     * Because this is lazy, the property and base url are read only once, so changing the property
     * after the first access has no effect.
     */
    val service: TemplateService by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClientBuilder())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TemplateService::class.java)
    }
}
