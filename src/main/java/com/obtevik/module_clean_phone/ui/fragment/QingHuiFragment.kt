/*
 * A fragment with two modes, chosen by currentSelect, each of which sets a raw sound in
 * currentMusic and an icon. The play button toggles between play() and stop(). play() starts the
 * sound through VisualizerHelper, spins two rings in opposite directions and starts a countdown in
 * HomeViewModel, whose observed values drive the time label. applyMode() always ends in stop(), so
 * changing mode, and play() itself, first reset any running sound, animation and countdown.
 */
package com.obtevik.module_clean_phone.ui.fragment

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProvider
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.obtevik.module_clean_phone.R
import com.obtevik.module_clean_phone.databinding.ModuleCleanPhoneFragmentQinghuiBinding
import com.obtevik.module_clean_phone.model.HomeViewModel
import com.obtevik.module_clean_phone.util.StartType
import com.obtevik.module_clean_phone.util.TimeUtil
import com.obtevik.module_clean_phone.util.VisualizerHelper
import kotlin.concurrent.thread

class QingHuiFragment() :
    BaseViewModelFragment2<HomeViewModel, ModuleCleanPhoneFragmentQinghuiBinding>() {

    // Kept in the arguments, so the fragment the system re-creates after rotation or process
    // restore (with the no-argument constructor) has the same start type.
    constructor(startType: StartType) : this() {
        arguments = Bundle().apply { putString("startType", startType.name) }
    }

    /**
     * Throws if the fragment has no arguments, or if the stored name matches no StartType
     * constant.
     */
    private val startType by lazy { StartType.valueOf(requireArguments().getString("startType")!!) }

    private var currentSelect = 0 //0:清灰  1 排水

    private val playerHelper by lazy { VisualizerHelper() }

    private var currentMusic = R.raw.module_clean_phone_qinghui


    /**
     * Lazy, so the binding already exists on first use, which is the stop() inside the first
     * applyMode() in initView. It makes one full turn every 600 ms, repeating with no end.
     */
    private val circle1Animator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(binding.ivCircle1, "rotation", 0f, 360f).apply {
            duration = 600
            interpolator = LinearInterpolator()
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
        }
    }
    /**
     * It runs from 360 to 0, so it turns the opposite way to circle1Animator at the same speed.
     */
    private val circle2Animator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(binding.ivCircle2, "rotation", 360f, 0f).apply {
            duration = 600
            interpolator = LinearInterpolator()
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
        }
    }

    override fun createViewBinding(): ModuleCleanPhoneFragmentQinghuiBinding {
        return ModuleCleanPhoneFragmentQinghuiBinding.inflate(layoutInflater, null, false)
    }

    override fun createViewModel(): HomeViewModel {
        return ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    override fun initData() {

    }

    override fun initView(containerView: View) {
        binding.tvQinghui.setOnClickListener {
            currentSelect = 0
            applyMode()
        }
        binding.tvPaiShui.setOnClickListener {
            currentSelect = 1
            applyMode()
        }
        binding.btnPlay.setOnClickListener {
            // The helper's own playing state decides the toggle, not a flag kept here.
            if (playerHelper.isPlaying()) {
                stop()
            } else {
                play()
            }
        }
        // Applied before the first applyMode() so the initial icon, sound and tab match
        // the start type.
        if (startType == StartType.PaiShui){
            currentSelect = 1
        }
        applyMode()

        model.countDownTime.observe(this){
            // 倒计时到最后一秒时，一秒后停止并显示完成状态
            if (it==null || it == 1000L){
                // When the countdown reports its last second (1000) or null, wait one second off
                // the main thread, then stop and show the finished state on the UI thread, unless
                // the fragment has left its activity by then.
                thread {
                    Thread.sleep(1000)
                    activity?.runOnUiThread {
                        stop()
                        binding.tvTime.text ="00:00"
                        binding.ivIcon.setImageResource(R.mipmap.module_clean_phone_aa_pic_wancheng)
                    }
                }
            }
            // This runs for every value, including the last one, which the delayed block then
            // replaces with "00:00".
            binding.tvTime.text = TimeUtil.formatTimeToStr(it)
        }

    }

    private fun play() {
        // applyMode() ends with stop(), so any earlier sound, rotation and countdown is cleared
        // before the new ones start.
        applyMode()
        playerHelper.playMusic(requireContext(), currentMusic)
        circle1Animator.start()
        circle2Animator.start()
        updatePlayButtonState()
        // Set at once, so the label does not wait for the first countdown value.
        binding.tvTime.text = "05:00"
        model.startCountDownTime(300)
    }

    /**
     * The button's look comes from the helper's playing state, so calling this from onResume() and
     * stop() keeps it in step after any change.
     */
    private fun updatePlayButtonState() {
        if (playerHelper.isPlaying()) {
            binding.btnPlay.setBackgroundResource(R.mipmap.module_clean_phone_aa_btn_02)
            binding.btnPlay.text = "完成"
            binding.btnPlay.setTextColor(Color.WHITE)
        } else {
            binding.btnPlay.setBackgroundResource(R.mipmap.module_clean_phone_aa_btn_01)
            binding.btnPlay.text = "开始"
            binding.btnPlay.setTextColor(Color.parseColor("#000000"))
        }
    }

    /**
     * A mode change during playback only stops the old sound; the new sound plays on the next
     * press of play.
     */
    private fun applyMode() {
        if (currentSelect == 0) {
            currentMusic = R.raw.module_clean_phone_qinghui
            binding.ivIcon.setImageResource(R.mipmap.module_clean_phone_aa_pic_qinghui)
            binding.tvQinghui.isSelected = true
            binding.tvPaiShui.isSelected = false
        } else {
            currentMusic = R.raw.module_clean_phone_paishui
            binding.ivIcon.setImageResource(R.mipmap.module_clean_phone_aa_pic_paishui)
            binding.tvQinghui.isSelected = false
            binding.tvPaiShui.isSelected = true
        }
        stop()
    }

    override fun onResume() {
        super.onResume()
        updatePlayButtonState()
    }

    /**
     * Leaving the foreground stops the sound, the rotation and the countdown, so nothing keeps
     * running unseen.
     */
    override fun onPause() {
        super.onPause()
        stop()
    }

    /**
     * The animators are paused, not cancelled, and cancelDownTime() ends the countdown so no more
     * values arrive.
     */
    fun stop() {
        playerHelper.stopMusic()
        circle1Animator.pause()
        circle2Animator.pause()
        updatePlayButtonState()
        model.cancelDownTime()
    }

    override fun onDestroy() {
        playerHelper.stopMusic()
        // Cancelled before super.onDestroy() so the infinite animators do not go on running after
        // the fragment is gone.
        circle1Animator.cancel()
        circle2Animator.cancel()
        super.onDestroy()
    }

}
