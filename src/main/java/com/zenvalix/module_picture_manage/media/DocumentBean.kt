/*
 * Holds one document's path, title, and added and modified timestamps.
 */
package com.zenvalix.module_picture_manage.media

data class DocumentBean(
    var path: String = "",
    var title: String = "",
    var dateAdded: Long = 0L,
    var dateModified: Long = 0L,
)
