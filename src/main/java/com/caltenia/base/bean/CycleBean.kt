/*
 * Pairs a display title with a mutable checked flag for a selectable cycle option.
 */
package com.caltenia.base.bean

data class CycleBean(
    val title: String = "",
    var isCheck: Boolean = false
)
