/*
 * Drives the picture manager, video backup and document backup screens under Robolectric, using a
 * media store filled through insertMedia. Each test starts a screen from a bare host activity and
 * builds the started activity with next. It then polls until the list adapter reaches the inserted
 * count, taps rows and buttons, and checks toasts, dialogs and the DATA paths left in the media
 * store. A backup screen passes the backup folder to its list screen in the "key_file" extra, and
 * restores are found again by the parent folder of each DATA path. setUp must run first, because
 * the provider and file access it installs back every insertMedia and paths call.
 */
package com.zenvalix.module_picture_manage.activity

import android.app.Application
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import com.zenvalix.module_picture_manage.R
import com.zenvalix.module_picture_manage.activity.PictureManageTestSupport.confirm
import com.zenvalix.module_picture_manage.activity.PictureManageTestSupport.context
import com.zenvalix.module_picture_manage.activity.PictureManageTestSupport.dialogText
import com.zenvalix.module_picture_manage.activity.PictureManageTestSupport.host
import com.zenvalix.module_picture_manage.activity.PictureManageTestSupport.insertMedia
import com.zenvalix.module_picture_manage.activity.PictureManageTestSupport.item
import com.zenvalix.module_picture_manage.activity.PictureManageTestSupport.next
import com.zenvalix.module_picture_manage.activity.PictureManageTestSupport.paths
import com.zenvalix.module_picture_manage.activity.PictureManageTestSupport.waitFor
import com.zenvalix.module_picture_manage.databinding.ActivityAddDataBinding
import com.zenvalix.module_picture_manage.databinding.ActivityPictureManagerBinding
import com.zenvalix.module_picture_manage.databinding.ActivityVideoBackupBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The picture manager, video backup and document backup over the media store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h800dp")
class MediaBackupTest {
    /**
     * Registers the media store provider and grants all-files access before each test.
     */
    @Before
    fun setUp() = PictureManageTestSupport.setUp()

    /**
     * The first child of the content frame is the inflated layout root, which the generated
     * bindings need in order to bind an activity that is already created.
     */
    private fun root(activity: android.app.Activity): View =
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    @Test
    fun pictureManagerListsTheGalleryAndDeletesTheSelectedImage() {
        for (name in listOf("a.jpg", "b.png")) {
            // The MIME type follows the extension, so "b.png" is stored as image/png and "a.jpg"
            // as image/jpeg.
            insertMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, name, if (name.endsWith("png")) "image/png" else "image/jpeg", "DCIM/Camera", byteArrayOf(1, 2, 3))
        }
        val host = host()
        PictureManagerActivity.start(host)
        val manager = next(host, PictureManagerActivity::class.java)
        val view = ActivityPictureManagerBinding.bind(root(manager))
        // The gallery loads asynchronously, so the adapter count is polled instead of being read
        // at once.
        waitFor { view.rclPicture.adapter!!.itemCount == 2 }

