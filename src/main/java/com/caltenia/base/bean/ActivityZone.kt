/*
 * Plain holder for one zone entry; every field defaults to zero or empty.
 */
package com.caltenia.base.bean

data class ActivityZone(
    val gettedRewardAmount: Int = 0,
    val gettedTargetAmount: Int = 0,
    val index: Int = 0,
    val rewardAmount: Int = 0,
    val symbol: String = "",
    val target: Int = 0,
    val targetAmount: Int = 0,
)
