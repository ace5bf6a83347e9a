/*
 * Builds a new non-cancelable dialog on each show call. A local refresh function picks a
 * background and puts the groove at a random offset, and a touch listener on the thumb drags the
 * piece along with it. On release, the listener checks the distance between piece and groove.
 * Refresh, the shutdown button and the listener share the views and the drag offset.
 */
package com.zaltabex.module_host

import android.app.Dialog
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import kotlin.math.abs
import kotlin.random.Random

/**
 * The slide-puzzle check of the start (layout dialog_captcha): dragging the slider moves the piece, and
 * releasing it over the groove passes. [onPassed] runs only then; a miss shows the error and a new puzzle.
 */
object CaptchaDialog {
    private val backgrounds = intArrayOf(R.mipmap.pci_verification_01, R.mipmap.pci_verification_02, R.mipmap.pci_verification_03)

    fun show(activity: FragmentActivity, onPassed: () -> Unit) {
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.dialog_captcha)
        dialog.setCancelable(false)
        val piece = dialog.findViewById<ImageView>(R.id.iv_captcha_piece)
        val groove = dialog.findViewById<ImageView>(R.id.iv_captcha_groove)
        val thumb = dialog.findViewById<ImageView>(R.id.iv_slider_thumb)
        val success = dialog.findViewById<View>(R.id.layout_captcha_success)
        val error = dialog.findViewById<View>(R.id.layout_captcha_error)
        val resources = activity.resources
        // The farthest the thumb and piece can move: board width minus anchor width.
        val travel = resources.getDimension(R.dimen.boardWidth) - resources.getDimension(R.dimen.anchorWidth)
        // A release within 6dp of the groove fits.
        val tolerance = 6 * resources.displayMetrics.density
        fun refresh() {
            dialog.findViewById<ImageView>(R.id.iv_captcha_bg).setImageResource(backgrounds.random())
            // The groove lands between 30% and 100% of the travel, e.g. 180px to 600px for a 600px
            // travel.
            groove.translationX = travel * Random.nextDouble(0.3, 1.0).toFloat()
            piece.translationX = 0f
            thumb.translationX = 0f
            error.visibility = View.GONE
        }
        var downX = 0f
        thumb.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                // Keeps the finger's offset from the thumb, so a new drag continues from where the
                // thumb already is.
                MotionEvent.ACTION_DOWN -> downX = event.rawX - thumb.translationX
                MotionEvent.ACTION_MOVE -> {
                    // The piece follows the thumb, held within 0..travel.
                    thumb.translationX = (event.rawX - downX).coerceIn(0f, travel)
                    piece.translationX = thumb.translationX
                }
                // At density 3.0 the tolerance is 18px, so a piece at 400 passes over a groove at
                // 390 but fails at 420.
                MotionEvent.ACTION_UP -> if (abs(piece.translationX - groove.translationX) <= tolerance) {
                    success.visibility = View.VISIBLE
                    // The 500ms wait lets the success view show before the dialog closes.
                    thumb.postDelayed({
                        dialog.dismiss()
                        onPassed()
                    }, 500)
                } else {
                    refresh()
                    error.visibility = View.VISIBLE
                }
            }
            // Consuming every event keeps ACTION_MOVE and ACTION_UP coming to this listener.
            true
        }
        dialog.findViewById<View>(R.id.btn_captcha_refresh).setOnClickListener { refresh() }
        // Closing the dialog without passing finishes the calling activity.
        dialog.findViewById<View>(R.id.btn_captcha_shutdown).setOnClickListener {
            dialog.dismiss()
            activity.finish()
        }
        refresh()
        dialog.show()
    }
}
