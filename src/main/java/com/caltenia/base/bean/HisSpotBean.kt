/*
 * Immutable record of numeric, timestamp-typed and text values; every property has a zero or empty
 * default, so an instance can be built with no arguments.
 */
package com.caltenia.base.bean

data class HisSpotBean(
    val amount: Double = 0.0,
    val createTime: Long = 0,
    val direction: Int = 0,
    val fee: Double = 0.0,
    val id: Long = 0,
    val mid: Int = 0,
    val num: Double = 0.0,
    val ready: Double = 0.0,
    val status: Int = 0,
    val symbol: String = "",
    val trade: Double = 0.0,
    val tradeTime: Long = 0,
    val type: Int = 0,
    val uid: Int = 0,
    val logo: String = "",
)
