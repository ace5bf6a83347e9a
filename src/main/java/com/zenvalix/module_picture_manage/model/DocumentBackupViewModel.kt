/*
 * Loads the document list through MediaUtils and publishes it as LiveData for the screen to
 * observe. The query runs on the IO dispatcher, then the result is posted on the main dispatcher.
 */
package com.zenvalix.module_picture_manage.model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvalix.module_picture_manage.media.DocumentBean
import com.zenvalix.module_picture_manage.media.MediaUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DocumentBackupViewModel : ViewModel() {
    private val _documentInfo = MutableLiveData<ArrayList<DocumentBean>>()
    val documentInfo: LiveData<ArrayList<DocumentBean>> = _documentInfo

    fun loadDocuments(context: Context) {
        // Only a weak reference crosses into the coroutine, so the background work does not keep
        // the context alive.
        val activity = WeakReference<Context>(context)
        GlobalScope.launch(Dispatchers.IO) {
            val documents = MediaUtils.getDocumentInfo(activity.get()!!)
            launch(Dispatchers.Main) {
                _documentInfo.value = documents
            }
        }
    }
}
