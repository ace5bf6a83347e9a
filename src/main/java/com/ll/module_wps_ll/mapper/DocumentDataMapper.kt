/*
 * Turns a stored file or folder record into a list row with text size and date and a cover chosen
 * from the path's extension, keeping the record as document. formatTime is shared with
 * CacheDataMapper and renders in the device's time zone.
 */
package com.ll.module_wps_ll.mapper

import com.ll.module_office_ll.model.ExtensionModel
import com.ll.module_wps_ll.data.local.db.entity.DocumentData
import com.ll.module_wps_ll.download.byteToFitMemorySize
import com.ll.module_wps_ll.model.DocumentDataModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DocumentDataMapper {
    /**
     * isDir is copied unchanged as the row type, so its values carry the row's file and folder
     * meanings directly.
     */
    fun map(data: DocumentData) = DocumentDataModel(
        type = data.isDir,
        id = data.id,
        name = data.name,
        path = data.path,
        fileSize = data.size.byteToFitMemorySize(),
        modifyTime = data.date.formatTime(),
        cover = ExtensionModel.getCover(ExtensionModel.getTypeByExtension(data.path)),
        islike = data.islike,
        document = data
    )
}

/**
 * Milliseconds as "yyyy-MM-dd HH:mm:ss", which also sorts in time order.
 */
internal fun Long.formatTime(): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(this))
