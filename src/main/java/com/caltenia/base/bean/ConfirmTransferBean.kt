/*
 * Pairs from-side and to-side symbol, logo and value strings with a rate string and an integer
 * scale.
 */
package com.caltenia.base.bean

data class ConfirmTransferBean(
    val fromSymbol: String = "",
    val fromlogo: String = "",
    val fromValue: String = "",
    val toSymbol: String = "",
    val tologo: String = "",
    val tovalue: String = "",
    val rate: String = "",
    val scale: Int = 0
)
