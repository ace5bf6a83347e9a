/*
 * Lists directory Files as rows for PrivateSpaceActivity, showing each name and a count from
 * MediaUtils.getDirsFileNum, labelled as pictures or videos by type. The activity is held weakly.
 * Tapping a row opens AddDataActivity for that directory and type. A long press asks for
 * confirmation before deleting the directory. setValue replaces the list and type together,
 * addValue appends one entry, and the delete path removes rows one at a time.
 */
package com.zenvalix.module_picture_manage.adapter

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvalix.module_picture_manage.R
import com.zenvalix.module_picture_manage.activity.AddDataActivity
import com.zenvalix.module_picture_manage.activity.PrivateSpaceActivity
import com.zenvalix.module_picture_manage.databinding.ItemPrivateSpaceBinding
import com.zenvalix.module_picture_manage.dialog.TipTextComfirmDialog
import com.zenvalix.module_picture_manage.media.MediaUtils
import java.io.File
import java.lang.ref.WeakReference

/*
* 文件目录*/
class DirsAdapter(privateSpaceActivity: PrivateSpaceActivity) : RecyclerView.Adapter<DirsAdapter.ViewHolder>() {
    /**
     * 0 selects the picture-count label; any other value selects the video label and is passed to
     * AddDataActivity as KEY_FILE_TYPE.
     */
    var type = 0
    private val activity = WeakReference(privateSpaceActivity)
    inner class ViewHolder(val item:ItemPrivateSpaceBinding) : RecyclerView.ViewHolder(item.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        activity.get()?.run {
            return ViewHolder(ItemPrivateSpaceBinding.inflate(layoutInflater,parent,false))
        }
        // Reached only when the weakly held activity has been cleared, since the run block returns
        // otherwise.
        throw  NullPointerException("No Null")
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val file = value[position]
        holder.item.tvName.text = file.name
        MediaUtils.getDirsFileNum(file).let {
            holder.item.tvNum.apply {
                text = activity.get()!!.getString(if(type==0) R.string.pic_num else R.string.video_num,it.toString())
            }
        }
        holder.itemView.apply {
            setOnClickListener {
                activity.get()!!.apply {
                    startActivity(Intent(this,AddDataActivity::class.java).also { intent->
                        intent.putExtra("key_file",file.absolutePath)
                        intent.putExtra("KEY_FILE_TYPE",this@DirsAdapter.type)
                    })
                }
            }
            setOnLongClickListener {
                val deleteDialog = TipTextComfirmDialog()
                deleteDialog.show(activity.get()!!.supportFragmentManager,"tip_dialog")
                deleteDialog.setOnButtonClickListener(object : TipTextComfirmDialog.OnButtonClickListener{
                    override fun onRight(dialog: TipTextComfirmDialog, input: String) {
                        // the bound position may be stale after earlier removals
                        val index = value.indexOf(file)
                        if(file.delete() && index >= 0){
                            value.removeAt(index)
                            notifyItemRemoved(index)
                        }
                    }

                    override fun onCancel(dialog: TipTextComfirmDialog) {}

                })
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }
        }
    }

    override fun getItemCount(): Int {
        return value.size
    }
    internal val value = ArrayList<File>()
    /**
     * type is set before the refresh so every rebound row picks the matching label.
     */
    fun setValue(it: ArrayList<File>,type:Int) {
        this.type = type
        value.clear()
        value.addAll(it)
        notifyDataSetChanged()
    }

    fun addValue(it: File) {
        value.add(it)
        // Example: with three rows, adding one makes the size 4 and notifies an insertion at index
        // 3.
        notifyItemInserted(value.size - 1)
    }

}
