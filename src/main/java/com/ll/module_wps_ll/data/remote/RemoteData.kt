/*
 * Manages cloud documents for the document editor: it creates, edits, previews, deletes and lists
 * them through the service from ServiceGenerator, uploads local files to OSS, and downloads
 * exported files. Every request reads token, appid, env and platform from the Config singleton at
 * call time, and a response code of 0 is treated as success. The suspend methods that return a
 * Result turn a non-zero code into Fail and any exception into a generic Fail. The listener-based
 * methods call onStart first and report the outcome through onSuccess or onFail. For uploads, the
 * OSS upload must finish before the server record step, because that step needs the returned
 * object key.
 */
package com.ll.module_wps_ll.data.remote

import com.blankj.utilcode.util.LogUtils
import com.ll.module_baishanyun_ll.utils.LogFileManager
import com.ll.module_office_ll.model.ExtensionModel
import com.ll.module_ossutil.OssManager
import com.ll.module_ossutil.config.Config
import com.ll.module_ossutil.listener.OssDownloadListener
import com.ll.module_ossutil.listener.OssUploadListener
import com.ll.module_wps_ll.parentFile
import com.ll.module_wps_ll.printConfig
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
import com.ll.module_wps_ll.listener.WpsEditLocalListener
import com.ll.module_wps_ll.listener.WpsOutputListener
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

internal object RemoteData {

    /**
     * Logs the exception, then maps any exception to code -1 with a fixed message, dropping the
     * exception text. A call of Fail(e) with an Exception resolves here, while Fail(code, msg)
     * builds the result type.
     */
    private fun Fail(e: Exception): Fail {
        LogUtils.e(e)
        return com.ll.module_wps_ll.data.remote.Fail(-1, "打开失败,请重新登录后打开")
    }

    /**
     * Reports whether target lies strictly below base. For example, with base /data/out, the name
     * a.docx resolves to /data/out/a.docx, whose parent matches, so the result is true. The name
     * ../x.docx resolves to /data/x.docx; its ancestors /data and / never match, so the result is
     * false.
     */
    private fun isInside(base: File, target: File): Boolean {
        // Canonical paths resolve ".." and symbolic links, so the check compares real locations
        // rather than spellings.
        val root = base.canonicalFile
        // The walk starts at the target's parent, so a target that resolves to base itself yields
        // false.
        var current = target.canonicalFile.parentFile
        while (current != null) {
            if (current == root) return true
            current = current.parentFile
        }
        return false
    }

    /**
     * 新建文件
     * @param type 类型
     */
    suspend fun newFileOld(type: String, filename: String): Result<OldBlankFile.Data> {
        try {
            val config = Config.getInstance()
            val service = ServiceGenerator.instance
            val token = config.token
            val appid = config.appid
            val env = config._w_env
            val platform = config._w_platform
            //加类型后缀
            val fullName = filename + ExtensionModel.getExtensionByType(type)
            val response = service.newFileOld(token,appid,env,type,platform,fullName)
            // A non-zero code forwards the server's own details text as the failure message.
            return if (response.code == 0) {
                Success(response.data)
            } else {
                Fail(response.code, response.details)
            }
        }catch (e:Exception){
            // Network or parsing errors are written with the current config dump through
            // LogFileManager, then reduced to the generic Fail.
            LogFileManager.uploadFile(printConfig()+e,"newFileOld")
            return Fail(e)
        }
    }

    /**
     * 新建文件
     * @param type 类型
     */
    suspend fun newFile(type: String, filename: String): Result<BlankFile.Data> {
        try {
            val config = Config.getInstance()
            val service = ServiceGenerator.instance
            val token = config.token
            val appid = config.appid
            val env = config._w_env
            val platform = config._w_platform

            //加类型后缀
            val fullName = filename + ExtensionModel.getExtensionByType(type)
            val response = service.newFile(token, appid, env, type, platform, fullName)
            return if (response.code == 0) {
                Success(response.data)
            } else {
                Fail(response.code, response.details)
            }
        }catch (e:Exception){
            LogFileManager.uploadFile(printConfig()+e,"newFile")
            return Fail(e)
        }
    }

