package com.zaltabex.libbasecoreui.utils

import android.app.Activity
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat

object MyStatusBarUtils {

    /**
     * Colours the status bar; a transparent colour lets the content draw under it. The icons turn
     * dark on a light colour.
     */
    @JvmStatic
    fun setStatusBar(activity: Activity, color: String) {
        val parsed = Color.parseColor(color)
        apply(activity, parsed, Color.alpha(parsed) != 0 && ColorUtils.calculateLuminance(parsed) > 0.5)
    }

    /** Like [setStatusBar], with dark icons for a white (light) page behind the bar. */
    @JvmStatic
    fun setStatusBarWhite(activity: Activity, color: String) {
        apply(activity, Color.parseColor(color), true)
    }

    private fun apply(activity: Activity, color: Int, darkIcons: Boolean) {
        val window = activity.window
        window.statusBarColor = color
        WindowCompat.setDecorFitsSystemWindows(window, Color.alpha(color) == 255)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = darkIcons
    }
}
