/*
 * Pairs a type and name; only isSelect can change after construction.
 */
package com.caltenia.base.bean

data class ChooseEntrustData(
    val type: Int = 0,
    val name: String = "",
    var isSelect: Boolean = false
)
