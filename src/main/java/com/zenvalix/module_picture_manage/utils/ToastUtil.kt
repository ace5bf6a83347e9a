/*
 * Shows short or long toasts through the application context, so the toast does not hold the
 * caller's context.
 */
package com.zenvalix.module_picture_manage.utils

import android.content.Context
import android.widget.Toast

object ToastUtil {
    @JvmStatic
    fun showToastShort(context: Context, msg: String) {
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToastLong(context: Context, msg: String) {
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_LONG).show()
    }
}
