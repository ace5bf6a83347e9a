package com.zaltabex.module_host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.io.File

/** What the start shows a person: each screen's class and visible texts on stdout, and a PNG under target/screens/. */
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

    /** Runs the main looper until [done] holds, letting the IO threads answer (5 s at most). */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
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
