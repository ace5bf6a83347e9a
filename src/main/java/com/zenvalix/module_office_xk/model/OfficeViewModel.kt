package com.zenvalix.module_office_xk.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ll.module_wps_template_ll.data.remote.RemoteData
import com.ll.module_wps_template_ll.data.remote.RemoteRepository
import com.ll.module_wps_template_ll.model.TemplateInfoModel
import com.ll.module_wps_template_ll.state.TemplateState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*

class OfficeViewModel:ViewModel() {

    private val selectedType = MutableStateFlow(0)

    val templates = MutableStateFlow<TemplateState>(TemplateState.Empty)

    // No replay, so values emitted while nothing collects are dropped.
    val refresh = MutableSharedFlow<Boolean>()

    /** The latest category names, kept for every view that collects them later. */
    val titles = MutableStateFlow<List<String>>(emptyList())

    init {
        loadData()
    }

    suspend fun process(position:Int){
        refresh.emit(true)
        // An unchanged position starts no new load, which would otherwise turn the indicator off.
        if (selectedType.value == position) refresh.emit(false)
        selectedType.value = position
    }

    fun updateProcess(){
        loadData()
    }

    private fun loadData() = flowOf("62a072ab83890c5b4fb7d060").flatMapLatest{
        RemoteData.getTemplates(it)
    }.map {
        RemoteRepository.mapper(it)
    }.onEach {
        titles.value = it.list.map { it.category_name }
    }.combine(selectedType){
        value: TemplateInfoModel, type: Int ->
        val list = value.list[type].list
        if (list.isNotEmpty()) TemplateState.Success(list) else TemplateState.Empty
    }.onEach {
        templates.value = it
    }.catch {
        templates.value = TemplateState.Fail
        // Passed on so the refresh indicator below is still turned off.
        emit(TemplateState.Fail)
    }.onEach {
        // Keeps the refresh indicator visible at least 500 ms.
        delay(500)
        refresh.emit(false)
    }.flowOn(Dispatchers.Default).launchIn(viewModelScope)

}
