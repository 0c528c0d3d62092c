/*
 * Immutable total award plus amount, scale and award for both recharge and trans.
 */
package com.caltenia.base.bean

data class RewardOverview(
    val totalAwardAmount: Double,
    val rechargeScale: Double,
    val rechargeAwardAmount: Double,
    val rechargeAmount: Double,
    val transScale: Double,
    val transAwardAmount: Double,
    val transAmount: Double
)
