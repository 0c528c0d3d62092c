package com.caltenia.base.bean

/** 历史收益单条 */
data class CommissionHistory(
    val statDate: Int = 0,
    val tier: Int = 0,
    val tierRate: Double = 0.0,
    val amount: Long = 0,
    val teamFlowAmount: Long = 0,
    val newTeamCount: Long = 0
)
