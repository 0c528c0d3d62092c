/*
 * A flat record of a spot order's amounts, fee, status and timestamps; each field is non-null,
 * with a zero or empty default.
 */
package com.caltenia.base.bean

data class SpotOrderChangeBean(
    val amount: Double = 0.0,
    val createTime: Long = 0L,
    val direction: Int = 0,
    val fee: Double = 0.0,
    val id: Long = 0L,
    val mid: Int = 0,
    val num: Double = 0.0,
    val ready: Double = 0.0,
    val status: Int = 0,
    val symbol: String = "",
    val trade: Double = 0.0,
    val tradeTime: Long = 0L,
    val type: Int = 0,
    val uid: Int = 0
)
