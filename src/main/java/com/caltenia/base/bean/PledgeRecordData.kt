/*
 * Immutable single record of amounts, fee, profit, status, symbol and Long time fields, each
 * defaulting to zero or empty.
 */
package com.caltenia.base.bean

data class PledgeRecordData(
    val amount: Double = 0.0,
    val fee: Double = 0.0,
    val createTime: Long = 0,
    val day: Int = 0,
    val endTime: Long = 0,
    val id: Long = 0,
    val startTime: Long = 0,
    val status: Int = 0,
    val symbol: String = "",
    val cancelTime: Long = 0,
    val profit: Double = 0.0
)
