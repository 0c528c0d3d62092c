/*
 * Amount and symbol pair, defaulting to zero and an empty string.
 */
package com.caltenia.base.bean

data class Lt(
    val amount: Double = 0.0,
    val symbol: String = "", //符号
)
