package com.zaltabex.libbasecoreui.upload.huawei;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Huawei store's attribution SDK (an outside service): it logs each event. */
public class HuaweiUploadUtils {
    private static final String TAG = "HuaweiUploadUtils";
    private static final HuaweiUploadUtils INSTANCE = new HuaweiUploadUtils();

    public static HuaweiUploadUtils getInstance() {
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
