/*
 * Checks every tab of MainActivity by tapping each entry and each banner image, then comparing the
 * started intent's class or action with the expected screen. setUp builds the same device for each
 * test before MainActivity exists. On it every listed permission is granted, an external dir
 * exists, capture apps resolve, the consent has run, and the user is signed out with no
 * private-space PIN. page selects a bottom-navigation item and returns that tab fragment's view.
 * started reads the intent that a tap produced.
 */
package com.zaltabex.module_host

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.zenvalix.module_picture_manage.utils.Constant
import com.zenvalix.module_picture_manage.utils.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** Each tab's buttons and banner images open the screens they are for. */
@RunWith(RobolectricTestRunner::class)
class TabMapTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        // Maps this process's uid to the app's package, so code that asks which packages own the
        // uid finds this one.
        shadowOf(app.packageManager).setPackagesForUid(android.os.Process.myUid(), app.packageName)
        // Granted before MainActivity is built, so the taps below are checked with every one of
        // these permissions already held.
        shadowOf(app).grantPermissions(
            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
        )
        // Adds an external storage dir named emulated.
        ShadowEnvironment.addExternalDir("emulated")
        // The capture actions now resolve, so tab 3's iv3 to iv5 start intents, and these intents
        // carry only an action.
        Screens.installCaptureApps(app)
        Screens.consent()
        // Signed out and no private-space PIN, as at a first start (both stores are singletons that outlive a test).
        com.zaltabex.libbasecoreui.user.UserInfoUtils.getInstance().setUserInfoEntity(null)
        SharedPreferencesUtil.getInstance(app).putData(Constant.KEY_PASSWORD, null)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun page(index: Int): View {
        // The tab is selected by the id of its menu item at index, and the idle runs the fragment
        // change that follows.
        main.binding.bottomNavigationView.selectedItemId = main.binding.bottomNavigationView.menu.getItem(index).itemId
        shadowOf(Looper.getMainLooper()).idle()
        // The lookup expects tab fragments tagged f plus the index, and !! fails the test if that
        // fragment or its view is missing.
        return main.supportFragmentManager.findFragmentByTag("f$index")!!.requireView()
    }

    /** What the tap started: the activity's next intent, or the application's (ARouter starts from there). */
    private fun started(tap: () -> Unit): Intent {
        tap()
        shadowOf(Looper.getMainLooper()).idle()
        // The activity's queue is checked first. nextStartedActivity removes the intent it
        // returns, so each tap is judged only by what it started itself.
        return shadowOf(main).nextStartedActivity ?: shadowOf(app).nextStartedActivity
    }

    /**
     * Returns the component's class name or, where the intent has no component, its action, as the
     * capture intents do.
     */
    private fun opens(page: View, id: Int): String = started { page.findViewById<View>(id).performClick() }.let { it.component?.className ?: it.action!! }

    private fun bannerOpens(page: View, image: Int): String = started {
        val banner = page.findViewById<Banner<*, *>>(com.obtevik.function_obtevik_layout_temp3.R.id.banner)
        // Banner positions are one ahead of the image index: image 0 is position 1. The page is
        // set without animation and the looper is idled so the view holder exists.
        banner.setCurrentItem(image + 1, false)
        shadowOf(Looper.getMainLooper()).idle()
        // The first child of the banner's ViewPager2 is its RecyclerView. The holder at
        // currentItem is the page on screen, and clicking its itemView is the banner tap.
        val pager = banner.viewPager2.getChildAt(0) as RecyclerView
        pager.findViewHolderForAdapterPosition(banner.currentItem)!!.itemView.performClick()
    }.component!!.className

    @Test
    fun everyTabOpensItsScreens() {
        val tab1 = page(0)
        // Tab 1: iv1 to iv3 open the host, the address book and the PIN screen, while the three
        // banner images open the picture, video and document backups.
        assertEquals(FragmentHostActivity::class.java.name, opens(tab1, com.obtevik.function_obtevik_layout_temp3.R.id.iv1))
        assertEquals("com.zenvalix.module_address_book.activity.AddressBookActivity", opens(tab1, com.obtevik.function_obtevik_layout_temp3.R.id.iv2))
        assertEquals("com.zenvalix.module_picture_manage.activity.PasswrodActivity", opens(tab1, com.obtevik.function_obtevik_layout_temp3.R.id.iv3))
        assertEquals(
            listOf("PictureManagerActivity", "VideoBackupActivity", "DocumentBackupActivity").map { "com.zenvalix.module_picture_manage.activity.$it" },
            (0..2).map { bannerOpens(tab1, it) })

        val tab2 = page(1)
        // Tab 2: the user is signed out in setUp, and the first three entries lead to
        // LoginActivity.
        assertEquals(
            listOf("com.zaltabex.module_user.LoginActivity", "com.zaltabex.module_user.LoginActivity", "com.zaltabex.module_user.LoginActivity",
                "com.ll.module_wps_ll.ui.importfile.ImportFileActivity", "com.zenvalix.module_office_xk.activity.MyFileActivity",
                "com.zenvalix.module_office_xk.activity.HotModuleActivity"),
            listOf(com.obtevik.function_obtevik_layout_temp33.R.id.iv1, com.obtevik.function_obtevik_layout_temp33.R.id.iv2,
                com.obtevik.function_obtevik_layout_temp33.R.id.iv3, com.obtevik.function_obtevik_layout_temp33.R.id.iv4,
                com.obtevik.function_obtevik_layout_temp33.R.id.iv5, com.obtevik.function_obtevik_layout_temp33.R.id.iv6).map { opens(tab2, it) })

        val tab3 = page(2)
        assertEquals(
            listOf("com.obtevik.module_uncompress_pqh.activity.UncompressActivity", "com.obtevik.module_uncompress_pqh.activity.UncompressActivity",
                MediaStore.ACTION_VIDEO_CAPTURE, MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.Audio.Media.RECORD_SOUND_ACTION),
            listOf(com.obtevik.function_obtevik_layout_temp27.R.id.iv1, com.obtevik.function_obtevik_layout_temp27.R.id.iv2,
                com.obtevik.function_obtevik_layout_temp27.R.id.iv3, com.obtevik.function_obtevik_layout_temp27.R.id.iv4,
                com.obtevik.function_obtevik_layout_temp27.R.id.iv5).map { opens(tab3, it) })
        // Tab 3's third banner image opens PasswrodCreateActivity, while tab 1's iv3 opens
        // PasswrodActivity. The PIN is cleared in setUp.
        assertEquals(
            listOf("com.ll.module_baishanyun_ll.ui.BSMainActivity", FragmentHostActivity::class.java.name,
                "com.zenvalix.module_picture_manage.activity.PasswrodCreateActivity"),
            (0..2).map { bannerOpens(tab3, it) })

        val tab4 = page(3)
        val clean = "com.obtevik.module_clean_phone.ui.activity.CleanPhoneActivity"
        assertEquals(clean, opens(tab4, com.obtevik.function_obtevik_layout_temp28.R.id.iv1))
        assertEquals(clean, opens(tab4, com.obtevik.function_obtevik_layout_temp28.R.id.ivJump))
        // Tab 4: both entries and all three banner images open the same clean-phone screen.
        assertEquals(listOf(clean, clean, clean), (0..2).map { bannerOpens(tab4, it) })

        // Tab 5 is only checked for its about-us view, and nothing on it is tapped.
        org.junit.Assert.assertNotNull(page(4).findViewById<View>(com.ll.template_mine.R.id.iv_aboutus))
    }
}
