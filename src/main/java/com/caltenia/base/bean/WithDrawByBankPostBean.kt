package com.caltenia.base.bean

import java.io.Serializable

/**
 *
 * 提现上传POST参数
 */
data class WithDrawByBankPostBean(
    val amount: String = "",
    val channelId: Int = 0,
    val bankName: String = "",
    val bankNo: String = "",
    val name: String = ""
) : Serializable
