/*
 * Follows the private space's PIN screens and folder screens under Robolectric, with the PIN, its
 * hint and the password-needed flag cleared before each test. PIN tests type digits into the
 * NumberView keypad and check the title, toasts, dialog texts and the stored key_password value
 * after each step. In this way creation, entry, change and removal are each traced through. Folder
 * tests build the private space, create a folder through the dialog, copy gallery images into it
 * by faking pick results, then delete the copies. Each screen is reached through next on the
 * activity that started it, so the order of starts and next calls must match.
 */
package com.zenvalix.module_picture_manage.activity

import android.app.Activity
import android.app.Application
import android.provider.MediaStore
import android.view.View
import com.zenvalix.module_picture_manage.R
import com.zenvalix.module_picture_manage.activity.PictureManageTestSupport.confirm
import com.zenvalix.module_picture_manage.activity.PictureManageTestSupport.context
import com.zenvalix.module_picture_manage.activity.PictureManageTestSupport.dialog
import com.zenvalix.module_picture_manage.activity.PictureManageTestSupport.dialogText
import com.zenvalix.module_picture_manage.activity.PictureManageTestSupport.host
import com.zenvalix.module_picture_manage.activity.PictureManageTestSupport.idle
import com.zenvalix.module_picture_manage.activity.PictureManageTestSupport.insertMedia
import com.zenvalix.module_picture_manage.activity.PictureManageTestSupport.item
import com.zenvalix.module_picture_manage.activity.PictureManageTestSupport.next
import com.zenvalix.module_picture_manage.activity.PictureManageTestSupport.paths
import com.zenvalix.module_picture_manage.activity.PictureManageTestSupport.typePin
import com.zenvalix.module_picture_manage.activity.PictureManageTestSupport.waitFor
import com.zenvalix.module_picture_manage.databinding.ActivityAddDataBinding
import com.zenvalix.module_picture_manage.databinding.ActivityPriviteSpaceBinding
import com.zenvalix.module_picture_manage.databinding.ActivityPasswordBinding
import com.zenvalix.module_picture_manage.databinding.ActivityPasswordCleanBinding
import com.zenvalix.module_picture_manage.databinding.ActivityPasswordUpdateBinding
import com.zenvalix.module_picture_manage.utils.CommonUtil
import com.zenvalix.module_picture_manage.utils.PasswordUtils
import com.zenvalix.module_picture_manage.utils.SharedPreferencesUtil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The PIN lock of the private space, its folders, and changing or removing the PIN. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h800dp")
class PrivateSpaceTest {
    /**
     * A getter, so the preference instance is looked up for the current test's context on every
     * use.
     */
    private val prefs get() = SharedPreferencesUtil.getInstance(context)

    @Before
    fun setUp() {
        PictureManageTestSupport.setUp()
        // Putting null for each key clears any PIN, hint or flag a previous test left behind.
        listOf("key_password", "key_password_tip", "KEY_PASSWORD_NEED").forEach { prefs.putData(it, null) }
    }

    /**
     * The lock and create screens share this layout, so one binding helper serves both.
     */
    private fun binding(activity: Activity): ActivityPasswordBinding =
        ActivityPasswordBinding.bind((activity.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0))

    @Test
    fun pinIsCreatedTwiceThenAWrongOneIsRefusedAndTheRightOneOpens() {
        val host = host()
        PasswrodActivity.start(host)
        var lock = next(host, PasswrodActivity::class.java)
        assertEquals(context.getString(R.string.create_password), binding(lock).tvTitle.text)

        // Two different entries: mismatch dialog, nothing stored.
        typePin(binding(lock).numberView, "123456")
        // The first entry only asks for a repeat; nothing is stored until a second entry matches
        // it.
        assertEquals(context.getString(R.string.input_again), ShadowToast.getTextOfLatestToast())
        typePin(binding(lock).numberView, "654321")
        // The two entries differ, so the mismatch text appears and the stored PIN stays empty.
        assertEquals(context.getString(R.string.pass_err), dialogText(lock))
        confirm(lock)
        assertEquals("", prefs.getString("key_password", ""))

        typePin(binding(lock).numberView, "123456")
        typePin(binding(lock).numberView, "123456")
        // Two matching entries store the PIN, finish the lock screen and open the private space.
        assertEquals("123456", prefs.getString("key_password", ""))
        assertTrue(lock.isFinishing)
        next(lock, PrivateSpaceActivity::class.java)

        PasswrodActivity.start(host)
        lock = next(host, PasswrodActivity::class.java)
        // With a PIN stored, the same lock screen now asks for entry instead of creation.
        assertEquals(context.getString(R.string.enter_password), binding(lock).tvTitle.text)
        typePin(binding(lock).numberView, "111111")
        assertEquals(context.getString(R.string.pass_error), dialogText(lock))
        // A wrong PIN keeps the lock open, and its dialog must be confirmed before another PIN can
        // be typed.
        assertFalse(lock.isFinishing)
        confirm(lock)
        typePin(binding(lock).numberView, "123456")
        next(lock, PrivateSpaceActivity::class.java)
    }

