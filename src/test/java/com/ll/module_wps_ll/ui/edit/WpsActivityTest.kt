/*
 * Drives WpsActivity under Robolectric against the stub docs server returned by WpsTestEnv.setUp.
 * A plain launcher activity calls createFile or editLocalFile, and openEditor builds WpsActivity
 * from the intent that call started. The tests then follow the editor through the WebView's last
 * loaded URL. Page actions are played by calling the WebView's download listener, client and
 * JavaScript interface directly. Results are checked in the server's docs map or in files under
 * parentFile. openEditor must run right after the launcher call, because it takes the next started
 * intent off the launcher's queue.
 */
package com.ll.module_wps_ll.ui.edit

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ll.module_office_ll.type.Type
import com.ll.module_wps_ll.R
import com.ll.module_wps_ll.WpsTestEnv
import com.ll.module_wps_ll.WpsTestEnv.waitFor
import com.ll.module_wps_ll.createFile
import com.ll.module_wps_ll.editLocalFile
import com.ll.module_wps_ll.parentFile
import com.ll.module_wps_ll.server.DocsServer
import java.io.File
import java.net.URLEncoder
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Behind the gate, create a document or open a local one, then save a version, download a PDF, export. */
@RunWith(RobolectricTestRunner::class)
class WpsActivityTest {

    /**
     * Built on first use, which in every test here comes after WpsTestEnv.setUp has run.
     */
    private val launcher by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    private fun openEditor(): Pair<WpsActivity, WebView> {
        // nextStartedActivity removes the intent from the shadow's queue, so each call takes one
        // start. The assertion fails if the launcher started anything other than WpsActivity.
        val intent = shadowOf(launcher).nextStartedActivity
        assertEquals(WpsActivity::class.java.name, intent.component!!.className)
        val wps = Robolectric.buildActivity(WpsActivity::class.java, intent).setup().get()
        return wps to wps.findViewById(R.id.web_view)
    }

    /**
     * Null before anything has loaded; orEmpty makes the startsWith checks in waitFor return false
     * until then instead of throwing.
     */
    private fun WebView.editorUrl() = shadowOf(this).lastLoadedUrl.orEmpty()

    /** Creates a Word document named [name] through the launcher's dialog and waits until the editor loads it. */
    private fun createWord(server: DocsServer, name: String): Pair<WpsActivity, WebView> {
        // The name dialog is read only after openEditor has set up WpsActivity. Typing "月报" here
        // ends as a server document named "月报.docx", which createWordOpensTheEditor looks up.
        launcher.createFile(Type.Word)
        val (wps, web) = openEditor()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_name).setText(name)
        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()
        // The URL starts with server.url only once the document exists on the server and the
        // editor page has been loaded.
        waitFor { web.editorUrl().startsWith(server.url) }
        return wps to web
    }

    @Test
    fun createWordOpensTheEditor() {
        val server = WpsTestEnv.setUp()
        val (wps, web) = createWord(server, "月报")
        val doc = server.docs.values.single { it.name == "月报.docx" }
        // The editor page gets the new document's id as fileId and the token "token-1".
        assertTrue(web.editorUrl().startsWith("${server.url}wps-web-sdk/dist/index.html#/?fileId=${doc.id}&token=token-1"))
        wps.finish()
    }

    @Test
    fun createWordSaveVersionAndDownloadPdf() {
        val server = WpsTestEnv.setUp()
        val (wps, web) = createWord(server, "周报")
        val doc = server.docs.values.single { it.name == "周报.docx" }
        assertTrue(web.editorUrl().startsWith("${server.url}wps-web-sdk/dist/index.html#/?fileId=${doc.id}&token=token-1"))

        // The page's "save version" link.
        val name = URLEncoder.encode(doc.name, "UTF-8")
        // Calling the listener directly stands in for the page's link. A downType=0 request on the
        // version path is expected to raise doc.version to 2.
        shadowOf(web).downloadListener.onDownloadStart(
            "${server.url}files/${doc.id}/version?id=${doc.id}&downType=0&name=$name", "", "", "", 0
        )
        waitFor { doc.version == 2 }

        // The page's PDF link.
        val pdf = URLEncoder.encode("周报.pdf", "UTF-8")
        // A downType=1 request on the pdf path names the file in the filename parameter after a
        // UTF-8'' prefix. The length check waits for content to arrive, and the readText check
        // then looks for the PDF header.
        shadowOf(web).downloadListener.onDownloadStart(
            "${server.url}pdf/${doc.id}?id=${doc.id}&downType=1&filename=UTF-8''$pdf", "", "", "", 0
        )
        waitFor { File(parentFile, "周报.pdf").length() > 0 }
        assertTrue(File(parentFile, "周报.pdf").readText().startsWith("%PDF"))
        wps.finish()
    }

    @Test
    fun openLocalFileUploadsItThenExports() {
        val server = WpsTestEnv.setUp()
        // The three known bytes let the test prove that the server copy and the exported copy both
        // match the local file exactly.
        val local = File(RuntimeEnvironment.getApplication().cacheDir, "笔记.docx").apply { writeBytes(byteArrayOf(5, 6, 7)) }
        launcher.editLocalFile(local.path)
        val (wps, web) = openEditor()

        waitFor { web.editorUrl().startsWith(server.url) }
        val doc = server.docs.values.single { it.name == "笔记.docx" }
        assertTrue(doc.bytes.contentEquals(byteArrayOf(5, 6, 7)))
        assertTrue(web.editorUrl().contains("fileId=${doc.id}&"))

        // Export: confirm, and the cloud copy lands in the public documents folder.
        waitFor { wps.findViewById<View>(R.id.cl_state).visibility == View.GONE }
        wps.findViewById<View>(R.id.tv_right).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm).performClick()
        waitFor { File(parentFile, "笔记.docx").exists() }
        assertTrue(File(parentFile, "笔记.docx").readBytes().contentEquals(byteArrayOf(5, 6, 7)))
        wps.finish()
    }

    @Test
    fun pageGetsTheClipboardAsCopiedAndItsBackButtonAsks() {
        val server = WpsTestEnv.setUp()
        val (wps, web) = createWord(server, "链接")

        // A copied link keeps its percent sign once the WebView decodes the javascript: url.
        val text = "https://example.com/a%20b"
        (wps.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", text))
        // Calling onPageFinished by hand makes the activity pass the clipboard to the page through
        // a javascript: URL, which then becomes the last loaded URL.
        shadowOf(web).webViewClient.onPageFinished(web, web.editorUrl())
        waitFor { web.editorUrl().startsWith("javascript:") }
        // Uri.decode removes one level of percent-encoding. The result must equal getText applied
        // to the JSON-quoted text, so the "%20" in the copied link has to survive as literal
        // characters.
        assertEquals("javascript:getText(" + JSONObject.quote(text) + ")", Uri.decode(web.editorUrl()))

        // The page's back button calls in on the WebView's bridge thread.
        val back = shadowOf(web).getJavascriptInterface("AndroidBackButton")
        // The bridge method is invoked by reflection on a new thread, and that thread is joined
        // before the main looper is idled. The idle lets whatever the call posted to the main
        // thread run, so the exit dialog exists when it is read.
        Thread { back.javaClass.getMethod("onButtonClicked").apply { isAccessible = true }.invoke(back) }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        // The safe-call chain turns a missing dialog or view into a null mismatch instead of a
        // NullPointerException.
        assertEquals("您确定要退出文档吗", ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_content)?.text?.toString())
        wps.finish()
    }
}
