/*
 * Draws a row of vertical bars that rise and fall in a travelling sine wave, and each bar keeps a
 * color picked at random from three presets. onSizeChanged sets the bar count and rebuilds the
 * colors, while a looping animator advances the phase that onDraw reads.
 */
package com.obtevik.module_clean_phone.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.sy.lib_base_ad.getDp2px
import kotlin.math.sin
import kotlin.random.Random

class SoundWaveView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Stays zero until onSizeChanged runs, so the call in init builds empty lists.
     */
    private var barCount = 0
    private var barWidth = getDp2px(2f)
    private var barSpacing = getDp2px(5f)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 随机生成的波形高度
    private val waveHeights = mutableListOf<Float>()
    private val waveColors = mutableListOf<Int>()

    // 动画参数
    private var progress = 0f
    private var animator: ValueAnimator? = null

    // 预定义颜色组合
    private val predefinedColors = intArrayOf(
        Color.parseColor("#FF15B5FE"),
        Color.parseColor("#FFFF4E90"),
        Color.parseColor("#FFBD11F2"),
    )

    init {
        // 初始化第一次波形数据
        initWave()
        // 启动动画
        startAnimation()
    }

    private fun initWave() {
        waveHeights.clear()
        waveColors.clear()
        for (i in 0 until barCount) {
            val height = Random.nextFloat() * 100f + 20f
            waveHeights.add(height)

            // 从预定义颜色中随机选择一种
            val colorIndex = Random.nextInt(predefinedColors.size)
            waveColors.add(predefinedColors[colorIndex])
        }
    }

    private fun startAnimation() {
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            // Each frame stores the new phase and requests a redraw.
            addUpdateListener { animation ->
                progress = animation.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // One spacing is added because the last bar needs none after it; a bar width of 2, spacing
        // of 5 and view width of 100 px give 105 / 7 = 15 bars.
        barCount = ((w + barSpacing) / (barWidth + barSpacing)).toInt()
        initWave() // 重新初始化波形数据
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerY = height / 2f
        val maxBarHeight = height.toFloat()


        for (i in 0 until barCount) {
            // 计算动态高度
            val dynamicProgress = (i * 0.3f + progress * 2) % 1f
            val heightRatio = (sin(dynamicProgress * Math.PI * 2) * 0.5 + 0.5).toFloat()
            val finalHeight = heightRatio * 0.7f + 0.3f // 0.3~1

            // 使用该位置固定的颜色
            paint.color = waveColors[i]

            // 计算竖条的位置和大小
            val left = i * (barWidth + barSpacing)
            // Half is drawn above centerY and half below, so a bar covers finalHeight of the
            // view's full height.
            val barHeight = maxBarHeight * finalHeight / 2

            // 绘制竖条
            canvas.drawRect(
                    left.toFloat(),
                    centerY - barHeight,
                    left + barWidth,
                    centerY + barHeight,
                    paint
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the per-frame redraw requests once the view leaves the window.
        animator?.cancel()
    }
}
