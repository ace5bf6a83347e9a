/*
 * Checks that BaseViewModel2's countdown posts the time left to countDownTime in milliseconds,
 * once a second.
 */
package com.zaltabex.libbasecoreui.viewmodel

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BaseViewModel2Test {

    @Test
    fun countdownTicksEverySecondDownToZero() {
        val model = BaseViewModel2()
        val ticks = mutableListOf<Long>()
        model.countDownTime.observeForever { ticks += it }
        model.startCountDownTime(3)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        // Starting at 3 and moving the clock on 1.5 s gives only 2000. The first value comes after
        // one second, and 3000 is never posted.
        assertEquals(listOf(2000L), ticks)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // The further 5 s adds 1000 and 0, and nothing follows 0.
        assertEquals(listOf(2000L, 1000L, 0L), ticks)
    }
}
