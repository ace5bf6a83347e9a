/*
 * Shows a caller-supplied list of Files as selectable rows and lets the hosting BaseActivity
 * delete or restore the selection. Selection lives in selects, a map from row position to File. A
 * tap toggles one entry and reports the new count through the activity's onClick, and selectEvent
 * selects all rows or none. delete and restore do nothing without a selection; otherwise they open
 * a TipTextComfirmDialog and act only when its right button is pressed. The list object passed in
 * is the one this adapter edits, so setValue and delete change it in place.
 */
package com.zenvalix.module_picture_manage.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvalix.module_picture_manage.R
import com.zenvalix.module_picture_manage.activity.BaseActivity
import com.zenvalix.module_picture_manage.databinding.ItemDocumentBackupBinding
import com.zenvalix.module_picture_manage.dialog.TipTextComfirmDialog
import com.zenvalix.module_picture_manage.media.MediaUtils
import com.zenvalix.module_picture_manage.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.lang.ref.WeakReference

class DocumentBackup2Adapter(documentBackupActivity: BaseActivity , private val  value:ArrayList<File>) : RecyclerView.Adapter<DocumentBackup2Adapter.ViewHolder>() {
    private val activity = WeakReference(documentBackupActivity)
    /**
     * Keys are row positions; values are the File at that position when it was selected.
     */
    val selects = HashMap<Int,File>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        activity.get()?.apply {
            return  ViewHolder(ItemDocumentBackupBinding.inflate(layoutInflater,parent,false))
        }
        // Thrown only when the weakly held activity has been cleared before a row is created.
        throw  NullPointerException("No null")
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val file = value[position]
        holder.item.tvName.text = file.name
        // The check icon's selected state mirrors whether this position is a key in selects.
        holder.item.ivSelct.isSelected = selects.contains(position)
        holder.itemView.apply {
            setOnLongClickListener {
                activity.get()!!.apply {
                    onLongClick()
                }
                true
            }
            setOnClickListener {
                // Toggle: tapping position 2 once stores 2 -> file, and tapping it again removes
                // the key; either way the row is rebound to update its icon.
                if (selects.contains(position)) {
                    selects.remove(position)
                }else{
                    selects[position] = file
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
            // Example: with three files, selecting all fills selects with keys 0, 1 and 2.
            for (i in value.indices){
                selects[i] = value[i]
            }
        }
        notifyDataSetChanged()
    }

    fun setValue(it: ArrayList<File>) {
        // Selections are keyed by position, so they are dropped with the old list.
        selects.clear()
        value.clear()
        value.addAll(it)
        notifyDataSetChanged()
    }

    fun delete() {
        if(selects.size>0){
            val deleteDialog = TipTextComfirmDialog()
            activity.get()!!.apply {
                deleteDialog.show(supportFragmentManager,"tip_dialog")
                deleteDialog.setOnButtonClickListener(object : TipTextComfirmDialog.OnButtonClickListener{
                    override fun onRight(dialog: TipTextComfirmDialog, input: String) {
                        // A selected file is removed from the list only if File.delete succeeds;
                        // files that fail to delete stay listed but lose their selection when
                        // selects is cleared.
                        selects.forEach {
                            val file = it.value
                            if(file.delete()){
                                value.remove(file)
                            }
                        }
                        selects.clear()
                        // A full refresh is used because several rows may have been removed at
                        // scattered positions.
                        notifyDataSetChanged()
                    }
                    override fun onCancel(dialog: TipTextComfirmDialog) {}
                })
            }
        }
    }

    fun restore() {
        if (selects.size > 0) {
            activity.get()?.apply {
                val tipTextComfirmDialog = TipTextComfirmDialog.newInstance(getString(R.string.restore_or_not), getString(R.string.cancel), getString(
                    R.string.select), 0)
                tipTextComfirmDialog.show(supportFragmentManager, "tip_dialog")
                tipTextComfirmDialog.setOnButtonClickListener(object : TipTextComfirmDialog.OnButtonClickListener {
                    override fun onRight(dialog: TipTextComfirmDialog, input: String) {
                        // Restoring runs on the IO dispatcher, over a copy of the selection taken
                        // here on the main thread, and the result is shown on Main, since toasts
                        // need the main thread.
                        val files = selects.values.toList()
                        GlobalScope.launch(Dispatchers.IO) {
                            // Each selected file counts as a success or a failure, by the Boolean
                            // from MediaUtils.restoreDocumentFile.
                            var successCount = 0
                            var failCount = 0
                            files.forEach { file ->
                                if (MediaUtils.restoreDocumentFile(this@apply, file)) {
                                    successCount++
                                } else {
                                    failCount++
                                }
                            }

                            // 在主线程显示结果
                            GlobalScope.launch(Dispatchers.Main) {
                                val message = getString(R.string.restore_finish)
                                // With failures the suffix lists both counts; otherwise it shows
                                // only the success count.
                                val details = if (failCount > 0) {
                                    " (成功: $successCount, 失败: $failCount)"
                                } else {
                                    " ($successCount 个文件)"
                                }

                                // If nothing succeeded, the restore-failed string replaces the
                                // finish message, whatever the failure count.
                                if (successCount > 0) {
                                    ToastUtil.showToastShort(this@apply, message + details)
                                } else {
                                    ToastUtil.showToastShort(this@apply, getString(R.string.restore_failed))
                                }
                            }
                        }
                    }

                    override fun onCancel(dialog: TipTextComfirmDialog) {}
                })
            }
        }
    }
}
