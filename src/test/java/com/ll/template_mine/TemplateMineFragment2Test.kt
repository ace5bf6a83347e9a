/*
 * Hosts TemplateMineFragment2 in FragmentHostActivity, which receives the fragment's class name in
 * the "fragment" extra, and clicks its entries: clear cache, privacy, feedback and complaint. A
 * ServiceServer on port 0 records each feedback body in received. click idles the main looper
 * after each click, and toasts are read through Screens.toastText.
 */
package com.ll.template_mine

import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.module_host.Screens.idleUntil
import com.zaltabex.module_host.Screens.toastText
import com.zaltabex.module_host.FragmentHostActivity
import org.junit.After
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
import stubs.service.ServiceServer
import java.io.File

/** The mine tab: clear cache, privacy policy with the third-party SDK list, feedback to the service server. */
@RunWith(RobolectricTestRunner::class)
class TemplateMineFragment2Test {
    /**
     * Port 0 lets the server pick a free port, which baseUrl reports. The server is stopped after
     * each test.
     */
    private val server = ServiceServer(0, ServiceServer.SWITCHES)

    @After
    fun stop() = server.stop()

    /**
     * Built lazily on the first click, which in the feedback test comes after BASE_RELEASE_URL has
     * been pointed at the stub server.
     */
    private val activity by lazy {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity::class.java)
            .putExtra("fragment", TemplateMineFragment2::class.java.name)
        Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
    }

    private fun click(id: Int) {
        activity.findViewById<android.view.View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun clearCacheDeletesTheCacheAndSaysHowMuch() {
        // A 2048-byte file in the cache; the toast then has to mention a size containing "2", e.g.
        // 2 KB.
        val cached = File(RuntimeEnvironment.getApplication().cacheDir, "x.bin").apply { writeBytes(ByteArray(2048)) }
        click(R.id.iv_clearcache)
        assertFalse(cached.exists())
        idleUntil { toastText() != null }
        assertTrue(toastText(), toastText()!!.contains("2"))
    }

    @Test
    fun privacyListsTheThirdPartySdks() {
        click(R.id.iv_privacy)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's text can arrive after it is shown, so the test waits until some TextView in
        // it mentions "Bugly".
        idleUntil { findText(dialog.window!!.decorView).any { it.contains("Bugly") } }
        assertTrue(findText(dialog.window!!.decorView).any { it.contains("Bugly") })
    }

    @Test
    fun feedbackReachesTheServiceServerAndEmptyTextIsRefused() {
        AppConfigInfo.BASE_RELEASE_URL = server.baseUrl()
        click(R.id.iv_feedback)
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Confirming with nothing typed is refused with "请输入内容", and the refusal toast is awaited
        // before the complaint step.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { toastText() != null }
        assertEquals("请输入内容", toastText())
        click(R.id.iv_complaint)
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (findViews(dialog.window!!.decorView).first { it is EditText } as EditText).setText("声音太小")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The refusal toast may still be the latest one, so the wait also needs the toast text to
        // change.
        idleUntil { server.received.isNotEmpty() && toastText() != "请输入内容" }
        // Exactly one body must have been received, carrying the complaint type and the typed
        // text.
        assertTrue(server.received.single().contains("\"type\":\"complaint\"") && server.received.single().contains("声音太小"))
        assertEquals("提交成功，感谢您的反馈", toastText())
    }

    private fun findViews(view: android.view.View): List<android.view.View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { findViews(view.getChildAt(it)) } else emptyList()

    private fun findText(view: android.view.View) = findViews(view).filterIsInstance<android.widget.TextView>().map { it.text.toString() }
}
