/*
 * Reads all contact data rows and the group titles. From the contacts it builds groups that share
 * a name or number, a list of incomplete contacts and an empty flag, each set on its LiveData.
 * loadData fills every field from one query; updateRepeatContacts queries again and refreshes only
 * the repeat groups. All queries run synchronously on the calling thread.
 */
package com.zenvalix.module_address_book.addressbook

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.provider.ContactsContract.CommonDataKinds.Note
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.Photo
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.Groups
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Reads the address book from ContactsContract. A null cursor counts as an empty list.
 */
class AddressBookViewModel : ViewModel() {
    val allContacts = MutableLiveData<ArrayList<HpContactEntity>>()
    val allGroupInfo = MutableLiveData<ArrayList<String>>()

    /** Groups of contacts that share a name or a phone number. */
    val repeatContacts = MutableLiveData<ArrayList<ArrayList<HpContactEntity>>>()

    /** Contacts with no name, no number or no note. */
    val imperfectContacts = MutableLiveData<ArrayList<HpContactEntity>>()
    /**
     * True when no contacts were read, including when the cursor was null.
     */
    val showEmpty = MutableLiveData<Boolean>()

    fun loadData(activity: Activity) {
        // One query feeds all the derived lists, so they agree with each other.
        val contacts = queryContacts(activity)
        allContacts.value = contacts
        allGroupInfo.value = queryGroups(activity)
        repeatContacts.value = findRepeat(contacts)
        // A single missing field is enough. A blank name or note counts as missing, and so does a
        // contact with no non-blank number.
        imperfectContacts.value = contacts.filterTo(ArrayList()) {
            it.name.isNullOrBlank() || it.phone.isEmpty() || it.note.isNullOrBlank()
        }
        showEmpty.value = contacts.isEmpty()
    }

    fun updateRepeatContacts(activity: Activity) {
        repeatContacts.value = findRepeat(queryContacts(activity))
    }

    private fun queryContacts(context: Context): ArrayList<HpContactEntity> {
        // Keyed by contact id. The rows come sorted by CONTACT_ID and insertion order is kept, so
        // the list is in ascending id order.
        val contacts = LinkedHashMap<Long, HpContactEntity>()
        context.contentResolver.query(
            Data.CONTENT_URI,
            arrayOf(Data.CONTACT_ID, Data.RAW_CONTACT_ID, Data.MIMETYPE, Data.DATA1, Data.DATA15),
            null, null, Data.CONTACT_ID
        )?.use { c ->
            while (c.moveToNext()) {
                // One contact spans several rows (name, numbers, note, photo), so its entity is
                // made on the first row and reused.
                val contact = contacts.getOrPut(c.getLong(0)) { HpContactEntity(c.getLong(0)) }
                // A contact can join several raw contacts; each raw id is kept once.
                if (c.getLong(1) !in contact.rawContactIds) contact.rawContactIds.add(c.getLong(1))
                val value = c.getString(3)
                // DATA1 holds the name, number or note text. A later name or note row overwrites
                // an earlier one, while each non-blank number is appended.
                when (c.getString(2)) {
                    StructuredName.CONTENT_ITEM_TYPE -> contact.name = value
                    Phone.CONTENT_ITEM_TYPE -> if (!value.isNullOrBlank()) contact.phone.add(value)
                    Note.CONTENT_ITEM_TYPE -> contact.note = value
                    // The photo bytes are in DATA15; a null blob leaves the photo unset.
                    Photo.CONTENT_ITEM_TYPE -> c.getBlob(4)?.let {
                        contact.photo = BitmapFactory.decodeByteArray(it, 0, it.size)
                    }
                }
            }
        }
        return ArrayList(contacts.values)
    }

    private fun queryGroups(context: Context): ArrayList<String> {
        val groups = ArrayList<String>()
        // Only groups not marked deleted are read. A null title is added as an empty entry, so
        // each group row gives one item.
        context.contentResolver.query(
            Groups.CONTENT_URI, arrayOf(Groups.TITLE), "${Groups.DELETED}=?", arrayOf("0"), null
        )?.use { c ->
            while (c.moveToNext()) groups.add(c.getString(0) ?: "")
        }
        return groups
    }

    /**
     * Contacts linked by a shared name or number end up in one group, in the order first seen.
     */
    private fun findRepeat(contacts: List<HpContactEntity>): ArrayList<ArrayList<HpContactEntity>> {
        // Union-find over list indices; each index starts as its own root.
        val parent = IntArray(contacts.size) { it }
        // Follows parent links up to the root.
        fun root(i: Int): Int = if (parent[i] == i) i else root(parent[i])
        // Maps each key to the first index that had it.
        val firstByKey = HashMap<String, Int>()
        // Keys are "p:" plus a number's digits and "n:" plus the trimmed name. The length check
        // drops numbers with no digits, since "p:" alone is 2 characters. E.g. "+1 (555) 01" gives
        // "p:155501".
        contacts.forEachIndexed { i, contact ->
            val keys = contact.phone.map { "p:" + it.filter(Char::isDigit) }.filter { it.length > 2 } +
                listOfNotNull(contact.name?.trim()?.takeIf { it.isNotEmpty() }?.let { "n:$it" })
            // Each key puts this contact's root under the root of the first contact with that key;
            // a new key maps to i itself and changes nothing. E.g. A has 123; B has 123 and name
            // Bo; C has name Bo. B joins A through p:123 and C joins A through n:Bo, so all three
            // form one group.
            keys.forEach { parent[root(i)] = root(firstByKey.getOrPut(it) { i }) }
        }
        // groupBy keeps roots in first-seen order. Groups of one are dropped, so an empty list, or
        // one where no contacts share a name or number, gives no groups.
        return contacts.indices.groupBy { root(it) }.values.filter { it.size > 1 }
            .mapTo(ArrayList()) { group -> group.mapTo(ArrayList()) { contacts[it] } }
    }
}
