/*
 * Backs the Sonic SDK runtime with Android services: cookies through the shared CookieManager,
 * logcat logging, WebResourceResponse creation, a connectivity check and delayed background tasks.
 * Fixed values answer for the user account, the user agent and URL eligibility.
 */
package com.ll.module_wps_ll.webview_helper;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import com.blankj.utilcode.util.NetworkUtils;
import com.tencent.sonic.sdk.SonicRuntime;
import com.tencent.sonic.sdk.SonicSessionClient;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class SonicRuntimeImpl extends SonicRuntime {


    public SonicRuntimeImpl(Context context) {
        super(context);
    }

    @Override
    public String getCookie(String url) {
        // Reads from the same process-wide CookieManager that setCookie writes to, so cookies
        // stored there show up in later reads.
        return CookieManager.getInstance().getCookie(url);
    }

    @Override
    public void showToast(CharSequence text, int duration) {


    }

    @Override
    public void log(String tag, int level, String message) {
        // Only ERROR and INFO keep their level; any other level, such as WARN or VERBOSE, is
        // written at debug.
        switch (level) {
            case Log.ERROR:
                Log.e(tag, message);
                break;
            case Log.INFO:
                Log.i(tag, message);
                break;
            default:
                Log.d(tag, message);
                break;
        }
    }


    @Override
    public Object createWebResourceResponse(String mimeType, String encoding, InputStream data, Map<String, String> headers) {
        // Wraps the stream and headers in a WebView response. It is returned as Object to match
        // the overridden signature, so callers cast it back.
        WebResourceResponse response = new WebResourceResponse(mimeType, encoding, data);
        response.setResponseHeaders(headers);
        return response;
    }

    @Override
    public boolean isNetworkValid() {
        return NetworkUtils.isConnected();
    }

    @Override
    public void notifyError(SonicSessionClient client, String url, int errorCode) {

    }

    @Override
    public boolean setCookie(String url, List<String> cookies) {
        boolean result = false;
        // An empty url, a null list or an empty list returns false and writes nothing. Otherwise
        // each string is set for the url in list order; for example, two cookies make two
        // setCookie calls and return true.
        if (!TextUtils.isEmpty(url) && null != cookies && cookies.size() > 0) {
            CookieManager cookieManager = CookieManager.getInstance();
            for (String cookie : cookies) {
                cookieManager.setCookie(url, cookie);
            }
            result = true;
        }
        return result;
    }

    @Override
    public void postTaskToThread(Runnable task, long delayMillis) {
        // The fresh thread waits out the delay before running the task.
        new Thread(() -> {
            SystemClock.sleep(delayMillis);
            task.run();
        }, "SonicThread").start();
    }

    @Override
    public String getCurrentUserAccount() {
        return "sonic-wps";
    }

    @Override
    public String getUserAgent() {
        return "Mozilla/5.0 (Linux; Android 5.1.1; Nexus 6 Build/LYZ28E) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/61.0.3163.100 Mobile Safari/537.36";
    }

    @Override
    public boolean isSonicUrl(String url) {
        // Every URL is reported as a Sonic URL.
        return true;
    }
}
