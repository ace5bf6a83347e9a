/*
 * Exercises the local document list fragment on a plain activity under Robolectric, using
 * WpsTestEnv's setup, the shared document database and RecyclerView rows laid out at 1080 by 1920.
 * The first test takes one seeded document through star, type filter, rename, share and delete,
 * then imports a file that a test content provider lists. The second checks the PDF filter after
 * the fragment's view is destroyed and created again. Database calls go through io on a separate
 * thread, and each check of the screen waits on the main looper, because the app's background work
 * posts its results back there.
 */
package com.ll.module_wps_ll.ui.document.local

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ll.module_wps_ll.R
import com.ll.module_wps_ll.WpsTestEnv
import com.ll.module_wps_ll.WpsTestEnv.waitFor
import com.ll.module_wps_ll.data.local.db.WpsDb
import com.ll.module_wps_ll.data.local.db.entity.DocumentData
import com.ll.module_wps_ll.getOriginalParentFile
import com.ll.module_wps_ll.row
import com.ll.module_wps_ll.ui.importfile.ImportFileActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The local list, import and the seeding of the sample documents. */
@RunWith(RobolectricTestRunner::class)
class DocumentLocalTest {

    /**
     * Lays out the list for each index to read that row's name; row throws for a row outside the
     * laid-out area.
     */
    private fun names(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map {
        rv.row(it).findViewById<TextView>(R.id.tv_name).text.toString()
    }

    private fun dao() = WpsDb.instance.documentDao()

    /**
     * Runs block on a fresh thread and joins it, so its result or exception comes back to the test
     * thread; join also makes the write to result visible here.
     */
    private fun <T> io(block: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    @Test
    fun seededListStarFilterRenameShareDeleteAndImport() {
        // Prepares the server, the web engine, storage access and a paid user before any app code
        // runs.
        WpsTestEnv.setUp()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = DocumentLocalFragment.newInstance()
        // commitNow attaches the fragment synchronously, so requireView works right after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val rv = view.findViewById<RecyclerView>(R.id.rv_data)

        // The database's creation seeds the three sample documents from the assets (other tests
        // of this JVM may have added rows to the same database).
        waitFor { names(rv).count { it.startsWith("欢迎使用") } == 3 }
        val seeded = names(rv).filter { it.startsWith("欢迎使用") }
        // Exactly one seeded document per type, checked by extension: docx, xlsx and ppt.
        assertEquals(setOf("docx", "xlsx", "ppt"), seeded.map { it.substringAfterLast('.') }.toSet())
        // The row count before any change, the baseline for the filter and delete checks.
        val all = rv.adapter!!.itemCount
        val docxName = seeded.single { it.endsWith(".docx") }

        // Star.
        rv.row(names(rv).indexOf(docxName)).findViewById<android.view.View>(R.id.iv_like).performClick()
        // islike is read from the database, so the star must have been stored, not just drawn; 1
        // means starred.
        waitFor { io { dao().queryAllByName(docxName).single().islike } == 1 }

        // Filter: Word only, then all again.
        view.findViewById<TextView>(R.id.tv_filter).performClick()
        view.findViewById<TextView>(R.id.filter_word).performClick()
        // Any drop in the count shows the filter ran; the next lines check that only .docx names
        // remain and that the starred one is among them.
        waitFor { rv.adapter!!.itemCount < all }
        assertTrue(docxName in names(rv))
        assertTrue(names(rv).all { it.endsWith(".docx") })
        // Tapping the cover closes the filter and brings back the full list.
        view.findViewById<android.view.View>(R.id.iv_cover).performClick()
        waitFor { rv.adapter!!.itemCount == all }

        // Rename through the more dialog.
        val folder = File(io { dao().queryAllByName(docxName).single().path }).parentFile
        rv.row(names(rv).indexOf(docxName)).findViewById<android.view.View>(R.id.iv_more).performClick()
        // The rename entry of the more dialog opens a second dialog, which becomes the latest one.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_rename).performClick()
        val rename = ShadowDialog.getLatestDialog()
        rename.findViewById<EditText>(R.id.et_name).setText("周报")
        rename.findViewById<TextView>(R.id.tv_confirm).performClick()
        waitFor { "周报.docx" in names(rv) }
        // The rename must also move the file on disk, with the .docx extension added to the typed
        // name.
        assertTrue(File(folder, "周报.docx").exists())

        // Share opens the system chooser with the file's content URI.
        rv.row(names(rv).indexOf("周报.docx")).findViewById<android.view.View>(R.id.iv_more).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_share).performClick()
        // The chooser is started through the application context, so it is read from the
        // application's shadow.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Decoded because the name is percent-encoded inside the URI.
        assertTrue(Uri.decode(shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString()).endsWith("周报.docx"))

        // Delete.
        rv.row(names(rv).indexOf("周报.docx")).findViewById<android.view.View>(R.id.iv_more).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_delete).performClick()
        // One row fewer than at the start, and the file must be gone from the folder.
        waitFor { rv.adapter!!.itemCount == all - 1 }
        assertFalse(File(folder, "周报.docx").exists())

        // Import a document the device's media index lists; a stored document whose name ends
        // with the same name stays.
        io { dao().insertDocument(DocumentData(0, 1L, 1L, File(folder, "购销合同.docx").path, "购销合同.docx")) }
        // Three known bytes, so the imported copy can be compared byte for byte.
        val download = File(RuntimeEnvironment.getApplication().cacheDir, "合同.docx").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Set before the provider is created so that its query returns this file.
        MediaIndex.file = download
        // Registers MediaIndex under the authority media, so queries to that authority return this
        // one file's row.
        Robolectric.buildContentProvider(MediaIndex::class.java).create("media")
        val import = Robolectric.buildActivity(ImportFileActivity::class.java).setup().get()
        val list = import.findViewById<RecyclerView>(R.id.rv_data)
        // Exactly one file is listed, the one MediaIndex reports.
        waitFor { list.adapter!!.itemCount == 1 }
        list.row(0).performClick()
        waitFor { "合同.docx" in names(rv) }
        // The import copies the bytes into the app's document folder under the same name.
        assertTrue(File(getOriginalParentFile(), "合同.docx").readBytes().contentEquals(byteArrayOf(1, 2, 3)))
        // Importing must not drop the stored row whose name only ends with the imported name.
        assertTrue("购销合同.docx" in names(rv))
    }

