/*
 * Stand-in for com.tencent.sonic:sdk (not served): one page's session. When its client is ready
 * it hands the page to the client's WebView; it keeps no cache, so no resource is served from it.
 */
package com.tencent.sonic.sdk;

public class SonicSession {

    private final String url;

    private SonicSessionClient sessionClient;

    SonicSession(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public boolean bindClient(SonicSessionClient client) {
        if (sessionClient != null) {
            return false;
        }
        sessionClient = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return sessionClient;
    }

    boolean onClientReady() {
        if (sessionClient == null) {
            return false;
        }
        sessionClient.loadUrl(url, null);
        return true;
    }

    Object onClientRequestResource(String url) {
        return null;
    }

    void onClientPageFinished(String url) {
    }

    public void destroy() {
        sessionClient = null;
    }
}
