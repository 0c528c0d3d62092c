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
