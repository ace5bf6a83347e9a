/*
 * Tests the address-book screens against FakeContactsProvider, which is registered under the
 * contacts authority. The tests cover the overview's counts, the duplicate list and its merge, the
 * list of contacts without a number, and a refused permission. Each test starts from a plain
 * FragmentActivity host and opens AddressBookActivity the way the tab does. follow then asserts
 * the class of each started intent and builds that activity. The provider's updates are gathered
 * in the companion's updates list, which is cleared before each test, so merges can be checked.
 */
package com.zenvalix.module_address_book

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.AggregationExceptions
import android.provider.ContactsContract.CommonDataKinds.Note
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.module_host.Screens
import com.zenvalix.module_address_book.activity.AddressBookActivity
import com.zenvalix.module_address_book.addressbook.EditorContactActivity
import com.zenvalix.module_address_book.addressbook.JionContactActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// The screens are started the way the tab does it; the host's application is not needed.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class AddressBookTest {

    /** The contacts provider of the test: six contacts, two groups; it records every update. */
    class FakeContactsProvider : ContentProvider() {
        /**
         * The tests use the first value as the contact id, since the edit intent carries 6, and
         * the second as the raw contact id, since the merge writes 11 and 12. The two 张三 have
         * different numbers. 王五's 139-0000-0004 matches the second 李四's 13900000004 once the
         * dashes are removed. 赵六 has no phone row, so the data gives two duplicate groups and one
         * contact without a number.
         */
        private val data = listOf(
            arrayOf<Any?>(1L, 11L, StructuredName.CONTENT_ITEM_TYPE, "张三"),
            arrayOf<Any?>(1L, 11L, Phone.CONTENT_ITEM_TYPE, "138 0000 0001"),
            arrayOf<Any?>(1L, 11L, Note.CONTENT_ITEM_TYPE, "a"),
            arrayOf<Any?>(2L, 12L, StructuredName.CONTENT_ITEM_TYPE, "张三"),
            arrayOf<Any?>(2L, 12L, Phone.CONTENT_ITEM_TYPE, "13800000002"),
            arrayOf<Any?>(2L, 12L, Note.CONTENT_ITEM_TYPE, "b"),
            arrayOf<Any?>(3L, 13L, StructuredName.CONTENT_ITEM_TYPE, "李四"),
            arrayOf<Any?>(3L, 13L, Phone.CONTENT_ITEM_TYPE, "13900000003"),
            arrayOf<Any?>(3L, 13L, Note.CONTENT_ITEM_TYPE, "c"),
            arrayOf<Any?>(4L, 14L, StructuredName.CONTENT_ITEM_TYPE, "李四"),
            arrayOf<Any?>(4L, 14L, Phone.CONTENT_ITEM_TYPE, "13900000004"),
            arrayOf<Any?>(4L, 14L, Note.CONTENT_ITEM_TYPE, "d"),
            arrayOf<Any?>(5L, 15L, StructuredName.CONTENT_ITEM_TYPE, "王五"),
            arrayOf<Any?>(5L, 15L, Phone.CONTENT_ITEM_TYPE, "139-0000-0004"),
            arrayOf<Any?>(5L, 15L, Note.CONTENT_ITEM_TYPE, "e"),
            arrayOf<Any?>(6L, 16L, StructuredName.CONTENT_ITEM_TYPE, "赵六"),
            arrayOf<Any?>(6L, 16L, Note.CONTENT_ITEM_TYPE, "f"),
        )

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            // The cursor takes the caller's projection, and MatrixCursor.addRow throws unless a
            // row has exactly as many values as there are columns. Data rows carry a trailing
            // null, giving five values, while group rows carry one value. Any other path gives an
            // empty cursor.
            val cursor = MatrixCursor(projection)
            when (uri.pathSegments[0]) {
                "data" -> data.forEach { cursor.addRow(it + null) }
                "groups" -> listOf("家人", "同事").forEach { cursor.addRow(arrayOf(it)) }
            }
            return cursor
        }

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
            // Each update is recorded with its URI and values, and values!! fails if the app
            // passes none. The call reports one row changed.
            updates.add(uri to values!!)
            return 1
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }

    companion object {
        /**
         * Kept in the companion so that the provider instance Robolectric creates and the test
         * read the same list.
         */
        val updates = ArrayList<Pair<Uri, ContentValues>>()
    }

    private lateinit var host: FragmentActivity

    @Before
    fun setUp() {
        updates.clear()
        // A new provider is registered for each test.
        Robolectric.setupContentProvider(FakeContactsProvider::class.java, ContactsContract.AUTHORITY)
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /**
     * Grants both contacts permissions so that AddressBookActivity.start opens the screen without
     * the permission dialog.
     */
    private fun grant() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)

    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        // nextStartedActivity removes the intent it returns, and !! fails the test if the intent
        // has no component.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun overview(): AddressBookActivity {
        grant()
        AddressBookActivity.start(host)
        return follow(host, AddressBookActivity::class.java)
    }

    @Test
    fun overviewShowsCounts() {
        val activity = overview()
        assertEquals("6", activity.findViewById<TextView>(R.id.iv_address_man).text)
        assertEquals("2", activity.findViewById<TextView>(R.id.iv_group_man).text)
        // Repeat 2 counts the two duplicate groups. Lost 1 counts 赵六, the one contact with no
        // phone row.
        assertEquals(activity.getString(R.string.tv_repeat, "2"), activity.findViewById<TextView>(R.id.tv_repeat).text)
        assertEquals(activity.getString(R.string.tv_lost, "1"), activity.findViewById<TextView>(R.id.tv_lost).text)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_go).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.iv_empty).visibility)
    }

    @Test
    fun duplicatesListTwoGroupsAndMergeOne() {
        val overview = overview()
        overview.findViewById<View>(R.id.tv_go).performClick()
        val activity = follow(overview, JionContactActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.rcl_contacts)
        assertEquals(2, list.adapter!!.itemCount)

        // Merging the 张三 group writes one KEEP_TOGETHER exception for raw ids 11 and 12. The list
        // then drops to one group and a success toast shows.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_jion).performClick()
        assertEquals(1, updates.size)
        val (uri, values) = updates[0]
        assertEquals(AggregationExceptions.CONTENT_URI, uri)
        assertEquals(AggregationExceptions.TYPE_KEEP_TOGETHER, values.getAsInteger(AggregationExceptions.TYPE))
        assertEquals(11L, values.getAsLong(AggregationExceptions.RAW_CONTACT_ID1))
        assertEquals(12L, values.getAsLong(AggregationExceptions.RAW_CONTACT_ID2))
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(activity.getString(R.string.jion_success), Screens.toastText())

        // The group left is 李四, 李四 and 王五, who shares a number with the second 李四.
        updates.clear()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_jion).performClick()
        // The three-member group writes two updates, whose second raw ids are 14 and 15.
        assertEquals(listOf(14L, 15L), updates.map { it.second.getAsLong(AggregationExceptions.RAW_CONTACT_ID2) })
    }

    @Test
    fun incompleteListShowsTheContactWithNoNumber() {
        val overview = overview()
        overview.findViewById<View>(R.id.tv_go1).performClick()
        val activity = follow(overview, EditorContactActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.rcl_contacts)
        // Only 赵六 lacks a phone row, so the list has one row, and that row shows the no-phone
        // text.
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("赵六", row.findViewById<TextView>(R.id.tv_name).text)
        assertEquals(activity.getString(R.string.no_phone), row.findViewById<TextView>(R.id.tv_phone).text)

        row.findViewById<View>(R.id.btn_edit).performClick()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_EDIT, edit.action)
        // The edit intent points at the contact URI with id 6, the first value of 赵六's rows.
        assertEquals(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "6"), edit.data)
    }

    @Test
    fun refusedPermissionKeepsTheScreenClosed() {
        // Without a grant, start first shows the permission preview dialog with the telephone
        // icon.
        AddressBookActivity.start(host)
        val preview = ShadowDialog.getLatestDialog()
        assertEquals(com.ll.permission.R.drawable.icon_telephone,
            shadowOf(preview.findViewById<ImageView>(com.ll.permission.R.id.ivIcon).drawable).createdFromResId)
        preview.findViewById<View>(com.ll.permission.R.id.tvConfirm).performClick()
        val request = shadowOf(host).lastRequestedPermission
        // Confirming starts the system permission request. Reading that intent here removes it
        // from the queue, so the check below sees only what follows the denial.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(host).nextStartedActivity.action)
        // Every requested permission is reported denied, and after that no activity is started.
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
