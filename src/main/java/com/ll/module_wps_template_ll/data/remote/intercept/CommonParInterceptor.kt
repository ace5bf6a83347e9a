package com.ll.module_wps_template_ll.data.remote.intercept

import com.blankj.utilcode.util.AppUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the parameters every template request carries: the platform and the app's version.
 */
internal class CommonParInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder()
            .addQueryParameter("platform", "android")
            .addQueryParameter("version", AppUtils.getAppVersionName())
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
