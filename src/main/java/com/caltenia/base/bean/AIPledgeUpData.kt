/*
 * Mutable fields with defaults let callers fill the symbol, day and amount one at a time; the
 * amount is kept as a String.
 */
package com.caltenia.base.bean

data class AIPledgeUpData (
    var symbol: String = "",
    var day: Long = 0L,
    var amount: String = "",
)
