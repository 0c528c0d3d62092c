/*
 * Amount, order count and profit totals, all defaulting to zero, so an instance can be built with
 * no arguments.
 */
package com.caltenia.base.bean

data class AIHostBean(
    val amount: Double = 0.0,
    val orderNum: Int = 0,
    val profit: Double = 0.0,
    val todayProfit: Double = 0.0,
    val totalProfit: Double = 0.0
)
