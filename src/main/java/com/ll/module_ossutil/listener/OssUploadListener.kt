/*
 * Callback for an upload: object key on success, failure details, progress sizes.
 */
package com.ll.module_ossutil.listener

interface OssUploadListener {

    fun onSuccess(objectKey:String)

    fun onFail(msg:String,e:Exception)

    fun onProgress(currentSize:Long,totalSize:Long)
}
