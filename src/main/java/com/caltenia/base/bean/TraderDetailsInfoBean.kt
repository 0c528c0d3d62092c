package com.caltenia.base.bean

/**
 * Describe:交易员信息
 */
data class TraderDetailsInfoBean(
    val traderId: Long? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val shareRatio: Double? = 0.0,
    val introduction: String? = null,
    val status: Int? = null,
    val tradeNum: String? = null,
    val followAmount: Double? = 0.0,
    val followNum: String? = null,
    val profitLossAmount: Double? = 0.0,
    val profitLossRatio: Double? = 0.0,
    val winRatio: Double? = 0.0,
    val shareAmount: Double? = 0.0,
    val profitLossRatioDay15: Double? = 0.0,
    val winRatioDay15: Double? = 0.0,
    //下列是mydata字段自用
    var isFollowed: Boolean? = null
)
