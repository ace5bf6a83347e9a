/*
 * Declares the Retrofit endpoints for remote office files: listing, preview, delete, new file,
 * edit, upload and version update. Each one is a suspend function whose reply is mapped to an
 * entity type. The v1 calls send the token in the lowercase x-wps-weboffice-token header, with app
 * id, env and platform as query parameters. The v3 and v4 calls use the X-Weboffice-Token header
 * instead. The v3 upload and the v4 version update send a request body rather than query
 * parameters.
 */
package com.ll.module_wps_ll.data.remote.service

import com.ll.module_wps_ll.entity.BaseFile
import com.ll.module_wps_ll.entity.BlankFile
import com.ll.module_wps_ll.entity.EditFile
import com.ll.module_wps_ll.entity.OldBlankFile
import com.ll.module_wps_ll.entity.PreviewFile
import com.ll.module_wps_ll.entity.RemoteFile
import com.ll.module_wps_ll.entity.UpdateVersionData
import com.ll.module_wps_ll.entity.UpdateVersionFile
import com.ll.module_wps_ll.entity.UploadData
import com.ll.module_wps_ll.entity.UploadFile
import com.ll.module_wps_ll.entity.VersionFile

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface WpsService {

    /**
     * Takes no file id, so the listing depends only on the token and the app queries. preview,
     * delete and editPublicModule pass the file id in the x-weboffice-file-id header, while
     * getNewFile passes it as the file_id query.
     */
    @GET("v1/3rd/file/list")
    suspend fun  getUserFileList(@Header("x-wps-weboffice-token")token:String,
                            @Query("_w_app_id")appId:String,
                            @Query("_w_env")env:Int,
                            @Query("_w_platform")platform:Int):RemoteFile

    @GET("v1/3rd/file/preview_url")
    suspend fun preview(@Header("x-wps-weboffice-token")token:String,
                        @Header("x-weboffice-file-id")fileId:String,
                        @Query("_w_app_id")appId:String,
                        @Query("_w_env")env:Int,
                        @Query("file_type")fileType:String,
                        @Query("_w_platform")platform: Int):PreviewFile

    /**
     * Uses HTTP DELETE with the same headers and queries as preview, minus file_type, and maps the
     * reply to BaseFile.
     */
    @DELETE("v1/3rd/file/delete")
    suspend fun delete(@Header("x-wps-weboffice-token")token:String,
                       @Header("x-weboffice-file-id")fileId:String,
                       @Query("_w_app_id")appId:String,
                       @Query("_w_env")env:Int,
                       @Query("_w_platform")platform:Int):BaseFile

    @GET("v1/3rd/file/getNewFile")
    suspend fun  getNewFile(@Header("x-wps-weboffice-token")token:String,
                            @Query("file_id")fileId:String,
                            @Query("_w_app_id")appId:String,
                            @Query("_w_env")env:Int,
                            @Query("_w_platform")platform:Int):VersionFile

    @GET("v1/3rd/file/editPublicModule")
    suspend fun editPublicModule(@Header("x-wps-weboffice-token")token:String,
                                 @Header("x-weboffice-file-id")fileId:String,
                                 @Query("_w_app_id")appId:String,
                                 @Query("_w_env")env:Int,
                                 @Query("_w_platform")platform:Int,
                                 @Query("file_type")fileType:String):EditFile

    @POST("v3/3rd/files/upload_module_file")
    suspend fun upload(@Header("X-Weboffice-Token")token:String,
                       @Body uploadData: UploadData):UploadFile

    /**
     * This is the v1 counterpart of newFile. It sends the same app, env, type and platform
     * queries, but puts the name in the name query, sends the token in the lowercase header and
     * maps the reply to OldBlankFile.
     */
    @POST("v1/3rd/file/new_module_file")
    suspend fun newFileOld(@Header("x-wps-weboffice-token")token:String,
                           @Query("_w_app_id")appId:String,
                           @Query("_w_env")env:Int,
                           @Query("file_type")fileType:String,
                           @Query("_w_platform")platform:Int,
                           @Query("name")name:String):OldBlankFile
    @POST("v4/3rd/filesv4/upload_file_version")
    suspend fun updateFileVersion(@Header("X-Weboffice-Token")token: String, @Body updateVersionData: UpdateVersionData):UpdateVersionFile

    /**
     * Retrofit sends annotation names exactly as written, so file_name here and name in newFileOld
     * are what separate the two requests.
     */
    @POST("v3/3rd/files/new_file")
    suspend fun newFile(@Header("X-Weboffice-Token")token:String,
                        @Query("_w_app_id")appId: String,
                        @Query("_w_env")env: Int,
                        @Query("file_type")fileType: String,
                        @Query("_w_platform")platform: Int,
                        @Query("file_name")name: String):BlankFile

}
