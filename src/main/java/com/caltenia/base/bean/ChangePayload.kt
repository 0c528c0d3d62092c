/*
 * Bet and open amounts, fee values, a multiple and a symbol; every field defaults to zero or
 * empty.
 */
package com.caltenia.base.bean

data class ChangePayload (
    val betAmount: Double = 0.0,
    val betCurrAmount: Double = 0.0,
    val fee_scale: Double = 0.0,
    val mny_fee_gap: Double = 0.0,
    val mny_fee_scale: Double = 0.0,
    val multiple: Int = 0,
    val openAmount: Double = 0.0,
    val symbol: String = ""
)
