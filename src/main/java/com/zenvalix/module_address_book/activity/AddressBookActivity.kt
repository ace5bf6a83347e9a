/*
 * Shows a summary screen of the contacts book: contact and group counts, plus cards for
 * repeatContacts and imperfectContacts. The static start entry asks for read and write contacts
 * permission through a preview dialog and opens the screen from its success callback. onCreate
 * builds an AddressBookViewModel, starts loading, binds the layout and registers observers on its
 * LiveData. onRestart reloads, so the figures follow changes made in the screens this one opens.
 */
package com.zenvalix.module_address_book.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.ll.permission.AllowPermissionUseCase
import com.ll.permission.data.PermissionGroup
import com.zenvalix.module_address_book.R
import com.zenvalix.module_address_book.addressbook.AddressBookViewModel
import com.zenvalix.module_address_book.addressbook.EditorContactActivity
import com.zenvalix.module_address_book.addressbook.JionContactActivity
import com.zenvalix.module_address_book.databinding.ActivityAddressBookBinding

class AddressBookActivity : FragmentActivity() {
    /**
     * A new instance is built directly in each onCreate rather than obtained from a ViewModel
     * provider.
     */
    private lateinit var addressBookViewModel: AddressBookViewModel

    companion object {
        // 入口
        @JvmStatic
        fun start(context: FragmentActivity) {
            // Both contacts permissions share one group, so the dialog presents them together
            // under a single title, reason and icon.
            val list: MutableList<PermissionGroup> = ArrayList()
            val commonPermissions: MutableList<String> = ArrayList()
            commonPermissions.add(Manifest.permission.READ_CONTACTS)
            commonPermissions.add(Manifest.permission.WRITE_CONTACTS)

            list.add(
                PermissionGroup(
                    "通讯录权限",
                    "用于实现查看通讯录，需要访问您的通讯录权限，如若拒绝，将无法使用上述功能。",
                    com.ll.permission.R.drawable.icon_telephone,
                    commonPermissions,
                    "通讯录权限：该功能需要通讯录权限才可以正常运行，用于访问您的通讯录等。"
                )
            )

            // Only the success callback starts the activity; spName is passed to the use case as
            // given.
            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                context,
                permissionGroups = list,
                spName = "333",
                "请开启权限",
                success = {
                    context.startActivity(Intent(context, AddressBookActivity::class.java))
                }
            )
        }
    }

    private lateinit var binding: ActivityAddressBookBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar colour is set twice: first transparent, then the opaque toolbar colour.
        MyStatusBarUtils.setStatusBar(this, "#00FFFFFF")
        addressBookViewModel = AddressBookViewModel()
        // Loading starts before the observers below are registered; LiveData hands its current
        // value to an observer on registration, so results that arrive first still reach the
        // views.
        addressBookViewModel.loadData(this)
        MyStatusBarUtils.setStatusBar(this, "#3B58FD")
        binding = ActivityAddressBookBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.let {
            it.toolbarBack.setOnClickListener {
                finish()
            }
            it.ivLeft.setImageResource(R.mipmap.icon_fh)
            it.toolbarTitle.text = getString(R.string.address_book1)


            // These buttons open JionContactActivity and EditorContactActivity; returning from
            // them triggers onRestart, which reloads the data.
            it.tvGo.setOnClickListener {
                startActivity(Intent(this, JionContactActivity::class.java))
            }
            it.tvGo1.setOnClickListener {
                startActivity(Intent(this, EditorContactActivity::class.java))
            }

            // observeForever is not bound to this activity's lifecycle, so these callbacks also
            // run while the screen is stopped.
            addressBookViewModel.allContacts.observeForever { contacts ->
                it.ivAddressMan.text = contacts.size.toString()
            }
            addressBookViewModel.allGroupInfo.observeForever { groupList ->
                it.ivGroupMan.text = groupList.size.toString()
            }
            // An empty list gives a white card, a hidden button and grey idle texts. A list of,
            // say, 3 entries gives the highlighted card, a visible button and tv_repeat formatted
            // with "3".
            addressBookViewModel.repeatContacts.observeForever { list ->
                if (list.size < 1) {
                    binding.constraintLayout3.setBackgroundResource(R.drawable.corner_white_bg)
                    binding.tvGo.visibility = View.GONE
                    binding.appCompatTextView10.apply {
                        text = getString(R.string.tv_repeat1)
                        setTextColor(resources.getColor(R.color.color35484A))
                    }
                    binding.tvRepeat.apply {
                        text = getString(R.string.tv_repeat2)
                        setTextColor(resources.getColor(R.color.colorCCCCCC))
                    }
                } else {
                    binding.constraintLayout3.setBackgroundResource(R.drawable.corner_origin_bg)
                    binding.tvGo.visibility = View.VISIBLE
                    binding.appCompatTextView10.apply {
                        text = getString(R.string.tip)
                        setTextColor(Color.WHITE)
                    }
                    binding.tvRepeat.apply {
                        text = getString(R.string.tv_repeat, list.size.toString())
                        setTextColor(Color.WHITE)
                    }
                }
            }
            // This is the same two-state card as above, here for imperfectContacts, with the
            // purple background and tv_lost formatted with the count.
            addressBookViewModel.imperfectContacts.observeForever { list ->
                if (list.size < 1) {
                    binding.constraintlayout4.setBackgroundResource(R.drawable.corner_white_bg)
                    binding.tvGo1.visibility = View.GONE
                    binding.appCompatTextView11.apply {
                        text = getString(R.string.tv_lost1)
                        setTextColor(resources.getColor(R.color.color35484A))
                    }
                    binding.tvLost.apply {
                        text = getString(R.string.tv_lost2)
                        setTextColor(resources.getColor(R.color.colorCCCCCC))
                    }
                } else {
                    binding.constraintlayout4.setBackgroundResource(R.drawable.corner_purple_bg)
                    binding.tvGo1.visibility = View.VISIBLE
                    binding.appCompatTextView11.apply {
                        text = getString(R.string.tip)
                        setTextColor(Color.WHITE)
                    }
                    binding.tvLost.apply {
                        text = getString(R.string.tv_lost, list.size.toString())
                        setTextColor(Color.WHITE)
                    }
                }
            }
            // GONE removes the empty-state image from layout instead of only hiding it.
            addressBookViewModel.showEmpty.observeForever {
                binding.ivEmpty.visibility = when (it) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            }
        }
    }

    /**
     * This runs when coming back from a stopped state, such as returning from the contact screens,
     * so the counts and cards refresh through the same observers.
     */
    override fun onRestart() {
        super.onRestart()
        addressBookViewModel.loadData(this)
    }
}