        // The long click enters selection mode, which is what makes the delete button visible; the
        // plain click that follows then selects row 0.
        item(view.rclPicture, 0).performLongClick()
        assertEquals(View.VISIBLE, view.fbDelete.visibility)
        item(view.rclPicture, 0).performClick()
        view.fbDelete.performClick()
        // The deletion reaches the media store only after the dialog is confirmed and background
        // work runs, so the test waits for the row count to drop from 2 to 1.
        confirm(manager)
        waitFor { paths(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).size == 1 }
        assertEquals(1, view.rclPicture.adapter!!.itemCount)
    }

    @Test
    fun twoVideosAreBackedUpAndOneIsRestoredToMovies() {
        for (name in listOf("v1.mp4", "v2.mp4")) {
            // Each video's bytes are its own file name, so the content of a restored file tells
            // which video it came from.
            insertMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, name, "video/mp4", "DCIM/Camera", name.toByteArray())
        }
        val host = host()
        VideoBackupActivity.start(host)
        val backup = next(host, VideoBackupActivity::class.java)
        val view = ActivityVideoBackupBinding.bind(root(backup))
        waitFor { view.rclPicture.adapter!!.itemCount == 2 }

        // Backing up with nothing selected must only show the tip toast and copy nothing.
        view.btnBackup.performClick()
        assertEquals(context.getString(R.string.video_backup_tip), ShadowToast.getTextOfLatestToast())
        item(view.rclPicture, 0).performClick()
        item(view.rclPicture, 1).performClick()
        // Both rows are now selected, so this backup copies two files, and the finish toast marks
        // the end of the copying.
        view.btnBackup.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == context.getString(R.string.backup_finish) }

        view.btnMyBackup.performClick()
        val mine = next(backup, ShowDataActivity::class.java)
        val mineView = ActivityAddDataBinding.bind(root(mine))
        val gallery = paths(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).map(::File)
        // The folder passed in key_file must hold exactly the gallery's file names, so each backup
        // keeps its source's name.
        assertEquals(gallery.map { it.name }.toSet(), File(mine.intent.getStringExtra("key_file")!!).list()!!.toSet())
        assertEquals(2, mineView.rclPrivateSpace.adapter!!.itemCount)
        item(mineView.rclPrivateSpace, 0).performClick()
        // Selecting a backup row is what shows the restore button.
        assertEquals(View.VISIBLE, mineView.fbRestore.visibility)
        mineView.fbRestore.performClick()
        assertEquals(context.getString(R.string.restore_or_not), dialogText(mine))
        confirm(mine)
        waitFor { ShadowToast.getTextOfLatestToast() == context.getString(R.string.restore_finish) }

        // The originals stay under DCIM/Camera, so filtering on a parent folder named Movies
        // counts only the restored copy.
        val restored = paths(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).map(::File).filter { it.parentFile!!.name == "Movies" }
        assertEquals(1, restored.size)
        // The order of the rows is not fixed, so the content of either video is accepted.
        assertTrue(String(restored[0].readBytes()) in setOf("v1.mp4", "v2.mp4"))
    }

    @Test
    fun twoDocumentsAreBackedUpAndOneIsRestoredToDownloads() {
        for (name in listOf("report.pdf", "notes.txt")) {
            // Documents go into the generic Files collection under the Documents folder, with the
            // MIME type chosen by extension.
            insertMedia(MediaStore.Files.getContentUri("external"), name, if (name.endsWith("pdf")) "application/pdf" else "text/plain", "Documents", name.toByteArray())
        }
        val host = host()
        DocumentBackupActivity.start(host)
        val backup = next(host, DocumentBackupActivity::class.java)
        // The document screen inflates the same layout as the video backup screen, so the same
        // binding class applies.
        val view = ActivityVideoBackupBinding.bind(root(backup))
        waitFor { view.rclPicture.adapter!!.itemCount == 2 }

        item(view.rclPicture, 0).performClick()
        item(view.rclPicture, 1).performClick()
        view.btnBackup.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == context.getString(R.string.backup_finish) }

        view.btnMyBackup.performClick()
        val mine = next(backup, ShowData2Activity::class.java)
        val mineView = ActivityAddDataBinding.bind(root(mine))
        val documents = paths(MediaStore.Files.getContentUri("external")).map(::File)
        assertEquals(documents.map { it.name }.toSet(), File(mine.intent.getStringExtra("key_file")!!).list()!!.toSet())
        item(mineView.rclPrivateSpace, 0).performClick()
        mineView.fbRestore.performClick()
        confirm(mine)
        // The document restore toast has more text after the finish string, so only its prefix is
        // matched.
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith(context.getString(R.string.restore_finish)) == true }

        // The restored document is looked up in the Downloads collection and must sit in a folder
        // named Download.
        val restored = paths(MediaStore.Downloads.EXTERNAL_CONTENT_URI).map(::File).filter { it.parentFile!!.name == "Download" }
        assertEquals(1, restored.size)
        assertTrue(String(restored[0].readBytes()) in setOf("report.pdf", "notes.txt"))
    }

    @Test
    fun videosPickedBeforeTheListIsReloadedAreNoLongerSelected() {
        for (name in listOf("v1.mp4", "v2.mp4")) {
            insertMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, name, "video/mp4", "DCIM/Camera", name.toByteArray())
        }
        val controller = Robolectric.buildActivity(VideoBackupActivity::class.java).setup()
        val view = ActivityVideoBackupBinding.bind(root(controller.get()))
        waitFor { view.rclPicture.adapter!!.itemCount == 2 }
        item(view.rclPicture, 0).performClick()
        item(view.rclPicture, 1).performClick()

        // A third video is added while the screen is shown; it can appear only when the lifecycle
        // restart below reloads the list.
        insertMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "v3.mp4", "video/mp4", "Movies", "v3.mp4".toByteArray())
        // Drives onPause, onStop, onRestart and onResume in order, as leaving the screen and
        // coming back would.
        controller.pause().stop().restart().resume()
        waitFor { view.rclPicture.adapter!!.itemCount == 3 }
        // No row may keep the selected state on its check view, and backup falls back to the tip
        // toast, which shows the two earlier picks were dropped.
        assertTrue((0 until 3).none { item(view.rclPicture, it).findViewById<View>(R.id.iv_selct).isSelected })
        view.btnBackup.performClick()
        assertEquals(context.getString(R.string.video_backup_tip), ShadowToast.getTextOfLatestToast())
    }

    /** Selects all 50 backups of [activity]'s folder, confirms the restore and taps a row while it runs. */
    private fun restoreAllAndTapARow(activity: BaseActivity) {
        val view = ActivityAddDataBinding.bind(root(activity))
        // The long click enters selection mode and the toolbar submit selects every row; the last
        // tap on row 0 comes after the confirm, while the restore may still be running.
        item(view.rclPrivateSpace, 0).performLongClick()
        view.toolbarSubmit.performClick()
        view.fbRestore.performClick()
        confirm(activity)
        item(view.rclPrivateSpace, 0).performClick()
    }

    private fun backups(name: String, extension: String): Intent {
        // Writes 50 three-byte files, f0 to f49 with the given extension, into a filesDir
        // subfolder and returns an intent whose key_file extra holds that folder's path.
        val dir = File(context.filesDir, name).apply { mkdirs() }
        repeat(50) { File(dir, "f$it.$extension").writeBytes(byteArrayOf(1, 2, 3)) }
        return Intent().putExtra("key_file", dir.path)
    }

    @Test
    fun aRowTappedDuringARestoreLeavesTheSelectedBackupsRestored() {
        // Builds the video backup list directly over the 50 prepared files, without going through
        // the backup step.
        val videos = Robolectric.buildActivity(ShowDataActivity::class.java, backups("videobackup", "mp4").putExtra("KEY_FILE_TYPE", 1)).setup().get()
        restoreAllAndTapARow(videos)
        waitFor { ShadowToast.getTextOfLatestToast() == context.getString(R.string.restore_finish) }
        // All 50 files must land in Movies even though a row was tapped during the restore.
        assertEquals(50, paths(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).count { File(it).parentFile!!.name == "Movies" })

        val documents = Robolectric.buildActivity(ShowData2Activity::class.java, backups("documentbackup", "txt").putExtra("KEY_FILE_TYPE", 0)).setup().get()
        restoreAllAndTapARow(documents)
        // The document toast must start with the finish text followed by " (50", so the toast also
        // reports the count of restored files.
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith(context.getString(R.string.restore_finish) + " (50") == true }
        assertEquals(50, paths(MediaStore.Downloads.EXTERNAL_CONTENT_URI).count { File(it).parentFile!!.name == "Download" })
    }
}
