/*
 * Shows a list of image Files with Glide and keeps a position-keyed selection that callers can
 * read. Taps toggle the selection and report the count to a BaseActivity, and long presses are
 * passed on to it. After confirmation, delete removes the selected files from disk and from the
 * list. restore passes each selected file to MediaUtils.restoreVideoFile on the IO dispatcher,
 * then clears the selection and shows toasts on the main dispatcher. setValue either replaces the
 * list or appends one file.
 */
package com.zenvalix.module_picture_manage.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenvalix.module_picture_manage.R
import com.zenvalix.module_picture_manage.activity.BaseActivity
import com.zenvalix.module_picture_manage.databinding.ItemPictureManagerBinding
import com.zenvalix.module_picture_manage.dialog.TipTextComfirmDialog
import com.zenvalix.module_picture_manage.media.MediaUtils
import com.zenvalix.module_picture_manage.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.lang.ref.WeakReference

/**
 * value is the caller's own ArrayList, so clear, add and remove below change that list in place.
 */
class PrivatePicAdapter(pictureManagerActivity: BaseActivity, private val value: ArrayList<File>) :
    RecyclerView.Adapter<PrivatePicAdapter.ViewHolder>() {

    private val pictureManager = WeakReference(pictureManagerActivity)
    /**
     * Public so the activity can read which files are chosen; keys are indexes into value.
     */
    val selects = HashMap<Int, File>()


    inner class ViewHolder(val item: ItemPictureManagerBinding) : RecyclerView.ViewHolder(item.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemPictureManagerBinding.inflate(pictureManager.get()!!.layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = value[position]
        // Glide loads the File object directly, not a path string.
        Glide.with(pictureManager.get()!!).load(bean).into(holder.item.ivPic)
        holder.item.ivSelct.isSelected = selects.containsKey(position)
        holder.itemView.setOnLongClickListener {
            pictureManager.get()!!.onLongClick()
            return@setOnLongClickListener true
        }
        holder.itemView.setOnClickListener {
            // Toggles the position captured at bind time, so a second tap on the same row removes
            // it again.
            if (selects.containsKey(position)) {
                selects.remove(position)
            } else {
                selects[position] = bean
            }
            pictureManager.get()!!.onClick(selects.size)
            // Only this row is rebound, which refreshes its indicator.
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return value.size
    }

    /**
     * Passing true selects every index and false clears everything; all rows are rebound.
     */
    fun selectEvent(selectAll: Boolean) {
        selects.clear()
        if (selectAll) {
            for (i in value.indices) {
                selects[i] = value[i]
            }
        }
        notifyDataSetChanged()
    }

    fun delete() {
        // No dialog is shown when the selection is empty.
        if (selects.size > 0) {
            val dialog = TipTextComfirmDialog()
            dialog.show(pictureManager.get()!!.supportFragmentManager, "tip_dialog")
            dialog.setOnButtonClickListener(object : TipTextComfirmDialog.OnButtonClickListener {
                override fun onRight(deleteDialog: TipTextComfirmDialog, input: String) {
                    //删除图片
                    for (entry in selects.entries) {
                        // File.delete returns false when the file cannot be removed, and such
                        // files stay in the list.
                        if (entry.value.delete()) {
                            value.remove(entry.value)
                        }
                    }
                    //清空选中项
                    selects.clear()
                    // The list is already updated in memory, so a rebind is enough and nothing is
                    // reloaded.
                    notifyDataSetChanged()
                }

                override fun onCancel(deleteDialog: TipTextComfirmDialog) {
                }
            })
        }
    }

    fun restore() {
        if (selects.size > 0) {
            // Restore does nothing when the activity is gone; after this point, the strong
            // reference is kept for the coroutine below.
            val context = pictureManager.get() ?: return
            val tipOrOKDialog = TipTextComfirmDialog.newInstance(context.getString(R.string.restore_or_not), context.getString(R.string.cancel), context.getString(R.string.select), 0)
            tipOrOKDialog.show(context.supportFragmentManager, "tip_dialog")
            tipOrOKDialog.setOnButtonClickListener(object : TipTextComfirmDialog.OnButtonClickListener {
                override fun onRight(deleteDialog: TipTextComfirmDialog, input: String) {
                    // Copy the selection here on the main thread, restore the files off it, then
                    // report the result on the main thread
                    val files = selects.values.toList()
                    // GlobalScope is not tied to the activity, so destroying the activity does not
                    // cancel this work.
                    GlobalScope.launch(Dispatchers.IO) {
                        // Separate counts allow mixed results: if 3 files give 2 restored and 1
                        // failed, both toasts are shown.
                        var ok = 0
                        var fail = 0
                        for (file in files) {
                            if (MediaUtils.restoreVideoFile(context, file)) {
                                ok++
                            } else {
                                fail++
                            }
                        }
                        GlobalScope.launch(Dispatchers.Main) {
                            // Only the selection is cleared; restored files stay in value.
                            selects.clear()
                            notifyDataSetChanged()
                            if (ok > 0) {
                                ToastUtil.showToastShort(context, context.getString(R.string.restore_finish))
                            }
                            if (fail > 0) {
                                ToastUtil.showToastShort(context, context.getString(R.string.restore_failed))
                            }
                        }
                    }
                }

                override fun onCancel(deleteDialog: TipTextComfirmDialog) {
                }
            })
        }
    }

    /**
     * Replaces the contents of the same list object that was passed to the constructor.
     */
    fun setValue(it: ArrayList<File>) {
        // Selections are keyed by position, so they are dropped with the old list.
        selects.clear()
        value.clear()
        value.addAll(it)
        notifyDataSetChanged()
    }

    /**
     * Appends one file and notifies only the new last index: a list of 4 grows to 5 and index 4 is
     * inserted, so existing position keys stay valid.
     */
    fun setValue(it: File) {
        value.add(it)
        notifyItemInserted(value.size - 1)
    }

}
