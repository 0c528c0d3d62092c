/*
 * Immutable set of eight defaulted fields: seven strings and a numeric time.
 */
package com.caltenia.base.bean

data class OriginData(
    val tk: String = "",
    val lang: String = "",
    val mid: String = "",
    val fr: String = "",
    val tag: String = "",
    val cif: String = "",
    val theme: String = "",
    val time: Long = 0
)
