/*
 * Shows a captcha gate at startup: it requests a captcha key, waits for the view model's v2 switch
 * state, then forwards to LauncherActivity. A 12-second timer, a failed state and a successful
 * state all race to call goLauncherActivity, and the hasNavigated flag lets only the first call go
 * through. On success, a dialog is shown instead only when the channel is in the listed set and a
 * matching custom switch entry has content "1"; the dialog's callback then does the forwarding.
 */
package com.zaltabex.module_host

import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_host.databinding.ActivityCaptchaBinding
import com.zaltabex.module_host.utils.LaunchState
import com.zaltabex.module_host.utils.LauncherViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CaptchaActivity : BaseViewModelActivity2<BaseViewModel2, ActivityCaptchaBinding>() {

    private val viewModel: LauncherViewModel by viewModels()
    /**
     * Set by the first caller of goLauncherActivity, so later timeout, state or dialog callbacks
     * cannot open LauncherActivity twice.
     */
    private var hasNavigated = false
    private var timeoutJob: Job? = null
    private val requestTimeoutMs = 12000L

    // 用于控制 captcha_key 弹窗是否生效的渠道标识。
    private val captchaChannels = setOf(
        "xiaomi", "huawei", "vivo", "oppo", "honor", "yyb", "juliang", "kuaishou", "bydx", "txgg", "other"
    )

    override fun createViewModel(): BaseViewModel2 = BaseViewModel2()

    override fun createViewBinding(): ActivityCaptchaBinding = ActivityCaptchaBinding.inflate(layoutInflater)

    override fun initView() {
        // 页面进入后立即请求 captcha key，作为 captcha 流程的前置动作。
        viewModel.getCaptchaKey(this)

        lifecycleScope.launch {
            // 超时兜底：超过时间直接进入启动页，保证可用性。
            timeoutJob = launch {
                // This is a child of the collecting coroutine, so it is cancelled with
                // lifecycleScope; it fires only if neither Fail nor Success arrives within 12000
                // ms.
                delay(requestTimeoutMs)
                goLauncherActivity()
            }

            // 收集 v2 开关状态流；失败或超时场景都不阻塞用户主流程。
            viewModel.v2Switch.flowWithLifecycle(lifecycle).collect { state ->
                when (state) {
                    // Default is the waiting state, and the timeout keeps running.
                    LaunchState.Default -> {}
                    LaunchState.Fail -> {
                        timeoutJob?.cancel()
                        goLauncherActivity()
                    }

                    LaunchState.Success -> {
                        timeoutJob?.cancel()
                        LogUtils.getConfig().setLogSwitch(true)
                        // For channel "other" the key is "other_captcha_key".
                        val key = "${AppConfigInfo.CHANNEL}_captcha_key"
                        // captcha 弹窗只在支持渠道且开关命中时展示，其余渠道直接进入启动页。
                        if (captchaChannels.contains(AppConfigInfo.CHANNEL)) {
                            val captcha = SwitchKeyUtils.getCustomList().find {
                                it.title == key && it.content == "1"
                            }
                            if (captcha != null) {
                                binding.root.post {
                                    CaptchaDialog.show(this@CaptchaActivity) {
                                        goLauncherActivity()
                                    }
                                }
                                // This returns only from the handling of this emission, so
                                // navigation waits for the dialog callback instead of happening
                                // below.
                                return@collect
                            }
                        }
                        goLauncherActivity()
                    }
                }
            }
        }
    }

    fun goLauncherActivity() {
        if (hasNavigated) return
        hasNavigated = true
        // 统一出口：无论校验成功/失败/超时，都回到 LauncherActivity 继续后续启动流程。
        JumpActivityUtils.goNormalActivity(this@CaptchaActivity, LauncherActivity::class.java)
        // Finishing removes this screen, so pressing back does not return to the captcha gate.
        finish()
    }
}
