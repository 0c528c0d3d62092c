/*
 * Serializable trio of address, symbol and type strings; every property has a default.
 */
package com.caltenia.base.bean

import java.io.Serializable

data class Symbol(
    val address: String = "",
    val symbol: String = "",
    val symbolType: String = ""
) : Serializable
