package com.zaltabex.libbasecoreui.upload.honor;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Honor store's attribution SDK (an outside service): it logs each event. */
public class HonorUploadUtils {
    private static final String TAG = "HonorUploadUtils";
    private static final HonorUploadUtils INSTANCE = new HonorUploadUtils();

    public static HonorUploadUtils getInstance() {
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
