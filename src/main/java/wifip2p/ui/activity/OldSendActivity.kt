/*
 * Counts the images, videos and phone-number rows on the device, shows the three counts, and sends
 * three tap targets through permission prompts before opening further screens. initView reads an
 * optional WifiP2pInfo extra and then runs the three counting helpers one after another on the
 * calling thread, before any listener is set. Each helper queries the ContentResolver and closes
 * its own cursor. The contacts entry passes the extra it received on to MailListActivity from the
 * request callback.
 */
package wifip2p.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.wifi.p2p.WifiP2pInfo
import android.provider.ContactsContract
import android.provider.MediaStore
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.ll.permission.AllowPermissionUseCase
import com.ll.permission.R
import com.ll.permission.data.PermissionGroup
import com.telnotec.module_wifi.databinding.ModuleWifiActivityOldSendBinding
import java.io.File
import java.util.ArrayList

class OldSendActivity : BaseViewModelActivity2<BaseViewModel2, ModuleWifiActivityOldSendBinding>() {
    /**
     * Assigned only in initView from the launching intent, so it stays null when that extra is
     * absent.
     */
    var wifiP2pInfo: WifiP2pInfo? = null
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ModuleWifiActivityOldSendBinding {
        return ModuleWifiActivityOldSendBinding.inflate(
            layoutInflater
        )
    }

    override fun initView() {
        val passedInfo = intent.getParcelableExtra<WifiP2pInfo>("wifiP2pInfo")
        if (passedInfo != null) {
            wifiP2pInfo = passedInfo
        }
        // These queries run before this screen requests any permission, so the counts reflect only
        // permissions already held; a null photo list is shown as 0.
        val systemPhotoList = getSystemPhotoList(this)
        val videoCount = countVideos()
        val phoneCount = countPhoneRows()
        // The count is turned into text and joined with a fixed suffix string; for example, 3
        // photo paths that exist give "3" followed by that suffix.
        binding.tvPhotoNum.text = (systemPhotoList?.size ?: 0).toString() + "个文件"
        binding.tvVideoNum.text = videoCount.toString() + "个文件"
        binding.tvTxlNum.text = phoneCount.toString() + "个文件"

        binding.clTagOne.setOnClickListener {
            AllowPermissionUseCase.useGallery(
                this,
                "相册权限",
                "需要访问您的相册权限，如若拒绝，将无法使用上述功能。",
                "相册权限：该功能需要相册权限才可以正常运行。",
                "222",
                "请开启权限",
                PhotoGalleryAction(this)
            )
        }

        binding.clTagTwo.setOnClickListener {
            AllowPermissionUseCase.useGallery(
                this,
                "相册权限",
                "需要访问您的相册权限，如若拒绝，将无法使用上述功能。",
                "相册权限：该功能需要相册权限才可以正常运行。",
                "222",
                "请开启权限",
                VideoGalleryAction(this)
            )
        }

        binding.clTagThree.setOnClickListener {
            val list = ArrayList<PermissionGroup>()

            val contactsPermissions = ArrayList<String>()
            contactsPermissions.add(Manifest.permission.READ_CONTACTS)
            list.add(
                PermissionGroup(
                    "通讯录权限",
                    "用于获取手机联系人列表，需要访问您的通讯录权限，如若拒绝，将无法使用上述功能。",
                    R.drawable.icon_telephone,
                    contactsPermissions, "该功能需要通讯录权限才可以正常运行，用于获取手机联系人列表"
                )
            )

            // The lambda is handed to requestWithPreviewDialogMulti as its callback, so the screen
            // opens only when that use case invokes it.
            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                this, list, "444", "请开启权限", false
            ) {
                // Passes the local passedInfo rather than the field, so a null extra is forwarded
                // as null.
                startActivity(Intent(this, MailListActivity::class.java).putExtra("wifiP2pInfo", passedInfo))
            }
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Returns null when the query yields no cursor or zero rows; otherwise it returns only the
     * DATA paths whose file exists on disk. For example, 5 rows where 2 files are gone give a list
     * of 3 paths, so the count can be lower than the row count.
     */
    private fun getSystemPhotoList(context: Context): List<String>? {
        val photoList: MutableList<String> = ArrayList()
        // 得到content解析者
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val resolver = context.contentResolver
        val cursor = resolver.query(uri, null, null, null, null)
        if (cursor != null && cursor.count > 0) {
            while (cursor.moveToNext()) {
                // 路径：MediaStore.Images.Media.DATA
                val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                if (File(path).exists()) {
                    photoList.add(path)
                }
            }
            cursor.close()
        } else {
            // The cursor is closed here too, because an empty but non-null cursor still needs
            // closing before the early null return.
            cursor?.close()
            return null
        }
        return photoList
    }

    /**
     * Counts rows by stepping through the cursor one move at a time. The projection only narrows
     * the columns fetched and does not change the count. A null cursor yields 0.
     */
    private fun countVideos(): Int {
        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED
        )
        val cursor: Cursor? = contentResolver.query(uri, projection, null, null, null)
        var num = 0

        if (cursor == null) {
            return 0
        }
        if (cursor.count != 0) {
            while (cursor.moveToNext()) {
                num++
            }
        }
        cursor.close()
        return num
    }

    /**
     * Counts rows of phone data, one per stored number, so a contact with two numbers adds 2. The
     * name and number are read on each row.
     */
    private fun countPhoneRows(): Int {
        var num = 0
        var phones: Cursor? = null
        try {
            phones = contentResolver
                .query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    null, null, null
                )
            // The null check sits in the loop condition, so a null cursor simply skips the loop
            // and the method returns 0.
            while (phones != null && phones.moveToNext()) {
                // 遍历所有的电话号码
                val name: String = phones.getString(
                    phones
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                )
                val phoneNumber: String = phones.getString(
                    phones
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                )
                num++
            }
            println("bbbbb{$num}")
        } catch (e: Exception) {
            // Any exception ends the loop, and the method returns the rows counted so far.
            e.printStackTrace()
        } finally {
            // The finally block closes the cursor whether the loop finishes or throws.
            phones?.close()
        }
        return num
    }
}
