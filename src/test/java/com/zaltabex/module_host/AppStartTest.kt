/*
 * Drives the first start the way a user meets it. A ServiceServer stub serves the switches, and
 * the launch intent opens CaptchaActivity. Dragging the slider far enough passes the captcha,
 * LauncherActivity then shows the privacy consent, and accepting it starts MainActivity. Each
 * activity is built from the intent the one before it started, so the steps must run in this
 * order. The stub is created once for the class and stopped after it.
 */
package com.zaltabex.module_host

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.service.ServiceServer
import java.time.Duration

/** The start as a user meets it: switches from the service stub, the captcha, the consent, then the home screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    companion object {
        lateinit var server: ServiceServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // The stub is created with port 0, and its URL is read through baseUrl() when the test
            // runs.
            server = ServiceServer(0, ServiceServer.SWITCHES)
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()

        /** Drags the captcha's slider by [dx] pixels and lets go. */
        fun drag(thumb: View, dx: Float) {
            // All three events share the down time t and are 50 ms apart. The move and the release
            // both sit at x = dx, so a drag ends exactly dx pixels from where it began.
            val t = SystemClock.uptimeMillis()
            thumb.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            thumb.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, dx, 0f, 0))
            thumb.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, dx, 0f, 0))
        }
    }

    @Test
    fun launcherToHome() {
        // Set before CaptchaActivity is built, because the switch list asserted below is expected
        // to come from the stub.
        AppConfigInfo.BASE_RELEASE_URL = server.baseUrl()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(CaptchaActivity::class.java.name, launch.component!!.className)

        val captcha = Robolectric.buildActivity(CaptchaActivity::class.java, launch).setup().get()
        // The dialog appears only after the switch reply is handled, so the looper is pumped until
        // a dialog is showing.
        Screens.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(SwitchKeyUtils.getCustomList().any { it.title == "huawei_captcha_key" })
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        Screens.report(captcha, dialog.window!!.decorView)
        val thumb = dialog.findViewById<View>(R.id.iv_slider_thumb)
        val groove = dialog.findViewById<View>(R.id.iv_captcha_groove)

        // A quarter of the groove's translationX is a miss: for a translationX of 400 the drag is
        // 100. The error layout shows and no activity starts.
        drag(thumb, groove.translationX / 4)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.layout_captcha_error).visibility)
        assertEquals(null, shadowOf(captcha).nextStartedActivity)

        drag(thumb, groove.translationX)
        // The start to LauncherActivity is only recorded once the looper clock has moved on, which
        // is why the test idles for one second before reading it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val toLauncher: Intent = shadowOf(captcha).nextStartedActivity
        assertEquals(LauncherActivity::class.java.name, toLauncher.component!!.className)

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, toLauncher).setup().get()
        val consent = ShadowDialog.getLatestDialog() as AlertDialog
        Screens.report(launcher, consent.window!!.decorView)
        // Consent is not yet recorded before the positive button is pressed.
        assertFalse(BaseApplication.isPrivacyAgreed())
        consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs the work the click posted, so that the consent flag and the start of MainActivity
        // can be seen.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(BaseApplication.isPrivacyAgreed())
        val toMain: Intent = shadowOf(launcher).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        Screens.report(main)
        // The home screen's bottom navigation has five items.
        assertEquals(5, main.binding.bottomNavigationView.menu.size())
    }
}
