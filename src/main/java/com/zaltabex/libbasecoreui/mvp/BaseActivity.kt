/*
 * Gives activities one reusable loading dialog that cannot be cancelled and is dismissed when the
 * activity is destroyed.
 */
package com.zaltabex.libbasecoreui.mvp

import android.app.Dialog
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.zaltabex.libbasecoreui.R

open class BaseActivity : AppCompatActivity() {
    private var loadingDialog: Dialog? = null

    /** Shows a spinning loading dialog that the user cannot dismiss. */
    fun showLoadingDialog() {
        // Built on first use and then cached, so repeated calls reuse one dialog; the isShowing
        // check keeps it from being shown twice.
        val dialog = loadingDialog ?: Dialog(this, R.style.StyleBaseDialog).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
        }.also { loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        hideLoadingDialog()
        super.onDestroy()
    }
}
