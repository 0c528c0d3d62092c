/*
 * Holds one transaction record; compared with CloudOrderBean it adds state and delTime, drops
 * lessDays and stores fee as a Double instead of an Int.
 */
package com.caltenia.base.bean

data class CloudTransactionBean(
    val amount: Double = 0.0,
    val cmid: Long = 0,
    val cmname: String = "",
    val count: Int = 0,
    val createTime: Long = 0,
    val delTime: Long = 0,
    val fee: Double = 0.0,
    val id: Long = 0,
    val income: Double = 0.0,
    val mid: Int = 0,
    val state: Int = 0,
    val symbol: String = "",
    val type: Int = 0,
    val uid: Int = 0,
    val days: Int = 0
)