    @Test
    fun pinHintIsSetAndShownThenThePinIsChangedAndRemoved() {
        prefs.putData("key_password", "123456")
        val host = host()

        // Hint: asked for while none is saved, shown once it is.
        PasswrodActivity.start(host)
        val lock = next(host, PasswrodActivity::class.java)
        // While no hint is saved, the toolbar button asks for one, and confirm types it into the
        // dialog.
        binding(lock).toolbarSubmit.performClick()
        idle()
        confirm(lock, "my birthday")
        assertEquals("my birthday", prefs.getString("key_password_tip", ""))
        binding(lock).toolbarSubmit.performClick()
        idle()
        // Once a hint is saved, the same button shows it formatted into password_tip.
        assertEquals(context.getString(R.string.password_tip, "my birthday"), dialogText(lock))

        // Change: old PIN (a wrong one refused), new PIN, the new PIN again.
        PasswordUtils.updatePassword(host)
        // The change screen takes the old PIN first, refusing 999999 and accepting 123456, then
        // takes the new PIN twice.
        val update = next(host, PasswrodUpdateActivity::class.java)
        val updateView = ActivityPasswordUpdateBinding.bind(update.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        typePin(updateView.numberView, "999999")
        assertEquals(context.getString(R.string.pass_error), dialogText(update))
        confirm(update)
        typePin(updateView.numberView, "123456")
        typePin(updateView.numberView, "246810")
        typePin(updateView.numberView, "246810")
        assertTrue(update.isFinishing)
        assertEquals("246810", prefs.getString("key_password", ""))

        // Remove: the old PIN is checked; then the private space opens without a PIN.
        PasswordUtils.removePassword(host)
        val clean = next(host, PasswrodCleanActivity::class.java)
        val cleanView = ActivityPasswordCleanBinding.bind(clean.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        // The clean screen shows its toolbar button before any PIN is typed.
        assertEquals(View.VISIBLE, cleanView.toolbarSubmit.visibility)
        typePin(cleanView.numberView, "123456")
        // 123456 is no longer the PIN after the change, so it is refused; only 246810 removes it.
        assertEquals(context.getString(R.string.pass_error), dialogText(clean))
        confirm(clean)
        typePin(cleanView.numberView, "246810")
        assertTrue(clean.isFinishing)
        // With the PIN removed, starting the lock goes straight to PrivateSpaceActivity without
        // asking for one.
        assertEquals("", prefs.getString("key_password", ""))
        PasswrodActivity.start(host)
        next(host, PrivateSpaceActivity::class.java)

        // With no PIN, "change" creates one (twice).
        PasswordUtils.updatePassword(host)
        // With no PIN stored, updatePassword opens the create screen, which shares the lock layout
        // and stores the PIN after two equal entries.
        val create = next(host, PasswrodCreateActivity::class.java)
        typePin(binding(create).numberView, "135790")
        typePin(binding(create).numberView, "135790")
        assertEquals("135790", prefs.getString("key_password", ""))
    }

    @Test
    fun aNewPinRepeatedDifferentlyIsRefusedAndAskedForAgain() {
        prefs.putData("key_password", "123456")
        val host = host()
        PasswordUtils.updatePassword(host)
        val update = next(host, PasswrodUpdateActivity::class.java)
        val updateView = ActivityPasswordUpdateBinding.bind(update.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        typePin(updateView.numberView, "123456")
        typePin(updateView.numberView, "246810")
        typePin(updateView.numberView, "135790")
        // The old PIN is right, but the repeated new PIN differs, so the change is refused and the
        // old PIN remains.
        assertEquals(context.getString(R.string.pass_err), dialogText(update))
        confirm(update)
        assertEquals("123456", prefs.getString("key_password", ""))

        // After the dialog is confirmed, the screen asks for the new PIN again rather than the old
        // one, so two equal entries finish the change.
        typePin(updateView.numberView, "135790")
        typePin(updateView.numberView, "135790")
        assertTrue(update.isFinishing)
        assertEquals("135790", prefs.getString("key_password", ""))
    }

    @Test
    fun theVideoTabKeepsItsFoldersWhenTheSpaceIsShownAgain() {
        // A single PICTURE folder is made on disk before the screen starts, so the picture tab
        // loads one row.
        File(CommonUtil.getDir(context, "private_space/PICTURE/Holiday")).mkdirs()
        val controller = Robolectric.buildActivity(PrivateSpaceActivity::class.java).setup()
        val spaceView = ActivityPriviteSpaceBinding.bind(controller.get().findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        waitFor { spaceView.rclPrivateSpace.adapter!!.itemCount == 1 }
        // The sleep gives the background load time to post its result before the looper runs it.
        Thread.sleep(200)
        idle()

        // No video folders: the video tab is empty, and stays so after the folders are reloaded.
        spaceView.btnVideo.performClick()
        // Only a PICTURE folder exists, so the video tab lists nothing.
        assertEquals(0, spaceView.rclPrivateSpace.adapter!!.itemCount)
        controller.pause().stop().restart().resume()
        // The restart reloads the folders on another thread, so the test sleeps before idling.
        Thread.sleep(500)
        idle()
        // After the reload the video tab must still be empty rather than showing the picture
        // folder.
        assertEquals(0, spaceView.rclPrivateSpace.adapter!!.itemCount)
    }

    @Test
    fun pictureFolderGetsCopiesOfTwoGalleryImagesThatAreViewedAndDeleted() {
        val images = listOf("a.jpg", "b.jpg").map {
            insertMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it, "image/jpeg", "DCIM/Camera", byteArrayOf(1, 2, 3))
        }
        // With KEY_PASSWORD_NEED set to 1, starting the lock opens the private space directly,
        // even though no PIN is stored.
        prefs.putData("KEY_PASSWORD_NEED", 1)
        val host = host()
        PasswrodActivity.start(host)
        val space = next(host, PrivateSpaceActivity::class.java)
        val spaceView = ActivityPriviteSpaceBinding.bind(space.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))

        // The add button opens a dialog, and confirming it with a name creates one folder row.
        spaceView.fbAdd.performClick()
        idle()
        confirm(space, "Holiday")
        assertEquals(1, spaceView.rclPrivateSpace.adapter!!.itemCount)
        item(spaceView.rclPrivateSpace, 0).performClick()
        val folder = next(space, AddDataActivity::class.java)
        val folderView = ActivityAddDataBinding.bind(folder.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        assertEquals("Holiday", folderView.toolbarTitle.text)
        // The folder screen gets its directory in the key_file extra, and that directory is where
        // the copies must appear.
        val dir = File(folder.intent.getStringExtra("key_file")!!)

        // Each image is added by answering the pick request with its content uri as the result
        // data.
        for (image in images) {
            folderView.fbAdd.performClick()
            val pick = shadowOf(folder).nextStartedActivityForResult
            shadowOf(folder).receiveResult(pick.intent, Activity.RESULT_OK, PictureManageTestSupport.pickResult(image))
        }
        // The copies are written asynchronously, so the test waits until the directory holds two
        // files.
        waitFor { dir.listFiles()!!.size == 2 }
        val originals = paths(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).map(::File)
        assertEquals(2, folderView.rclPrivateSpace.adapter!!.itemCount)

        // Select all, delete: the copies go, the gallery's files stay.
        item(folderView.rclPrivateSpace, 0).performLongClick()
        // After the long click, the toolbar submit selects every row before the delete is
        // confirmed.
        folderView.toolbarSubmit.performClick()
        folderView.fbDelete.performClick()
        idle()
        confirm(folder)
        assertEquals(0, dir.listFiles()!!.size)
        assertEquals(0, folderView.rclPrivateSpace.adapter!!.itemCount)
        // Deleting in the folder removes only the copies; every original DATA path must still
        // exist.
        assertTrue(originals.all { it.exists() })
    }
}
