/*
 * The work behind the local list's actions, run by DocumentLocalViewModel off the main thread.
 */
package com.ll.module_wps_ll.ui.document.local

import com.ll.module_wps_ll.data.local.LocalData
import com.ll.module_wps_ll.data.local.db.WpsDb
import com.ll.module_wps_ll.data.local.db.entity.CacheData
import com.ll.module_wps_ll.data.local.db.entity.DocumentData
import com.ll.module_wps_ll.model.DocumentDataModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * The list a watch state shows; a failing query gives null.
 */
internal suspend fun watchDocuments(state: WatchState): Flow<List<DocumentDataModel>?> {
    val documents: Flow<List<DocumentDataModel>?> = when (state) {
        WatchState.RECENTLY -> LocalData.recentlyData()
        WatchState.FAVORITE -> LocalData.favorite()
        WatchState.CACHE -> LocalData.cacheData()
    }
    return documents.catch { emit(null) }
}

internal suspend fun renameAction(name: String, model: DocumentDataModel) = LocalData.rename(name, model)

internal suspend fun deleteAction(model: DocumentDataModel) = LocalData.delete(model)

internal fun updateDocumentAction(data: DocumentData) = WpsDb.instance.documentDao().updateDocument(data)

internal fun updateDocumentAction(data: CacheData) = WpsDb.instance.cacheDao().updateCache(data)
