/*
 * Holds a day, an opening value and a mutable text amplitude.
 */
package com.caltenia.base.bean

data class SubPriceBean(
    val day: Int = 0,
    val open: Double = 0.0,
    var amplitude: String = "0.0"
)
