package wifip2p.transfer

import android.content.Context
import android.net.Uri
import android.net.wifi.p2p.WifiP2pInfo
import android.provider.OpenableColumns
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wifip2p.dialog.LoadingDialog

/** Sends [items] to the group owner of [info] off the main thread, the loading dialog showing the progress. */
fun FragmentActivity.sendToPeer(info: WifiP2pInfo?, items: List<SendItem>) {
    val host = info?.groupOwnerAddress
    if (info == null || !info.groupFormed || host == null) {
        Toast.makeText(this, "请先连接新手机", Toast.LENGTH_SHORT).show()
        return
    }
    if (items.isEmpty()) return
    val dialog = LoadingDialog(this)
    dialog.setHint("正在发送…")
    dialog.show()
    lifecycleScope.launch {
        val result = withContext(Dispatchers.IO) {
            runCatching {
                FileSender(host).send(items) { index, percent ->
                    runOnUiThread { dialog.setHint("正在发送 ${index + 1}/${items.size}  $percent%") }
                }
            }
        }
        dialog.dismiss()
        val text = result.fold({ "已发送 $it/${items.size} 个文件" }, { "发送失败：${it.message}" })
        Toast.makeText(this@sendToPeer, text, Toast.LENGTH_SHORT).show()
    }
}

/** A picked file: its display name (the last path segment where the provider gives none) and its bytes. */
fun Context.sendItem(uri: Uri): SendItem {
    val name = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        if (it.moveToFirst()) it.getString(0) else null
    } ?: uri.lastPathSegment ?: "file"
    return SendItem(name) { contentResolver.openInputStream(uri)!! }
}
