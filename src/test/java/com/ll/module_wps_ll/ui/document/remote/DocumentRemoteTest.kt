package com.ll.module_wps_ll.ui.document.remote

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ll.module_office_ll.type.Type
import com.ll.module_wps_ll.R
import com.ll.module_wps_ll.WpsTestEnv
import com.ll.module_wps_ll.WpsTestEnv.waitFor
import com.ll.module_wps_ll.entity.RemoteFile
import com.ll.module_wps_ll.parentFile
import com.ll.module_wps_ll.row
import com.ll.module_wps_ll.state.FilterState
import com.ll.module_wps_ll.state.ToastState
import com.zaltabex.module_host.Screens
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The cloud list: list, refresh, delete, export; a failing reply reaches Fail. */
@RunWith(RobolectricTestRunner::class)
class DocumentRemoteTest {

    @Test
    fun cloudListRefreshDeleteExportAndFail() {
        val server = WpsTestEnv.setUp()
        server.docs.clear()
        val plan = server.add("方案.docx", byteArrayOf(1, 1))
        val budget = server.add("预算.xlsx", byteArrayOf(2, 2))
        server.add("说明.pdf", byteArrayOf(4))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = DocumentRemoteFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val rv = view.findViewById<RecyclerView>(R.id.rv_data)
        fun names() = (0 until rv.adapter!!.itemCount).map { rv.row(it).findViewById<TextView>(R.id.tv_name).text.toString() }

        waitFor { rv.adapter?.itemCount == 2 }
        assertEquals(setOf("方案.docx", "预算.xlsx"), names().toSet())

        // Pull to refresh shows what the server got meanwhile.
        server.add("纪要.docx", byteArrayOf(3))
        val refresh = view.findViewById<SwipeRefreshLayout>(R.id.sp_fresh)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { rv.adapter!!.itemCount == 3 }
        // The refresh took the place of the first load, which no longer follows the filter.
        val model = ViewModelProvider(fragment)[DocumentRemoteViewModel::class.java]
        assertEquals(1, model.filter.subscriptionCount.value)

        // The PDF filter lists the PDF that the full list leaves out (the clock moves through
        // the list's 500 ms pause).
        model.process(FilterState.Filter(Type.Pdf))
        Screens.idleUntil(60000, Duration.ofMillis(500)) { names() == listOf("说明.pdf") }
        model.process(FilterState.Idle)
        Screens.idleUntil(60000, Duration.ofMillis(500)) { rv.adapter!!.itemCount == 3 }

        // Delete, after confirming.
        rv.row(names().indexOf("预算.xlsx")).findViewById<android.view.View>(R.id.iv_more).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm).performClick()
        waitFor { !server.docs.containsKey(budget.id) }

        // Export to the local folder.
        rv.row(names().indexOf("方案.docx")).findViewById<android.view.View>(R.id.iv_more).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_rename).performClick()
        waitFor { File(parentFile, "方案.docx").exists() }
        assertTrue(File(parentFile, "方案.docx").readBytes().contentEquals(plan.bytes))

        // Deleting it again: the server answers with an error code, which reaches Fail.
        val gone = RemoteFile.Data(budget.created, "", "", budget.id, "", budget.modified, budget.name, 2, 1, 1)
        model.deleteFile(gone)
        waitFor { (model.msg.value as? ToastState.Success)?.msg == "文件不存在" }
    }
}
