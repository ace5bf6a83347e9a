/*
 * Holds the template list in a plain RecyclerView adapter. setList swaps in a new list and redraws
 * every row without diffing. Each bind loads the cover through Glide with a placeholder and sets
 * the title.
 */
package com.ll.module_wps_template_ll.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ll.module_wps_template_ll.R
import com.ll.module_wps_template_ll.databinding.LlItemTemplateinfosBinding
import com.ll.module_wps_template_ll.model.Files
import com.ll.module_wps_template_ll.ui.templateinfo.TemplateInfoActivity

/**
 * The template home's list; a tap opens the template's detail page.
 */
class TemplateInfoAdapter(private val context: Context) : RecyclerView.Adapter<TemplateInfoAdapter.Holder>() {

    /**
     * Starts empty, so no rows show until setList is called.
     */
    private var list: List<Files> = emptyList()

    class Holder(val binding: LlItemTemplateinfosBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<Files>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LlItemTemplateinfosBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // position comes from RecyclerView and stays below list.size, which getItemCount reports.
        val file = list[position]
        holder.binding.apply {
            Glide.with(context).load(file.cover).placeholder(R.drawable.ll_template_placeholder).into(ivTemplateView)
            tvTitle.text = file.material_name
            // Opens the page with the adapter's context rather than the clicked view's.
            root.setOnClickListener { TemplateInfoActivity.start(context, file) }
        }
    }
}
