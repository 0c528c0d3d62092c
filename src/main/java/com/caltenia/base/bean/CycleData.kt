/*
 * Describes a cycle's rate, time and amount bounds, with a mutable selection flag.
 */
package com.caltenia.base.bean

data class CycleData(
    val cycleRate: Double = 0.0,
    val cycleTime: Int = 0,
    val maxAmount: Double = 0.0,
    val minAmount: Double = 0.0,
    var isselect: Boolean = false
)
