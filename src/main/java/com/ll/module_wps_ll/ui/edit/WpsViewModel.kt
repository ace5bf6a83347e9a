package com.ll.module_wps_ll.ui.edit

import com.blankj.utilcode.util.GsonUtils
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.constants.SwitchConfig

private fun useOnlyOffice(): Boolean {
    return try {
        val customList = SwitchKeyUtils.getCustomList()
        val s = customList.firstOrNull { it.title == "office_change_new" }?.content
        val officeChangeNew = GsonUtils.fromJson(s ?: "", OfficeChangeNew::class.java)
        val mode = when {
            // The first matching channel check wins, and this channel reads the OTHER field.
            SwitchConfig.isHonorChannel() -> officeChangeNew.OTHER
            SwitchConfig.isHuaWeiChannel() -> officeChangeNew.HUAWEI
            SwitchConfig.isOppoChannel() -> officeChangeNew.OPPO
            SwitchConfig.isVivoChannel() -> officeChangeNew.VIVO
            SwitchConfig.isXiaoMiChannel() -> officeChangeNew.XIAOMI
            SwitchConfig.isYybChannel() -> officeChangeNew.YYB
            SwitchConfig.isOtherChannel() -> officeChangeNew.OTHER
            else -> "1"
        }
        // Only the exact value "2" returns true; null, "1" or any other value returns false.
        mode == "2"
    } catch (e: Exception) {
        // Any exception while reading or parsing the switch falls back to false.
        false
    }
}
