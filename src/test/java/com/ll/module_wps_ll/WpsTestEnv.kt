package com.ll.module_wps_ll

import com.ll.module_wps_ll.server.DocsServer
import com.ll.module_wps_ll.webview_helper.SonicRuntimeImpl
import com.tencent.sonic.sdk.SonicConfig
import com.tencent.sonic.sdk.SonicEngine
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.module_host.Screens
import com.zaltabex.libbasecoreui.user.UserInfoEntity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.liulishuo.okdownload.OkDownloadProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** One docs stand-in per test JVM, with the settings pointing the app at it. */
object WpsTestEnv {
    val server: DocsServer by lazy {
        DocsServer().start().also {
            System.setProperty("wps.docs.url", it.url)
            System.setProperty("wps.editor.url", it.url)
            System.setProperty("oss.endpoint", it.url + "oss")
        }
    }

    /** The server, the engine OfficeUtil.init sets up, storage access, and (when [paid]) a signed-in VIP user. */
    fun setUp(paid: Boolean = true): DocsServer {
        val app = BaseApplication.getApplication()
        if (!SonicEngine.isGetInstanceAllowed()) SonicEngine.createInstance(SonicRuntimeImpl(app), SonicConfig.Builder().build())
        shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ShadowEnvironment.addExternalDir(java.io.File(app.filesDir, "sdcard").path)
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 4096, 4096, 4096) // free space, which okdownload checks first
        // The manifest's provider that hands okdownload its context at the app's start.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java)
        if (paid) UserInfoUtils.getInstance().setUserInfoEntity(UserInfoEntity().apply {
            token = "token-1"
            userInfo.user_id = 7
            userInfo.nick_name = "测试用户"
            userInfo.is_vip = true
        })
        return server
    }

    /** Runs the main looper until [done] holds (background work posts back to it); a loaded machine may take a minute. */
    fun waitFor(done: () -> Boolean) = Screens.idleUntil(60000, done = done)
}

/** Lays [rv] out and gives the view of row [index]. */
fun androidx.recyclerview.widget.RecyclerView.row(index: Int): android.view.View {
    measure(
        android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY)
    )
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(index)!!.itemView
}
