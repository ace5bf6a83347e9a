/*
 * Shows an image clipped to the largest circle that fits the view, over a filled circle and under
 * an optional stroked border; the attributes are read once into two paints, and the clip path is
 * rebuilt on every draw.
 */
package com.zenvalix.module_address_book.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zenvalix.module_address_book.R

/**
 * An image view drawn inside a circle, with an optional border (civ_border_width,
 * civ_border_color) and a fill behind the image (civ_circle_background_color).
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clip = Path()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0)
        borderPaint.strokeWidth = a.getDimension(R.styleable.CircleImageView_civ_border_width, 0f)
        borderPaint.color = a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK)
        fillPaint.color = a.getColor(R.styleable.CircleImageView_civ_circle_background_color, Color.TRANSPARENT)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val r = minOf(cx, cy)
        clip.reset()
        clip.addCircle(cx, cy, r, Path.Direction.CW)
        // The fill is drawn first so it shows through transparent image pixels, and the clip is
        // restored before the border so the border is not cut.
        canvas.drawCircle(cx, cy, r, fillPaint)
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
        if (borderPaint.strokeWidth > 0) {
            // Inset by half the stroke so the outer edge of the stroke meets the circle: a 100x80
            // view with a 4px border has r 40 and strokes radius 38, covering 36 to 40.
            canvas.drawCircle(cx, cy, r - borderPaint.strokeWidth / 2, borderPaint)
        }
    }
}
