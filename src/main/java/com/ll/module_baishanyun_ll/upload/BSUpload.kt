/*
 * Uploads a file to an S3-compatible bucket and reports the transfer as a Flow of BSUploadState
 * values. The credentials, HTTPS client configuration, S3 client and TransferUtility are each
 * built lazily on first use, then shared by upload, cancel and delete. upload picks a random
 * object key, starts the transfer inside callbackFlow, and turns listener callbacks into Progress,
 * Success or Fail states until a final state closes the flow.
 */
package com.ll.module_baishanyun_ll.upload

import com.amazonaws.ClientConfiguration
import com.amazonaws.Protocol
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.ObjectMetadata
import com.blankj.utilcode.util.LogUtils
import com.zaltabex.libbasecoreui.BaseApplication
import com.ll.module_baishanyun_ll.model.BSUploadState
import com.ll.module_baishanyun_ll.utils.bucketName
import com.ll.module_baishanyun_ll.utils.mimetype.MimeUtils
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object BSUpload {
    /*** 获取AWS 凭证 ***/
    private val credentials by lazy {
        val ak = "YourAccessKeyId"
        val sk = "YourSecretKey"
        BasicAWSCredentials(ak, sk)
    }

    /*** 获取AWS 配置 ***/
    private val configuration by lazy {
        ClientConfiguration().also {
            it.protocol = Protocol.HTTPS
        }
    }

    /*** 获取AWS 存储桶 ***/
    private val s3 by lazy {
        AmazonS3Client(credentials, configuration).also {
            // The setting "bs.endpoint" points the storage at this machine's stand-in.
            it.setEndpoint(System.getProperty("bs.endpoint", "http://127.0.0.1:18094"))
        }
    }

    /*** 获取AWS 上传工具 ***/
    private val util by lazy {
        TransferUtility.builder()
            .context(BaseApplication.getApplication())
            .s3Client(s3)
            .build()
    }

    /*** 获取百分比解析 ***/
    private val format by lazy {
        DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
    }

    fun upload(file: File) : Flow<BSUploadState>{
        // The code, key and url are fixed when upload is called, not when the flow is collected,
        // so collecting the same flow twice uploads to the same key again.
        val code = get16code()
        // The extension is the text after the last dot of the whole path, so "a/doc.pdf" gives
        // "an-static/wps-file/<code>.pdf"; a path without a dot is appended whole.
        val key = "an-static/wps-file/$code.${file.path.substringAfterLast(".")}"
        val url = "https://files.example/$key"
        return callbackFlow {
            val callBack = object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState?) {
                    if(state == TransferState.COMPLETED){
                        // Success is sent before the close below, so the collector receives the
                        // url before the flow ends.
                        trySendBlocking(BSUploadState.Success(url))
                    }
                    // A final state ends the flow, so its collector returns.
                    if (state == TransferState.COMPLETED || state == TransferState.FAILED || state == TransferState.CANCELED) {
                        close()
                    }
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                    // This gives a 0..1 ratio rounded to two decimals, written with a dot whatever the
                    // locale. For example, 512 of 2048 bytes gives 0.25; a zero total gives 0.
                    val progress = format.format(bytesCurrent.toFloat()/ bytesTotal.coerceAtLeast(1)).toFloat()
                    trySendBlocking(BSUploadState.Progress(progress))
                }

                override fun onError(id: Int, ex: Exception?) {
                    // Fail is only sent when an exception is present; the FAILED state that follows
                    // ends the flow either way.
                    ex?.let {
                        trySendBlocking(BSUploadState.Fail(it))
                    }
                    LogUtils.e(ex)
                }

            }
            // The transfer starts here while the producer block runs, and its observer id is kept
            // for cancelling in awaitClose.
            val observer = util.upload(
                bucketName,
                key,
                file,
                ObjectMetadata().also {
                    // The content type is guessed from the file name's extension only, not from
                    // the file's bytes.
                    it.contentType = MimeUtils.guessMimeTypeFromExtension(file.name.substringAfterLast("."))
                },
                CannedAccessControlList.PublicRead,
                callBack
            )

            // A collector that stops early cancels the transfer.
            awaitClose { util.cancel(observer.id) }
        }
    }

    fun cancel(id : Int){
        // An id of zero is ignored, and any other id goes to the transfer utility.
        if(id != 0){
            util.cancel(id)
        }
    }

    suspend fun delete(key : String){
        // coroutineScope does not change the dispatcher, so the blocking deleteObject call runs on
        // whatever dispatcher the caller uses.
        coroutineScope {
            s3.deleteObject(bucketName, key)
        }
    }

    /*** 取UUID去掉横线后的16位字符 ***/
    private fun get16code(): String {
        // Removing the four dashes leaves 32 hex characters, and the inclusive range 1..16 takes
        // the 16 characters after the first one.
        return UUID.randomUUID().toString().replace("-", "").substring(1..16)
    }

}
