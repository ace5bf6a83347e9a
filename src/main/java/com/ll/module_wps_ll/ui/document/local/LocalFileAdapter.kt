/*
 * Shows document entries in a RecyclerView with name, size, modification time, cover and a
 * favorite icon. Like and more taps go out through the two callback properties for the host to
 * handle. A tap on the row logs an event and opens the file in the local or remote editor, chosen
 * by the model's type.
 */
package com.ll.module_wps_ll.ui.document.local

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zaltabex.lib_statistics.UmEventUtils
import com.ll.module_wps_ll.R
import com.ll.module_wps_ll.databinding.LlItemLocalBinding
import com.ll.module_wps_ll.editLocalFile
import com.ll.module_wps_ll.editRemoteFile
import com.ll.module_wps_ll.model.DocumentDataModel

class LocalFileAdapter(private val context: Context) :
    RecyclerView.Adapter<LocalFileAdapter.LocalFileViewHolder>() {

    /**
     * setList replaces it with a copy, so later changes to the caller's list do not reach the
     * adapter without another setList.
     */
    private var _list = mutableListOf<DocumentDataModel>()
    var likeListener: ((documentDataModel: DocumentDataModel) -> Unit)? = null
    var moreListener: ((documentDataModel: DocumentDataModel) -> Unit)? = null

    fun setList(list: List<DocumentDataModel>) {
        this._list = list.toMutableList()
        // Every call redraws all rows, because no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalFileViewHolder {
        val binding =
            LlItemLocalBinding.inflate(LayoutInflater.from(context), parent, false)
        return LocalFileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LocalFileViewHolder, position: Int) {
        holder.bind(_list[position])
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        return _list.size
    }

    inner class LocalFileViewHolder(val binding: LlItemLocalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: DocumentDataModel) {
            binding.tvName.text = model.name
            binding.tvDesc.text = model.fileSize
            binding.tvDesc2.text = " | ${model.modifyTime}"
            Glide.with(context).load(model.cover).into(binding.ivCover)
            // islike equal to 1 selects icon_collection_02; any other value selects
            // icon_collection_01.
            Glide.with(context)
                .load(if (model.islike == 1) R.mipmap.icon_collection_02 else R.mipmap.icon_collection_01)
                .into(binding.ivLike)
            // Listeners are set again on each bind, so a recycled holder always reports the model
            // it shows now.
            binding.ivLike.setOnClickListener {
                this@LocalFileAdapter.likeListener?.invoke(model)
            }
            binding.ivMore.setOnClickListener {
                this@LocalFileAdapter.moreListener?.invoke(model)
            }
            itemView.setOnClickListener {
                //统计事件
                UmEventUtils.onEvent("tp_openfile")
                // Type 0 opens the path in the local editor. Type 2 opens it in the remote editor
                // with the model id as a string. Other types only log the event.
                when (model.type) {
                    0 -> {
                        context.editLocalFile(model.path)
                    }
                    2 -> {
                        context.editRemoteFile(
                            model.path,
                            model.id.toString()
                        )
                    }
                }
            }
        }
    }
}
