/*
 * Shows PictureBean images in a RecyclerView, loading each from its file path with Glide, and
 * keeps a multi-selection keyed by adapter position. A tap toggles the item, rebinds that row and
 * reports the new selection count to the activity; a long press is passed on to the activity.
 * selectEvent selects or clears every item. delete asks for confirmation and removes pictures
 * through MediaUtils, then asks the activity to load more. setValue replaces the whole list.
 */
package com.zenvalix.module_picture_manage.adapter

import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zaltabex.module_host.media.PictureBean
import com.zenvalix.module_picture_manage.activity.PictureManagerActivity
import com.zenvalix.module_picture_manage.databinding.ItemPictureManagerBinding
import com.zenvalix.module_picture_manage.dialog.TipTextComfirmDialog
import com.zenvalix.module_picture_manage.media.MediaUtils
import java.io.File
import java.lang.ref.WeakReference

class PictureManagerAdapter(pictureManagerActivity: PictureManagerActivity) :
    RecyclerView.Adapter<PictureManagerAdapter.ViewHolder>() {


    /**
     * Held weakly so the adapter does not keep the activity alive; most uses below dereference it
     * with !!, so they need the activity to still be reachable.
     */
    private val pictureManager = WeakReference(pictureManagerActivity)
    /**
     * Keys are indexes into value, and the map's size is the count the activity receives.
     */
    private val selects = HashMap<Int, PictureBean>()

    private val value = ArrayList<PictureBean>()

    inner class ViewHolder(val item: ItemPictureManagerBinding) : RecyclerView.ViewHolder(item.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemPictureManagerBinding.inflate(pictureManager.get()!!.layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = value[position]
        Glide.with(pictureManager.get()!!).load(File(bean.path)).into(holder.item.ivPic)
        Log.e("pic_path===",bean.path)
        // Set on every bind so that a recycled view does not keep the previous row's selected
        // state.
        holder.item.ivSelct.isSelected = selects.containsKey(position)
        holder.itemView.setOnLongClickListener {
            pictureManager.get()!!.onLongClick()
            return@setOnLongClickListener true
        }
        holder.itemView.setOnClickListener {
            // Uses the position captured at bind time, so tapping row 3 twice adds key 3 and then
            // removes it.
            if (selects.containsKey(position)){
                selects.remove(position)
            }else{
                selects[position] = bean
            }
            pictureManager.get()!!.onClick(selects.size)
            // Only this row is rebound, which redraws its selection indicator.
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return value.size
    }

    /**
     * Passing true fills the map with every index and false leaves it empty; either way, every row
     * is rebound.
     */
    fun selectEvent(selectAll: Boolean) {
        selects.clear()
        if (selectAll){
            for (i in value.indices){
                selects[i] = value[i]
            }
        }
        notifyDataSetChanged()
    }

    fun delete() {
        // Nothing happens when no item is selected.
        if (selects.size > 0) {
            val dialog = TipTextComfirmDialog()
            dialog.show(pictureManager.get()!!.supportFragmentManager, "tip_dialog")
            dialog.setOnButtonClickListener(object : TipTextComfirmDialog.OnButtonClickListener {
                override fun onRight(deleteDialog: TipTextComfirmDialog, input: String) {
                    //删除图片
                    for (entry in selects.entries) {
                        // A picture leaves the list only when MediaUtils reports that deleting its
                        // id succeeded; failed items stay visible.
                        if (MediaUtils.deletePicData(pictureManager.get()!!,entry.value.id)){
                            value.remove(entry.value)
                        }
                    }
                    //清空选中项
                    selects.clear()
                    notifyDataSetChanged()
                    // With ?. the reload is skipped, without throwing, when the activity is gone.
                    pictureManager.get()?.loadMore()
                }

                override fun onCancel(deleteDialog: TipTextComfirmDialog) {
                }

            })
        }
    }

    fun setValue(it: ArrayList<PictureBean>) {
        // Selections are keyed by position, so they are dropped with the old list.
        selects.clear()
        value.clear()
        value.addAll(it)
        notifyDataSetChanged()
    }
}
