/*
 * A bar that is a FrameLayout with two text views: a back arrow pinned to the start edge and a
 * title centred across the full width. setTitle changes only the title.
 */
package com.zaltabex.libbasecoreui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/** Title bar: a back arrow that closes the activity and a centred title. */
class MyActionBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val titleView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        setTextColor(0xFF333333.toInt())
    }

    init {
        // 12dp of side padding widens the arrow's touch area, e.g. 36px at density 3.0.
        val padding = (12 * resources.displayMetrics.density).toInt()
        addView(TextView(context).apply {
            text = "‹"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f)
            setTextColor(0xFF333333.toInt())
            setPadding(padding, 0, padding, 0)
            // Only a context that is an Activity is finished; any other context makes the tap do
            // nothing.
            setOnClickListener { (context as? Activity)?.finish() }
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))
        // The title is centred on the whole bar, not on the space beside the arrow.
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }
}
