/*
 * Binds each preview URL to a banner page, loading it through Glide with the placeholder drawable
 * until it arrives. showLarge builds a new full-screen, title-less dialog on each tap, and a tap
 * anywhere on its root dismisses it.
 */
package com.ll.module_wps_template_ll.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ll.module_wps_template_ll.R
import com.ll.module_wps_template_ll.databinding.LlDialogBannerImgBinding
import com.ll.module_wps_template_ll.databinding.LlItemTemplateBannerBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * A template's preview images with "n/total"; the enlarge button shows one full screen.
 */
class TemplateBannerAdapter(private val context: Context, previews: List<String>) :
    BannerAdapter<String, TemplateBannerAdapter.Holder>(previews) {

    class Holder(val binding: LlItemTemplateBannerBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflated with the adapter's context rather than the parent's.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
        Holder(LlItemTemplateBannerBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindView(holder: Holder, data: String, position: Int, size: Int) {
        holder.binding.apply {
            Glide.with(context).load(data).placeholder(R.drawable.ll_template_placeholder).into(ivPreview)
            // position is zero-based, so the first of five pages reads "1/5".
            tvCount.text = "${position + 1}/$size"
            // The listener is set again on every bind, so the button always enlarges the page's
            // current URL.
            ivEnlarge.setOnClickListener { showLarge(data) }
        }
    }

    private fun showLarge(url: String) {
        // A new dialog each time; nothing keeps a reference after dismissal.
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val binding = LlDialogBannerImgBinding.inflate(LayoutInflater.from(context))
        Glide.with(context).load(url).into(binding.ivPreview)
        binding.root.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(binding.root)
        dialog.show()
    }
}
