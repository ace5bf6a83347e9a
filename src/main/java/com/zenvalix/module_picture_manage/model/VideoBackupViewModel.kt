/*
 * Loads video info on an IO coroutine and publishes the result on the main thread through
 * videoInfos.
 */
package com.zenvalix.module_picture_manage.model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaltabex.module_host.media.VideoBean
import com.zenvalix.module_picture_manage.media.MediaUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VideoBackupViewModel : ViewModel() {
    private val _videoInfos = MutableLiveData<ArrayList<VideoBean>>()
    val videoInfos: LiveData<ArrayList<VideoBean>> = _videoInfos

    fun loadVideoByNum(context: Context, videoNum: Int) {
        // Weak reference: a collected context makes the !! throw inside runCatching, so nothing is
        // published and videoInfos keeps its previous value; videoNum is passed straight to
        // getVideoInfo.
        val activity = WeakReference<Context>(context)
        GlobalScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                MediaUtils.getVideoInfo(activity.get()!!, videoNum)
            }.onSuccess { videos ->
                launch(Dispatchers.Main) {
                    _videoInfos.value = videos
                }
            }
        }
    }
}
