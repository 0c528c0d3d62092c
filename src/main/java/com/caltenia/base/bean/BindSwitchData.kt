/*
 * Holds one symbol's integer switch flags and ids; every field has a default, so it can be built
 * with no arguments.
 */
package com.caltenia.base.bean

data class BindSwitchData(
    val enable: Int = 0,
    val id: Long = 0,
    val mid: Int = 0,
    val newcoin: Int = 0,
    val pledge: Int = 0,
    val recharge: Int = 0,
    val swap: Int = 0,
    val symbol: String = "",
    val withdraw: Int = 0
)
