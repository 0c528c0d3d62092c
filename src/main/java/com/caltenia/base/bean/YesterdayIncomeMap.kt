/*
 * Holds one Double for each of BTC, ETH and USDT, each defaulting to 0.0.
 */
package com.caltenia.base.bean

data class YesterdayIncomeMap(
    val BTC: Double = 0.0,
    val ETH: Double = 0.0,
    val USDT: Double = 0.0
)
