package com.caltenia.base.bean

import java.io.Serializable

/**
 * Unset filters stay null rather than 0, because direction 0 already means "all".
 */
data class OptionTraderOrderParams(
    val symbol: String? = null,//交易对符号 BTCUSDT
    val issue: String? = null, //期号。只有限时合约需要 可选
    val direction: Int? = null,// 0：全部 1：买涨 2：买跌
) : Serializable
