/*
 * Pairs a title with a mutable isCheck flag that starts unchecked.
 */
package com.caltenia.base.bean

data class MoneyNumBean(
    val title: String = "",
    var isCheck: Boolean = false
)
