/*
 * One invited member entry; every field defaults to zero.
 */
package com.caltenia.base.bean

data class InviteMemBerBean(
    val completed: Int = 0,
    val createTime: Long = 0,
    val inviteLevel: Int = 0,
    val rewardAmount: Double = 0.0,
    val uid: Int = 0
)
