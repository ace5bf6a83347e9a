/*
 * Exercises the template home fragment and the template search activity against the stub
 * TemplateServer on port 18093. The server's failing and empty flags switch its replies. The home
 * test walks the tabs, pull-to-refresh with an empty reply and then a failing one, and the retry
 * button. A second test detaches and reattaches the fragment. The search test covers a query, a
 * type filter and the remembered history. The @After resets both flags, so one test's settings do
 * not carry into the next.
 */
package com.ll.module_wps_template_ll

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.ll.module_wps_template_ll.ui.search.TemplateSearchActivity
import com.ll.module_wps_template_ll.ui.templates.TemplateFragment
import java.time.Duration
import com.zaltabex.module_host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.TemplateServer

@RunWith(RobolectricTestRunner::class)
class TemplateHomeTest {

    @Before
    fun startApi() {
        // Started before every test on a fixed port; TemplateInfoTest uses the same port.
        TemplateServer.start(18093)
    }

    @After
    fun resetApi() {
        TemplateServer.failing = false
        TemplateServer.empty = false
    }

    /**
     * Polls check through Screens.idleUntil with a limit of 6000 and a step of 20 ms.
     */
    private fun waitUntil(check: () -> Boolean) = Screens.idleUntil(6000, Duration.ofMillis(20), check)

    private fun RecyclerView.texts(id: Int): List<String> {
        // Forces a measure and a layout 20000 pixels tall so the RecyclerView attaches a child
        // view for every row, and childCount covers all rows.
        measure(0, 0); layout(0, 0, 1080, 20000)
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    private fun SwipeRefreshLayout.pull() {
        // mListener is private, so reflection fetches the registered refresh listener and calls it
        // the way a pull gesture would, with no touch events involved.
        javaClass.getDeclaredField("mListener").apply { isAccessible = true }
            .get(this).let { (it as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
    }

    @Test
    fun templateHomeFiltersByTypeRefreshesAndRetries() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, TemplateFragment.newInstance()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.rclMuban)
        val tabs = host.findViewById<TabLayout>(R.id.tbLayout)
        // The default tab shows three templates, which are then read in order.
        waitUntil { list.adapter?.itemCount == 3 }
        assertEquals(listOf("工作周报", "部门预算表", "活动策划方案"), list.texts(R.id.tv_title))
        assertEquals(listOf("推荐", "WORD", "EXCEL", "简历"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Tab index 2 is "EXCEL". Its list has two items, and only "部门预算表" is shared with the
        // default list.
        tabs.getTabAt(2)!!.select()
        waitUntil { list.texts(R.id.tv_title) == listOf("部门预算表", "每周日程表") }

        val refresh = host.findViewById<SwipeRefreshLayout>(R.id.sr_flush)
        val retry = host.findViewById<View>(R.id.retry)
        TemplateServer.empty = true
        // Set to true by hand so that the wait below can see the fragment clear it once the reply
        // arrives.
        refresh.isRefreshing = true
        refresh.pull()
        waitUntil { list.adapter?.itemCount == 0 && !refresh.isRefreshing }
        // An empty reply leaves zero rows but is not treated as a failure, so the retry view stays
        // hidden.
        assertFalse(retry.isVisible)

        TemplateServer.empty = false
        TemplateServer.failing = true
        refresh.pull()
        waitUntil { retry.isVisible }
        TemplateServer.failing = false
        // Clearing the flag first means the retry request succeeds and reloads the EXCEL tab's two
        // rows.
        host.findViewById<View>(R.id.tv_retry).performClick()
        waitUntil { list.adapter?.itemCount == 2 && !retry.isVisible }

        // The fourth tab, "简历", shows the frame container in place of the refreshable list.
        tabs.getTabAt(3)!!.select()
        assertTrue(host.findViewById<View>(R.id.frame).isVisible)
        assertFalse(refresh.isVisible)
    }

    @Test
    fun recreatedViewShowsTheTabsAndTemplatesAgain() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = TemplateFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitUntil { host.findViewById<RecyclerView>(R.id.rclMuban).adapter?.itemCount == 3 }
        // Detaching and reattaching destroys and recreates the fragment's view. The new view must
        // rebuild the four tabs and the three default templates, so the list is looked up again
        // afterwards.
        host.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        host.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.rclMuban)
        waitUntil { list.adapter?.itemCount == 3 }
        assertEquals(listOf("工作周报", "部门预算表", "活动策划方案"), list.texts(R.id.tv_title))
        assertEquals(4, host.findViewById<TabLayout>(R.id.tbLayout).tabCount)
    }

    @Test
    fun searchFindsATemplateByNameFiltersAndRemembersTheQuery() {
        val search = Robolectric.buildActivity(TemplateSearchActivity::class.java).setup().get()
        val hot = search.findViewById<RecyclerView>(R.id.rv_hot)
        // The hot list's six items mark the search screen as loaded before typing.
        waitUntil { hot.adapter?.itemCount == 6 }
        val bar = search.findViewById<EditText>(R.id.search_bar)
        bar.setText("周报")
        // Sending the IME search action runs the query, the same as pressing search on the
        // keyboard.
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = search.findViewById<RecyclerView>(R.id.rv_data)
        waitUntil { results.adapter?.itemCount == 1 }
        assertEquals(listOf("工作周报"), results.texts(R.id.tv_name))
        assertTrue(search.findViewById<View>(R.id.search_content).isVisible)

        // The Excel filter applied to the "周报" results leaves nothing, so the empty view is shown.
        search.findViewById<View>(R.id.filter_excel).performClick()
        waitUntil { results.adapter?.itemCount == 0 }
        assertTrue(search.findViewById<View>(R.id.empty).isVisible)

        // A fresh activity instance still lists "周报" in its history, so the query was kept beyond
        // the first activity.
        val again = Robolectric.buildActivity(TemplateSearchActivity::class.java).setup().get()
        val history = again.findViewById<RecyclerView>(R.id.rv_history)
        waitUntil { history.adapter?.itemCount == 1 }
        // History rows are TextViews themselves, so the child is cast directly.
        assertEquals("周报", (history.also { it.measure(0, 0); it.layout(0, 0, 1080, 200) }.getChildAt(0) as TextView).text)
    }
}
