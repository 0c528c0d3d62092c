/*
 * Immutable holder of four numeric values, each defaulting to zero.
 */
package com.caltenia.base.bean

data class HisRecordPayLoad(
    val multiple: Int = 0,
    val fee_scale: Double = 0.0,
    val mny_fee_gap: Int = 0,
    val mny_fee_scale: Double = 0.0
)
