/*
 * Lets the import screen list the device's documents and copy a chosen one into the app's storage
 * and database. readLocalFile wraps the repository's document flow as a StateFlow. insert runs a
 * one-shot flow on Dispatchers.Default inside viewModelScope. It copies the source file, deletes
 * database rows with the same name, then records the copy, with a toast at each outcome. If the
 * source is missing or the copy fails, no database step runs.
 */
package com.ll.module_wps_ll.ui.importfile

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.ll.module_office_ll.entity.Doc
import com.ll.module_office_ll.local.LocalRepository
import com.ll.module_wps_ll.data.local.LocalData
import com.ll.module_wps_ll.data.local.db.WpsDb
import com.ll.module_wps_ll.getOriginalParentFile
import com.ll.module_wps_ll.parentFile
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlin.io.FileAlreadyExistsException
import kotlin.io.NoSuchFileException

class ImportFileVM(application: Application) : AndroidViewModel(application) {

    /**
     * Each call builds a new StateFlow. It starts as an empty list and keeps collecting for 5
     * seconds after the last collector leaves.
     */
    fun readLocalFile(): StateFlow<List<Doc>> {
        return LocalRepository.getDocuments(getApplication()).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            emptyList<Doc>()
        )
    }
    /**
     * The whole stream is read into memory before writing. If the resolver returns no stream, the
     * returned File was never written.
     */
    private fun copyFileToLocal(context: Context, doc:Doc):File{
        // 通过contentResolver将文件复制到本地目录
        val destFile = File(parentFile, doc.name)
        LogUtils.d(destFile.path)
       context.contentResolver.openInputStream(doc.uri)?.use {
            FileOutputStream(destFile).use { fos ->
                fos.write(it.readBytes())
            }
        }
        return destFile
    }

    /**
     * Returns the launched Job, so the import is cancelled along with viewModelScope.
     */
    fun insert(context: Context, doc: Doc) = flowOf(doc)
        .map {
            File(it.absolutePath)
        }
        .filter {
            // 检查源文件是否存在
            it.exists()
        }
        .map { file ->
            file.copyTo(File(getOriginalParentFile(), doc.name), overwrite = true)
        }.catch {
            // Copy errors end the flow here, so nothing reaches the database. A missing source
            // emits nothing at all: no toast, no insert. One failure shows one toast.
            if (it is FileAlreadyExistsException) {
                ToastUtils.showLong("文件已存在同名文件,请删除后重试")
            } else if (it is NoSuchFileException) {
                ToastUtils.showLong("文件已被删除或不存在,请将文件移动至根目录下载文件夹中")
            } else if (it is IOException) {
                ToastUtils.showLong("文件已被删除或不存在,请将文件移动至根目录下载文件夹中")
            }
        }
        .onEach {
            // Rows with the copied file's name are removed first, so the insert below leaves a
            // single row for that name.
            val dao = WpsDb.instance.documentDao()
            if (dao.queryAllByName(it.name)
                    .any { row -> row.name == it.name }
            ) {
                ToastUtils.showLong("本地已存在同名文件 将覆盖本地文件")
                dao.deleteDocumentByName(it.name)
            }
        }.mapLatest {
            LocalData.insert(it)
            ToastUtils.showLong("导入成功!请在本地文档中查看")
        }.catch {
            LogUtils.e(it)
            ToastUtils.showLong("导入失败!")
        }.onCompletion {
            // This runs after success, failure or cancellation alike.
            LogUtils.d("导入完成")
        }.flowOn(Dispatchers.Default).launchIn(viewModelScope)

}
