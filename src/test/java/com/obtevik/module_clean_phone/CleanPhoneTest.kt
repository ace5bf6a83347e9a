/*
 * Tests the clean-phone module's CleanPhoneActivity screens in both StartStyle layouts, each
 * started through CleanPhoneUtils.start. The tests cover tone playback, the dust-clean and
 * water-drain countdowns, stops on lifecycle changes, rotation and the principle dialog. Every
 * MediaPlayer created is recorded with its shadow in players, so a test can check the newest one's
 * source, playing and looping state, and that a replaced player reached END. The countdown is run
 * on the main looper's clock, except for its last second, which needs a real wait.
 */
package com.obtevik.module_clean_phone

import android.media.MediaPlayer
import android.os.Looper
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.obtevik.module_clean_phone.dialog.PrincipleDialog
import com.obtevik.module_clean_phone.ui.activity.CleanPhoneActivity
import com.obtevik.module_clean_phone.util.PageUtil
import com.obtevik.module_clean_phone.util.StartStyle
import com.obtevik.module_clean_phone.util.StartType
import com.obtevik.module_clean_phone.util.VisualizerHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowToast
import java.time.Duration

// The screens are started the way the tab does it; the host's application is not needed.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class CleanPhoneTest {

    /**
     * Filled in creation order by the create listener: players[0] is the first player, and last()
     * is the newest.
     */
    private val players = ArrayList<Pair<MediaPlayer, ShadowMediaPlayer>>()

    @Before
    fun setUp() {
        // Every source reports 600000 ms with no preparation delay, so playback starts at once. It
        // also outlasts the 300-second countdown, so a tone never ends by itself.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
        ShadowMediaPlayer.setCreateListener { player, shadow -> players.add(player to shadow) }
    }

    /** Starts the module as tab 4 does, from an activity, and opens the screen it asks for. */
    private fun open(type: StartType, style: StartStyle): ActivityController<CleanPhoneActivity> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The last argument is the tab index, which CleanPhoneUtils keeps in PageUtil.page.
        CleanPhoneUtils.start(host, type, style, 4)
        assertEquals(4, PageUtil.page)
        // The activity is built from the intent the host just started, as the real tab launch
        // would produce.
        return Robolectric.buildActivity(CleanPhoneActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    private fun assertPlaying(raw: Int) {
        val (player, shadow) = players.last()
        assertEquals(raw, shadow.sourceResId)
        assertTrue(player.isPlaying)
        assertTrue(player.isLooping)
    }

    @Test
    fun style1TonesPlayAndStop() {
        val controller = open(StartType.Home, StartStyle.Style1)
        val activity = controller.get()
        val play = activity.findViewById<Button>(R.id.btnPlay)
        play.performClick()
        assertPlaying(R.raw.module_clean_phone_clearn)
        assertEquals("停止声波", play.text)

        // Picking another tone while playing ends the first player and starts a new looping one.
        activity.findViewById<RadioButton>(R.id.btnBo3).performClick()
        assertEquals(State.END, players[0].second.state)
        assertPlaying(R.raw.module_clean_phone_f224)

        play.performClick()
        assertEquals(State.END, players.last().second.state)
        assertEquals("开启声波", play.text)

        // Picking a tone while stopped starts it. Pausing ends the player, and after resume the
        // button again reads "开启声波".
        activity.findViewById<RadioButton>(R.id.btnBo2).performClick()
        assertPlaying(R.raw.module_clean_phone_a7)
        controller.pause()
        assertEquals(State.END, players.last().second.state)
        controller.resume()
        assertEquals("开启声波", play.text)
    }

    @Test
    fun style2TonesPlayAndOpenDrain() {
        val controller = open(StartType.Home, StartStyle.Style2)
        val activity = controller.get()
        // In Style2 the tone buttons start playback by themselves, and the image button toggles
        // it.
        activity.findViewById<RadioButton>(R.id.btnBo4).performClick()
        assertPlaying(R.raw.module_clean_phone_m10)
        activity.findViewById<ImageView>(R.id.btnPlay).performClick()
        assertEquals(State.END, players.last().second.state)
        activity.findViewById<ImageView>(R.id.btnPlay).performClick()
        assertPlaying(R.raw.module_clean_phone_m10)
        controller.pause()
        assertEquals(State.END, players.last().second.state)

        // The drain entry starts another screen, passing StartType.PaiShui.type under "type" and
        // the style's name under "style".
        activity.findViewById<ImageView>(R.id.imgPaiShui).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(StartType.PaiShui.type, next.getIntExtra("type", 0))
        assertEquals("Style2", next.getStringExtra("style"))
    }

    /** Runs Robolectric's clock a second at a time until the countdown shows its last second. */
    private fun runToLastSecond(time: TextView) {
        // Stops after at most 400 simulated seconds, more than the 300 of a 05:00 countdown, so a
        // stuck countdown fails the assertion instead of looping forever.
        var seconds = 0
        while (time.text != "00:01" && seconds++ < 400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertEquals("00:01", time.text)
    }

    /** Lets the countdown's last second pass: its one-second wait runs on a thread of its own. */
    private fun finishLastSecond() {
        // A real 1500 ms sleep outlasts the one-second wait on the other thread. The idle then
        // runs what that thread posted to the main looper.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun dustCleanCountsDownToDone() {
        val activity = open(StartType.QingHui, StartStyle.Style1).get()
        val time = activity.findViewById<TextView>(R.id.tvTime)
        val play = activity.findViewById<Button>(R.id.btnPlay)
        play.performClick()
        assertPlaying(R.raw.module_clean_phone_qinghui)
        assertEquals("05:00", time.text)
        assertEquals("完成", play.text)
        // One second on the clock takes 05:00 to 04:59, and runToLastSecond then needs 298 more
        // ticks to reach 00:01.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("04:59", time.text)
        runToLastSecond(time)
        // The tone is still playing during the last second; it stops only when the countdown
        // reaches 00:00.
        assertTrue(players.last().first.isPlaying)

        finishLastSecond()
        assertEquals("00:00", time.text)
        assertEquals(State.END, players.last().second.state)
        assertEquals("开始", play.text)
        // The icon must have been switched to the completion picture.
        val done = shadowOf(activity.findViewById<ImageView>(R.id.ivIcon).drawable).createdFromResId
        assertEquals(R.mipmap.module_clean_phone_aa_pic_wancheng, done)
    }

    @Test
    fun waterDrainStyle2CountsDownToDone() {
        val activity = open(StartType.PaiShui, StartStyle.Style2).get()
        assertEquals("排水", activity.findViewById<TextView>(R.id.tvTitle).text)
        val play = activity.findViewById<TextView>(R.id.btnPlay)
        play.performClick()
        assertPlaying(R.raw.module_clean_phone_paishui)
        assertEquals("完成", play.text)
        runToLastSecond(activity.findViewById(R.id.tvTime))

        finishLastSecond()
        assertEquals("00:00", activity.findViewById<TextView>(R.id.tvTime).text)
        assertEquals("开始", play.text)
        assertEquals(State.END, players.last().second.state)
        assertEquals("排水完成", toastText())
    }

    /** The text of the latest toast; utilcode's ToastUtils shows it in a view of its own. */
    private fun toastText(): CharSequence? {
        // A toast with no custom view falls back to the shadow's recorded text. Otherwise the text
        // is read from the view itself or from its android.R.id.message child.
        val view = ShadowToast.getLatestToast()?.view ?: return ShadowToast.getTextOfLatestToast()
        return if (view is TextView) view.text else view.findViewById<TextView>(android.R.id.message)?.text
    }

    @Test
    fun leavingInTheLastSecondIsQuiet() {
        val errors = ArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // The default handler is swapped so that an exception thrown on the countdown's own thread
        // after the screen is gone is collected instead of lost. The original handler is restored
        // in finally.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
        try {
            for (style in listOf(StartStyle.Style1, StartStyle.Style2)) {
                val controller = open(StartType.QingHui, style)
                controller.get().findViewById<TextView>(R.id.btnPlay).performClick()
                runToLastSecond(controller.get().findViewById(R.id.tvTime))
                // The screen is torn down during the last second, so the pending wait ends against
                // a destroyed activity. No exception may result in either style.
                controller.pause().stop().destroy()
                finishLastSecond()
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun drainScreensSurviveRotation() {
        for (style in listOf(StartStyle.Style1, StartStyle.Style2)) {
            // The screen is recreated before the first click, and the new instance must still play
            // the drain sound.
            val activity = open(StartType.PaiShui, style).recreate().get()
            activity.findViewById<TextView>(R.id.btnPlay).performClick()
            assertPlaying(R.raw.module_clean_phone_paishui)
        }
    }

    @Test
    fun playingAgainReleasesTheEarlierPlayer() {
        // Calling VisualizerHelper directly shows that a second playMusic ends the first player
        // before starting the new one.
        val helper = VisualizerHelper()
        helper.playMusic(RuntimeEnvironment.getApplication(), R.raw.module_clean_phone_clearn)
        helper.playMusic(RuntimeEnvironment.getApplication(), R.raw.module_clean_phone_a7)
        assertEquals(State.END, players[0].second.state)
        assertPlaying(R.raw.module_clean_phone_a7)
    }

    @Test
    fun waterDrainStyle1UsesItsSound() {
        val activity = open(StartType.PaiShui, StartStyle.Style1).get()
        activity.findViewById<Button>(R.id.btnPlay).performClick()
        assertPlaying(R.raw.module_clean_phone_paishui)
        // The dust-clean entry stops the drain sound, and the next play uses the dust-clean sound.
        activity.findViewById<TextView>(R.id.tvQinghui).performClick()
        assertEquals(State.END, players.last().second.state)
        activity.findViewById<Button>(R.id.btnPlay).performClick()
        assertPlaying(R.raw.module_clean_phone_qinghui)
    }

    @Test
    fun principlePageOpensItsDialog() {
        val activity = open(StartType.YuanLi, StartStyle.Style1).get()
        activity.findViewById<ImageView>(R.id.iv_tip).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PrincipleDialog)
        assertTrue(dialog.isShowing)
        // The dialog must include its adFrameLayout container.
        assertTrue(dialog.findViewById<android.view.View>(R.id.adFrameLayout) != null)
    }
}
