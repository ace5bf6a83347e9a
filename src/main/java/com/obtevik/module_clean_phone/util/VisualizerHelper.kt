package com.obtevik.module_clean_phone.util

import android.content.Context
import android.media.MediaPlayer
import android.media.audiofx.Visualizer

class VisualizerHelper {

    private var mediaPlayer: MediaPlayer? = null
    private var visualizer: Visualizer? = null

    /**
     * 播放音乐
     * 调用该方法请在退出播放时手动调用stopMusic()方法，会释放资源
     *
     * @param context [Context]
     * @param resId [Int]
     * @param isLooping 是否循环播放
     * @param onCompletionListener [MediaPlayer.OnCompletionListener]
     * @param onDataCaptureListener [Visualizer.OnDataCaptureListener]
     */
    fun playMusic(
        context: Context,
        resId: Int,
        isLooping: Boolean = true,
        onCompletionListener: MediaPlayer.OnCompletionListener? = null,
        onDataCaptureListener: Visualizer.OnDataCaptureListener? = null
    ) {
        // A player still running from an earlier call is stopped and released first.
        stopMusic()
        // 创建 MediaPlayer（自动 prepare）
        val mp = MediaPlayer.create(context, resId)

        // 监听播放完成
        mp.setLooping(isLooping)
        // Fires only when not looping. The caller's listener runs first, then the player and
        // visualizer are released.
        mp.setOnCompletionListener { player ->
            onCompletionListener?.onCompletion(player)
            mp.release()
            releaseVisualizer()
            this.mediaPlayer = null
        }

        // 开始播放
        mp.start()
        // Assigned before the visualizer is built, so it binds to this player's audio session.
        this.mediaPlayer = mp

        // 初始化 Visualizer
        if (onDataCaptureListener != null) {
            // Registers a waveform-only capture listener and starts it enabled.
            initVisualizer(onDataCaptureListener)
        }
    }

    /**
     * 停止播放
     */
    fun stopMusic() {
        // Stops before releasing, then clears the references so repeated calls do nothing.
        mediaPlayer?.apply {
            stop()
            release()
        }
        mediaPlayer = null
        releaseVisualizer()
    }

    fun getCurrentPosition(): Long {
        // The position in whole seconds, truncated, or 0 when no player exists.
        return (mediaPlayer?.currentPosition ?: 0) / 1000L
    }

    fun isPlaying(): Boolean {
        return mediaPlayer?.isPlaying ?: false
    }

    /**
     * 初始化 Visualizer 获取波形数据
     */
    private fun initVisualizer(onDataCaptureListener: Visualizer.OnDataCaptureListener) {
        // An existing visualizer is just re-enabled, and the new listener passed in is not
        // attached.
        if (visualizer != null) {
            visualizer?.setEnabled(true)
            return
        }

        visualizer = Visualizer(mediaPlayer?.audioSessionId ?: 0).apply {
            // Uses the largest capture size the device allows and half the maximum capture rate.
            captureSize = Visualizer.getCaptureSizeRange()[1]
            setDataCaptureListener(
                onDataCaptureListener,
                Visualizer.getMaxCaptureRate() / 2,
                false, // 不返回频谱数据
                true   // 返回波形数据
            )
            setEnabled(true)
        }
    }

    /**
     * 释放 Visualizer
     */
    private fun releaseVisualizer() {
        visualizer?.apply {
            setEnabled(false)
            release()
        }
        visualizer = null
    }
}
