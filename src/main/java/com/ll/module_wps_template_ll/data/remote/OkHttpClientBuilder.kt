/*
 * Builds a new OkHttp client on each call, with 30-second connect and read timeouts. The shared
 * header interceptor from ServiceGenerator runs first, then the common-parameter interceptor, in
 * the order they are added.
 */
package com.ll.module_wps_template_ll.data.remote

import com.ll.module_wps_template_ll.data.remote.intercept.CommonParInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * 创建OkHTTP客户端
 */
internal object OkHttpClientBuilder : () -> OkHttpClient {

    override fun invoke(): OkHttpClient = OkHttpClient.Builder()
        //连接超时时间
        .connectTimeout(30L, TimeUnit.SECONDS)
        //读取超时时间
        .readTimeout(30L, TimeUnit.SECONDS)
        //添加请求头
        .addInterceptor(ServiceGenerator.headerInterceptor)
        //添加公共参数
        .addInterceptor(CommonParInterceptor())
        //构建
        .build()
}
