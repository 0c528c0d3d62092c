package com.caltenia.base.bean

/**
 * 充值流水要求单档配置
 */
data class RechargeFlowTier(
    val tier: Int = 0,
    val requiredValue: Double = 0.0,
    val frequency: Int = 0,
    val model: Int = 0,
    val percent: Double = 0.0,
    val fixedAmount: Double = 0.0,
    val maxAmount: Double = 0.0
)
