/*
 * Immutable record of numeric and text values; every property has a zero or empty default,
 * allowing no-argument construction.
 */
package com.caltenia.base.bean

data class InComeBean(
    val amount: Double = 0.0,
    val cmid: Long = 0,
    val cmname: String = "",
    val count: Int = 0,
    val createTime: Long = 0,
    val fee: Int = 0,
    val id: Long = 0,
    val income: Double = 0.0,
    val mid: Int = 0,
    val symbol: String = "",
    val type: Int = 0,
    val uid: Int = 0
)
