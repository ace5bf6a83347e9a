/*
 * Fills one list row with a remote file entry's name, size, modify time and cover image, and wires
 * the row's buttons to the owning fragment. The favorite button saves the entry through the
 * fragment's model. The more button opens a dialog whose rename, share and delete actions each get
 * the fragment and the entry.
 */
package com.ll.module_wps_ll.ui.document.remote

import com.bumptech.glide.Glide
import com.ll.module_wps_ll.databinding.LlItemRemoteBinding
import com.ll.module_wps_ll.dialog.MoreDialog
import com.ll.module_wps_ll.entity.RemoteFile

/**
 * 远程
 *  ┗━ 列表项设置
 */
internal class RemoteItemBinder(
    private val fragment: DocumentRemoteFragment
) : Function3<LlItemRemoteBinding, RemoteFile.Data, Int, Unit> {
    override fun invoke(
        binding: LlItemRemoteBinding,
        itemData: RemoteFile.Data,
        position: Int
    ) {
        binding.apply {
            tvName.text = itemData.name
            tvDesc.text = itemData.fileSize
            // The leading " | " separates the modify time from the size shown in tvDesc.
            tvDesc2.text = " | ${itemData.modify_time}"
            Glide.with(fragment.requireContext())
                .load(itemData.cover)
                .into(ivCover)
            ivCache.setOnClickListener {
                // 收藏
                fragment.model.insert(itemData)
            }
            ivMore.setOnClickListener {
                // The dialog is kept in the fragment's field before show(), replacing any earlier
                // reference.
                fragment.dialog = MoreDialog(
                    fragment.requireContext(), itemData.name, itemData.fileSize, itemData.create_time,
                    isRemote = true,
                    rename = RemoteExportAction(fragment, itemData),
                    share = RemoteExportShareAction(fragment, itemData),
                    delete = RemoteDeleteAction(fragment, itemData),
                    cover = itemData.cover)
                fragment.dialog.show()
            }
        }
    }
}
