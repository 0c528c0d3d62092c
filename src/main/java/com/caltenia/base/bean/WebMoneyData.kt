/*
 * Immutable country, channel and type values; protocolType and detailId accept null but default
 * empty.
 */
package com.caltenia.base.bean

data class WebMoneyData(
    val country: String = "",
    val channelId: String = "",
    val type: String = "",
    val protocolType: String? = "",
    val detailId: String? = ""
)
