/*
 * Carries symbol, amount, address and proof URL as mutable strings; Serializable for Java
 * serialization.
 */
package com.caltenia.base.bean

import java.io.Serializable

data class RechargePostBean(
    var symbol: String = "",
    var amount: String = "",
    var address: String = "",
    var proofUrl: String = ""
) : Serializable
