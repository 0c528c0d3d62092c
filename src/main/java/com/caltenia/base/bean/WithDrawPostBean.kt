/*
 * Serializable holder of symbol, amount and address Strings, each defaulting to an empty string.
 */
package com.caltenia.base.bean

import java.io.Serializable

data class WithDrawPostBean(
    var symbol: String = "",
    var amount: String = "",
    var address: String = ""
):Serializable
