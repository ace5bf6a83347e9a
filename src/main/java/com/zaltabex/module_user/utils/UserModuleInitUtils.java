package com.zaltabex.module_user.utils;

import android.app.Application;

import com.zaltabex.libbasecoreui.user.UserInfoUtils;

/** Start of the user module (after the privacy consent): restores the signed-in user. */
public class UserModuleInitUtils {

    public static void init(Application application) {
        UserInfoUtils.getInstance();
    }
}
