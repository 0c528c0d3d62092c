/*
 * Pairs a computing string with a selection flag that can change.
 */
package com.caltenia.base.bean

data class CloudNumSelect(
    val computing: String = "",
    var isSelect: Boolean = false,
)
