/*
 * Holds an invite level, total and valid award sums, and an update time, all defaulting to zero.
 */
package com.caltenia.base.bean

data class InviteAward(
    val inviteLevel: Int = 0,
    val totalAwardSum: Double = 0.0,
    val validAwardSum: Double = 0.0,
    val lastValidAwardUpdateTime: Long = 0L
)
