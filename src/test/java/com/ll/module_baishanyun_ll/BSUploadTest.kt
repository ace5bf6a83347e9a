/*
 * Runs the upload screen under Robolectric against S3Server, a local storage server on port 18094,
 * and reads the Compose screen through its semantics tree to click buttons and check texts.
 * pickAndUpload answers the document picker with a file URI and taps upload, and the tests then
 * idle the looper until the expected text appears. The cases are a successful upload followed by
 * delete, a failing store, the state sequence of BSUpload.upload under a German locale, and an
 * error log that is zipped, stored and reported.
 */
package com.ll.module_baishanyun_ll

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ll.module_baishanyun_ll.model.BSUploadState
import com.ll.module_baishanyun_ll.ui.BSMainActivity
import com.ll.module_baishanyun_ll.upload.BSUpload
import com.ll.module_baishanyun_ll.utils.LogFileManager
import java.io.File
import java.time.Duration
import java.util.Locale
import java.util.zip.ZipInputStream
import com.zaltabex.module_host.Screens
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.S3Server

@RunWith(RobolectricTestRunner::class)
class BSUploadTest {

    /**
     * failing is reset before every test because some tests set it to true on the shared server.
     */
    @Before
    fun startStorage() {
        S3Server.start(18094)
        S3Server.failing = false
    }

    /**
     * Idles the main looper in 20 ms steps until check holds, giving up after 6000 ms.
     */
    private fun waitUntil(check: () -> Boolean) = Screens.idleUntil(6000, Duration.ofMillis(20), check)

    /**
     * Depth-first search of the view tree for the first view that is a Compose root; null when
     * there is none.
     */
    private fun View.composeRoot(): ViewRootForTest? =
        this as? ViewRootForTest ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).composeRoot() } }

    private fun Activity.nodes(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        // Flattens the semantics tree, the root first and then each child's subtree in order; the
        // !! fails the test when the window has no Compose content.
        return all(window.decorView.composeRoot()!!.semanticsOwner.rootSemanticsNode)
    }

    /**
     * Collects every text of every node; a node with several texts adds several entries.
     */
    private fun Activity.texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    private fun Activity.click(text: String) {
        // Takes the first node that shows exactly this text and has a click action, then runs that
        // action directly instead of sending a touch; it throws when no node matches.
        nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && SemanticsActions.OnClick in n.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Opens the upload screen, picks [file] through the document picker and taps upload. */
    private fun pickAndUpload(file: File): Activity {
        val activity = Robolectric.buildActivity(BSMainActivity::class.java).setup().get()
        activity.click("选择文件")
        // The picker must have been started for a result with GET_CONTENT; the shadow then returns
        // the file's URI as if the user had picked it.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Waits for the screen to show the pick before tapping upload, so the upload sees a
        // selected file.
        waitUntil { activity.texts().any { it.startsWith("已选择：${file.name}") } }
        activity.click("上传")
        return activity
    }

    @Test
    fun uploadShowsTheUrlAndTheStorageHoldsTheBytes() {
        // 50,000 bytes cycling through 0..250, so dropped or reordered chunks change the stored
        // content.
        val bytes = ByteArray(50_000) { (it % 251).toByte() }
        val file = File(RuntimeEnvironment.getApplication().filesDir, "report.pdf").apply { writeBytes(bytes) }
        val activity = pickAndUpload(file)
        waitUntil { activity.texts().contains("上传成功") }
        val url = activity.texts().first { it.startsWith("https://") }
        val key = url.substringAfter("https://files.example/")
        // The stored key is a fixed folder path, then 16 word characters, then the original
        // extension.
        assertTrue(key.matches(Regex("an-static/wps-file/\\w{16}\\.pdf")))
        // Storage keys carry a prefix ahead of the key taken from the URL, and the stored bytes
        // must equal the file exactly.
        assertArrayEquals(bytes, S3Server.objects["ijj-static/$key"])
        // The recorded type joins the content type and the access setting; a .pdf must go up as
        // application/pdf with public-read.
        assertEquals("application/pdf public-read", S3Server.types["ijj-static/$key"])

        // Delete must both clear the success text and remove the object from storage.
        activity.click("删除")
        waitUntil { !activity.texts().contains("上传成功") }
        assertTrue(S3Server.objects["ijj-static/$key"] == null)
    }

    @Test
    fun failingStorageShowsTheFailure() {
        S3Server.failing = true
        val file = File(RuntimeEnvironment.getApplication().filesDir, "a.txt").apply { writeText("hello") }
        val activity = pickAndUpload(file)
        waitUntil { activity.texts().any { it.startsWith("上传失败") } }
    }

    @Test
    fun uploadFlowEndsWithItsFinalStateInACommaDecimalLocale() {
        // In a locale with comma decimals, the flow must still end in Success.
        Locale.setDefault(Locale.GERMANY)
        val file = File(RuntimeEnvironment.getApplication().filesDir, "b.txt").apply { writeBytes(ByteArray(20_000)) }
        // Collects every state the flow emits until it completes, failing after 5 s.
        val states = runBlocking { withTimeout(5000) { BSUpload.upload(file).toList() } }
        // All states but the last are Progress, and the flow ends with a single Success.
        assertTrue(states.dropLast(1).all { it is BSUploadState.Progress } && states.last() is BSUploadState.Success)
        S3Server.failing = true
        // With the store failing, the same flow must end in Fail instead of throwing.
        assertTrue(runBlocking { withTimeout(5000) { BSUpload.upload(file).toList() } }.last() is BSUploadState.Fail)
    }

    @Test
    fun errorLogIsZippedUploadedAndReported() {
        // Cleared first so the single entry checked below is the one this call produced.
        S3Server.logs.clear()
        LogFileManager.uploadFile("java.io.IOException: editor page failed", "onReceivedError")
        waitUntil { S3Server.logs.isNotEmpty() }
        // The logged entry is a query string, so a dummy URL in front of it lets Uri read its tag
        // and url parameters.
        val report = Uri.parse("http://x/?" + S3Server.logs.single())
        assertEquals("onReceivedError", report.getQueryParameter("tag"))
        val key = report.getQueryParameter("url")!!.substringAfter("https://files.example/")
        // The stored object is a zip whose first entry holds the error text unchanged.
        ZipInputStream(S3Server.objects["ijj-static/$key"]!!.inputStream()).use {
            it.nextEntry
            assertEquals("java.io.IOException: editor page failed", it.readBytes().decodeToString())
        }
    }
}
