package com.caltenia.base.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Dates for the history filters and list rows, in the device's time zone.
 */
object DatetimeUtil {
    private const val DAY = "yyyy-MM-dd"
    private const val DAY_TIME = "yyyy-MM-dd HH:mm:ss"

    private fun format(pattern: String, time: Long) = SimpleDateFormat(pattern, Locale.getDefault()).format(time)

    /** The last millisecond of today. */
    fun getTimesnight(): Long = Calendar.getInstance().run {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
        timeInMillis
    }

    fun getTimesnight2(): Long = getTimesnight()

    /** The date [day] days before today, as yyyy-MM-dd. */
    fun getTimeBeFore(day: Int): String =
        format(DAY, Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -day) }.timeInMillis)

    /** Start of the day of a yyyy-MM-dd date. */
    fun getTimeToLong(date: String): Long = SimpleDateFormat(DAY, Locale.getDefault()).parse(date)?.time ?: 0L

    fun getTimeBeforeToLong(day: Int): Long = getTimeToLong(getTimeBeFore(day))

    /** yyyy-MM-dd HH:mm, e.g. "2024-03-5 09:07". */
    fun getDayTimeMMToLong(date: String): Long =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(date)?.time ?: 0L

    fun timeStamp2DateStr3(time: Long): String = format(DAY_TIME, time)

    fun timeStamp2DateStr4(time: Long): String = format(DAY, time)

    /** Time left until [endTime], split into days, hours, minutes and seconds (all 0 once past). */
    fun getEndTime(endTime: Long, block: (Long, Long, Long, Long) -> Unit) {
        val s = ((endTime - System.currentTimeMillis()) / 1000).coerceAtLeast(0)
        block(s / 86400, s % 86400 / 3600, s % 3600 / 60, s % 60)
    }
}
