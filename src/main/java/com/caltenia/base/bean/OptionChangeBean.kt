/*
 * Immutable value pairing an issue and symbol with a ratio kept as text.
 */
package com.caltenia.base.bean

data class OptionChangeBean(
    val issue: Int = 0,
    val orderAmountRatio: String = "", // 15
    val symbol: String = "" // 比特币
)
