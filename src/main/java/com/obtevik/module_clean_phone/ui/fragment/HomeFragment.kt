/*
 * Sound-wave page: four check buttons pick one of four raw audio tracks, and a play button toggles
 * playback through a VisualizerHelper. currentSelect and currentMusic hold the chosen track;
 * switching tracks restarts playback at once, while the play button only starts or stops the
 * current one. After each start or stop, updatePlayButtonState redraws the button from
 * playerHelper.isPlaying(). onPause and onDestroy stop playback, and onResume redraws the button
 * so it shows no stale state.
 */
package com.obtevik.module_clean_phone.ui.fragment

import android.graphics.Color
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.obtevik.module_clean_phone.R
import com.obtevik.module_clean_phone.databinding.ModuleCleanPhoneFragmentHomeBinding
import com.obtevik.module_clean_phone.model.HomeViewModel
import com.obtevik.module_clean_phone.util.VisualizerHelper

class HomeFragment : BaseViewModelFragment2<HomeViewModel, ModuleCleanPhoneFragmentHomeBinding>() {

    // 当前选中的音频索引
    private var currentSelect: Int = 0

    // 播放助手
    private val playerHelper: VisualizerHelper by lazy {
        // Built on first use, so there is one helper per fragment instance.
        VisualizerHelper()
    }

    // 当前音频
    private var currentMusic = R.raw.module_clean_phone_clearn

    override fun createViewModel(): HomeViewModel {
        return ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    override fun createViewBinding(): ModuleCleanPhoneFragmentHomeBinding {
        return ModuleCleanPhoneFragmentHomeBinding.inflate(layoutInflater, null, false)
    }

    override fun initView(containerView: View) {
        // 点击了播放按钮
        binding.btnPlay.setOnClickListener {
            if (playerHelper.isPlaying()) {
                // 正在播放时，点击则停止
                playerHelper.stopMusic()
                updatePlayButtonState()
            } else {
                // 未播放时，点击播放
                playerHelper.playMusic(requireContext(), currentMusic)
                updatePlayButtonState()
            }
        }

        // 默认选中
        binding.btnBo1.isChecked = true
        // btnBo1 is checked before any listener is set and currentSelect already starts at 0, so
        // opening the page plays nothing.
        binding.btnBo1.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                // The index guard keeps a re-check of the current track from restarting it; e.g.
                // with track 0 active, checking btnBo3 sets index 2, loads f224 and plays, and
                // checking btnBo3 again does nothing.
                if (currentSelect != 0) {
                    currentMusic = R.raw.module_clean_phone_clearn
                    currentSelect = 0
                    play()
                }
            }
        }

        binding.btnBo2.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                if (currentSelect != 1) {
                    currentMusic = R.raw.module_clean_phone_a7
                    currentSelect = 1
                    play()
                }
            }
        }

        binding.btnBo3.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                if (currentSelect != 2) {
                    currentMusic = R.raw.module_clean_phone_f224
                    currentSelect = 2
                    play()
                }
            }
        }

        binding.btnBo4.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                if (currentSelect != 3) {
                    currentMusic = R.raw.module_clean_phone_m10
                    currentSelect = 3
                    play()
                }
            }
        }
    }

    private fun play() {
        // Stops any current track first so only the new one plays; playback then starts even if
        // nothing was playing before.
        playerHelper.stopMusic()
        playerHelper.playMusic(requireContext(), currentMusic)
        updatePlayButtonState()
    }

    /**
     * 更新播放按钮状态
     */
    private fun updatePlayButtonState() {
        // Playing shows the 02 background with white 停止声波 text; idle shows 01 with dark 开启声波 text.
        if (playerHelper.isPlaying()) {
            binding.btnPlay.setBackgroundResource(R.mipmap.module_clean_phone_aa_btn_02)
            binding.btnPlay.text = "停止声波"
            binding.btnPlay.setTextColor(Color.WHITE)
        } else {
            binding.btnPlay.setBackgroundResource(R.mipmap.module_clean_phone_aa_btn_01)
            binding.btnPlay.text = "开启声波"
            binding.btnPlay.setTextColor(Color.parseColor("#333333"))
        }
    }

    override fun onResume() {
        super.onResume()
        updatePlayButtonState() // 返回时更新按钮
    }

    override fun onPause() {
        // Only stops playback; the button is redrawn later in onResume.
        super.onPause()
        // 停止播放音乐
        playerHelper.stopMusic()
    }

    override fun onDestroy() {
        // 页面销毁时停止音乐
        playerHelper.stopMusic()
        super.onDestroy()
    }

    override fun initData() {
    }

}
