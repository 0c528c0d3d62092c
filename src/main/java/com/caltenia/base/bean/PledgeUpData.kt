/*
 * Mutable symbol, day and amount fields; unlike PledgeRecordData, day is a Long and amount a
 * String.
 */
package com.caltenia.base.bean

data class PledgeUpData(
    var symbol:String = "",
    var day:Long = 0,
    var amount:String = "",
)
