/*
 * Loads the phone's contact numbers once into a list and shows them with a mark that each tap
 * toggles. The send button turns the marked rows into one vCard text and hands it to sendToPeer as
 * a single file. The connection info comes from the starting intent and is checked only by
 * sendToPeer, which refuses when it is null or no group is formed. The contacts list is shared
 * between the send handler and MailAdapter; a toggle changes the item in place and redraws just
 * that row.
 */
package wifip2p.ui.activity

import android.net.wifi.p2p.WifiP2pInfo
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnotec.module_wifi.R
import com.telnotec.module_wifi.databinding.ModuleWifiActivityMailListBinding
import com.telnotec.module_wifi.databinding.ModuleWifiItemMailBinding
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import wifip2p.transfer.SendItem
import wifip2p.transfer.sendToPeer

/** The phone's contacts with their numbers; the selected ones go to the connected phone as one vCard file. */
class MailListActivity : BaseViewModelActivity2<BaseViewModel2, ModuleWifiActivityMailListBinding>() {
    /**
     * One row of the phone table, so a person with several numbers appears as several Contacts
     * that the vCard step joins again by name.
     */
    private class Contact(val name: String, val number: String, var selected: Boolean = false)

    private val contacts = ArrayList<Contact>()

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ModuleWifiActivityMailListBinding {
        return ModuleWifiActivityMailListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Null when the intent lacks the extra; sendToPeer then shows its not-connected toast.
        val wifiP2pInfo = intent.getParcelableExtra<WifiP2pInfo>("wifiP2pInfo")
        // Sorted by display name; a null name or number becomes an empty string, so no Contact
        // holds null.
        contentResolver.query(Phone.CONTENT_URI, arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER), null, null, Phone.DISPLAY_NAME)
            ?.use { while (it.moveToNext()) contacts.add(Contact(it.getString(0) ?: "", it.getString(1) ?: "")) }
        binding.rvItem.layoutManager = LinearLayoutManager(this)
        binding.rvItem.adapter = MailAdapter()
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.tvSend.setOnClickListener {
            val selected = contacts.filter { it.selected }
            if (selected.isEmpty()) {
                Toast.makeText(this, "请选择联系人", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Rows with the same name merge into one card with one TEL line each, so two rows for
            // one name give one card with two TEL lines; every line ends with CRLF.
            val vCard = selected.groupBy { it.name }.entries.joinToString("") { (name, rows) ->
                "BEGIN:VCARD\r\nVERSION:3.0\r\nN:;$name;;;\r\nFN:$name\r\n" +
                    rows.joinToString("") { "TEL:${it.number}\r\n" } + "END:VCARD\r\n"
            }
            // The opener builds a fresh stream on each call, because FileSender opens each item
            // twice.
            sendToPeer(wifiP2pInfo, listOf(SendItem("contacts.vcf") { vCard.byteInputStream() }))
        }
    }

    private class MailHolder(val binding: ModuleWifiItemMailBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class MailAdapter : RecyclerView.Adapter<MailHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MailHolder(ModuleWifiItemMailBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = contacts.size

        override fun onBindViewHolder(holder: MailHolder, position: Int) {
            val contact = contacts[position]
            holder.binding.tvName.text = contact.name
            holder.binding.tvNumber.text = contact.number
            holder.binding.ivSelcted.setBackgroundResource(
                if (contact.selected) R.drawable.module_wifi_aa_icon_xuanzhong_02 else R.drawable.module_wifi_aa_icon_weixuanzhong_02
            )
            holder.itemView.setOnClickListener {
                contact.selected = !contact.selected
                // bindingAdapterPosition is read at tap time, not at bind time, so the right row
                // redraws even if rows have moved since binding.
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }
}
