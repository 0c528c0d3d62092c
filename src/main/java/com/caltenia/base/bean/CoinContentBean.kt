/*
 * Wraps a single html string; being a data class, it gets value-based equals, hashCode and copy.
 */
package com.caltenia.base.bean

data class CoinContentBean(
    val html : String = ""
)
