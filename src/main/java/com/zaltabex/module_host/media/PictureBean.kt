/*
 * Mutable picture record; every field defaults to an empty string or zero, so all fields can be
 * left unset.
 */
package com.zaltabex.module_host.media

data class PictureBean(
    var id: String = "",
    var path: String = "",
    var size: String = "",
    var displayName: String = "",
    var title:String="",
    var orientation:Int= 0
)
