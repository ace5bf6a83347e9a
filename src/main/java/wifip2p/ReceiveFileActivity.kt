/*
 * Creating the group starts a single FileReceiver on the receive folder, and removing the group or
 * destroying the activity closes it; a non-null fileReceiver marks that receiving is on. Receiver
 * callbacks switch to the UI thread and all go through log.
 */
package wifip2p

import android.content.Context
import android.graphics.BitmapFactory
import android.net.wifi.p2p.WifiP2pManager
import com.telnotec.module_wifi.databinding.ModuleWifiActivityReceiveFileBinding
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import wifip2p.transfer.FileReceiver
import java.io.File
import java.io.IOException
import java.net.URLConnection

/**
 * The new phone's side: creates a Wi-Fi P2P group (this phone is its owner, so the sender connects to its address)
 * and, while the group stands, receives files into the receive folder, listing each in the log and showing the last
 * image. Removing the group stops it.
 */
class ReceiveFileActivity : BaseViewModelActivity2<BaseViewModel2, ModuleWifiActivityReceiveFileBinding>(),
    FileReceiver.Listener {
    private lateinit var manager: WifiP2pManager
    private lateinit var channel: WifiP2pManager.Channel
    private var fileReceiver: FileReceiver? = null
    private val log = StringBuilder()

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ModuleWifiActivityReceiveFileBinding {
        return ModuleWifiActivityReceiveFileBinding.inflate(layoutInflater)
    }

    override fun initView() {
        manager = getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
        channel = manager.initialize(this, mainLooper, null)
        binding.btnCreateGroup.setOnClickListener {
            manager.createGroup(channel, object : WifiP2pManager.ActionListener {
                override fun onSuccess() = startReceiving()

                override fun onFailure(reason: Int) = log("创建群组失败（$reason）")
            })
        }
        binding.btnRemoveGroup.setOnClickListener {
            // The receiver is closed before group removal is even attempted, so receiving stops
            // whether or not the removal succeeds.
            stopReceiving()
            manager.removeGroup(channel, object : WifiP2pManager.ActionListener {
                override fun onSuccess() = log("群组已移除，停止接收")

                override fun onFailure(reason: Int) = log("移除群组失败（$reason）")
            })
        }
    }

    override fun onDestroy() {
        // A non-null receiver means the group was created here, so the group is removed too, with
        // no callback because the activity is going away.
        if (fileReceiver != null) {
            stopReceiving()
            manager.removeGroup(channel, null)
        }
        super.onDestroy()
    }

    private fun startReceiving() {
        // Guards against a second receiver when the group is created again while one is running.
        if (fileReceiver != null) return
        val dir = getExternalFilesDir("receive") ?: File(filesDir, "receive")
        try {
            // If the constructor or start throws, the assignment never happens, so fileReceiver
            // stays null and a later group creation can retry.
            fileReceiver = FileReceiver(dir, this).apply { start() }
            log("群组已创建，等待接收…")
        } catch (e: IOException) {
            log("无法开始接收：${e.message}")
        }
    }

    private fun stopReceiving() {
        fileReceiver?.close()
        fileReceiver = null
    }

    /**
     * A progress line replaces the previous one: with one finished line kept, progress at 50% and
     * then at 60% each show alone below it, and only non-progress lines are appended for good.
     */
    private fun log(line: String, progress: Boolean = false) {
        if (!progress) log.append(line).append('\n')
        binding.tvLog.text = if (progress) "$log$line" else log.toString()
    }

    override fun onProgress(name: String, percent: Int) = runOnUiThread { log("正在接收 $name  $percent%", true) }

    override fun onReceived(file: File) = runOnUiThread {
        log("已接收：${file.name}（${file.length()} 字节）")
        // The type is guessed from the file name's extension alone: "a.jpg" gives image/jpeg and
        // is shown, while an unknown extension gives null and the image is left as it is.
        if (URLConnection.guessContentTypeFromName(file.name)?.startsWith("image/") == true) {
            binding.ivImage.setImageBitmap(BitmapFactory.decodeFile(file.path))
        }
    }

    override fun onRejected(name: String, reason: String) = runOnUiThread { log("已拒收：$name，$reason") }
}
