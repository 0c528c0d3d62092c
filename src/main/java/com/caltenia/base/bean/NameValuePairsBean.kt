/*
 * Holds one p string and one v number, defaulting to empty and zero.
 */
package com.caltenia.base.bean

data class NameValuePairsBean(
    val p: String = "",
    val v: Double = 0.0,
)
