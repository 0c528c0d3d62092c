/*
 * Holds an invite code, link, counts and awards for three levels, and integer settings.
 */
package com.caltenia.base.bean

/**
 * Each field defaults to zero or empty.
 */
data class InviteFind(
    val inviteCode: String = "",
    val oneCount: Int = 0,
    val oneAward: Double = 0.0,
    val twoCount: Int = 0,
    val twoAward: Double = 0.0,
    val threeCount: Int = 0,
    val threeAward: Double = 0.0,
    val enable: Int = 0,
    val profitRebate: Int = 0,
    val profitRebatePledge: Int = 0,
    val profitRebateRecharge: Int = 0,
    val profitRebateSecOpt: Int = 0,
    val inviteLinkUrl: String = "",
)
