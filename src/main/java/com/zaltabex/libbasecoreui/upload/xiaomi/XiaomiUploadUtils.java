package com.zaltabex.libbasecoreui.upload.xiaomi;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Xiaomi store's attribution SDK (an outside service): it logs each event. */
public class XiaomiUploadUtils {
    private static final String TAG = "XiaomiUploadUtils";
    private static final XiaomiUploadUtils INSTANCE = new XiaomiUploadUtils();

    public static XiaomiUploadUtils getInstance() {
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
