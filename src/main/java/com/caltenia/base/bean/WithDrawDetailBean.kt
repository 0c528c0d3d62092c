/*
 * Holds one withdrawal record as plain data, with a default for every property, so a bean can be
 * built from no arguments or only some of them.
 */
package com.caltenia.base.bean

/**
 * Only scale, local_rate, symbolFirst and symbolSecond are var and may change after construction;
 * fee alone is nullable, yet still defaults to 0.0.
 */
data class WithDrawDetailBean(
    val address: String = "",
    val amount: Double = 0.0,
    val channelId: Int = 0,
    val channelName: String = "",
    val createTime: Long = 0,
    val id: Long = 0,
    val mid: Int = 0,
    val payload: Payload = Payload(),
    val status: Int = 0,
    val symbol: String = "",
    val uid: Int = 0,
    val firstRecharge: Int = 0,
    val inviteCompleted: Int = 0,
    val type: Int = 0,
    val tag: Int = 0,
    val remark: String = "",
    val orderId: String = "",
    val rate: Double = 0.0,
    var scale: Int = 0,
    var local_rate: String = "",
    var symbolFirst: String = "",
    var symbolSecond: String = "",
    val fee: Double? = 0.0,
    val logo: String = "",
)
