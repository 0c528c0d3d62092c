package com.caltenia.base.bean

import java.io.Serializable

/**
 * @Description : 地址录表
 */
data class AddressBean(
    val address: String = "",//充币地址
    val channelId: String = "0",
    val isChannel: String = "0",
    val logo: String = "",
    val mid: String = "0",
    val rateType: String = "",
    val symbol: String = "",
    val symbolType: String = "",
    val symbols: MutableList<Symbol> = mutableListOf<Symbol>(),
    val type: String = "0",
    val uid: String = "0",
) : Serializable
