/*
 * Shows a fixed-size tip dialog with two buttons, and each button runs its optional callback and
 * then closes the dialog. Callbacks are read at click time, so the setters work any time before a
 * tap.
 */
package wifip2p.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.telnotec.module_wifi.R
import com.telnotec.module_wifi.databinding.ModuleWifiDialogTipBinding

class TipTextDialog(context: Context) : Dialog(context, R.style.PickNumDialog) {

        private val binding: ModuleWifiDialogTipBinding by lazy {
            ModuleWifiDialogTipBinding.inflate(layoutInflater)
        }

        private var onLeftBtnClickListener: (() -> Unit)? = null
        private var onRightBtnClickListener: (() -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(binding.root)
            // Sets the window to dp2px(292) by dp2px(424) after the content view is set.
            window?.attributes?.let {
                it.width = context.dp2px(292)
                it.height = context.dp2px(424)
                window?.attributes = it
            }
            // Touching outside does not close the dialog, but the back key still can, and then
            // neither callback runs.
            setCanceledOnTouchOutside(false)

            binding.btnLeft.setOnClickListener {
               onLeftBtnClickListener?.invoke()
                dismiss()
            }
            // The tvQuxiao view, not a right button, triggers the right-hand callback.
            binding.tvQuxiao.setOnClickListener {
                onRightBtnClickListener?.invoke()
                dismiss()
            }
        }

        fun setOnLeftBtnClickListener(onLeftBtnClickListener: () -> Unit) {
            this.onLeftBtnClickListener = onLeftBtnClickListener
        }

        fun setOnRightBtnClickListener(onRightBtnClickListener: () -> Unit) {
            this.onRightBtnClickListener = onRightBtnClickListener
        }
    }
