/*
 * Opens the clean-phone screen: stores the page number in PageUtil, then starts CleanPhoneActivity
 * with the start type's number and the style's name as extras.
 */
package com.obtevik.module_clean_phone

import android.content.Context
import android.content.Intent

import com.obtevik.module_clean_phone.ui.activity.CleanPhoneActivity
import com.obtevik.module_clean_phone.util.PageUtil
import com.obtevik.module_clean_phone.util.StartStyle
import com.obtevik.module_clean_phone.util.StartType

object CleanPhoneUtils {

    /**
     * 启动Activity
     */
    @JvmStatic
    fun start(context: Context, startType: StartType, startStyle: StartStyle, page: Int) {
        PageUtil.page = page
        // The "type" and "style" keys must match the ones CleanPhoneActivity reads.
        context.startActivity(
            Intent(context, CleanPhoneActivity::class.java)
                .putExtra("type",startType.type)
                .putExtra("style",startStyle.name)
        )
    }

}
