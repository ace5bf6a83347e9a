/*
 * Shows a bottom sheet with a file's name, size, creation time and optional cover image, and runs
 * the caller's delete, share or rename callback before closing. The copy entry is always hidden,
 * and for remote files the rename entry gets a different label.
 */
package com.ll.module_wps_ll.dialog

import android.content.Context
import android.os.Bundle
import com.zaltabex.libbasecoreui.recycler.hide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ll.module_wps_ll.R
import com.ll.module_wps_ll.databinding.LlDialogMoreBinding

class MoreDialog(
    context: Context,
    private val name: String,
    private val size: String,
    private val time: String,
    private val isRemote:Boolean = false,
    private val delete:()->Unit,
    private val share:(()->Unit)? = null,
    private val rename:(()->Unit)? = null,
    private val move:(()->Unit)? = null,
    private val cover:Int? = null
) : BottomSheetDialog(context, R.style.WpsBottomSheetDialogStyle) {

    /**
     * Inflated lazily on first access, which happens when onCreate sets the content view.
     */
    private val binding: LlDialogMoreBinding by lazy {
        LlDialogMoreBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        binding.tvCopy.hide()
        // For remote files only the label changes; tapping the entry still calls rename.
        if(isRemote)binding.tvRename.text = "导出"
        binding.tvTitle.text = name
        binding.tvSize.text = "文件大小："+size
        binding.tvTime.text = "创建时间："+time
        cover?.let {
            binding.ivCover.setImageResource(it)
        }
        // Each action dismisses the sheet after its callback. Share and rename still dismiss when
        // no callback was supplied.
        binding.tvDelete.setOnClickListener{
            delete()
            this.dismiss()
        }
        binding.tvShare.setOnClickListener {
            share?.invoke()
            this.dismiss()
        }

        binding.tvRename.setOnClickListener {
           rename?.invoke()
            this.dismiss()
        }
    }
}
