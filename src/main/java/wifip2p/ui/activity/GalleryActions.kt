package wifip2p.ui.activity

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import wifip2p.transfer.sendItem
import wifip2p.transfer.sendToPeer

/** Picks photos from the gallery and sends them to the connected phone. */
class PhotoGalleryAction(private val activity: OldSendActivity) : () -> Unit {
    override fun invoke() = pickAndSend(activity, "image/*")
}

/** Picks videos from the gallery and sends them to the connected phone. */
class VideoGalleryAction(private val activity: OldSendActivity) : () -> Unit {
    override fun invoke() = pickAndSend(activity, "video/*")
}

private fun pickAndSend(activity: OldSendActivity, type: String) {
    lateinit var launcher: ActivityResultLauncher<String>
    launcher = activity.activityResultRegistry.register("pick $type", ActivityResultContracts.GetMultipleContents()) { uris ->
        launcher.unregister()
        activity.sendToPeer(activity.wifiP2pInfo, uris.map { activity.sendItem(it) })
    }
    launcher.launch(type)
}
