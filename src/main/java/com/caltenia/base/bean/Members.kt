/*
 * Holds one member's uid, recharge and trans amounts and join time, with a mutable keyWord.
 */
package com.caltenia.base.bean

data class Members(
    val uid: String,
    val rechargeAmount: Double,
    val transAmount: Double,
    val joinTime: Long,
    var keyWord: String = ""
)
