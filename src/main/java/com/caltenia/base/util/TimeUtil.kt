package com.caltenia.base.util

import java.util.Locale

object TimeUtil {
    private fun secondsLeft(end: Long) = ((end - System.currentTimeMillis()) / 1000).coerceAtLeast(0)

    /** Whole days left until [end] (0 once past). */
    fun getLimitDays(end: Long) = (secondsLeft(end) / 86400).toString()

    /** The rest of the time left beyond the whole days, as HH:mm:ss. */
    fun getLimitDays2(end: Long) = secondsLeft(end).let {
        String.format(Locale.US, "%02d:%02d:%02d", it % 86400 / 3600, it % 3600 / 60, it % 60)
    }

    /** A millisecond time stamp given as text, as yyyy-MM-dd HH:mm:ss. */
    fun milliseconds2String(millis: String) = DatetimeUtil.timeStamp2DateStr3(millis.toLongOrNull() ?: 0L)
}
