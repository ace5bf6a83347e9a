/*
 * Three more-menu actions for one cloud document, each a no-argument function object holding the
 * fragment and the item. Both exports pass the item's id as text to the fragment's view model
 * inside an AllowPermissionUseCase block, and the share variant adds true. Delete hands the item
 * to the fragment.
 */
package com.ll.module_wps_ll.ui.document.remote

import com.ll.module_wps_ll.entity.RemoteFile
import com.ll.permission.AllowPermissionUseCase

/**
 * 远程
 *  ┗━ 更多菜单：导出到本地（存储权限之后）
 */
internal class RemoteExportAction(
    private val fragment: DocumentRemoteFragment,
    private val itemData: RemoteFile.Data
) : () -> Unit {
    override fun invoke() {
        // requireActivity and requireContext throw if the fragment is detached when this action
        // runs.
        AllowPermissionUseCase(fragment.requireActivity()) {
            fragment.model.outputFile(fragment.requireContext(), itemData.id.toString())
        }
    }
}

/**
 * 远程
 *  ┗━ 更多菜单：导出并分享（存储权限之后）
 */
internal class RemoteExportShareAction(
    private val fragment: DocumentRemoteFragment,
    private val itemData: RemoteFile.Data
) : () -> Unit {
    override fun invoke() {
        AllowPermissionUseCase(fragment.requireActivity()) {
            fragment.model.outputFile(fragment.requireContext(), itemData.id.toString(), true)
        }
    }
}

/**
 * 远程
 *  ┗━ 更多菜单：删除（确认之后）
 */
internal class RemoteDeleteAction(
    private val fragment: DocumentRemoteFragment,
    private val itemData: RemoteFile.Data
) : () -> Unit {
    override fun invoke() {
        fragment.deleteFile(itemData)
    }
}
