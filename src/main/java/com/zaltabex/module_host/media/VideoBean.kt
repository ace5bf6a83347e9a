/*
 * Mutable video record; text fields default to empty strings, and dateTaken and duration default
 * to zero.
 */
package com.zaltabex.module_host.media

data class VideoBean(
    var id: String = "",
    var path: String = "",
    var size: String = "",
    var displayName: String = "",
    var title:String="",
    var dateTaken: Long=0L,
    var duration: Long=0L
)
