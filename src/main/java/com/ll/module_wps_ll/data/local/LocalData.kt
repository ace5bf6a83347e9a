/*
 * Bridges the document database, the file system and remote deletion. Read methods turn DAO query
 * flows into lists of DocumentDataModel, using one mapper for document rows and another for cache
 * rows. Write methods act on the file or remote side first and change the database only when that
 * step succeeds, then show a toast with the outcome. All methods share the single database
 * instance held in db.
 */
package com.ll.module_wps_ll.data.local

import com.blankj.utilcode.util.ToastUtils
import com.ll.module_wps_ll.checkWps
import com.ll.module_wps_ll.data.local.db.DocumentDao
import com.ll.module_wps_ll.data.local.db.WpsDb
import com.ll.module_wps_ll.data.local.db.entity.DocumentData
import com.ll.module_wps_ll.data.remote.Fail
import com.ll.module_wps_ll.data.remote.RemoteData
import com.ll.module_wps_ll.data.remote.Success
import com.ll.module_wps_ll.mapper.CacheDataMapper
import com.ll.module_wps_ll.mapper.DocumentDataMapper
import com.ll.module_wps_ll.model.DocumentDataModel
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext

internal object LocalData {
    private val db = WpsDb.instance
    private val mapper = DocumentDataMapper()
    private val cacheMapper = CacheDataMapper()
    /**
     * mapLatest drops an unfinished mapping when the query emits a newer list, so collectors only
     * get the mapping of the latest table state.
     */
    suspend fun recentlyData(): Flow<List<DocumentDataModel>> {
        return db.documentDao().queryAll().mapLatest { list ->
            list.map { mapper.map(it) }
        }
    }

    suspend fun cacheData(): Flow<List<DocumentDataModel>> {
        return db.cacheDao().queryAll().mapLatest { list ->
            list.map { cacheMapper.map(it) }
        }
    }

    /**
     * Uses plain map, so every list the like query emits is mapped in turn.
     */
    suspend fun favorite(): Flow<List<DocumentDataModel>> {
        return db.documentDao().queryAllLike().map { list ->
            list.map { mapper.map(it) }
        }
    }

    /**
     * Acts only on type 0 entries; other types return with no change and no toast. The old
     * extension is kept, so renaming report.docx to plan gives plan.docx in the same folder.
     */
    suspend fun rename(rename: String, data: DocumentDataModel) {
        if (data.type == 0) {
            val file = File(data.path)
            val renameFile = File(file.parentFile, "$rename.${file.extension}")
            if (file.renameTo(renameFile)) {
                // The entity inside data is changed in place before the update, so the caller's
                // model also holds the new name, path, size and date.
                db.documentDao().updateDocument(data.documentData.apply {
                    name = renameFile.name
                    path = renameFile.path
                    size = renameFile.length()
                    date = renameFile.lastModified()
                })
                ToastUtils.showShort("更新成功")
            } else {
                ToastUtils.showShort("更新失败")
            }
        }
    }

    suspend fun delete(data: DocumentDataModel) {
        when (data.type) {
            0 -> {
                // deleteRecursively also removes a directory's contents and returns false if any
                // part fails, in which case the row stays.
                val isDelete = File(data.path).deleteRecursively()
                if (isDelete) {
                    db.documentDao().deleteDocument(data.documentData)
                    ToastUtils.showShort("删除成功")
                } else {
                    ToastUtils.showShort("删除失败")
                }
            }

            2 -> {
                // suspendCoroutine resumes at once with checkWps's result, so nothing is deleted
                // when that check returns false.
                val allowed = suspendCoroutine<Boolean> {
                    it.resume(checkWps { })
                }
                if (allowed) {
                    // The cache row is removed only once the remote delete succeeds; results
                    // other than Success or Fail show no toast.
                    when (RemoteData.delete(data.id.toString())) {
                        is Success -> {
                            db.cacheDao().deleteCache(data.cacheData)
                            ToastUtils.showShort("删除成功")
                        }
                        is Fail -> ToastUtils.showShort("删除失败")
                        else -> {
                        }
                    }
                }
            }
        }

    }

    /**
     * Inserts or updates a row for file on the IO dispatcher and returns the DAO itself, not the
     * row. Type is 1 for a directory and 0 otherwise.
     */
    suspend fun insert(file: File): DocumentDao {
        return withContext(Dispatchers.IO) {
            db.documentDao().also { dao ->
                // The query matches names by suffix, so only rows with this exact name are kept.
                val list = dao.queryAllByName(file.name).filter { it.name == file.name }
                if (list.isEmpty()) {
                    dao.insertDocument(
                        DocumentData(
                            if (file.isDirectory) 1 else 0,
                            file.lastModified(),
                            file.length(),
                            file.path,
                            file.name
                        )
                    )
                } else {
                    // When several rows have the name, only the first is refreshed with the file's
                    // current date, size, path and name.
                    dao.updateDocument(
                        list.first().copy(
                            if (file.isDirectory) 1 else 0,
                            file.lastModified(),
                            file.length(),
                            file.path,
                            file.name
                        )
                    )
                }

            }
        }
    }

}
