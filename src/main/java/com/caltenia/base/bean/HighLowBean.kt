/*
 * Holds high and low values as strings, both empty by default.
 */
package com.caltenia.base.bean

data class HighLowBean(
    val high: String = "",
    val low: String = ""
)
