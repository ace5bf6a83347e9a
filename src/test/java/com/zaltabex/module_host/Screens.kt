package com.zaltabex.module_host

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.os.Looper
import android.provider.MediaStore
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * What the start shows a person: each screen's class and visible texts on stdout, and a PNG under target/screens/;
 * beside it, the waits, consent and device setup that the tests share.
 */
object Screens {
    private var count = 0

    /**
     * The privacy consent that the start gives (BaseApplication.initThirdSdk). ARouter is a JVM-wide singleton that keeps the
     * application of the first test that initialised it, so it is pointed at this test's one.
     */
    fun consent() {
        val app = com.zaltabex.libbasecoreui.BaseApplication.getApplication()
        app.initThirdSdk()
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
    }

    /**
     * Runs the main looper, moving its clock on by [step] each time, until [done] holds, letting the IO threads answer;
     * fails after [timeoutMs].
     */
    fun idleUntil(timeoutMs: Long = 5000, step: Duration = Duration.ZERO, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            if (done()) break
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text of the latest toast; utilcode's ToastUtils shows it in a view of its own. */
    fun toastText(): String? {
        val view = ShadowToast.getLatestToast()?.view ?: return ShadowToast.getTextOfLatestToast()
        return (if (view is TextView) view.text else view.findViewById<TextView>(android.R.id.message)?.text)?.toString()
    }

    /** The phone's camera and sound recorder apps, which answer the capture intents. */
    @JvmStatic
    fun installCaptureApps(app: Context) {
        for (action in listOf(MediaStore.ACTION_VIDEO_CAPTURE, MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.Audio.Media.RECORD_SOUND_ACTION)) {
            shadowOf(app.packageManager).addResolveInfoForIntent(Intent(action), ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = "capture.app"; name = "capture.app.Capture" }
            })
        }
    }

    fun report(activity: Activity, root: View = activity.window.decorView) {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(root)
        val file = File("target/screens/%02d-%s.png".format(++count, activity.javaClass.simpleName))
        file.parentFile.mkdirs()
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("SCREEN ${activity.javaClass.name} texts=$texts png=$file")
    }
}
