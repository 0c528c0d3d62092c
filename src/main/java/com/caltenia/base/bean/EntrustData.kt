/*
 * Holds one entrust record; only open, current, openTime and timeDown can change after
 * construction.
 */
package com.caltenia.base.bean

import java.io.Serializable

/**
 * Every field has a default, so a no-argument instance exists, and Serializable lets it go through
 * Java serialization.
 */
data class EntrustData(
    val amount: Double = 0.0,
    val washVolume: Double = 0.0,
    val close: Double = 0.0,
    val createTime: Long = 0L,
    val closeTime: Long = 0L,
    val direction: Int = 0,
    val id: Long = 0L,
    val issue: Int = 0,
    var open: Double = 0.0,
    val symbol: String = "",
    val win: Double = 0.0,
    val winFee: Double = 0.0,
    val winStatus: Int = 0,
    val cycle: Int = 0,
    var current: Double = 0.0,
    var openTime: Long = 0L,
    var timeDown: Long = 0L,
    val rate: Double = 0.0,
) : Serializable
