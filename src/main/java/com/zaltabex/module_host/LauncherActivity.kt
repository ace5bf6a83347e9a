/*
 * On launch, a user who has already agreed goes straight on. Otherwise a dialog asks for consent
 * first. Agreeing starts the third-party SDKs and goes on; declining finishes the activity. Going
 * on starts the splash ad in its container, opens MainActivity and finishes this activity.
 */
package com.zaltabex.module_host

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils
import com.zaltabex.libbasecoreui.utils.AdUtil
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils

/** The splash: privacy consent on the first run (declining leaves the app), the splash ad, then the home screen. */
class LauncherActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher)
        // Earlier consent skips the dialog and the SDK start on this path.
        if (BaseApplication.isPrivacyAgreed()) {
            goMain()
            return
        }
        // Not cancelable, so only one of the two buttons can close the dialog.
        AlertDialog.Builder(this)
            .setTitle("用户协议与隐私政策")
            .setMessage(
                "欢迎使用${PrivacyConstantsUtils.appName}！我们依据《隐私政策》处理您的个人信息，" +
                    "请您阅读并同意后开始使用：${AppConfigInfo.PRIVACY_URL}"
            )
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ ->
                BaseApplication.getApplication().initThirdSdk()
                // Reached only after initThirdSdk has run for the agreement.
                goMain()
            }
            .setNegativeButton("不同意") { _, _ -> finish() }
            .show()
    }

    private fun goMain() {
        // The layout was set before, so the ad container exists on both paths.
        AdUtil.showInformationAd(this, findViewById<FrameLayout>(R.id.splashAdContainer), "Splash")
        JumpActivityUtils.goNormalActivity(this, MainActivity::class.java)
        // Finishing removes the splash from the back stack, so back from the home screen does not
        // return here.
        finish()
    }
}
