/*
 * One tier entry that pairs a people range with a ratio.
 */
package com.caltenia.base.bean

data class ActivityRuleItem(
    val peopleRangeStart: Int = 0,
    val peopleRangeEnd: Int = 0,
    val ratio: Double = 0.0,
)
