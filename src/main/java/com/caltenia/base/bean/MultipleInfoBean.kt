/*
 * Holds nullable minBuy, maxBuy, multiple and symbol values, defaulting to zero or empty.
 */
package com.caltenia.base.bean

data class MultipleInfoBean(
    val minBuy: Double? = 0.0,
    val maxBuy: Double? = 0.0,
    val multiple: Int? = 0,
    val symbol: String? = "",
)
