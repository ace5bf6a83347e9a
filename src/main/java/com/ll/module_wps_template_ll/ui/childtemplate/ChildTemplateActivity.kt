/*
 * Shows one category's templates in a grid. The whole category arrives as a Serializable extra
 * from start, so no request is made here.
 */
package com.ll.module_wps_template_ll.ui.childtemplate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.zaltabex.libbasecoreui.mvp.BaseActivity
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.ll.module_wps_template_ll.adapter.bindGrid
import com.ll.module_wps_template_ll.databinding.LlActivityChildTemplateBinding
import com.ll.module_wps_template_ll.model.TemplateInfoModel

/**
 * All templates of one category, in the grid the create dialog previews.
 */
class ChildTemplateActivity : BaseActivity() {

    /**
     * Inflated lazily on first use, which is the setContentView call.
     */
    private val binding by lazy { LlActivityChildTemplateBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF")
        // The extra must be present and must be a TemplateInfoModel.Data. A missing extra fails
        // the non-null cast and crashes onCreate.
        val category = intent.getSerializableExtra(CATEGORY) as TemplateInfoModel.Data
        binding.actionBar.setTitle(category.category_name)
        // Portrait covers (proportion 5) two a row, landscape three, as in the create dialog.
        val isVertical = category.list.firstOrNull()?.proportion == 5
        // Only the first template's proportion counts, and an empty list gives three columns.
        // bindGrid gets a mutable copy, not the category's own list.
        binding.rvTemplate.bindGrid(category.list.toMutableList(), GridLayoutManager(this, if (isVertical) 2 else 3))
    }

    companion object {
        private const val CATEGORY = "CATEGORY"

        @JvmStatic
        fun start(context: Context, category: TemplateInfoModel.Data) {
            context.startActivity(Intent(context, ChildTemplateActivity::class.java).putExtra(CATEGORY, category))
        }
    }
}
