/*
 * Models a file-list response whose data holds one Data per remote file, with display values
 * derived on each read rather than stored.
 */
package com.ll.module_wps_ll.entity

import android.text.format.Formatter
import androidx.recyclerview.widget.DiffUtil
import com.zaltabex.libbasecoreui.BaseApplication
import com.ll.module_office_ll.model.ExtensionModel

data class RemoteFile(
    val code: Int,
    val data: List<Data>,
    val details: String,
    val hint: String,
    val message: String
) {
    data class Data(
        val create_time: String,
        val creator: String,
        val download_url: String,
        val id: Int,
        val modifier: String,
        val modify_time: String,
        val name: String,
        val size: Long,
        val status: Int,
        val version: Int
    ) {
        /**
         * Recomputed from download_url on each access, and cover follows it; these properties sit
         * outside the constructor and so outside equals.
         */
        val type: String
            get() = ExtensionModel.getTypeByExtension(download_url)

        val cover: Int
            get() = ExtensionModel.getCover(type)

        /**
         * Turns the byte count into a readable size string using the application context.
         */
        val fileSize: String
            get() = Formatter.formatFileSize(BaseApplication.getApplication(), size)

        companion object {
            // Items match by id, while contents compare every constructor field, so a changed name
            // with the same id causes a rebind rather than a move.
            val diffCallback: DiffUtil.ItemCallback<Data> = object : DiffUtil.ItemCallback<Data>() {
                override fun areItemsTheSame(
                    oldItem: Data, newItem: Data
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: Data, newItem: Data
                ): Boolean {
                    return oldItem == newItem
                }

            }
        }
    }
}
