/*
 * Holds a date string with total, recharge and trans award amounts.
 */
package com.caltenia.base.bean

data class Reward(
    val awardDate: String,
    val totalAwardAmount: Double,
    val rechargeAwardAmount: Double,
    val transAwardAmount: Double
)
