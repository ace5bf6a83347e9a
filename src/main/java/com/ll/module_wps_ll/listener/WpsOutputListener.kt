package com.ll.module_wps_ll.listener

import java.io.File

/**
 * Steps of exporting a cloud document: start, then the local file, or a message.
 */
interface WpsOutputListener {
    fun onStart()
    fun onSuccess(file: File)
    fun onFail(msg: String)
}
