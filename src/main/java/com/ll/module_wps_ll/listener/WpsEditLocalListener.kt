package com.ll.module_wps_ll.listener

/**
 * Steps of sending a local file to the docs service: start, upload progress, then the editor's
 * url and file id, or a message.
 */
interface WpsEditLocalListener {
    fun onStart()
    fun onSuccess(url: String, id: String)
    fun onFail(msg: String)
    fun onProgress(currentSize: Long, totalSize: Long)
}
