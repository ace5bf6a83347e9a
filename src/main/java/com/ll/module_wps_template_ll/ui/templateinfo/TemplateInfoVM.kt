/*
 * Loads and opens one template. On creation it collects the hot templates for the file's directory
 * into data, and sets downloadData to Exist if the downloaded file is already on disk.
 * startDownload streams download states into downloadData. startDocument then copies the download
 * into parentFile, removes any same-named database row, inserts the copy and emits its path on
 * startEdit.
 */
package com.ll.module_wps_template_ll.ui.templateinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.ll.module_office_ll.utils.DownloadManager
import com.ll.module_wps_ll.data.local.LocalData
import com.ll.module_wps_ll.data.local.db.WpsDb
import com.ll.module_wps_ll.parentFile
import com.ll.module_wps_template_ll.data.remote.RemoteRepository
import com.ll.module_wps_template_ll.model.Files
import com.ll.module_wps_template_ll.state.TemplateState

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

class TemplateInfoVM(internal val file: Files) : ViewModel() {
    val data = MutableStateFlow<TemplateState>(TemplateState.Idle)
    val startEdit = MutableSharedFlow<String>()
    val downloadData = MutableStateFlow<DownloadManager.DownloadState>(DownloadManager.DownloadState.Idle)

    init {
        flow {
            emit(RemoteRepository.getHotTemplates(file.directory))
        }.flatMapConcat {
            it
        }.onEach {
            data.value = it
        }.flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)

        // A template that was already downloaded is reported as existing
        flowOf(file.downloadPath)
            .filter { File(it).exists() }
            .map { DownloadManager.DownloadState.Exist(it) }
            .onEach { downloadData.value = it }
            .launchIn(viewModelScope)
    }

    fun handleReload() {
        // The delete is synchronous, so the old file is gone before the launched download begins.
        deleteDownload()
        startDownload()
    }

    fun deleteDownload() {
        File(file.downloadPath).delete()
    }

    fun startDownload(): Job = viewModelScope.launch(Dispatchers.Default) {
        DownloadManager.downloadTemplate(
            file.zip_path, file.downloadPath
        ).collect {
            downloadData.value = it
            LogUtils.d(it)
        }
    }

    fun startDocument(): Job =
        flowOf(File(file.downloadPath)).filter {
            // apply returns the exists result itself, so a missing file both shows a toast and
            // ends the flow.
            it.exists().apply { if (!this) ToastUtils.showLong("文件下载失败") }
        }.map {
            // Passing true overwrites a file of the same name already in parentFile.
            it.copyTo(File(parentFile, file.nameExt), true)
        }.onEach {
            val dao = WpsDb.instance.documentDao()
            if (dao.queryAllByName(it.name).any { row -> row.name == it.name }) {
                ToastUtils.showLong("本地已存在同名文件 将覆盖本地文件")
                dao.deleteDocumentByName(it.name)
            }
        }
            .filter { it.exists() }
            .map {
                LocalData.insert(it)
                it.path
            }.onEach {
                startEdit.emit(it)
            }.catch {
                LogUtils.e(it)
                ToastUtils.showLong("打开失败!")
            }.flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
}
