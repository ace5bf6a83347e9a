package com.zaltabex.lib_statistics

import android.util.Log

/** Stand-in for the analytics SDK (an outside service): it logs each event. */
object UmEventUtils {

    @JvmStatic
    fun onEvent(eventId: String) {
        Log.i("UmEventUtils", "event $eventId")
    }
}
