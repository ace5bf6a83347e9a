package com.zaltabex.libbasecoreui.utils

import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

/**
 * Stand-in for the ad SDK gate (ads are an outside service): it shows no ad, grants no VIP and
 * lets the guarded action run.
 */
object AdUtil {
    private const val TAG = "AdUtil"

    @JvmStatic
    fun clickAdAndPay(activity: FragmentActivity, position: Int, action: () -> Unit) {
        Log.d(TAG, "clickAdAndPay($position): no ad")
        action()
    }

    @JvmStatic
    fun clickAdAndPayWithIncentiveMode(activity: FragmentActivity, position: Int, mode: Int, action: () -> Unit) {
        Log.d(TAG, "clickAdAndPayWithIncentiveMode($position, $mode): no ad")
        action()
    }

    @JvmStatic
    fun showInformationAd(activity: FragmentActivity, container: ViewGroup, tag: String) {
        Log.d(TAG, "showInformationAd($tag): no ad")
    }
}
