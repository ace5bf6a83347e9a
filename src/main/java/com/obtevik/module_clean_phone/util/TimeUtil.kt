/*
 * Splits millisecond durations into hour, minute and second fields, and formats the minute and
 * second parts as a zero-padded mm:ss string.
 */
package com.obtevik.module_clean_phone.util

object TimeUtil {

    /**
     * 通过时长获取时间字符串（00:00）
     *
     * @param millis [Long]
     * @return [String]
     */
    fun formatTimeToStr(millis: Long): String {
        val sb = StringBuilder()
        //[0]：小时   [1]：分钟   [2]：秒
        val timeArray = getHourMinuteSecond(millis)

        // Hours are dropped, so 3,725,000 ms (1 h 2 min 5 s) gives "02:05".
        val m: Long = timeArray[1]
        val s: Long = timeArray[2]

        if (m < 10) {
            sb.append("0")
        }
        sb.append(m).append(":")

        if (s < 10) {
            sb.append("0")
        }
        sb.append(s)

        return sb.toString()
    }

    /**
     * 获取小时、分钟和秒
     *
     * @param time [Long]
     * @return [LongArray]
     */
    fun getHourMinuteSecond(time: Long): LongArray {
        val DAY: Long = (24 * 60 * 60 * 1000).toLong()
        val HOUR: Long = (60 * 60 * 1000).toLong()
        val MINUTE: Long = (60 * 1000).toLong()
        val SECONDS: Long = 1000
        // Each field wraps within the next larger unit: 90,061,000 ms is 1 day, then h = 25 − 24 =
        // 1, m = 1 and s = 1.
        val d = time / DAY
        val h = time / HOUR - d * 24
        val m = time % HOUR / MINUTE
        // 获取秒
        val s = time / SECONDS % 60
        return longArrayOf(h, m, s)
    }
}
