/*
 * Names an order to close by symbol; id defaults to zero when omitted.
 */
package com.caltenia.base.bean

data class OptionCloseOrder(
    val symbol: String = "",// 合约Id
    val id: Long = 0// 订单id,非必需
)
