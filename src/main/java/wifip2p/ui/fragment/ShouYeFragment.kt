/*
 * A home tab that shows the device manufacturer, model and OS release and offers a send entry, a
 * receive entry and a tip dialog. The two transfer entries run the same sequence.
 * AdUtil.clickAdAndPay runs first, and its callback builds two permission groups, fine location
 * and Wi-Fi state. Those groups go to requestWithPreviewDialogMulti, whose callback starts
 * SendFileActivity or ReceiveFileActivity. All listeners are set in initData, while initView does
 * nothing.
 */
package wifip2p.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import com.zaltabex.libbasecoreui.utils.AdUtil
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.ll.permission.AllowPermissionUseCase
import com.ll.permission.R
import com.ll.permission.data.PermissionGroup
import com.telnotec.module_wifi.databinding.ModuleWifiFragmentShouyeBinding
import wifip2p.ReceiveFileActivity
import wifip2p.SendFileActivity
import wifip2p.dialog.TipTextDialog
import java.util.ArrayList

class ShouYeFragment: BaseViewModelFragment2<BaseViewModel2, ModuleWifiFragmentShouyeBinding>() {
    override fun createViewModel(): BaseViewModel2 {
       return BaseViewModel2()
    }

    override fun createViewBinding(): ModuleWifiFragmentShouyeBinding {
        return ModuleWifiFragmentShouyeBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {

    }

    override fun initData() {
        // These values are read straight from android.os.Build each time initData runs, with no
        // formatting.
        binding.tvPhoneName.text = Build.MANUFACTURER
        binding.tvPhoneXinghao.text = Build.MODEL
        binding.tvPhoneBanben.text = Build.VERSION.RELEASE
        binding.ivOldSend.setOnClickListener {
            // The permission request and the screen launch happen only inside the callback given
            // to clickAdAndPay, so nothing follows the tap unless that callback is invoked.
            AdUtil.clickAdAndPay(requireActivity(), 1) {
                val list = ArrayList<PermissionGroup>()

                val locationPermissions = ArrayList<String>()
                locationPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
                val wifiStatePermissions = ArrayList<String>()
                wifiStatePermissions.add(Manifest.permission.ACCESS_WIFI_STATE)
                list.add(
                    PermissionGroup(
                        "定位权限",
                        "用于实现当前位置信息，需要访问您的定位权限，如若拒绝，将无法使用上述功能。",
                        R.drawable.icon_orientation,
                        locationPermissions, "定位权限：该功能需要定位权限才可以正常运行，用于获取您当前的位置信息。"
                    )
                )
                // The groups are added in list order, location first and Wi-Fi state second, and
                // each carries its own icon and a single permission.
                list.add(
                    PermissionGroup("网络权限", "用于实现当前位置信息，需要访问您的定位权限，如若拒绝，将无法使用上述功能。",
                        R.drawable.icon_sensor, wifiStatePermissions, "网络权限：该功能需要网络才可以正常运行，用于获取您当前的位置信息。")
                )
                // The lambda runs as the request's callback; SendFileActivity is started from the
                // fragment's context.
                AllowPermissionUseCase.requestWithPreviewDialogMulti(
                    requireActivity(), list, "444", "请开启权限", false
                ) {
                    startActivity(Intent(requireContext(), SendFileActivity::class.java))
                }
            }
        }
        // This is the old-send flow copied with only the target activity changed, so any change to
        // the permission groups must be made in both handlers.
        binding.ivNewSend.setOnClickListener {
            AdUtil.clickAdAndPay(requireActivity(), 1) {
                val list = ArrayList<PermissionGroup>()

                val locationPermissions = ArrayList<String>()
                locationPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
                val wifiStatePermissions = ArrayList<String>()
                wifiStatePermissions.add(Manifest.permission.ACCESS_WIFI_STATE)
                list.add(
                    PermissionGroup(
                        "定位权限",
                        "用于实现当前位置信息，需要访问您的定位权限，如若拒绝，将无法使用上述功能。",
                        R.drawable.icon_orientation,
                        locationPermissions, "定位权限：该功能需要定位权限才可以正常运行，用于获取您当前的位置信息。"
                    )
                )
                list.add(
                    PermissionGroup("网络权限", "用于实现当前位置信息，需要访问您的定位权限，如若拒绝，将无法使用上述功能。",
                        R.drawable.icon_sensor, wifiStatePermissions, "网络权限：该功能需要网络才可以正常运行，用于获取您当前的位置信息。")
                )
                AllowPermissionUseCase.requestWithPreviewDialogMulti(
                    requireActivity(), list, "444", "请开启权限", false
                ) {
                    // ReceiveFileActivity is started without extras, unlike the WifiP2pInfo
                    // handoff done elsewhere.
                    startActivity(Intent(requireContext(), ReceiveFileActivity::class.java))
                }
            }
        }

        binding.use.setOnClickListener {
            // A new dialog is built on each tap, and both button actions are attached before show
            // so they are in place when it appears.
            val dialog = TipTextDialog(requireContext())
            dialog.setOnLeftBtnClickListener(LeftBtnAction())
            dialog.setOnRightBtnClickListener(RightBtnAction())
            dialog.show()
        }
    }
}
