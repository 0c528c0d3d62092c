/*
 * Holds one candle's prices, volume and turnover for a symbol, period and time.
 */
package com.caltenia.base.bean

/**
 * Only close can change after construction.
 */
data class KLineBean(
    var close: Double? = 0.0,
    val count: Int = 0,
    val high: Double? = 0.0,
    val low: Double? = 0.0,
    val open: Double? = 0.0,
    val period: String = "",
    val symbol: String = "",
    val time: Long = 0,
    val turnover: Double? = 0.0,
    val volume: Double? = 0.0,
    val ma: String? = null
)
