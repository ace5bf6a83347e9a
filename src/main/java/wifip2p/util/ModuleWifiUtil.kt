/*
 * Sends the user to a Wi-Fi file-transfer screen after a permission step. Both companion functions
 * build the same list of two PermissionGroup entries, one for ACCESS_FINE_LOCATION and one for
 * ACCESS_WIFI_STATE. They pass that list to AllowPermissionUseCase.requestWithPreviewDialogMulti
 * and start an activity from its trailing callback. startOldDevice leads to SendFileActivity and
 * startNewDevice to ReceiveFileActivity. The setup is copied between the two, so any change to the
 * groups must be made in both functions.
 */
package wifip2p.util

import android.Manifest
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ll.permission.AllowPermissionUseCase
import com.ll.permission.R
import com.ll.permission.data.PermissionGroup
import wifip2p.ReceiveFileActivity
import wifip2p.SendFileActivity

class ModuleWifiUtil
{
    companion object
    {
        //    老机
        /**
         * 启动发送方页面
         */
        @JvmStatic
        fun startOldDevice( activity: FragmentActivity)
        {

            //  悬浮框权限提示申请
            val data = mutableListOf<PermissionGroup>()
           // Each permission list holds a single permission string, and each list goes into its
           // own PermissionGroup together with a title, a description, an icon and a second
           // explanatory text.
           val locationPer = mutableListOf<String>()
            locationPer.add(Manifest.permission.ACCESS_FINE_LOCATION)
            val netPer = mutableListOf<String>()
            netPer.add(Manifest.permission.ACCESS_WIFI_STATE)
            data.add(
                PermissionGroup(
                "定位权限", "用于实现当前位置信息，需要访问您的定位权限，如若拒绝，将无法使用上述功能。" ,
                R.drawable.icon_orientation,
                locationPer,
                "定位权限：该功能需要定位权限才可以正常运行，用于获取您当前的位置信息。"
            )
            )


            data.add(
                PermissionGroup(
                "网络权限", "用于实现当前位置信息，需要访问您的定位权限，如若拒绝，将无法使用上述功能。" ,
                R.drawable.icon_sensor,
                netPer,
                "网络权限：该功能需要网络才可以正常运行，用于获取您当前的位置信息。"
            )
            )


            // The lambda is the last argument, so the activity start runs only when the use case
            // invokes that callback.
            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                activity, data, "444", "请开启权限", false) {

               activity.startActivity(
                   Intent(activity, SendFileActivity::class.java)
               )
            }

        }


        /**
         *   启动新机
         */
        @JvmStatic
        fun startNewDevice(activity: FragmentActivity)
        {

            //  悬浮框权限提示申请
            val data = mutableListOf<PermissionGroup>()
            val locationPer = mutableListOf<String>()
            locationPer.add(Manifest.permission.ACCESS_FINE_LOCATION)
            val netPer = mutableListOf<String>()
            netPer.add(Manifest.permission.ACCESS_WIFI_STATE)

            data.add(
                PermissionGroup(
                    "定位权限", "用于实现当前位置信息，需要访问您的定位权限，如若拒绝，将无法使用上述功能。" ,
                    R.drawable.icon_orientation,
                    locationPer,
                    "定位权限：该功能需要定位权限才可以正常运行，用于获取您当前的位置信息。"
                )
            )


            data.add(
                PermissionGroup(
                    "网络权限", "用于实现当前位置信息，需要访问您的定位权限，如若拒绝，将无法使用上述功能。" ,
                    R.drawable.icon_sensor,
                    netPer,
                    "网络权限：该功能需要网络才可以正常运行，用于获取您当前的位置信息。"
                )
            )


            // This is the same request as in startOldDevice; only the target activity in the
            // callback differs.
            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                activity, data, "444", "请开启权限", false) {

                activity.startActivity(
                    Intent(activity, ReceiveFileActivity::class.java)
                )
            }

        }
    }
}
