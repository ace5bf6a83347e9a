package com.ll.module_wps_template_ll.data.remote.service

import com.ll.module_wps_template_ll.entity.DataList
import com.ll.module_wps_template_ll.entity.TemplateInfo
import com.ll.module_wps_template_ll.entity.TertiaryFolder
import retrofit2.http.GET
import retrofit2.http.Query

interface TemplateService {

    /** The categories under [id], each with its templates. */
    @GET("template/category")
    suspend fun getTemplates(@Query("id") id: String): TemplateInfo

    /** The templates of category [id]. */
    @GET("template/list")
    suspend fun getTemplateList(@Query("id") id: String): TertiaryFolder

    /** The most used templates of a directory. */
    @GET("template/hot")
    suspend fun getHotTemplates(@Query("directory") directory: String): DataList

    @GET("template/search")
    suspend fun search(@Query("keyword") keyword: String): DataList
}
