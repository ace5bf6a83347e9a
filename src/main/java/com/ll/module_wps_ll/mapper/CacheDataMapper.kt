/*
 * Turns a cached cloud-document record into a list row fixed at type 2. It formats the size and
 * date as text, chooses a cover from the path's extension and keeps the record as cache.
 */
package com.ll.module_wps_ll.mapper

import com.ll.module_office_ll.model.ExtensionModel
import com.ll.module_wps_ll.data.local.db.entity.CacheData
import com.ll.module_wps_ll.download.byteToFitMemorySize
import com.ll.module_wps_ll.model.DocumentDataModel

class CacheDataMapper {
    fun map(data: CacheData) = DocumentDataModel(
        type = 2,
        id = data.id,
        name = data.name,
        path = data.path,
        fileSize = data.size.byteToFitMemorySize(),
        modifyTime = data.date.formatTime(),
        cover = ExtensionModel.getCover(ExtensionModel.getTypeByExtension(data.path)),
        islike = data.islike,
        cache = data
    )
}
