/*
 * Holds one option issue's times, rise and fall amounts and order limits; only opening has no
 * default, and symbol, gid and orderAmountRatio can be reassigned later.
 */
package com.caltenia.base.bean

data class BuyOptionPeriodBean(
    val amountRange: String? = "",
    val closeTime: Long = 0L,
    val fallAmount: Double = 0.0,
    val issue: Int = 0,
    val openTime: Long = 0L,
    val riseAmount: Double = 0.0,
    var symbol: String = "",
    var gid: Long = 0L,
    val minAmount:Double = 0.0,
    val maxAmount: Double = 0.0,
    val opening : OptionIssueBean,
    var orderAmountRatio: String? = null

)
