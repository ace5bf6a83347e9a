package com.sy.lib_base_ad

import android.content.res.Resources
import android.util.TypedValue

/** [dp] in pixels on this display. */
fun getDp2px(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
