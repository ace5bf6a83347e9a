/*
 * Lists the picture or the video folders of the private space on an IO coroutine and publishes
 * them through two LiveData, one for each kind. The two load methods differ only in the subfolder
 * and target they pass to loadDirs.
 */
package com.zenvalix.module_picture_manage.model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvalix.module_picture_manage.media.MediaUtils
import com.zenvalix.module_picture_manage.utils.CommonUtil
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The private space's picture and video folders: the subfolders of private_space/PICTURE and
 * private_space/VIDEO under the app's files.
 */
class PrivateSpaceViewModel : ViewModel() {
    private val _picDirs = MutableLiveData<ArrayList<File>>()
    val picDirs: LiveData<ArrayList<File>> = _picDirs
    private val _videoDirs = MutableLiveData<ArrayList<File>>()
    val videoDirs: LiveData<ArrayList<File>> = _videoDirs

    fun loadPicDir(context: Context) {
        loadDirs(context, MediaUtils.KEY_PRIVATE_SPACE_PIC, _picDirs)
    }

    fun loadVideoDir(context: Context) {
        loadDirs(context, MediaUtils.KEY_PRIVATE_SPACE_VIDEO, _videoDirs)
    }

    private fun loadDirs(context: Context, type: String, target: MutableLiveData<ArrayList<File>>) {
        // The context is held weakly so the background work does not keep the caller alive. If the
        // context is gone, get() is null, the !! throws inside runCatching, and the target keeps
        // its old value, just as it does when listing fails.
        val activity = WeakReference<Context>(context)
        GlobalScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                MediaUtils.getDirs(File(CommonUtil.getDir(activity.get()!!, "${MediaUtils.KEY_PRIVATE_SPACE}/$type")))
            }.onSuccess { dirs ->
                launch(Dispatchers.Main) {
                    target.value = dirs
                }
            }
        }
    }
}
