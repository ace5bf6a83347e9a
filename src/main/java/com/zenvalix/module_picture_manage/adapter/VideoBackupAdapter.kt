/*
 * Displays video thumbnails, loading each one with Glide from the video's file path, and tracks
 * which rows the user has selected. Selection state lives in selects, keyed by adapter position: a
 * tap toggles that row and reports the new count to the activity, a long press is handed to the
 * activity, and selectEvent marks all rows or none. The list starts empty until setValue fills it.
 */
package com.zenvalix.module_picture_manage.adapter

import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.zaltabex.module_host.media.VideoBean
import com.zenvalix.module_picture_manage.activity.VideoBackupActivity
import com.zenvalix.module_picture_manage.databinding.ItemPictureManagerBinding
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.lang.ref.WeakReference

class VideoBackupAdapter(videoBackupActivity: VideoBackupActivity) : RecyclerView.Adapter<VideoBackupAdapter.ViewHolder>() {
    private val activity = WeakReference<VideoBackupActivity>(videoBackupActivity)
    /**
     * Maps position to video for each selected row; its size is the count passed to onClick.
     */
    val selects = hashMapOf<Int, VideoBean>()
    private val value = arrayListOf<VideoBean>()
    inner class ViewHolder(val item: ItemPictureManagerBinding) : RecyclerView.ViewHolder(item.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(ItemPictureManagerBinding.inflate(activity.get()!!.layoutInflater, parent, false))

    override fun getItemCount() = value.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val video = value[position]
        Glide.with(activity.get()!!).load(File(video.path)).into(holder.item.ivPic)
        holder.item.ivSelct.isSelected = selects.containsKey(position)
        holder.itemView.setOnLongClickListener {
            activity.get()!!.onLongClick()
            true
        }
        holder.itemView.setOnClickListener {
            if (selects.containsKey(position)) {
                //更新删除视频
                selects.remove(position)
            } else {
                //更新选中视频
                selects.put(position, video)
            }
            activity.get()!!.onClick(selects.size)
            // Redraws only the tapped row so its selection mark follows selects.
            notifyItemChanged(position)
        }
    }

    fun selectEvent(selectAll: Boolean) {
        selects.clear()
        if (selectAll)
            (0 until value.size).forEach {
                selects[it] = value[it]
            }
        notifyDataSetChanged()
    }

    fun setValue(it: ArrayList<VideoBean>) {
        // Selections are keyed by position, so they are dropped with the old list.
        selects.clear()
        value.clear()
        value.addAll(it)
        notifyDataSetChanged()
    }
}
