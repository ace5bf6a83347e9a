/*
 * A single process-wide instance, created by the first getInstance call, reads and writes this
 * store.
 */
package com.zenvalix.module_picture_manage.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The module's key-value store (PIN, PIN hint, lock switch) over one SharedPreferences file.
 */
class SharedPreferencesUtil private constructor(context: Context) {
    private val sp: SharedPreferences =
        context.applicationContext.getSharedPreferences("module_picture_manage", Context.MODE_PRIVATE)

    fun getString(key: String, defValue: String): String = sp.getString(key, defValue) ?: defValue

    fun getInt(key: String, defValue: Int): Int = sp.getInt(key, defValue)

    /**
     * Stores by the value's type; null removes the key.
     */
    fun putData(key: String, value: Any?) {
        val editor = sp.edit()
        when (value) {
            // Int is matched before Long, so 5 is stored as an int; any other type, such as a
            // Double 1.5, is stored as the string "1.5".
            null -> editor.remove(key)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    companion object {
        @Volatile
        private var instance: SharedPreferencesUtil? = null

        /**
         * Double-checked locking on the volatile field; the context of any later call is ignored,
         * because the application context from the first call is kept.
         */
        @JvmStatic
        fun getInstance(context: Context): SharedPreferencesUtil =
            instance ?: synchronized(this) { instance ?: SharedPreferencesUtil(context).also { instance = it } }
    }
}
