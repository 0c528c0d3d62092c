package com.caltenia.base.bean

import java.io.Serializable

/**
 *
 * 钱包充值支付渠道的填写参数
 */
data class WalletThirdParmsBean(
    var inputType: Int = 0,
    var parmsKey: String = "",
    var inputContent: String = "",
    var selectContent: String = "",
    var coin: String = ""
) : Serializable
