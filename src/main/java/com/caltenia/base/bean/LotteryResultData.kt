/*
 * Lottery result entry; only index and symbol must always be supplied.
 */
package com.caltenia.base.bean

data class LotteryResultData(
    val amount: Int = 0,
    val index: Int,
    val symbol: String,
    val title: String = "",
    val pic: String = ""
)
