/*
 * Callback for a download that ends with a file or a failure.
 */
package com.ll.module_ossutil.listener

import java.io.File

interface OssDownloadListener {

    fun onSuccess(file: File)

    fun onFail(msg:String,e:Exception)

    fun onProgress(currentSize:Long,totalSize:Long)
}
