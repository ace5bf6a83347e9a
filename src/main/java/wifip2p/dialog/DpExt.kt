/*
 * Converts dp to pixels, rounding to nearest: 10 dp at density 2.75 gives 28.
 */
package wifip2p.dialog

import android.content.Context

fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
