/*
 * Loads the category of the selected home tab into data and emits false on refresh after each
 * result. Construction loads RECOMMEND, process switches tab and reloads, and updateProcess
 * reloads the same tab.
 */
package com.ll.module_wps_template_ll.ui.templates

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ll.module_wps_template_ll.data.remote.RemoteData
import com.ll.module_wps_template_ll.data.remote.RemoteRepository
import com.ll.module_wps_template_ll.state.DataState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class TemplateViewModel : ViewModel() {

    private var type = TypeState.RECOMMEND

    private var job: Job? = null

    val data = MutableStateFlow<DataState>(DataState.Idle)

    /** false once a load has ended, so the pull-to-refresh spinner stops. */
    val refresh = MutableSharedFlow<Boolean>()

    init {
        loadData()
    }

    fun process(state: TypeState) {
        type = state
        loadData()
    }

    fun updateProcess() {
        loadData()
    }

    private fun loadData() {
        // Cancelling the previous load keeps an older, slower response from overwriting the state
        // of a newer tab.
        job?.cancel()
        job = RemoteData.getTemplateList(type.id).map {
            if (it.isEmpty()) DataState.Empty else DataState.Success(RemoteRepository.mapper.mapTertiaryToFiles(it))
        }.catch {
            emit(DataState.Fail)
        }.onEach {
            // flowOn below moves this step onto Dispatchers.IO as well, because onEach sits
            // upstream of it.
            data.value = it
            // With no replay or buffer, emit waits for the current collectors and is dropped when
            // none are collecting.
            refresh.emit(false)
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }
}
