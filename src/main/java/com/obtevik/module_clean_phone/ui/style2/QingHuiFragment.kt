/*
 * Runs a timed session in one of two modes: currentSelect 0 uses the qinghui clip and title, and
 * any other value uses paishui. The start type stored in the arguments sets the mode once in
 * initView. play() goes through applyMode(), which calls stop(), then starts the clip and a 300
 * countdown in HomeViewModel. The countDownTime observer shows each value. On null or 1000 it
 * waits one second on a worker thread, then stops and resets the display. stop() is the single
 * path that halts the clip, refreshes the button and cancels the countdown, and the play button,
 * applyMode, onPause and the countdown end all call it.
 */
package com.obtevik.module_clean_phone.ui.style2

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.recycler.invisible
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.obtevik.module_clean_phone.R
import com.obtevik.module_clean_phone.databinding.ModuleCleanPhoneFragmentQinghuiStyle2Binding
import com.obtevik.module_clean_phone.model.HomeViewModel
import com.obtevik.module_clean_phone.util.StartType
import com.obtevik.module_clean_phone.util.TimeUtil
import com.obtevik.module_clean_phone.util.VisualizerHelper
import kotlin.concurrent.thread
import android.os.Bundle
import android.view.View

class QingHuiFragment() :
    BaseViewModelFragment2<HomeViewModel, ModuleCleanPhoneFragmentQinghuiStyle2Binding>() {

    // Kept in the arguments, so the fragment the system re-creates after rotation or process
    // restore (with the no-argument constructor) has the same start type.
    constructor(startType: StartType) : this() {
        arguments = Bundle().apply { putString("startType", startType.name) }
    }

    /**
     * Read on first use in initView; it requires a "startType" argument holding the name of a
     * StartType constant, or the !! or valueOf throws.
     */
    private val startType by lazy { StartType.valueOf(requireArguments().getString("startType")!!) }
    /**
     * Mode switch read by applyMode and by the end-of-countdown toast.
     */
    internal var currentSelect = 0
    private val playerHelper: VisualizerHelper by lazy {
        VisualizerHelper()
    }
    private var currentMusic = R.raw.module_clean_phone_qinghui
    override fun createViewModel(): HomeViewModel {
        return ViewModelProvider(this)[HomeViewModel::class.java]
    }

    override fun createViewBinding(): ModuleCleanPhoneFragmentQinghuiStyle2Binding {
        return ModuleCleanPhoneFragmentQinghuiStyle2Binding.inflate(layoutInflater, null, false)
    }

    override fun initData() {}
    override fun initView(containerView: View) {
        binding.btnPlay.setOnClickListener {
            if (playerHelper.isPlaying()) {
                stop()
            } else {
                play()
            }
        }
        binding.back.setOnClickListener {
            requireActivity().finish()
        }

        // Only PaiShui selects mode 1; every other start type keeps mode 0.
        if (startType==StartType.PaiShui){
            currentSelect = 1
        }
        // Because applyMode ends in stop(), the screen opens with the idle button and no countdown
        // running.
        applyMode()

        model.countDownTime.observe(this){
           // On the last tick, wait a second, then stop playback and reset the timer text
           if (it==null||it==1000L){
               // Sleeps on a worker thread so the UI thread is not blocked. The UI changes are
               // posted back with runOnUiThread, or dropped if the fragment has left its activity.
               thread {
                   Thread.sleep(1000)
                   activity?.runOnUiThread {
                       stop()
                       binding.tvTime.text = "00:00"
                       // Only a value of exactly 1000 shows a completion toast; a null value
                       // resets the text without one.
                       if (it!=null&&it==1000L){
                           if (currentSelect==0){
                               ToastUtils.showShort("清灰完成")
                           }else{
                               ToastUtils.showShort("排水完成")
                           }
                       }

                   }
               }
           }
            // Still runs for the final value, so it is shown first and replaced with "00:00" about
            // a second later by the worker thread.
            binding.tvTime.text = TimeUtil.formatTimeToStr(it)
        }

    }

    /**
     * applyMode() runs stop() first, so an earlier countdown is cancelled before a new one
     * starts.
     */
    private fun play() {
        applyMode()
        playerHelper.playMusic(requireContext(), currentMusic)
        updatePlayButtonState()

        // 300 seconds written as minutes:seconds is 05:00, the same length that is passed to
        // startCountDownTime below.
        binding.tvTime.text = "05:00"
        model.startCountDownTime(300)
    }

    /**
     * The background, label and wave visibility all come from isPlaying(), so the label reads "完成"
     * while playing and "开始" when idle.
     */
    private fun updatePlayButtonState() {
        if (playerHelper.isPlaying()) {
            binding.btnPlay.setBackgroundResource(R.drawable.module_clean_phone_bg_qinghui_pause_style2)
            binding.btnPlay.text = "完成"
            binding.wave.show()
        } else {
            binding.btnPlay.setBackgroundResource(R.drawable.module_clean_phone_bg_qinghui_start_style2)
            binding.btnPlay.text = "开始"
            binding.wave.invisible()
        }
    }

    /**
     * Sets both the clip and the title for the current mode; it must run before playMusic so the
     * right clip is used.
     */
    private fun applyMode() {
        if (currentSelect==0){
            currentMusic = R.raw.module_clean_phone_qinghui
            binding.tvTitle.text = "清灰"
        }else{
            currentMusic = R.raw.module_clean_phone_paishui
            binding.tvTitle.text = "排水"
        }
        stop()

    }

    override fun onResume() {
        super.onResume()
        updatePlayButtonState()
    }

    override fun onPause() {
        super.onPause()
        stop()

    }

    /**
     * The stop order is clip, then button state, then countdown; the button is refreshed after
     * stopMusic so it reads the stopped state.
     */
    internal fun stop() {
        playerHelper.stopMusic()
        updatePlayButtonState()
        model.cancelDownTime()
    }

    override fun onDestroy() {
        // Only the clip is stopped here; the countdown was already cancelled by stop() in onPause.
        playerHelper.stopMusic()
        super.onDestroy()
    }
}
