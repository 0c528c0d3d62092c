package com.caltenia.base.util

object KlineLimitUtil {

    /**
     * The Long rises with the interval, from 0 for 0m to 1440 for 1d.
     */
    val rangemh = KlineType("0m", 0L)
    val range1m = KlineType("1m", 2L)
    val range3m = KlineType("3m", 6L)
    val range5m = KlineType("5m", 10L)
    val range15m = KlineType("15m", 24L)
    val range30m = KlineType("30m", 72L)
    val range1h = KlineType("1h", 120L)
    val range4h = KlineType("4h", 240L)
    val range1d = KlineType("1d", 1440L)


}

/** One period of [type] in milliseconds: "15m" is 15 minutes, "4h" 4 hours, "1d" a day. */
private fun unitMillis(type: KlineType): Long {
    val name = type.limitName
    val count = name.dropLast(1).toLongOrNull() ?: 0L
    return count * when (name.last()) {
        'h' -> 3_600_000L
        'd' -> 86_400_000L
        else -> 60_000L
    }
}

fun Long.addSingleUnit(type: KlineType) = this + unitMillis(type)

@JvmName("addSingleUnitTo")
fun addSingleUnit(time: Long, type: KlineType) = time.addSingleUnit(type)

fun Long.minusSingleUnit(type: KlineType) = this - unitMillis(type)

@JvmName("minusSingleUnitFrom")
fun minusSingleUnit(time: Long, type: KlineType) = time.minusSingleUnit(type)

/** Start of a window of [limitTime] hours that ends at this time. */
fun Long.getFromTime(limitTime: Long) = this - limitTime * 3_600_000L

@JvmName("getFromTimeOf")
fun getFromTime(time: Long, limitTime: Long) = time.getFromTime(limitTime)
