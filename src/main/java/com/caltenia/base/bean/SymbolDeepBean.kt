/*
 * Holds string s and two Deep lists, bs and ss, empty by default.
 */
package com.caltenia.base.bean

data class SymbolDeepBean(
    val bs: MutableList<Deep> = mutableListOf(),
    val s: String = "",
    val ss: MutableList<Deep> = mutableListOf()
)
