/*
 * Shared Robolectric helpers for the module's screen tests. setUp grants all-files access and
 * registers MediaStoreProvider under the media authority; after that, insertMedia writes rows and
 * their bytes and paths reads back the DATA column. Screens start from a bare FragmentActivity
 * made by host, and next builds whichever activity the previous one started. The view helpers idle
 * the main looper first so posts, fragment transactions and layouts settle, while waitFor polls
 * for work that finishes on other threads.
 */
package com.zenvalix.module_picture_manage.activity

import android.app.Activity
import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.os.Process
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zenvalix.module_picture_manage.R
import com.zenvalix.module_picture_manage.dialog.TipTextComfirmDialog
import com.zenvalix.module_picture_manage.view.NumberView
import com.zaltabex.module_host.Screens
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.FakeMediaProvider
import org.robolectric.shadows.ShadowEnvironment

/** Steps shared by the module's screen tests: a host activity, taps, dialogs and the media store. */
object PictureManageTestSupport {
    /**
     * This is a getter, so every read returns the application Robolectric set up for the current
     * test.
     */
    val context get() = RuntimeEnvironment.getApplication()

    /** All-files access granted and a media store that holds what the test inserts. */
    fun setUp() {
        // Adds an external storage directory to the shadow environment for the media files to live
        // in.
        ShadowEnvironment.addExternalDir("emulated")
        // Sets the MANAGE_EXTERNAL_STORAGE app-op to allowed for this uid and package.
        shadowOf(context.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED
        )
        // Registers the wrapper under MediaStore.AUTHORITY, so content resolver calls on media
        // uris in every test reach the fake.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
    }

    fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Advances the paused main looper by 50 ms, running posted work and any delays that fall due
     * within that span.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Runs the main looper until [done] holds; the module's coroutines work on IO threads. */
    fun waitFor(done: () -> Boolean) = Screens.idleUntil(10_000, Duration.ofMillis(50), done)

    /** Builds the activity [from] started last, checking its class. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // Reading nextStartedActivity consumes the intent, so a second next for the same start
        // gets null and fails.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // The target is built with the recorded intent so its extras reach it, then created,
        // started and resumed, and the looper is idled once more.
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    fun typePin(numberView: NumberView, pin: String) {
        // Child 1 of the NumberView is taken as the keypad list; each digit presses the key whose
        // num label equals it, and first() throws if no key shows that digit.
        val keyboard = numberView.getChildAt(1) as RecyclerView
        for (digit in pin) {
            (0 until keyboard.childCount).map { keyboard.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.num)?.text == digit.toString() }
                .performClick()
        }
        idle()
    }

    fun dialog(activity: FragmentActivity): TipTextComfirmDialog? {
        idle()
        // Idling first commits any pending fragment transaction; the result is null when no dialog
        // with the "tip_dialog" tag is showing.
        return activity.supportFragmentManager.findFragmentByTag("tip_dialog") as TipTextComfirmDialog?
    }

    fun dialogText(activity: FragmentActivity): String =
        dialog(activity)!!.requireView().findViewById<TextView>(R.id.dialog_tv_messege).text.toString()

    /** Types [input] into the dialog, if given, and taps its right button. */
    fun confirm(activity: FragmentActivity, input: String? = null) {
        val view = dialog(activity)!!.requireView()
        // Text goes into the dialog's edit field only when input is given, and the right button is
        // tapped after it.
        if (input != null) view.findViewById<EditText>(R.id.tv_edt).setText(input)
        view.findViewById<View>(R.id.btn_yes).performClick()
        idle()
    }

    fun item(list: RecyclerView, position: Int): View {
        idle()
        // Idling lets the list lay out first; the !! fails the test when the position has no bound
        // holder.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Puts a file into the media store the way a gallery app would. */
    fun insertMedia(collection: Uri, name: String, mime: String, dir: String, bytes: ByteArray): Uri {
        // DATE_MODIFIED is in seconds, so the clock's milliseconds are divided by 1000.
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            put(MediaStore.MediaColumns.RELATIVE_PATH, dir)
            put(MediaStore.MediaColumns.SIZE, bytes.size)
            put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000)
        }
        val uri = context.contentResolver.insert(collection, values)!!
        // The bytes are written through the new row's uri, so the stored file holds exactly these
        // bytes.
        context.contentResolver.openOutputStream(uri)!!.use { it.write(bytes) }
        return uri
    }

    /** The DATA paths of [collection]'s rows. */
    fun paths(collection: Uri): List<String> {
        val result = ArrayList<String>()
        // No selection or sort order is given, so rows come back in whatever order the fake
        // provider returns.
        context.contentResolver.query(collection, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!.use {
            while (it.moveToNext()) result.add(it.getString(0))
        }
        return result
    }

    fun pickResult(uri: Uri) = Intent().setData(uri)
}

/**
 * Robolectric's fake media store. The fake deletes only by an item's uri; the real store also
 * takes a collection with "_id = ?", as the module's delete calls give it.
 */
class MediaStoreProvider : ContentProvider() {
    private lateinit var fake: FakeMediaProvider

    override fun onCreate(): Boolean {
        // The fake is built as its own provider instance, and every call below is handed on to it.
        fake = Robolectric.buildContentProvider(FakeMediaProvider::class.java).create().get()
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?) =
        fake.query(uri, projection, selection, args, sortOrder)

    override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, signal: CancellationSignal?) =
        fake.query(uri, projection, queryArgs, signal)

    override fun getType(uri: Uri) = fake.getType(uri)

    override fun insert(uri: Uri, values: ContentValues?) = fake.insert(uri, values)

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) =
        fake.update(uri, values, selection, args)

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int =
        if (selection == "${MediaStore.MediaColumns._ID} = ?" && args?.size == 1) {
            fake.delete(ContentUris.withAppendedId(uri, args[0].toLong()), null, null)
        } else {
            fake.delete(uri, selection, args)
        }

    override fun openFile(uri: Uri, mode: String) = fake.openFile(uri, mode)
}
