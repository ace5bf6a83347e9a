/*
 * Builds a dialog that cannot be cancelled, with an image spinning around its center and a hint
 * that callers replace through setHint.
 */
package wifip2p.dialog

import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.telnotec.module_wifi.R
import com.telnotec.module_wifi.databinding.ModuleWifiDialogLoadingBinding

/** A spinning image and a hint, shown while connecting and sending. */
class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialogTheme) {
    private val binding = ModuleWifiDialogLoadingBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        // Back presses and outside taps cannot close it, so every caller must dismiss it itself.
        setCancelable(false)
        binding.ivLoading.startAnimation(
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 1000
                repeatCount = Animation.INFINITE
                interpolator = LinearInterpolator()
            })
    }

    fun setHint(hint: String) {
        binding.tvHint.text = hint
    }
}
