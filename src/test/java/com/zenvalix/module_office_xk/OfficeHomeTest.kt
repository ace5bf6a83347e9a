/*
 * Tests the office home (HotModuleActivity) and my files (MyFileActivity) against TemplateServer
 * on port 18093. The server's empty and failing flags are reset after each test. Screens are
 * opened through OfficeUtil from a bare AppCompatActivity, and waitUntil pumps the looper until
 * the replies reach the tabs and lists. The tests cover the category tabs and their templates,
 * rebuilding the fragment views, the create dialog's more link, and empty or failing replies.
 */
package com.zenvalix.module_office_xk

import androidx.appcompat.app.AppCompatActivity
import com.zenvalix.module_office_xk.utils.OfficeUtil
import android.widget.RadioButton
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.ll.module_wps_ll.WpsTestEnv
import com.zenvalix.module_office_xk.activity.MyFileActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ll.module_wps_template_ll.ui.childtemplate.ChildTemplateActivity
import com.ll.module_wps_template_ll.ui.search.TemplateSearchActivity
import com.zenvalix.module_office_xk.activity.HotModuleActivity
import com.zenvalix.module_office_xk.dialog.CreateDialog
import com.zenvalix.module_office_xk.model.OfficeViewModel
import com.ll.module_wps_template_ll.state.TemplateState
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import com.zaltabex.module_host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.TemplateServer

@RunWith(RobolectricTestRunner::class)
class OfficeHomeTest {

    @Before
    fun startApi() {
        TemplateServer.start(18093)
    }

    @After
    fun resetApi() {
        TemplateServer.failing = false
        TemplateServer.empty = false
    }

    /**
     * Gives up after 6 s. Each round moves the main looper's clock on by 20 ms, so delayed posts
     * run as well as immediate ones.
     */
    private fun waitUntil(check: () -> Boolean) = Screens.idleUntil(6000, Duration.ofMillis(20), check)

    /** Tab 2's "office home" entry. */
    private fun openHome(): HotModuleActivity {
        val launcher = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        OfficeUtil.openHotModule(launcher, 2)
        return Robolectric.buildActivity(HotModuleActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
    }

    private fun RecyclerView.names(): List<String> {
        // Measuring with 0 is an unspecified spec, and the 1080 by 20000 layout lets every item
        // get a child view. childCount then covers the whole list, and each row's tv_name is read.
        measure(0, 0); layout(0, 0, 1080, 20000)
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(com.ll.module_wps_template_ll.R.id.tv_name).text.toString() }
    }

    @Test
    fun officeHomeListsCategoriesAndTheirTemplatesAndOpensSearch() {
        val home = openHome()
        val tabs = home.findViewById<TabLayout>(R.id.tbLayout)
        val list = home.findViewById<RecyclerView>(R.id.rclMuban)
        // The first category's three templates arrive together with the three tabs.
        waitUntil { tabs.tabCount == 3 && list.adapter?.itemCount == 3 }
        assertEquals(listOf("工作汇报", "财务表格", "活动策划"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf("工作周报", "个人简历", "年终总结汇报"), list.names())

        tabs.getTabAt(1)!!.select()
        // Selecting the second tab loads its two templates.
        waitUntil { list.adapter?.itemCount == 2 }
        assertEquals(listOf("部门预算表", "每周日程表"), list.names())

        home.findViewById<android.view.View>(R.id.iv_search).performClick()
        assertEquals(TemplateSearchActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    /** Detaches and attaches the fragment in [container], which destroys its view and creates a new one. */
    private fun AppCompatActivity.recreateView(container: Int) {
        val fragment = supportFragmentManager.findFragmentById(container)!!
        // commitNow runs each transaction at once, so the view is destroyed and created again
        // before the next line.
        supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        supportFragmentManager.beginTransaction().attach(fragment).commitNow()
    }

    @Test
    fun recreatedHomeViewShowsTheTabsAndTemplatesAgain() {
        val home = openHome()
        waitUntil { home.findViewById<RecyclerView>(R.id.rclMuban).adapter?.itemCount == 3 }
        home.recreateView(R.id.fm_hotmodule)
        val tabs = home.findViewById<TabLayout>(R.id.tbLayout)
        val list = home.findViewById<RecyclerView>(R.id.rclMuban)
        val refresh = home.findViewById<SwipeRefreshLayout>(R.id.sr_flush)
        // A rebuilt view must load again. Waiting for the refresh to stop ensures the lists read
        // below come from a finished load.
        waitUntil { tabs.tabCount == 3 && list.adapter?.itemCount == 3 && !refresh.isRefreshing }
        assertEquals(listOf("工作汇报", "财务表格", "活动策划"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf("工作周报", "个人简历", "年终总结汇报"), list.names())
    }

    @Test
    fun recreatedMyFilesViewGetsItsPagesAgain() {
        WpsTestEnv.setUp(paid = false)
        val launcher = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        OfficeUtil.openMyFile(launcher, 2)
        val files = Robolectric.buildActivity(MyFileActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        files.recreateView(R.id.fm_myfile)
        val pager = files.findViewById<ViewPager2>(R.id.vp_document)
        // My files has two pages, and the remote button switches to page 1.
        assertEquals(2, pager.adapter?.itemCount)
        files.findViewById<RadioButton>(R.id.rb_remote).performClick()
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun createDialogShowsACategoryAndMoreOpensTheChildList() {
        val home = openHome()
        // The dialog picks one of four categories at random, one of them none: open it until one shows.
        val grid = (1..20).firstNotNullOf {
            val dialog = CreateDialog(home).apply { show() }
            val rv = dialog.findViewById<RecyclerView>(R.id.rv_template)!!
            runCatching { waitUntil { rv.adapter != null } }
            // Clicking more on the dialog with a list starts ChildTemplateActivity from home.
            if (rv.adapter != null) rv.also { dialog.findViewById<TextView>(R.id.tv_more)!!.performClick() } else null.also { dialog.dismiss() }
        }
        val started = shadowOf(home).nextStartedActivity
        assertEquals(ChildTemplateActivity::class.java.name, started.component?.className)
        val child = Robolectric.buildActivity(ChildTemplateActivity::class.java, started).setup().get()
        val all = child.findViewById<RecyclerView>(com.ll.module_wps_template_ll.R.id.rv_template)
        assertEquals(2, all.adapter!!.itemCount)
        // The dialog's grid shows the first templates of the full child list, in the same order.
        assertEquals(all.names().take(grid.adapter!!.itemCount), grid.names())
    }

    @Test
    fun emptyOrFailingRepliesLeaveTheHomeWithoutTemplates() {
        // Both rounds run in one test. resetApi clears the flags after each round, so the second
        // setup applies on its own.
        for (setup in listOf({ TemplateServer.empty = true }, { TemplateServer.failing = true })) {
            setup()
            val home = openHome()
            // ViewModelProvider with the fragment as owner returns the model stored for that
            // fragment.
            val model = ViewModelProvider(home.supportFragmentManager.findFragmentById(R.id.fm_hotmodule)!!)[OfficeViewModel::class.java]
            // An empty reply and a failing reply both must end in TemplateState.Fail, leaving no
            // templates and no tabs.
            waitUntil { model.templates.value == TemplateState.Fail }
            assertEquals(0, home.findViewById<RecyclerView>(R.id.rclMuban).adapter!!.itemCount)
            assertEquals(0, home.findViewById<TabLayout>(R.id.tbLayout).tabCount)
            resetApi()
        }
    }
}
