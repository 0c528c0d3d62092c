package com.caltenia.base.bean

import java.io.Serializable

/**
 * @describe 加密货币第三方支付-市场
 */

data class ThirdBankInfoBean(
    var bankCode:String? = "", //银行代码
    var bankName:String? = ""  //银行名称
) : Serializable
