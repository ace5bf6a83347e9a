/*
 * Turns watch requests into a sorted, filterable document list for the local documents screen, and
 * passes favorite, rename, delete and share actions on. A WatchState sent through process goes
 * into the channel. The pipeline in init switches watchDocuments to that state and maps the result
 * to Fail, Empty or Success. It then applies the current FilterState, sorts newest first and
 * publishes the result in models. Filter changes re-run only the filtering and sorting, on the
 * latest list.
 */
package com.ll.module_wps_ll.ui.document.local

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.zaltabex.libbasecoreui.utils.BaseConfigFileProvider
import com.ll.module_office_ll.model.ExtensionModel
import com.ll.module_office_ll.type.Type
import com.ll.module_wps_ll.data.local.db.entity.CacheData
import com.ll.module_wps_ll.data.local.db.entity.DocumentData
import com.ll.module_wps_ll.model.DocumentDataModel
import com.ll.module_wps_ll.state.DocumentState
import com.ll.module_wps_ll.state.FilterState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class DocumentLocalViewModel : ViewModel() {

    private val dispatcher = Dispatchers.Default
    /**
     * Buffered so process(WatchState) rarely waits, and read by the init pipeline alone, since
     * consumeAsFlow allows a single collection.
     */
    private val channel = Channel<WatchState>(capacity = Channel.BUFFERED)
    /**
     * Being a StateFlow it already holds Idle, so combine can emit as soon as the first list
     * arrives.
     */
    val filter = MutableStateFlow<FilterState>(FilterState.Idle)
    /**
     * Written only by the init pipeline, on the Default dispatcher; it stays Empty until the first
     * list is mapped.
     */
    val models = MutableStateFlow<DocumentState>(DocumentState.Empty)

    init {
        channel.consumeAsFlow()
            .onStart { process(WatchState.RECENTLY) }
            .flatMapLatest { watchState -> watchDocuments(watchState) }
            .mapLatest { list ->
                when {
                    // A null list means watchDocuments failed. flatMapLatest above cancels the
                    // previous watch whenever a new WatchState comes through, and onStart queues
                    // RECENTLY so the screen loads without a call from the UI.
                    list == null -> {
                        DocumentState.Fail
                    }
                    list.isEmpty() -> {
                        DocumentState.Empty
                    }
                    else -> {
                        DocumentState.Success(data = list)
                    }
                }
            }
            .combine(filter) { state, action ->
                when (action) {
                    // combine re-runs this block when either the list state or the filter changes.
                    FilterState.Idle -> state
                    is FilterState.Filter -> {
                        when (state) {
                            is DocumentState.Success -> {
                                // Keeps entries whose extension maps to the selected type; for
                                // example, with five entries of which two match action.type,
                                // newList holds two.
                                val newList = state.data.filter { dataModel ->
                                    ExtensionModel.getTypeByEnum(action.type) == ExtensionModel.getTypeByExtension(
                                        dataModel.path
                                    )

                                }
                                //排除pdf类型的文件; the PDF filter itself keeps them
                                val shownList = newList.filter {
                                    action.type == Type.Pdf || ExtensionModel.getTypeByExtension(
                                        it.path
                                    ) != ExtensionModel.getTypeByEnum(Type.Pdf)
                                }

                                // An empty filtered list becomes Empty, not Success with no data,
                                // matching the mapping above.
                                return@combine if (shownList.isEmpty()) DocumentState.Empty else DocumentState.Success(
                                    shownList

                                )
                            }
                            else -> {
                                state
                            }
                        }
                    }
                }
            }
            .transformLatest { state ->
                emit(
                    when (state) {
                        is DocumentState.Success -> {
                            // sortedByDescending returns a new list, so the list inside the
                            // incoming state keeps its order.
                            DocumentState.Success(state.data.toMutableList().sortedByDescending { documentDataModel ->
                                documentDataModel.modifyTime
                            }
                            )
                        }
                        else -> state
                    }
                )
            }
            .onEach { state -> models.value = state }
            .flowOn(dispatcher)
            .launchIn(viewModelScope)
    }

    /**
     * Suspends only when the channel buffer is full.
     */
    suspend fun process(action: WatchState) = channel.send(action)

    fun process(action: FilterState) {
        filter.value = action
    }

    /**
     * 更新喜爱
     * @param data DocumentDataModel
     */
    fun update(data: DocumentDataModel) {
        // For type 2 the flag lives in cacheData, otherwise in documentData. It is flipped in
        // place before saving: 0 becomes 1, and any non-zero value becomes 0.
        when (data.type) {
            2 -> {
                val cacheData = data.cacheData; cacheData.islike =
                    if (cacheData.islike != 0) 0 else 1
                updateDocument(data = cacheData)
            }
            else -> {
                val documentData = data.documentData
                documentData.islike = if (documentData.islike != 0) 0 else 1
                updateDocument(data = documentData)
            }
        }
    }

    /**
     * 重命名
     * @param name String
     * @param data DocumentDataModel
     * @return Job
     */
    fun rename(
        name: String,
        data: DocumentDataModel
    ) = viewModelScope.launch(dispatcher) {
        // Runs renameAction on the Default dispatcher in viewModelScope, so it is cancelled with
        // the ViewModel; the returned Job lets callers wait for it.
        renameAction(
            name = name,
            model = data
        )
    }

    /**
     * 删除
     * @param data DocumentDataModel
     * @return Job
     */
    fun delete(
        data: DocumentDataModel
    ) = viewModelScope.launch(dispatcher) {
        deleteAction(
            model = data
        )
    }

    fun share(context: Context, data: DocumentDataModel) {
        val share = Intent(Intent.ACTION_SEND)
        val file = File(data.path)
        // The Uri comes from the authority made of the package name plus .fileProvider, so the
        // receiving app gets a content Uri instead of a raw path.
        val fileUri: Uri = BaseConfigFileProvider.getUriForFile(
            context,
            AppUtils.getAppPackageName().toString() + ".fileProvider",
            file
        )
        share.putExtra(Intent.EXTRA_STREAM, fileUri)
        //设置分享文件的MIME类型
        var mimeType = context.contentResolver.getType(fileUri)
        //设置MIME
        share.type = mimeType
        context.startActivity(Intent.createChooser(share, file.name))
    }

    /**
     * Both overloads only choose the matching updateDocumentAction for the entity type and run it
     * off the main thread.
     */
    private fun updateDocument(
        data: DocumentData
    ) = viewModelScope.launch(dispatcher) {
        updateDocumentAction(
            data = data
        )
    }

    private fun updateDocument(
        data: CacheData
    ) = viewModelScope.launch(dispatcher) {
        updateDocumentAction(
            data = data
        )
    }
}
