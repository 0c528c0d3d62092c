/*
 * Pairs num text with a mutable isselect flag, the only changeable field.
 */
package com.caltenia.base.bean

data class OptionNumSelect(
    val num: String = "",
    var isselect: Boolean = false
)