    @Test
    fun pdfFilterOnTheRecreatedView() {
        WpsTestEnv.setUp()
        // Written and inserted before the fragment exists, so the first load already contains it.
        val pdf = File(getOriginalParentFile(), "说明.pdf").apply { writeBytes(byteArrayOf(1)) }
        io { dao().insertDocument(DocumentData(0, pdf.lastModified(), pdf.length(), pdf.path, pdf.name)) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = DocumentLocalFragment.newInstance()
        val fm = activity.supportFragmentManager
        fm.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Detached and attached again, the fragment gets a new view.
        fm.beginTransaction().detach(fragment).commitNow()
        fm.beginTransaction().attach(fragment).commitNow()
        val view = fragment.requireView()
        val rv = view.findViewById<RecyclerView>(R.id.rv_data)

        view.findViewById<TextView>(R.id.tv_filter).performClick()
        view.findViewById<android.view.View>(R.id.filter_pdf).performClick()
        // Waits for the filtered load, then checks that no other type remains.
        waitFor { "说明.pdf" in names(rv) }
        assertTrue(names(rv).all { it.endsWith(".pdf") })
    }

    /** The device's media index with one document in it. */
    class MediaIndex : ContentProvider() {
        companion object {
            /**
             * Set by the test before the provider is created and read again on every query.
             */
            lateinit var file: File
        }

        override fun onCreate() = true
        /**
         * Always returns one row whatever the query; date_modified is in seconds, so the
         * millisecond time is divided by 1000.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf("_id", "_data", "_size", "date_modified")).apply {
                addRow(arrayOf<Any>(1L, file.path, file.length(), file.lastModified() / 1000))
            }

        /**
         * The remaining operations do nothing, so the provider is read-only.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }
}
