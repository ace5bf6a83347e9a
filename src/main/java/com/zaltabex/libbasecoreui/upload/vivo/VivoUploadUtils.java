package com.zaltabex.libbasecoreui.upload.vivo;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Vivo store's attribution SDK (an outside service): it logs each event. */
public class VivoUploadUtils {
    private static final String TAG = "VivoUploadUtils";
    private static final VivoUploadUtils INSTANCE = new VivoUploadUtils();

    public static VivoUploadUtils getInstance() {
        return INSTANCE;
    }

    public void openAction(Context context) {
        Log.i(TAG, "open");
    }

    public void payAction(Context context, double money) {
        Log.i(TAG, "pay " + money);
    }

    public void registerAction(Context context) {
        Log.i(TAG, "register");
    }
}
