/*
 * Holds one rate entry as a Serializable value object.
 */
package com.caltenia.base.bean

import java.io.Serializable

/**
 * Only isSelect is a var, so selection can be toggled in place.
 */
data class AIRate(
    val day: Long,
    val maxBuy: Double,
    val minBuy: Double,
    val buyCount: Int,
    val buyTotalCount: Int,
    val currentBuyCount: Int,
    val currentBuyTotalCount: Int,
    val settleNum: Int,
    val rate: Double,
    val minRate: Double,
    val maxRate : Double,
    var isSelect :Boolean,
) : Serializable
