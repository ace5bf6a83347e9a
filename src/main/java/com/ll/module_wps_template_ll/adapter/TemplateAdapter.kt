/*
 * Shows template files as cover-and-name cells and opens TemplateInfoActivity on a tap. As a
 * ListAdapter it diffs each submitted list, matching items by _id and rebinding those whose data
 * differs. bindGrid installs a fresh adapter with the given grid manager on every call.
 * bindStaggered creates and installs one only when the view does not already hold a
 * TemplateAdapter.
 */
package com.ll.module_wps_template_ll.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.ll.module_wps_template_ll.R
import com.ll.module_wps_template_ll.databinding.LlItemTemplatesBinding
import com.ll.module_wps_template_ll.model.Files
import com.ll.module_wps_template_ll.ui.templateinfo.TemplateInfoActivity

/**
 * Template covers at their own size; a tap opens the template's detail page.
 */
class TemplateAdapter : ListAdapter<Files, TemplateAdapter.Holder>(Diff) {

    class Holder(val binding: LlItemTemplatesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LlItemTemplatesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val file = getItem(position)
        holder.binding.apply {
            // Each bind sets the cover's height from the item, in pixels, so recycled cells never
            // keep a previous item's height.
            ivCover.layoutParams.height = file.size.height
            Glide.with(ivCover).load(file.cover).placeholder(R.drawable.ll_template_placeholder).into(ivCover)
            tvName.text = file.material_name
            root.setOnClickListener { TemplateInfoActivity.start(it.context, file) }
        }
    }

    private object Diff : DiffUtil.ItemCallback<Files>() {
        /**
         * The same _id means the same template, and full equality decides whether its cell must be
         * rebound.
         */
        override fun areItemsTheSame(oldItem: Files, newItem: Files) = oldItem._id == newItem._id
        override fun areContentsTheSame(oldItem: Files, newItem: Files) = oldItem == newItem
    }
}

fun RecyclerView.bindGrid(list: MutableList<Files>, layoutManager: GridLayoutManager) {
    this.layoutManager = layoutManager
    adapter = TemplateAdapter().also { it.submitList(list) }
}

/**
 * Two staggered columns; a second call returns the adapter the first one set.
 */
fun RecyclerView.bindStaggered(): TemplateAdapter = adapter as? TemplateAdapter ?: TemplateAdapter().also {
    // Runs only when a new adapter is made, so a reused adapter keeps whatever layout manager the
    // view already has.
    layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    adapter = it
}
