package com.ll.module_wps_ll.util

/**
 * What WpsActivity opens: a new document, a local file or a cloud document.
 */
enum class WpsModel {
    Create, EditLocal, EditRemote
}
