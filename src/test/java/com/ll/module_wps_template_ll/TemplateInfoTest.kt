/*
 * Walks from the template list to TemplateInfoActivity and through its download button in three
 * steps. While the user is logged out and not paying, the button opens LoginActivity and writes
 * nothing. After WpsTestEnv.setUp(paid = true), it downloads the template into the app's external
 * Downloads folder. A third press opens WpsActivity on a copy under parentFile. Two stubs are
 * involved: TemplateServer supplies the list and the details, and WpsTestEnv supplies the paid
 * state.
 */
package com.ll.module_wps_template_ll

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ll.module_wps_ll.WpsTestEnv
import com.ll.module_wps_ll.WpsTestEnv.waitFor
import com.ll.module_wps_ll.parentFile
import com.ll.module_wps_ll.row
import com.ll.module_wps_ll.ui.edit.WpsActivity
import com.ll.module_wps_template_ll.ui.templateinfo.TemplateInfoActivity
import com.ll.module_wps_template_ll.ui.templates.TemplateFragment
import com.youth.banner.Banner
import com.zaltabex.module_host.Screens
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.module_user.LoginActivity
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.TemplateServer

/** A template's detail page, its download behind the login and VIP gate, and opening it in the editor. */
@RunWith(RobolectricTestRunner::class)
class TemplateInfoTest {

    @Test
    fun detailShowsPreviewAndHotTemplatesThenDownloadsBehindTheGateAndOpens() {
        TemplateServer.start(18093)
        WpsTestEnv.setUp(paid = false)
        // Clearing the stored user makes the first download press meet the login gate.
        UserInfoUtils.getInstance().setUserInfoEntity(null)
        val app = RuntimeEnvironment.getApplication()
        Screens.consent()

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, TemplateFragment.newInstance()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.rclMuban)
        waitFor { list.adapter?.itemCount == 3 }
        list.row(0).performClick()
        // The row click started the detail activity, and it is built from that intent.
        val info = Robolectric.buildActivity(TemplateInfoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("工作周报", info.findViewById<TextView>(R.id.tv_content_title).text)
        assertEquals("模板小助手", info.findViewById<TextView>(R.id.tv_user_name).text)
        assertEquals(2, info.findViewById<Banner<*, *>>(R.id.banner).adapter.realCount)
        waitFor { info.findViewById<RecyclerView>(R.id.rv_data).adapter?.itemCount == 6 }

        val download = info.findViewById<TextView>(R.id.progress_text)
        val target = File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "工作周报.docx")
        download.performClick()
        // The login screen is started through the application, so the application's queue is
        // checked. No file may have been written at this point.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertFalse(target.exists())

        // Running setUp again with paid = true lets the same button pass the gate on its next
        // press.
        WpsTestEnv.setUp(paid = true)
        download.performClick()
        // The label changes once the download is complete, and the saved bytes must match the stub
        // server's weekly.docx.
        waitFor { download.text == "打开文档" }
        assertArrayEquals(File("stubs/servers/data/weekly.docx").readBytes(), target.readBytes())

        download.performClick()
        // peekNextStartedActivity leaves the intent in the queue, so the next line can still take
        // it.
        waitFor { shadowOf(info).peekNextStartedActivity() != null }
        val editor = shadowOf(info).nextStartedActivity
        assertEquals(WpsActivity::class.java.name, editor.component?.className)
        val opened = File(parentFile, "工作周报.docx")
        // The extra's key is not fixed here; any extra whose value equals the copied file's path
        // is accepted.
        assertTrue(editor.extras!!.keySet().any { editor.extras!!.get(it) == opened.path })
        assertArrayEquals(target.readBytes(), opened.readBytes())
    }
}
