/*
 * Tells which store the build targets by comparing AppConfigInfo.CHANNEL, ignoring case, with
 * fixed store names.
 */
package com.zaltabex.libbasecoreui.constants;

/** Which store channel the app was built for (AppConfigInfo.CHANNEL, the build flavor). */
public class SwitchConfig {

    public static boolean isHonorChannel() {
        // Putting the constant first means a null CHANNEL gives false instead of throwing.
        return "honor".equalsIgnoreCase(AppConfigInfo.CHANNEL);
    }

    public static boolean isHuaWeiChannel() {
        return "huawei".equalsIgnoreCase(AppConfigInfo.CHANNEL);
    }

    public static boolean isOppoChannel() {
        return "oppo".equalsIgnoreCase(AppConfigInfo.CHANNEL);
    }

    public static boolean isVivoChannel() {
        return "vivo".equalsIgnoreCase(AppConfigInfo.CHANNEL);
    }

    public static boolean isXiaoMiChannel() {
        return "xiaomi".equalsIgnoreCase(AppConfigInfo.CHANNEL);
    }

    public static boolean isYybChannel() {
        return "yyb".equalsIgnoreCase(AppConfigInfo.CHANNEL);
    }

    /**
     * True when no named check matches, including for the empty default CHANNEL; "HONOR" still
     * counts as honor.
     */
    public static boolean isOtherChannel() {
        return !isHonorChannel() && !isHuaWeiChannel() && !isOppoChannel() && !isVivoChannel()
                && !isXiaoMiChannel() && !isYybChannel();
    }
}
