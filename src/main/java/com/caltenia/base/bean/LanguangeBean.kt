/*
 * Pairs a language name with a selection flag that can change.
 */
package com.caltenia.base.bean

data class LanguangeBean(
    val language: String = "",
    var isCheck:Boolean = false
)
