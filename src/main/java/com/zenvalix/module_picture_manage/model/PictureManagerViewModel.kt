/*
 * Loads picture entries through MediaUtils.getPhotoInfo, passing the caller's picNum, on the IO
 * dispatcher and exposes them as photoInfos.
 */
package com.zenvalix.module_picture_manage.model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaltabex.module_host.media.PictureBean
import com.zenvalix.module_picture_manage.media.MediaUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PictureManagerViewModel : ViewModel() {
    private val _photoInfos = MutableLiveData<ArrayList<PictureBean>>()
    val photoInfos: LiveData<ArrayList<PictureBean>> = _photoInfos

    fun loadPicByNum(context: Context, picNum: Int) {
        val activity = WeakReference<Context>(context)
        GlobalScope.launch(Dispatchers.IO) {
            // A failed query is caught here and nothing is published, so photoInfos keeps its
            // previous value and observers see no error.
            kotlin.runCatching {
                MediaUtils.getPhotoInfo(activity.get()!!, picNum)
            }.onSuccess { pictures ->
                launch(Dispatchers.Main) {
                    _photoInfos.value = pictures
                }
            }
        }
    }
}
