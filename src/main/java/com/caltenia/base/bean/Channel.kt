/*
 * Describes one channel with its deposit and withdraw limits, wallet config and symbol list; it
 * implements Serializable, so writing it with Java serialization needs Expand,
 * WalletThirdParmsBean and UdunWithDrawBean to be serializable too.
 */
package com.caltenia.base.bean

import java.io.Serializable

/**
 * channelId, rateType, url, walletThirdConfigBean, symbols and isConfig are var and can change
 * after construction; the rest are fixed.
 */
data class Channel(
    var channelId: Int = 0,
    val expand: Expand = Expand(),
    val logo: String = "",
    val name: String = "",
    var rateType: String = "",
    var url: String = "",
    val withdrawMax: Double = 0.0, //取款最大额
    val withdrawMin: Double = 0.0, //取款最小额
    val depositMin: Double = 0.0, //存款最小额
    val depositMax: Double = 0.0, //存款最大额
    var walletThirdConfigBean: List<WalletThirdParmsBean> = ArrayList(),
    var symbols: List<UdunWithDrawBean> = ArrayList(), //U钱包币种
    var isConfig: Boolean = false, //是否已经配置
    val showEnableFastPay: Int = 0, // 当前快捷充值的渠道
    val fastPayData: String = ""
):Serializable
