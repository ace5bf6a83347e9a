package wifip2p.device

import android.content.Context
import android.content.Intent
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.Build
import java.net.InetAddress

/**
 * Stand-in for the Wi-Fi P2P radio and the phone nearby, which the host has not: its WifiP2pManager answers
 * initialize, connect, createGroup and removeGroup, but finds no peer and forms no group. This plays the system's
 * part for the two calls that need one, with the broadcasts the system would send: discovering finds one phone,
 * "新手机"; connecting forms the group, whose owner address is the setting `wifip2p.groupOwnerAddress` (this
 * machine, where the receiving side listens). On a phone these are WifiP2pManager.discoverPeers and connect.
 */
object WifiP2pRadio {
    const val GROUP_OWNER_ADDRESS = "wifip2p.groupOwnerAddress"

    fun discoverPeers(context: Context, manager: WifiP2pManager, channel: WifiP2pManager.Channel, listener: WifiP2pManager.ActionListener) {
        listener.onSuccess()
        thisDevice(context, WifiP2pDevice.AVAILABLE)
        val peer = device("新手机", "02:00:00:00:00:02", WifiP2pDevice.AVAILABLE)
        context.sendBroadcast(Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
            .putExtra(WifiP2pManager.EXTRA_P2P_DEVICE_LIST, WifiP2pDeviceList(arrayListOf(peer))))
    }

    fun connect(context: Context, manager: WifiP2pManager, channel: WifiP2pManager.Channel, config: WifiP2pConfig, listener: WifiP2pManager.ActionListener) {
        val owner = System.getProperty(GROUP_OWNER_ADDRESS)
        if (owner == null) {
            listener.onFailure(WifiP2pManager.ERROR)
            return
        }
        manager.connect(channel, config, object : WifiP2pManager.ActionListener {
            override fun onSuccess() {
                listener.onSuccess()
                thisDevice(context, WifiP2pDevice.CONNECTED)
                val info = WifiP2pInfo().apply {
                    groupFormed = true
                    isGroupOwner = false
                    groupOwnerAddress = InetAddress.getByName(owner)
                }
                context.sendBroadcast(Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
                    .putExtra(WifiP2pManager.EXTRA_WIFI_P2P_INFO, info))
            }

            override fun onFailure(reason: Int) = listener.onFailure(reason)
        })
    }

    private fun thisDevice(context: Context, status: Int) {
        context.sendBroadcast(Intent(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
            .putExtra(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE, device(Build.MODEL, "02:00:00:00:00:01", status)))
    }

    private fun device(name: String, address: String, status: Int) = WifiP2pDevice().apply {
        deviceName = name
        deviceAddress = address
        this.status = status
    }
}
