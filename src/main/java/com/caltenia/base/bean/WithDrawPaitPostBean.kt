/*
 * Groups a channel id, an amount and the vnpay card and bank fields as strings, each defaulting to
 * empty.
 */
package com.caltenia.base.bean

import java.io.Serializable

/**
 * All properties are var, and the class is Serializable.
 */
data class WithDrawPaitPostBean(
    var channelId: String = "",
    var amount: String = "",
    var vnpayCardname: String = "",
    var vnpayCardno: String = "",
    var vnpayBankid: String = "",
    var vnpayProvince: String = "",
    var vnpayCity: String = "",
    var vnpayBranchname: String = "",
): Serializable
