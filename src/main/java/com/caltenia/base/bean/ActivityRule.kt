/*
 * Holds one activity's rule state: enable and ban flags, direct-invite counts and margins, current
 * and next tier names, verification flags, a deposit requirement, team totals, an introduction and
 * the list of tier items.
 */
package com.caltenia.base.bean

/**
 * Every parameter has a default, so it can be built with no arguments; tiers is a MutableList, so
 * its contents can change after construction.
 */
data class ActivityRule(
    val ban: Boolean = false,
    val enable: Boolean = false,
    val activeState: Boolean = false,
    val directInviteCount: Int = 0,
    val directInviteValidCount: Int = 0,
    val activateMinDirectValid: Int = 0,
    val activateDirectValidMargin: Int = 0,
    val currTierName: String = "",
    val nextTierName: String = "",
    val nextTierMidValid: String = "",
    val upgradeNextTierValidMargin: Int = 0,
    val ratio: Double = 0.0,
    val realNameAuth: Boolean = false,
    val bindPhone: Boolean = false,
    val bindEmail: Boolean = false,
    val depositAmountRequirement: Int = 0,
    val teamFlowAmount: Long = 0L,
    val teamRebateAmount: Long = 0L,
    val teamCount: Int = 0,
    val teamValidCount: Int = 0,
    val introduction: String = "",
    val tiers: MutableList<ActivityRuleItem> = mutableListOf()
)
