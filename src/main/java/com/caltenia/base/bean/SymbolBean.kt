/*
 * Serializable per-coin record with balances, USDT rate, withdraw and recharge limits, fee scale
 * and channel id.
 */
package com.caltenia.base.bean

import java.io.Serializable

/**
 * Java serialization also writes the symbols list, so its UdunWithDrawBean elements must be
 * serializable too.
 */
data class SymbolBean(
    val logo: String = "",
    val maxWithdraw: Double = 0.0,
    val minWithdraw: Double = 0.0,
    val symbol: String = "",
    val withdrawFeeScale: Double = 0.0,
    val balance: Double = 0.0,
    val usdtRate: Double = 0.0,
    var address: String = "",// 充币地址
    val isUsdt: String = "",
    var isChannel:Double = 0.0, //USDT是否充币
    var freezeBalance: Double = 0.0, // 冻结余额
    var scale: Int = 2,
    var minRecharge: Double = 0.0,
    var maxRecharge: Double = 0.0,
    val channelId: Int = 0,
    val rateType: String? = null,
    var symbols: MutableList<UdunWithDrawBean>? = mutableListOf()
) : Serializable
