/*
 * Read-only amount, order count and three profit figures, each defaulting to zero.
 */
package com.caltenia.base.bean

data class PledgeAreaBean(
    val amount: Double = 0.0,
    val orderNum: Int = 0,
    val profit: Double = 0.0,
    val todayProfit: Double = 0.0,
    val totalProfit: Double = 0.0
)
