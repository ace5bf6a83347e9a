/*
 * Shows the contact groups held in the view model's repeatContacts as a vertical list, with each
 * group rendered by JionContactAdapter. The view model is asked to reload when the screen is
 * created and again in onRestart. Every value the observer receives replaces the adapter's whole
 * group list.
 */
package com.zenvalix.module_address_book.addressbook

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zenvalix.module_address_book.R
import com.zenvalix.module_address_book.databinding.ActivityContacsBinding

class JionContactActivity:AppCompatActivity() {
    private lateinit var binding: ActivityContacsBinding
    private lateinit var addressBookViewModel: AddressBookViewModel
    private lateinit var adapter: JionContactAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyStatusBarUtils.setStatusBar(this, "#3B58FD")
        addressBookViewModel = AddressBookViewModel()
        addressBookViewModel.updateRepeatContacts(this)
        binding= ActivityContacsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter= JionContactAdapter(this)
        binding.rclContacts.adapter=adapter
        binding.toolbarBack.setOnClickListener { finish() }
        binding.toolbarTitle.text=getString(R.string.tv_repeat1)
        binding.rclContacts.layoutManager=LinearLayoutManager(this)
        addressBookViewModel.repeatContacts.observeForever {
            // An empty result clears the list too, so no group that was resolved elsewhere stays.
            adapter.setValue(it)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back from another activity reloads the groups, so the list shows contacts that
        // changed while this screen was stopped.
        addressBookViewModel.updateRepeatContacts(this)
    }
}