    /**
     * 编辑本地文件
     * @param filepath 本地文件路径
     * @param type 类型
     */
    suspend fun editLocalFile(
        filepath: String,
        type: String,
        listener: WpsEditLocalListener
    ) {
        listener.onStart()
        // The OSS callback is bridged with suspendCoroutine, so this coroutine waits for the
        // object key. An upload failure resumes with the exception, and that exception lands in
        // this method's catch.
        try {
            //开始上传本地文件
            val objectKey = suspendCoroutine<String> { continuation ->
                OssManager.uploadFile(
                    filepath,
                    com.ll.module_ossutil.config.Config.getInstance(),
                    object : OssUploadListener {
                        override fun onProgress(currentSize: Long, totalSize: Long) {
                            listener.onProgress(currentSize, totalSize)
                        }

                        override fun onSuccess(objectKey: String) {
                            continuation.resume(objectKey)
                        }

                        override fun onFail(msg: String, e: Exception) {
                            // The catch below tells the listener, once.
                            continuation.resumeWithException(e)
                        }
                    })
            }
            // Registers the uploaded object with the server. A non-zero code becomes Fail with a
            // fixed message, and thrown errors reach the catch below.
            val result = uploadFile(type, filepath, objectKey)
            when (result) {
                is Success -> {
                    val data = result.data
                    // Both url and file_id come from the record response, not from the OSS upload.
                    listener.onSuccess(data.url, data.file_id)
                }
                is Fail -> {
                    listener.onFail(result.msg)
                }
            }
        }catch (e:Exception){
            LogFileManager.uploadFile(printConfig()+e,"editLocalFile")
            listener.onFail(Fail(e).msg)
        }
    }

    /**
     * 从云端读取输出文件
     */
    suspend fun outputFile(fileId: String, listener: WpsOutputListener) {
        listener.onStart()
        try {
            // 获取wps返回的文件
            val result = updateFile(fileId)

            when (result) {
                is Success -> {
                    val data = result.data
                    // The file name comes from the server, which is why it is checked before
                    // anything is written.
                    val target = File(
                        parentFile, data.name
                    )
                    // Names that resolve outside parentFile, such as ../x.docx, are refused before
                    // any download starts.
                    if (!isInside(File(parentFile, ""), target)) {
                        listener.onFail("文件名无效")
                        return
                    }
                    OssManager.downloadFile(
                        target, data.download_url, object : OssDownloadListener {
                            // Download progress is not forwarded, so callers of outputFile see
                            // only start, success or failure.
                            override fun onProgress(currentSize: Long, totalSize: Long) {
                            }

                            override fun onSuccess(file: File) {
                                listener.onSuccess(file)
                            }

                            override fun onFail(msg: String, e: Exception) {
                                listener.onFail(msg)
                            }
                        }
                    )
                }

                is Fail -> {
                    listener.onFail(result.msg)
                }
            }
        }catch (e:Exception){
            LogFileManager.uploadFile(printConfig()+e,"outputFile")
            listener.onFail(Fail(e).msg)
        }
    }


    /**
     * 获取用户的文件
     */
    fun getUserFiles(): Flow<List<RemoteFile.Data>> {
        // This is a cold flow, so each collection performs one request and emits response.data as
        // received. Exceptions propagate to the collector.
        return flow {
            val config = Config.getInstance()
            val service = ServiceGenerator.instance
            val response = service.getUserFileList(config.token, config.appid, config._w_env, config._w_platform)
            emit(response.data)
        }
    }

    /**
     * 删除文件
     */
    suspend fun delete(fileId: String): Result<BaseFile> {
        try {
            val config = Config.getInstance()
            val service = ServiceGenerator.instance
            val token = config.token
            val appid = config.appid
            val env = config._w_env
            val platform = config._w_platform
           val  response = service.delete(token,fileId,appid,env,platform)
            return if (response.code == 0) {
                // On success, the whole response is wrapped, not a data field.
                Success(response)
            } else {
                Fail(response.code, response.details)
            }
        }catch (e:Exception){
            LogFileManager.uploadFile(printConfig()+e,"delete")
            return Fail(e)
        }
    }

    /**
     * 上传文件记录
     */
    private suspend fun uploadFile(
        type: String,
        filepath: String,
        objectKey: String,
    ): Result<UploadFile.Data> {
        val config = Config.getInstance()
        val service = ServiceGenerator.instance
        val token = config.token
        // The name sent is the last path segment. For example, /sdcard/Docs/a.docx gives a.docx,
        // and a path with no "/" is sent whole. Env and platform go into the body as strings.
        val data = UploadData(
            objectKey,
            filepath.substringAfterLast("/"),
            config.appid,
            config._w_env.toString(),
            config._w_platform.toString(),
        )
       val response =  service.upload(token, data)
        return if (response.code == 0) {
            Success(response.data)
        } else {
            Fail(response.code, "文件记录上传失败")
        }
    }

    /**
     * 从云端获取输出文件
     * @param temporaryId 临时文件id
     */
    private suspend fun updateFile(temporaryId: String): Result<VersionFile.Data> {
        val config = Config.getInstance()
        val service = ServiceGenerator.instance
        val token = config.token
        val appid = config.appid
        val env = config._w_env
        val platform = config._w_platform
        val response = service.getNewFile(token, temporaryId, appid, env, platform)
        return if (response.code == 0) {
            Success(response.data)
        } else {
            Fail(response.code, response.details)
        }
    }

