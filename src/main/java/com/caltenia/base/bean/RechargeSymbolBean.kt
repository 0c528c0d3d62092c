/*
 * Pairs a symbol with Double deposit bounds, each defaulting to zero.
 */
package com.caltenia.base.bean

data class RechargeSymbolBean(
    val symbol: String = "",
    val depositMax: Double = 0.0,
    val depositMin: Double = 0.0
)
