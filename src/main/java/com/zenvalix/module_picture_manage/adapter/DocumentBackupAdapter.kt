/*
 * Shows DocumentBean entries as selectable rows, each named by the last part of its bean's path.
 * Selection works as in the file-based backup adapter: selects maps row positions to beans, a tap
 * toggles one entry and reports the count to the BaseActivity's onClick, and a long press calls
 * its onLongClick. The adapter owns its list, and only setValue replaces it.
 */
package com.zenvalix.module_picture_manage.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvalix.module_picture_manage.activity.BaseActivity
import com.zenvalix.module_picture_manage.databinding.ItemDocumentBackupBinding
import com.zenvalix.module_picture_manage.media.DocumentBean
import java.io.File
import java.lang.ref.WeakReference

class DocumentBackupAdapter(documentBackupActivity: BaseActivity ) : RecyclerView.Adapter<DocumentBackupAdapter.ViewHolder>() {
    private val activity = WeakReference(documentBackupActivity)
    val selects = HashMap<Int,DocumentBean>()
    private val value = ArrayList<DocumentBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        activity.get()?.apply {
            return  ViewHolder(ItemDocumentBackupBinding.inflate(layoutInflater,parent,false))
        }
        // Thrown only when the weakly held activity has been cleared.
        throw  NullPointerException("No null")
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = value[position]
        // Only the file name is shown: for a path ending in /a/b.pdf, File(bean.path).name is
        // b.pdf.
        holder.item.tvName.text = File(bean.path).name
        holder.item.ivSelct.isSelected = selects.contains(position)
        holder.itemView.apply {
            setOnLongClickListener {
                activity.get()!!.apply {
                    onLongClick()
                }
                // Returning true consumes the long press, so the tap toggle does not also run.
                true
            }
            setOnClickListener {
                if (selects.contains(position)) {
                    selects.remove(position)
                }else{
                    selects[position] = bean
                }
                activity.get()!!.apply {
                    onClick(selects.size)
                }
                notifyItemChanged(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return value.size
    }
    inner class ViewHolder(val item:ItemDocumentBackupBinding) : RecyclerView.ViewHolder(item.root) {}

    fun selectEvent(selectAll: Boolean) {
        selects.clear()
        if(selectAll){
            // Example: with four beans, selecting all fills keys 0 to 3.
            for (i in value.indices){
                selects[i] = value[i]
            }
        }
        notifyDataSetChanged()
    }

    fun setValue(it: ArrayList<DocumentBean>) {
        // Selections are keyed by position, so they are dropped with the old list.
        selects.clear()
        value.clear()
        value.addAll(it)
        notifyDataSetChanged()
    }
}
