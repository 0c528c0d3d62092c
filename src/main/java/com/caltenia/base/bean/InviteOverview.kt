/*
 * Holds a user's invite code, per-level invitee and award lists, and claim state, with the amount
 * and both dates defaulting when omitted.
 */
package com.caltenia.base.bean

data class InviteOverview(
    val username: String,
    val inviteCode: String,

    val peopleCountList: List<InvitePeople>,
    val awardSumList: List<InviteAward>,
    val sendModel: Int,//奖金发放方式
    val unClaimAmount: Double = 0.00,
    val canClaim: Int,
    val nextClaimDate: String = "",
    val claimDate: String = "",
)
