/*
 * Holds a username, profit and loss amount and ratio, and win ratio; every field is nullable.
 */
package com.caltenia.base.bean

data class UserFollowBetInfo(
    val username: String? = null,
    val profitLossAmount: Double? = 0.0,
    val profitLossRatio: Double? = 0.0,
    val winRatio: Double? = 0.0,

)
