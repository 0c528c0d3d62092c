/*
 * Pairs an amount with a scale, both kept as strings.
 */
package com.caltenia.base.bean

data class LadderFee(
    val amount: String,
    val scale: String,
)
