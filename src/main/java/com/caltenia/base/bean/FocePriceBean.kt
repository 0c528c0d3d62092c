/*
 * Holds borrowInterest, coinNum, warehouse and ltv as strings, each empty by default.
 */
package com.caltenia.base.bean

data class FocePriceBean(
    val borrowInterest: String = "",
    val coinNum: String = "",
    val warehouse: String = "",
    val ltv: String = ""
)
