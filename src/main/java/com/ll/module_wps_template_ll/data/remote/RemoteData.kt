/*
 * Turns each template-service call into a cold flow that emits the reply's data list once. The
 * request is made only when the flow is collected, and again on every new collection.
 * ServiceGenerator.service supplies the calls, and id, directory and keyword pass through
 * unchanged.
 */
package com.ll.module_wps_template_ll.data.remote

import com.ll.module_wps_template_ll.entity.Data
import com.ll.module_wps_template_ll.entity.TemplateInfo
import com.ll.module_wps_template_ll.entity.TertiaryFolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each call is one request; a failed request throws into the flow.
 */
object RemoteData {

    fun getTemplates(id: String): Flow<List<TemplateInfo.Data>> = flow {
        emit(ServiceGenerator.service.getTemplates(id).data)
    }

    fun getTemplateList(id: String): Flow<List<TertiaryFolder.Data>> = flow {
        emit(ServiceGenerator.service.getTemplateList(id).data)
    }

    fun getHotTemplates(directory: String): Flow<List<Data>> = flow {
        emit(ServiceGenerator.service.getHotTemplates(directory).data)
    }

    fun search(keyword: String): Flow<List<Data>> = flow {
        emit(ServiceGenerator.service.search(keyword).data)
    }
}
