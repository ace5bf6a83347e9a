/*
 * Bottom-sheet menu for creating a new Word, Excel or PPT document, with an optional grid of
 * remote templates. onCreate sets the content view, then initView wires the create buttons, each
 * of which logs an analytics event before calling createFile. initData then picks a template id,
 * collects its list on the IO dispatcher and switches to Main to fill the grid and the "more"
 * link. The lazy binding is first inflated in onCreate.
 */
package com.zenvalix.module_office_xk.dialog

import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import androidx.lifecycle.lifecycleScope
import com.zaltabex.lib_statistics.UmEventUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ll.module_office_ll.type.Type
import com.ll.module_wps_ll.R
import com.ll.module_wps_ll.createFile
import com.ll.module_wps_template_ll.adapter.bindGrid
import com.ll.module_wps_template_ll.data.remote.RemoteRepository
import com.ll.module_wps_template_ll.ui.childtemplate.ChildTemplateActivity
import com.zenvalix.module_office_xk.databinding.DialogCreateFileBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateDialog(context: Context) :
    BottomSheetDialog(context, R.style.WpsBottomSheetDialogStyle) {
    /**
     * Inflated on first access, which is setContentView in onCreate.
     */
    private val binding by lazy { DialogCreateFileBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        window?.apply {
            setWindowAnimations(R.style.dialogWindowAnim)
        }
        this.initView()
        this.initData()
    }

    private fun initData() {
        // An empty id means no template preview is loaded
        val templateId = listOf(
            "62a0765e83890c5b4fb7d0f7",
            "62a0766883890c5b4fb7d100",
            "62a0767783890c5b4fb7d109",
            ""
        ).random()
        // Picks one of four entries uniformly, so the preview can differ each time the dialog is
        // created.
        if (templateId!= ""){
            // Cancelled with the dialog's lifecycle when it is dismissed.
            lifecycleScope.launch(Dispatchers.IO) {
                RemoteRepository.getTemplateList(templateId).collect{
                    // RecyclerView and listener updates must run on the main thread, hence the
                    // switch back from IO.
                    withContext(Dispatchers.Main) {
                        // An empty list leaves the grid empty and the "more" link without a
                        // listener.
                        if (it.list.isNotEmpty()) {
                            // Re-set on every emission, so the link opens the most recently
                            // received list.
                            binding.tvMore.setOnClickListener { _ ->
                                ChildTemplateActivity.start(context,it)
                            }
                            // Proportion 5 selects a two-column layout. With 10 such items,
                            // take(4) gives a 2x2 grid; with any other proportion, take(6) gives
                            // two rows of three.
                            val isVertical = it.list[0].proportion == 5
                            binding.rvTemplate.bindGrid(
                                it.list.take(if (isVertical) 4 else 6).toMutableList(),
                                GridLayoutManager(context,
                                    if (isVertical) 2 else 3)
                            )
                        }
                    }
                }
            }
        }

    }

    private fun initView() {
        binding.tvWord.setOnClickListener {
            UmEventUtils.onEvent("plus_newword")
            context.createFile(Type.Word)
        }
        binding.tvExcel.setOnClickListener {
            UmEventUtils.onEvent("plus_newexecl")
            context.createFile(Type.Excel)
        }
        binding.tvPpt.setOnClickListener {
            UmEventUtils.onEvent("plus_newppt")
            context.createFile(Type.PPT)
        }
        binding.tvMake.setOnClickListener {
            UmEventUtils.onEvent("plus_newresume")
        }
    }
}
