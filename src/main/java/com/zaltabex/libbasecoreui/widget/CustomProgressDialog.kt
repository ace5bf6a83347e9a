/*
 * A styled dialog holding a message above a horizontal progress bar; setProgress moves the bar
 * while the dialog is shown.
 */
package com.zaltabex.libbasecoreui.widget

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.zaltabex.libbasecoreui.R

/** A dialog with a message and a 0..100 progress bar. */
class CustomProgressDialog(context: Context, message: String, cancelable: Boolean) :
    Dialog(context, R.style.StyleBaseDialog) {

    /**
     * The horizontal style draws a determinate bar; max 100 makes progress a percentage.
     */
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }

    init {
        // 16dp in pixels, e.g. 32px at density 2.0.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.drawable.dialog_bg)
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = message })
            // The bar is 240dp wide whatever the message length, e.g. 720px at density 3.0.
            addView(progressBar, LinearLayout.LayoutParams((240 * context.resources.displayMetrics.density).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT))
        })
        // When false, back presses and outside taps leave the dialog open.
        setCancelable(cancelable)
    }

    /**
     * ProgressBar clamps values outside 0..max, so 150 shows as a full bar.
     */
    fun setProgress(progress: Int) {
        progressBar.progress = progress
    }
}
