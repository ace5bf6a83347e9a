/*
 * Prompts for a file name in a dialog that an outside tap cannot close, and routes each way out to
 * its own callback.
 */
package com.ll.module_wps_ll.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.ll.module_wps_ll.R

/**
 * Asks for a file name. The cancel button runs cancel, closing with back runs back, and confirm
 * hands a non-blank name to confirm.
 */
class WpsDialog(
    context: Context,
    private val title: String,
    private val cancel: () -> Unit,
    private val back: () -> Unit,
    private val confirm: (String) -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ll_dialog_wps)
        setCanceledOnTouchOutside(false)
        // dismiss does not fire this listener, so back runs only for the back key, never after
        // either button.
        setOnCancelListener { back() }
        findViewById<TextView>(R.id.tv_title).text = title
        val name = findViewById<EditText>(R.id.et_name)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            cancel()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Trimmed first, so "  report " becomes "report". Input of only spaces shows a toast
            // and leaves the dialog open for another try.
            val text = name.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtils.showShort("请输入文件名")
            } else {
                dismiss()
                confirm(text)
            }
        }
    }
}
