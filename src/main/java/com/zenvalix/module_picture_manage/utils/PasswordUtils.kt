/*
 * Routes the password screens by whether a password is already stored. Both methods read
 * KEY_PASSWORD through SharedPreferencesUtil with an empty default and branch only on whether the
 * result is empty.
 */
package com.zenvalix.module_picture_manage.utils

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.ToastUtils
import com.zenvalix.module_picture_manage.activity.PasswrodCleanActivity
import com.zenvalix.module_picture_manage.activity.PasswrodCreateActivity
import com.zenvalix.module_picture_manage.activity.PasswrodUpdateActivity

public class PasswordUtils {
    companion object {
        @JvmStatic
        public fun updatePassword(context: Context) {
            val pass = SharedPreferencesUtil.getInstance(context).getString(Constant.KEY_PASSWORD, "")
            // A missing entry reads as the empty default, so with no stored password the user goes
            // to the create screen instead of the update screen.
            if (pass.isEmpty()) {
                context.startActivity(Intent(context, PasswrodCreateActivity::class.java))
            } else {
                PasswrodUpdateActivity.start(context)
            }
        }

        @JvmStatic
        public fun removePassword(context: Context) {
            val pass = SharedPreferencesUtil.getInstance(context).getString(Constant.KEY_PASSWORD, "")
            // With nothing stored there is nothing to clear, so a short toast is shown and the
            // clear screen is not opened.
            if (pass.isEmpty()) {
                ToastUtils.showShort("\u8fd8\u6ca1\u8bbe\u7f6e\u5bc6\u7801")
            } else {
                PasswrodCleanActivity.Companion.start(context)
            }
        }
    }
}
