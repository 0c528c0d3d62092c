/*
 * Carries transfer fee settings: an enable flag, a fee type, fee scale bounds as strings, and
 * LadderFee entries.
 */
package com.caltenia.base.bean

data class TransferFee(
    val enable: Int,
    val feeScale: String,
    val feeScaleMax: String,
    val feeType: Int,
    val ladderFees: List<LadderFee>
)
