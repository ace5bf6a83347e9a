/*
 * Plays one of four raw audio clips, chosen with the checkable buttons btnBo1 to btnBo4, through a
 * lazily created VisualizerHelper, and opens the PaiShui or QingHui screen in Style2 from two
 * image buttons. The fields currentSelect and currentMusic hold the choice: each checked-change
 * listener updates both, then play() restarts playback with the new clip. After every start or
 * stop, updatePlayButtonState() reads isPlaying() so the play button's background matches the
 * player. Playback is stopped in onPause and onDestroy, and the button is refreshed in onResume.
 */
package com.obtevik.module_clean_phone.ui.style2

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.obtevik.module_clean_phone.CleanPhoneUtils
import com.obtevik.module_clean_phone.R
import com.obtevik.module_clean_phone.databinding.ModuleCleanPhoneFragmentHomeStyle2Binding
import com.obtevik.module_clean_phone.model.HomeViewModel
import com.obtevik.module_clean_phone.util.PageUtil
import com.obtevik.module_clean_phone.util.StartStyle
import com.obtevik.module_clean_phone.util.StartType
import com.obtevik.module_clean_phone.util.VisualizerHelper

class HomeFragment : BaseViewModelFragment2<HomeViewModel, ModuleCleanPhoneFragmentHomeStyle2Binding>() {
    /**
     * Index 0 to 3 of the button whose clip is loaded; it starts at 0 to match btnBo1 being
     * checked in initView.
     */
    private var currentSelect = 0
    private val playerHelper: VisualizerHelper by lazy {
        VisualizerHelper()
    }
    /**
     * Raw resource id handed to playMusic; the default is the clip that belongs to index 0.
     */
    private var currentMusic = R.raw.module_clean_phone_clearn
    override fun createViewModel(): HomeViewModel {
        return ViewModelProvider(this)[HomeViewModel::class.java]
    }

    override fun createViewBinding(): ModuleCleanPhoneFragmentHomeStyle2Binding {
        return ModuleCleanPhoneFragmentHomeStyle2Binding.inflate(layoutInflater, null, false)
    }

    override fun initData() {}
    override fun initView(containerView: View) {
        // Toggles playback; the button state is refreshed after the call, so it shows what the
        // player reports rather than what was requested.
        binding.btnPlay.setOnClickListener {
            if (playerHelper.isPlaying()) {
                playerHelper.stopMusic()
                updatePlayButtonState()
            } else {
                playerHelper.playMusic(requireContext(), currentMusic)
                updatePlayButtonState()
            }
        }
        // Set before btnBo1 gets its listener, so opening the screen marks the first clip without
        // starting playback.
        binding.btnBo1.isChecked = true
        binding.btnBo1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && currentSelect != 0) {
                currentMusic = R.raw.module_clean_phone_clearn
                currentSelect = 0
                play()
            }
        }

        binding.btnBo2.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && currentSelect != 1) {
                currentMusic = R.raw.module_clean_phone_a7
                currentSelect = 1
                play()
            }
        }

        binding.btnBo3.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked&& currentSelect != 2) {
                currentMusic = R.raw.module_clean_phone_f224
                currentSelect = 2
                play()
            }
        }

        binding.btnBo4.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && currentSelect != 3) {
                currentMusic = R.raw.module_clean_phone_m10
                currentSelect = 3
                play()
            }
        }

        binding.imgPaiShui.setOnClickListener {
            // PageUtil.page is passed through unchanged to the started screen.
            CleanPhoneUtils.start(requireContext(),StartType.PaiShui,StartStyle.Style2,PageUtil.page)
        }

        binding.imgQingHui.setOnClickListener {
            CleanPhoneUtils.start(requireContext(),StartType.QingHui,StartStyle.Style2,PageUtil.page)
        }

    }

    /**
     * Stops first so that switching clips does not leave the old one playing under the new one.
     */
    private fun play() {
        playerHelper.stopMusic()
        playerHelper.playMusic(requireContext(), currentMusic)
        updatePlayButtonState()
    }

    /**
     * Chooses the background from the player's current state, so callers must invoke it after each
     * start or stop.
     */
    private fun updatePlayButtonState() {
        if (playerHelper.isPlaying()) {
            binding.btnPlay.setBackgroundResource(R.mipmap.module_clean_phone_btn_sb_zt_style2)
        } else {
            binding.btnPlay.setBackgroundResource(R.mipmap.module_clean_phone_btn_kqsb_style2)
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback may have ended or been stopped in onPause while the fragment was hidden, so the
        // button is resynced here.
        updatePlayButtonState()
    }

    override fun onPause() {
        super.onPause()
        playerHelper.stopMusic()
    }

    override fun onDestroy() {
        playerHelper.stopMusic()
        super.onDestroy()
    }
}
