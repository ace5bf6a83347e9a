/*
 * Shows a two-button confirmation dialog with the given text, and each button runs its callback
 * before dismissing.
 */
package com.ll.module_wps_ll.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.ll.module_wps_ll.R

/**
 * Asks to confirm a message: cancel runs clickCancel (if given), confirm runs clickConfirm; both
 * close the dialog.
 */
class SelectDialog(
    context: Context,
    private val content: String,
    private val clickCancel: (() -> Unit)? = null,
    private val clickConfirm: () -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ll_dialog_select)
        findViewById<TextView>(R.id.tv_content).text = content
        // A null clickCancel just dismisses. The back key closes the dialog without running
        // clickCancel, since no cancel listener is set.
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            clickCancel?.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            clickConfirm()
            dismiss()
        }
    }
}
