/*
 * Read-only holder for one symbol's address, logo, recharge and withdraw limits, scale and
 * fast-pay settings.
 */
package com.caltenia.base.bean

/**
 * Only rechargeHint may be null; the other fields default to empty strings or zeros.
 */
data class Dto(
    val address: String = "",
    val logo: String = "",
    val maxRecharge: Double = 0.0,
    val minRecharge: Double = 0.0,
    val scale: Int = 0,
    val symbol: String = "",
    val symbolDesc: String = "",
    val minWithdraw: Double = 0.0,
    val maxWithdraw: Double = 0.0,
    val showEnableFastPay: Int = 0,
    val fastPayData: String = "",
    val rechargeHint: String? = null
)
