/*
 * Stand-in for com.tencent.sonic:sdk (not served): the hooks an app gives the engine (cookies,
 * logging, threads, network state). The app's SonicRuntimeImpl fills them in.
 */
package com.tencent.sonic.sdk;

import android.content.Context;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

public abstract class SonicRuntime {

    protected final Context context;

    public SonicRuntime(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract String getCookie(String url);

    public abstract void showToast(CharSequence text, int duration);

    public abstract void log(String tag, int level, String message);

    public abstract Object createWebResourceResponse(String mimeType, String encoding, InputStream data, Map<String, String> headers);

    public abstract boolean isNetworkValid();

    public abstract void notifyError(SonicSessionClient client, String url, int errorCode);

    public abstract boolean setCookie(String url, List<String> cookies);

    public abstract void postTaskToThread(Runnable task, long delayMillis);

    public abstract String getCurrentUserAccount();

    public abstract String getUserAgent();

    public abstract boolean isSonicUrl(String url);
}
