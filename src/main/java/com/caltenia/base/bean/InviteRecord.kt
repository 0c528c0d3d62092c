/*
 * Holds one invitee's entry: level, award, VIP display data, validity flag, bet flow and USDT
 * recharge, each with a default.
 */
package com.caltenia.base.bean

data class InviteRecord(
    val uid: Long = 0,
    val inviteLevel: Int = 0,//层级
    val inviteAward: Double = 0.0,
    val vipLevelName: String = "",
    val vipIcon: String = "",
    val validUser: Boolean = false,
    val betFlow: Double = 0.0,
    val usdtTotalRecharge: Double = 0.0,
)
