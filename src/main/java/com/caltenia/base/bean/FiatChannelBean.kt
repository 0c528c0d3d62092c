/*
 * Holds service and tgUrl links with their logos, plus RechargeSymbolBean entries, all empty by
 * default.
 */
package com.caltenia.base.bean

data class FiatChannelBean(
    val serviceUrl: String = "",
    val serviceUrlLogo: String = "",
    val symbols: List<RechargeSymbolBean> = ArrayList(),
    val tgUrl: String = "",
    val tgUrlLogo: String = ""
)