    /**
     * 编辑云端文件
     * @param type 类型
     * @param fileId 文件id
     */
    suspend fun editFile(type: String, fileId: String): Result<EditFile.Data> {
        try {
            val config = Config.getInstance()
            val service = ServiceGenerator.instance
            val token = config.token
            val appid = config.appid
            val env = config._w_env
            val platform = config._w_platform

           // This endpoint takes type last, after platform, unlike preview.
           val  response = service.editPublicModule(token, fileId, appid, env, platform, type)
            return if (response.code == 0) {
                Success(response.data)
            } else {
                Fail(response.code, response.details)
            }
        }catch (e:Exception){
            LogFileManager.uploadFile(printConfig()+e,"editFile")
            return Fail(e)
        }
    }

    /**
     * 预览文件
     * @param type 类型
     * @param fileId 文件id
     */
    suspend fun previewFile(type: String, fileId: String): Result<PreviewFile.Data> {
        try {
            val config = Config.getInstance()
            val service = ServiceGenerator.instance
            val token = config.token
            val appid = config.appid
            val env = config._w_env
            val platform = config._w_platform

            // Here type comes before platform. The catch only logs through LogUtils inside Fail(e)
            // and does not upload a log file.
            val  response = service.preview(token, fileId, appid, env, type, platform)
            return if (response.code == 0) {
                Success(response.data)
            } else {
                Fail(response.code, response.details)
            }
        }catch (e:Exception){
            return Fail(e)
        }
    }

    /**
     * 云端文件输出到本地
     */
    fun outputFile(temporaryId: String): Flow<File> {
        // Adapts the listener-based outputFile into a flow that emits at most one File and then
        // completes.
        return callbackFlow {
            // A blank id, such as "  ", cancels the producer before any request is made.
            if (temporaryId.isBlank()) {
                cancel("文件为空请重试")
                channel.close()
                return@callbackFlow
            }
            // The argument types select the suspend overload that takes a WpsOutputListener.
            outputFile(temporaryId, object : WpsOutputListener {
                override fun onSuccess(file: File) {
                    // The file is sent, then the channel is closed, so collection finishes after
                    // this single value.
                    trySendBlocking(file)
                    channel.close()
                }

                override fun onFail(msg: String) {
                    // Cancelling with the message ends the flow without emitting a file.
                    cancel(msg)
                    channel.close()
                }

                override fun onStart() {
                }
            })
            // This keeps the producer alive until one of the callbacks closes the channel.
            awaitClose {}
        }
    }

    /**
     * 更新文件版本
     */
    suspend fun updateFileVersion(filepath: String, fileId: String, listener: WpsEditLocalListener) {
        // The flow mirrors editLocalFile: upload to OSS first, then tell the server about the new
        // object.
        listener.onStart()
        try {
            //开始上传本地文件
            val objectKey = suspendCoroutine<String> { continuation ->
                OssManager.uploadFile(
                    filepath, com.ll.module_ossutil.config.Config.getInstance(), object : OssUploadListener {
                        override fun onProgress(currentSize: Long, totalSize: Long) {
                            listener.onProgress(currentSize, totalSize)
                        }

                        override fun onSuccess(objectKey: String) {
                            continuation.resume(objectKey)
                        }

                        override fun onFail(msg: String, e: Exception) {
                            // The catch below tells the listener, once.
                            continuation.resumeWithException(e)
                        }
                    })
            }
            // This calls the private overload, which attaches the uploaded object key to fileId as
            // a new version.
            val result = updateFileVersion(fileId, objectKey)
            when (result) {
                is Success -> {
                    // On success, no url or file id from the version response is passed to the
                    // listener.
                    listener.onSuccess("","")
                }

                is Fail -> {
                    listener.onFail(result.msg)
                }
            }
        }catch (e:Exception) {
            LogFileManager.uploadFile(printConfig() + e, "updateFileVersion")
            listener.onFail(Fail(e).msg)
        }
    }

    /**
     * This overload has no catch of its own; the public overload's catch handles its exceptions.
     */
    private suspend fun updateFileVersion(
        fileId: String,
        objectKey: String
    ):Result<UpdateVersionFile.Data>{
        val config = Config.getInstance()
        val service = ServiceGenerator.instance
        val data = UpdateVersionData(
            fileId,
            objectKey,
            config.appid,
            config._w_env.toString(),
            config._w_platform.toString()
        )
        val response = service.updateFileVersion(config.token, data)
        return if (response.code == 0) {
            Success(response.data)
        } else {
            // Any non-zero code gets this fixed message instead of the server's details.
            Fail(response.code, "保存版本失败")
        }
    }
}
