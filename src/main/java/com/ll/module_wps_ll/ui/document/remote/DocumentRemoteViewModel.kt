/*
 * Backs a remote document list screen. refreshData combines the user's remote files with the
 * current filter, and every emission updates data, the total-size text in size and the refresh
 * state. process swaps the filter, which re-runs the combine against the latest file list inside
 * the live collector. Deleting and caching run on their own Default-dispatcher scope, report
 * through toasts and keep the local cache table in step. outputFile saves a remote file locally
 * and can then hand it to a share chooser.
 */
package com.ll.module_wps_ll.ui.document.remote

import android.content.Context
import android.content.Intent
import android.text.format.Formatter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.utils.BaseConfigFileProvider
import com.ll.module_office_ll.model.ExtensionModel
import com.ll.module_office_ll.type.Type
import com.ll.module_wps_ll.data.local.LocalData
import com.ll.module_wps_ll.data.local.db.WpsDb
import com.ll.module_wps_ll.data.local.db.entity.CacheData
import com.ll.module_wps_ll.data.remote.Fail
import com.ll.module_wps_ll.data.remote.RemoteData
import com.ll.module_wps_ll.data.remote.Success
import com.ll.module_wps_ll.entity.RemoteFile
import com.ll.module_wps_ll.state.DataState
import com.ll.module_wps_ll.state.FilterState
import com.ll.module_wps_ll.state.ToastState
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DocumentRemoteViewModel : ViewModel() {

    /**
     * Starts as Empty and becomes Error when the upstream throws.
     */
    val data = MutableStateFlow<DataState<RemoteFile.Data>>(DataState.Empty)

    val state = MutableStateFlow(RefreshState.IDLE)

    /**
     * Only Success emissions update this, so after an Empty or Error emission it keeps the
     * previous total.
     */
    val size = MutableStateFlow("")

    val msg = MutableStateFlow<ToastState>(ToastState.Empty)

    val filter = MutableStateFlow<FilterState>(FilterState.Idle)

    fun process(action: FilterState) {
        // MutableStateFlow ignores a value equal to the current one, so choosing the same filter
        // again does not filter the list again.
        filter.value = action
    }


    private var refreshJob: Job? = null

    /**
     * Each call cancels the previous collector before starting another, so one at a time follows
     * the filter.
     */
    fun refreshData(): Job {
        refreshJob?.cancel()
        return userFiles.launchIn(viewModelScope).also { refreshJob = it }
    }

    private val userFiles
        get() = RemoteData.getUserFiles().combine(filter) { list, state ->
            if (!list.isNullOrEmpty()) {
                // PDF files are left out of the remote list
                DataState.Success(list.filter { data ->
                    when (state) {
                        // Idle keeps every file, so only the PDF rule below can remove any.
                        FilterState.Idle -> {
                            true
                        }
                        is FilterState.Filter -> {
                            // The filter's Type is mapped through ExtensionModel so it can be
                            // compared with the file's own type field.
                            ExtensionModel.getTypeByEnum(state.type) == data.type
                        }
                    }
                }.filter {
                    // PDFs are dropped after the type filter, unless the filter is Type.Pdf
                    // itself. Newest files come first, sorted by modify_time.
                    it.type != ExtensionModel.getTypeByEnum(Type.Pdf) || state == FilterState.Filter(Type.Pdf)
                }.toMutableList().sortedByDescending { data -> data.modify_time })
            } else DataState.Empty
        }.catch {
            // catch completes the flow after emitting, so a new refreshData call is needed to
            // collect again.
            emit(DataState.Error("请检查网络连接"))
            LogUtils.e(it)
        }.onStart { state.value = RefreshState.START }.onEach { state ->
            (state as? DataState.Success)?.let { list ->
                size.value = Formatter.formatFileSize(
                    BaseApplication.getApplication(),
                    list.list.sumOf { data -> data.size })
            }
        }.onEach { state -> data.value = state }.onEach {
            // Holds START for half a second after each emission before switching to END. Emissions
            // run through onEach in order, so a later emission waits for this delay.
            delay(500)
            state.value = RefreshState.END
        }

    /**
     * parse throws ParseException when modify_time does not follow this exact pattern.
     */
    private val format by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA) }

    fun deleteFile(data: RemoteFile.Data) =
        CoroutineScope(Dispatchers.Default).launch {
            // msg is stamped with System.nanoTime, so two toasts with the same text are still
            // unequal and the StateFlow emits both.
            RemoteData.delete(data.id.toString()).also { result ->
                when (result) {
                    is Fail -> {
                        msg.value = ToastState.Success(result.msg, System.nanoTime())
                        ToastUtils.showLong(result.msg)
                    }
                    is Success -> {
                        msg.value = ToastState.Success("删除成功", System.nanoTime())
                        // The cache row is removed only after the server delete succeeds, so a
                        // failed delete leaves the cached entry alone.
                        WpsDb.instance.cacheDao().deleteCacheById(data.id)
                        ToastUtils.showLong("删除成功")
                    }
                }
            }

        }

    fun insert(data: RemoteFile.Data) =
        CoroutineScope(Dispatchers.Default).launch {
            // modify_time is stored as epoch milliseconds parsed with format, not as the original
            // string.
            WpsDb.instance.cacheDao().insertCache(
                CacheData(
                    data.id,
                    format.parse(data.modify_time).time,
                    data.size,
                    data.download_url,
                    data.name
                )
            )
            ToastUtils.showLong("已添加到缓存")
        }

    fun outputFile(context: Context, temporaryId: String, isShare: Boolean = false) =
        viewModelScope.launch {
            // The onStart toast shows before any download work. catch shows a toast only when the
            // exception has a message.
            RemoteData.outputFile(temporaryId).onStart {
                ToastUtils.showLong("正在导出到本地请稍后...")
            }.catch {
                it.message?.let { message ->
                    ToastUtils.showLong(message)
                }
            }.collectLatest { file ->
                LocalData.insert(file)
                if (isShare) {
                    share(context, file)
                } else {
                    ToastUtils.showLong("导出成功")
                }
            }
        }

    private fun share(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_SEND)
        // The authority is the package name plus ".fileProvider" and must match the app's declared
        // provider. The content URI lets the receiving app read the file.
        val uri = BaseConfigFileProvider.getUriForFile(
            context, AppUtils.getAppPackageName() + ".fileProvider", file
        )
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The MIME type comes from the content resolver for that URI rather than from the file
        // name.
        intent.type = context.contentResolver.getType(uri)
        context.startActivity(Intent.createChooser(intent, file.name))
    }
}
