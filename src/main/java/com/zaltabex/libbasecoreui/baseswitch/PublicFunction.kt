package com.zaltabex.libbasecoreui.baseswitch

import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.user.UserInfoUtils

object PublicFunction {
    const val USER_OPEN_VIP_ACTIVITY = "/usermodule/route/USER_OPEN_VIP_ACTIVITY"

    /**
     * VIP check of the function at [position]: true only for a VIP user. Otherwise, with [jump],
     * it opens the VIP screen, and returns false.
     */
    @JvmStatic
    fun checkCanUsedByPosition(position: Int, jump: Boolean): Boolean {
        if (UserInfoUtils.getInstance().isVip) return true
        if (jump) ARouter.getInstance().build(USER_OPEN_VIP_ACTIVITY).navigation()
        return false
    }
}
