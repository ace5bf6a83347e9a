/*
 * Stand-in for com.tencent.sonic:sdk (not served): the engine's settings. The app takes the
 * defaults, so there are none to set.
 */
package com.tencent.sonic.sdk;

public class SonicConfig {

    public static class Builder {
        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
