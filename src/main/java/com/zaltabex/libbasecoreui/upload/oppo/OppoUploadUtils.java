package com.zaltabex.libbasecoreui.upload.oppo;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Oppo store's attribution SDK (an outside service): it logs each event. */
public class OppoUploadUtils {
    private static final String TAG = "OppoUploadUtils";
    private static final OppoUploadUtils INSTANCE = new OppoUploadUtils();

    public static OppoUploadUtils getInstance() {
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
