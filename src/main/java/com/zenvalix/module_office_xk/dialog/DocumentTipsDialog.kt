package com.zenvalix.module_office_xk.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager

import com.blankj.utilcode.util.ConvertUtils
import com.zaltabex.libbasecoreui.R
import com.ll.module_wps_ll.parentFile
import com.zenvalix.module_office_xk.databinding.DialogDocumentTipsBinding

class DocumentTipsDialog(context: Context) : Dialog(
    context, R.style.StyleBaseDialog
) {

    private val binding by lazy { DialogDocumentTipsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // window is non-null for a Dialog by the time onCreate runs.
        window!!.attributes.run {
            width = WindowManager.LayoutParams.MATCH_PARENT

            // 设置窗口在屏幕中方向
            gravity = Gravity.CENTER_HORIZONTAL

            // Writing the attributes back is what applies them; editing the returned object alone
            // does not update the window.
            window!!.attributes = this
        }
        // margin
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // A 50dp inset on each side is combined with the MATCH_PARENT width, so the card spans the
        // screen minus 100dp in total.
        val margin = ConvertUtils.dp2px(50f)
        layoutParams.marginStart = margin
        layoutParams.marginEnd = margin
        binding.root.layoutParams = layoutParams
        setCanceledOnTouchOutside(true)
        // Shows the path of the shared parentFile folder.
        binding.tvOutPath.text = parentFile.path
        binding.btnConfirm.setOnClickListener {
            // cancel() also runs any cancel listener, which a plain dismiss() would not.
            cancel()
        }
    }

}
