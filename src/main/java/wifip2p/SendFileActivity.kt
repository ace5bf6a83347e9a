/*
 * Drives the sending phone's Wi-Fi P2P session. A broadcast receiver, registered in initView,
 * turns the system's peer, own-device and connection broadcasts into the status texts and the peer
 * list, and tapping a row calls connect with that device. The peers list is shared: the receiver
 * refills it and DeviceAdapter reads it on every bind. wifiP2pInfo holds the connection only while
 * a group is formed; the first change from unconnected to connected opens OldSendActivity through
 * chooseFile, and the choose-file button can open it again. manager and channel are set in
 * initView before discover runs, and the receiver is unregistered in onDestroy.
 */
package wifip2p

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.provider.Settings
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnotec.module_wifi.databinding.ModuleWifiActivitySendFileBinding
import com.telnotec.module_wifi.databinding.ModuleWifiItemDeviceBinding
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import wifip2p.device.WifiP2pRadio
import wifip2p.dialog.LoadingDialog
import wifip2p.ui.activity.OldSendActivity

/**
 * The old phone's side: finds the phones nearby over Wi-Fi P2P, connects to the one tapped and, once the group is
 * formed, opens OldSendActivity with the connection's WifiP2pInfo to choose what to send.
 */
class SendFileActivity : BaseViewModelActivity2<BaseViewModel2, ModuleWifiActivitySendFileBinding>() {
    /**
     * Set in initView before any button, discover or connect call uses it; lateinit throws if it
     * is read earlier.
     */
    private lateinit var manager: WifiP2pManager
    /**
     * The channel every WifiP2pManager call here passes, created once against the main looper, so
     * the listeners' callbacks run on the main thread.
     */
    private lateinit var channel: WifiP2pManager.Channel
    /**
     * Refilled in place on each peers-changed broadcast; DeviceAdapter reads it by position, so
     * every change must be followed by notifyDataSetChanged.
     */
    private val peers = ArrayList<WifiP2pDevice>()
    /**
     * Non-null only while a P2P group is formed; chooseFile refuses to open OldSendActivity while
     * it is null.
     */
    private var wifiP2pInfo: WifiP2pInfo? = null
    /**
     * The dialog of the latest connect attempt, dismissed by the next connection broadcast, by a
     * connect failure or in onDestroy.
     */
    private var loading: LoadingDialog? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION -> {
                    // A missing extra or list leaves peers empty after the clear, so the status
                    // then says no device was found.
                    val list = intent.getParcelableExtra<WifiP2pDeviceList>(WifiP2pManager.EXTRA_P2P_DEVICE_LIST)
                    peers.clear()
                    list?.deviceList?.let { peers.addAll(it) }
                    binding.rvDeviceList.adapter?.notifyDataSetChanged()
                    // For example, 3 peers give the text with the count 3 and a prompt to tap one
                    // to connect.
                    binding.tvStatus.text = if (peers.isEmpty()) "未发现设备" else "发现 ${peers.size} 台设备，点选连接"
                }
                WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION -> {
                    // Without the device extra the broadcast is ignored and the previous
                    // own-device texts stay.
                    val device = intent.getParcelableExtra<WifiP2pDevice>(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE) ?: return
                    binding.tvMyDeviceName.text = device.deviceName
                    binding.tvMyDeviceAddress.text = device.deviceAddress
                    binding.tvMyDeviceStatus.text = statusText(device.status)
                }
                WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION -> {
                    val info = intent.getParcelableExtra<WifiP2pInfo>(WifiP2pManager.EXTRA_WIFI_P2P_INFO)
                    // Read before the update so the block can tell a fresh connection from a
                    // repeated broadcast while already connected.
                    val wasConnected = wifiP2pInfo != null
                    // Info whose group is not formed counts as disconnected, the same as no info
                    // at all.
                    wifiP2pInfo = info?.takeIf { it.groupFormed }
                    // Any connection change ends the connecting wait, whether it connected or not.
                    loading?.dismiss()
                    binding.tvStatus.text = if (wifiP2pInfo != null) "已连接" else "未连接"
                    // Only the step from unconnected to connected opens the file chooser: null
                    // then formed opens it, formed then formed does nothing.
                    if (!wasConnected && wifiP2pInfo != null) chooseFile()
                }
            }
        }
    }

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ModuleWifiActivitySendFileBinding {
        return ModuleWifiActivitySendFileBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // manager and channel must exist before the receiver and the click listeners below can use
        // them.
        manager = getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
        channel = manager.initialize(this, mainLooper, null)
        val filter = IntentFilter().apply {
            addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
            addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
            addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
        }
        // RECEIVER_NOT_EXPORTED keeps other apps from sending to this receiver while the system's
        // broadcasts still arrive.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

        binding.rvDeviceList.layoutManager = LinearLayoutManager(this)
        // The adapter reads peers directly, so it shows whatever the last peers broadcast left
        // there.
        binding.rvDeviceList.adapter = DeviceAdapter()
        binding.btnSelect.setOnClickListener { discover() }
        binding.btnWifiOff.setOnClickListener { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }
        binding.btnChooseFile.setOnClickListener { chooseFile() }
        // On success wifiP2pInfo is cleared here, so chooseFile refuses until a new group forms;
        // on failure the reason code is shown.
        binding.btnDisconnect.setOnClickListener {
            manager.removeGroup(channel, object : WifiP2pManager.ActionListener {
                override fun onSuccess() {
                    wifiP2pInfo = null
                    binding.tvStatus.text = "已断开"
                }

                override fun onFailure(reason: Int) {
                    binding.tvStatus.text = "断开失败（$reason）"
                }
            })
        }
        // Searching starts as soon as the screen opens; the search button calls the same method
        // again.
        discover()
    }

    override fun onDestroy() {
        unregisterReceiver(receiver)
        loading?.dismiss()
        super.onDestroy()
    }

    private fun discover() {
        binding.tvStatus.text = "正在搜索设备…"
        // Success changes nothing here because found devices arrive later through the
        // peers-changed broadcast; only failures are shown.
        WifiP2pRadio.discoverPeers(this, manager, channel, object : WifiP2pManager.ActionListener {
            override fun onSuccess() {}

            override fun onFailure(reason: Int) {
                binding.tvStatus.text = "搜索失败（$reason），请打开WLAN"
            }
        })
    }

    private fun connect(device: WifiP2pDevice) {
        // The receiving phone has made the group; this one joins it, so the other is the owner the files go to.
        val config = WifiP2pConfig().apply {
            deviceAddress = device.deviceAddress
            // 0 is the lowest value on the 0–15 owner-intent scale, so the other device becomes
            // owner and groupOwnerAddress points at it.
            groupOwnerIntent = 0
        }
        // Replaces any earlier dialog reference; this one is dismissed by the connection broadcast
        // or by the failure callback below.
        loading = LoadingDialog(this).apply {
            setHint("正在连接 ${device.deviceName}")
            show()
        }
        // Success only means the request was accepted; the connected state arrives later as a
        // connection-changed broadcast.
        WifiP2pRadio.connect(this, manager, channel, config, object : WifiP2pManager.ActionListener {
            override fun onSuccess() {}

            override fun onFailure(reason: Int) {
                loading?.dismiss()
                binding.tvStatus.text = "连接失败（$reason）"
            }
        })
    }

    private fun chooseFile() {
        // Copied into a local so the null check and the extra see the same value.
        val info = wifiP2pInfo
        if (info == null) {
            Toast.makeText(this, "请先连接新手机", Toast.LENGTH_SHORT).show()
            return
        }
        // The info travels as a Parcelable extra under the key wifiP2pInfo, the same key
        // MailListActivity reads.
        startActivity(Intent(this, OldSendActivity::class.java).putExtra("wifiP2pInfo", info))
    }

    /**
     * Maps the WifiP2pDevice status constants to labels; UNAVAILABLE and any other value fall to
     * the last label.
     */
    private fun statusText(status: Int) = when (status) {
        WifiP2pDevice.CONNECTED -> "已连接"
        WifiP2pDevice.INVITED -> "已邀请"
        WifiP2pDevice.FAILED -> "失败"
        WifiP2pDevice.AVAILABLE -> "可连接"
        else -> "不可用"
    }

    private class DeviceHolder(val binding: ModuleWifiItemDeviceBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class DeviceAdapter : RecyclerView.Adapter<DeviceHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DeviceHolder(ModuleWifiItemDeviceBinding.inflate(layoutInflater, parent, false))

        /**
         * Sized from the shared peers list, so it changes only after the receiver's
         * notifyDataSetChanged.
         */
        override fun getItemCount() = peers.size

        override fun onBindViewHolder(holder: DeviceHolder, position: Int) {
            val device = peers[position]
            holder.binding.tvDeviceName.text = device.deviceName
            holder.binding.tvDeviceAddress.text = device.deviceAddress
            holder.binding.tvDeviceDetails.text = statusText(device.status)
            // The listener captures the device bound to this row, so a tap connects to that
            // device.
            holder.itemView.setOnClickListener { connect(device) }
        }
    }
}
