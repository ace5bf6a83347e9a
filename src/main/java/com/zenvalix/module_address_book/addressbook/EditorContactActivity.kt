/*
 * The incomplete contacts are listed in a RecyclerView, with placeholder text for each missing
 * name, number or note. The activity's contacts list is the adapter's data. Only the
 * imperfectContacts observer replaces it, and each replacement is followed by a full refresh. Each
 * row's edit button sends an edit intent for that contact's aggregate id.
 */
package com.zenvalix.module_address_book.addressbook

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zenvalix.module_address_book.R
import com.zenvalix.module_address_book.databinding.ActivityContacsBinding
import com.zenvalix.module_address_book.databinding.ItemEditorContactBinding

/**
 * The contacts with no name, no number or no note; "edit" opens the system's editor for one.
 * The list is read again on return, so fixed contacts drop out.
 */
class EditorContactActivity : AppCompatActivity() {
    private lateinit var binding: ActivityContacsBinding
    private lateinit var addressBookViewModel: AddressBookViewModel
    private val contacts = ArrayList<HpContactEntity>()

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The colour is opaque, so setStatusBar keeps content below the bar. Its luminance is
        // about 0.15, under 0.5, so the icons stay light.
        MyStatusBarUtils.setStatusBar(this, "#3B58FD")
        // Made directly, not through a ViewModelProvider, so each activity instance gets its own;
        // loadData then queries on the main thread.
        addressBookViewModel = AddressBookViewModel()
        // Loaded before the observer is added. LiveData gives the latest value to the observer
        // once the activity starts, so the first list still arrives.
        addressBookViewModel.loadData(this)
        binding = ActivityContacsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarBack.setOnClickListener { finish() }
        binding.toolbarTitle.text = getString(R.string.tv_lost1)
        binding.rclContacts.layoutManager = LinearLayoutManager(this)
        // The adapter property is set when the activity object is built, before onCreate runs.
        binding.rclContacts.adapter = adapter
        addressBookViewModel.imperfectContacts.observe(this) {
            contacts.clear()
            contacts.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Runs when the activity returns from being stopped, such as after the editor closes, and
        // resets every LiveData field.
        addressBookViewModel.loadData(this)
    }

    /**
     * Holds the row binding so bind calls reach its views directly.
     */
    class ViewHolder(val item: ItemEditorContactBinding) : RecyclerView.ViewHolder(item.root)

    private val adapter = object : RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemEditorContactBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val bean = contacts[position]
            // Blank as well as null fields fall back to the placeholder strings; only the first
            // number is shown.
            holder.item.tvName.text = bean.name?.takeIf { it.isNotBlank() } ?: getString(R.string.no_name)
            holder.item.tvPhone.text = bean.phone.firstOrNull() ?: getString(R.string.no_phone)
            holder.item.tvNote.text = bean.note?.takeIf { it.isNotBlank() } ?: getString(R.string.no_note)
            // Both branches set the image, because a recycled holder may still show a previous
            // contact's photo.
            if (bean.photo != null) {
                holder.item.circleimageview.setImageBitmap(bean.photo)
            } else {
                holder.item.circleimageview.setImageResource(R.mipmap.module_address_book_avatar)
            }
            holder.item.btnEdit.setOnClickListener {
                // The aggregate contact id, not a raw id, names the contact to edit.
                val uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, bean.contactId)
                // runCatching drops the failure when no app handles the edit intent, so the tap
                // does nothing.
                kotlin.runCatching {
                    // finishActivityOnSaveCompleted asks the contacts editor to close after
                    // saving, bringing the user back here.
                    startActivity(
                        Intent(Intent.ACTION_EDIT)
                            .setDataAndType(uri, ContactsContract.Contacts.CONTENT_ITEM_TYPE)
                            .putExtra("finishActivityOnSaveCompleted", true)
                    )
                }
            }
        }

        /**
         * Counts the backing list, so it always matches the last list the observer copied in.
         */
        override fun getItemCount() = contacts.size
    }
}
