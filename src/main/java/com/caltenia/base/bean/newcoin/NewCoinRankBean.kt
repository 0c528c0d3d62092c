/*
 * Read-only row of non-null fields, all Strings except rise4Hold, which is a Double.
 */
package com.caltenia.base.bean.newcoin

class NewCoinRankBean(
    val id: String,
    val mid: String,
    val uid: String,
    val ncid: String,
    val days: String,
    val symbol: String,
    val incomeTotal: String,
    val rise4Hold: Double,
    val totalValue: String
)
