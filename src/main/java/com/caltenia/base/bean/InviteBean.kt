/*
 * Groups an invite code and link with award amounts and counts for tiers one, two and three, plus
 * profit rebate values.
 */
package com.caltenia.base.bean

/**
 * An instance built without arguments holds zeros and empty strings, never null.
 */
data class InviteBean(val enable: Int = 0,
                      val inviteCode: String = "",
                      val oneAward: Double = 0.0,
                      val oneCount: Int = 0,
                      val profitRebate: Double = 0.0,
                      val profitRebatePledge: Int = 0,
                      val profitRebateRecharge: Double = 0.0,
                      val profitRebateSecOpt: Int = 0,
                      val threeAward: Double = 0.0,
                      val threeCount: Int = 0,
                      val twoAward: Double = 0.0,
                      val twoCount: Int = 0,
                      val inviteLinkUrl: String = "")
