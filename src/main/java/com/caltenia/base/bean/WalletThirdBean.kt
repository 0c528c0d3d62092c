/*
 * Holds mutable payment fields: amount, channel, vnpay order and card details, payer contact,
 * remarks, bank code and pay type, each defaulting to empty or zero.
 */
package com.caltenia.base.bean

data class WalletThirdBean(
    var amount: Double = 0.0,
    var channelId: Int = 0,
    var vnpayOrderType: String = "",
    var vnpayDepositcardSerial: String = "",
    var vnpayDepositcardType: String = "",
    var realname: String = "",
    var phone: String = "",
    var email: String = "",
    var remarks: String = "",
    var bankCode: String = "",
    var payType: String = "",
)
