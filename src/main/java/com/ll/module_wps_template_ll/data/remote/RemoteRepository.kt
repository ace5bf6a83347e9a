/*
 * Adapts RemoteData's template flows for the screens, converting entities with one shared mapper
 * that TemplateViewModel also uses. Each function handles errors in its own way: getTemplateList
 * logs them and ends, getHotTemplates turns them into TemplateState.Fail, and search passes them
 * on to its collector.
 */
package com.ll.module_wps_template_ll.data.remote

import com.blankj.utilcode.util.LogUtils
import com.ll.module_wps_template_ll.mapper.TemplateInfoMapper
import com.ll.module_wps_template_ll.model.Files
import com.ll.module_wps_template_ll.model.TemplateInfoModel
import com.ll.module_wps_template_ll.state.TemplateState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

object RemoteRepository {

    val mapper = TemplateInfoMapper()

    /**
     * A category's templates; an empty category or a failed request emits nothing.
     */
    fun getTemplateList(id: String): Flow<TemplateInfoModel.Data> = RemoteData.getTemplateList(id)
        .filter { it.isNotEmpty() }
        .map(mapper::mapTertiaryToFiles)
        .catch { LogUtils.e(it) }

    /**
     * An empty mapped list becomes Empty rather than a Success with nothing in it. After Fail the
     * flow completes.
     */
    fun getHotTemplates(directory: String): Flow<TemplateState> = RemoteData.getHotTemplates(directory)
        .map(mapper::mapDataToFiles)
        .map { if (it.isEmpty()) TemplateState.Empty else TemplateState.Success(it) }
        .catch { emit(TemplateState.Fail) }

    fun search(keyword: String): Flow<List<Files>> = RemoteData.search(keyword).map(mapper::mapDataToFiles)
}
