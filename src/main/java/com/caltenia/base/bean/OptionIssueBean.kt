/*
 * Holds one numbered issue of a symbol with its times, opening price, direction and buy periods.
 */
package com.caltenia.base.bean

data class OptionIssueBean(
    val gid: String = "", // 888
    val issue: Int = 0, // 56222
    val openTime: Long = 0, // 1653463435
    val closeTime: Long = 0, // 1653466500
    val open: Double = 0.0,
    val symbol: String = "",
    val timeGap: Int = 0,
    //1-涨 2-跌
    val direction: Int = 0,
    val canBuy: BuyOptionPeriodBean,
    val canBuys: List<BuyOptionPeriodBean>
)
