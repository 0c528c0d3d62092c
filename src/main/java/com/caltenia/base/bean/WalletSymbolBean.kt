/*
 * Holds a per-symbol wallet balance, logo and USDT rate, and is Serializable.
 */
package com.caltenia.base.bean

import java.io.Serializable

data class WalletSymbolBean(
    val balance: Double = 0.0,
    val logo: String = "",
    val symbol: String = "",
    val usdtRate:Double =0.0
): Serializable
