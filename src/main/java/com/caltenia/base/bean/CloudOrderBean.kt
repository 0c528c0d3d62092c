/*
 * Holds one order record as a data class; every field defaults to zero or an empty string, so it
 * can be built with no arguments.
 */
package com.caltenia.base.bean

data class CloudOrderBean(
    val amount: Double = 0.0,
    val cmid: Long = 0,
    val cmname: String = "",
    val count: Int = 0,
    val createTime: Long = 0,
    val fee: Int = 0,
    val id: Long = 0,
    val income: Double = 0.0,
    val lessDays: Int = 0,
    val mid: Int = 0,
    val symbol: String ="",
    val type: Int = 0,
    val uid: Int = 0,
    val days: Int = 0
)
