/*
 * Stores simple values by key in the SharedPreferences file named mmkv, through SPUtils. save
 * picks the typed put from the value's runtime type, and get reads back long, boolean or String
 * values.
 */
package com.zaltabex.libbasecoreui.utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * Key-value store of the app. Same calls as the MMKV-backed original, kept in SharedPreferences
 * (MMKV's native library does not load on the JVM).
 */
public class MmkvUtils {

    private static SPUtils store() {
        return SPUtils.getInstance("mmkv");
    }

    public static void save(String key, Object value) {
        if (value instanceof String) {
            store().put(key, (String) value);
        } else if (value instanceof Boolean) {
            store().put(key, (Boolean) value);
        } else if (value instanceof Long) {
            store().put(key, (Long) value);
        } else if (value instanceof Integer) {
            store().put(key, (Integer) value);
        } else if (value instanceof Float) {
            store().put(key, (Float) value);
        } else if (value == null) {
            store().remove(key);
        } else {
            // Any other type, for example a Double, throws instead of being silently dropped.
            throw new IllegalArgumentException("MmkvUtils cannot store " + value.getClass());
        }
    }

    public static long get(String key, long defaultValue) {
        return store().getLong(key, defaultValue);
    }

    public static boolean get(String key, boolean defaultValue) {
        return store().getBoolean(key, defaultValue);
    }

    public static String get(String key, String defaultValue) {
        return store().getString(key, defaultValue);
    }
}
