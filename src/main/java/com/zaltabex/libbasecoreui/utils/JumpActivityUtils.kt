/*
 * Starts the given activity class from an activity, with no extras or flags.
 */
package com.zaltabex.libbasecoreui.utils

import android.app.Activity
import android.content.Intent

object JumpActivityUtils {

    @JvmStatic
    fun goNormalActivity(activity: Activity, cls: Class<*>) {
        activity.startActivity(Intent(activity, cls))
    }
}
