/*
 * Exposes the third-party manifest table as one flat list of strings for observers. initData
 * launches an IO coroutine that follows the DAO's query flow, flattens each emitted row list and
 * pushes it into a StateFlow. That StateFlow stays empty until initData has been called and the
 * first query result arrives.
 */
package com.sy.module_permission_center_hmy.model

import androidx.lifecycle.viewModelScope
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.sy.module_permission_center_hmy.data.ThirdManifestDatabase
import com.sy.module_permission_center_hmy.data.entity.ThirdManifestData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class ThirdManifestModel : BaseViewModel2() {
    private val dao = ThirdManifestDatabase.getInstance().dao()
    private val _data = MutableStateFlow<List<String>>(listOf())

    val data: StateFlow<List<String>> = _data.asStateFlow()

    /**
     * Each new list from the query replaces data wholesale; collectLatest drops work on an older
     * list once a newer one arrives.
     */
    fun initData() = viewModelScope.launch(Dispatchers.IO) {
        dao.queryThirdManifest()
            .flatMapMerge { list ->
                list.mapper()
            }
            .collectLatest {
                _data.emit(it)
            }
    }

    // Flattens each entry into six consecutive strings: subject, sdk, objective, authority, information, link
    private fun List<ThirdManifestData>.mapper(): Flow<List<String>> {
        // Two rows give 12 strings, with the second row at indexes 6 to 11; an empty table gives
        // an empty list.
        val list = arrayListOf<String>()

        forEach {
            list.addAll(
                listOf(
                    it.subject,
                    it.sdk,
                    it.objective,
                    it.authority,
                    it.information,
                    it.link
                )
            )
        }

        return flowOf(list)
    }
}
