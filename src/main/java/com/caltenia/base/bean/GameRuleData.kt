/*
 * A named Lt list with Long start and end times and two Int tags, defaulting to zero or empty.
 */
package com.caltenia.base.bean

data class GameRuleData(
    val ltEndTime: Long = 0,
    val ltList: ArrayList<Lt> = arrayListOf(),
    val ltName: String = "",
    val ltStartTime: Long = 0,
    val ltTag: Int = 0,
    val ltTag2: Int = 0
)
