/*
 * Holds one record's amount, symbol, address, status, timestamps and a nested RecordPayload. Every
 * property has a default, so calling the constructor with no arguments works.
 */
package com.caltenia.base.bean

data class RecordListBean(
    val address: String = "",
    val amount: Double = 0.0,
    val channelId: Int = 0,
    val createTime: Long = 0L,
    val creditTime: Long = 0L,
    val firstRecharge: Int = 0,
    val id: Long = 0,
    val inviteCompleted: Int = 0,
    val mid: Int = 0,
    val payload: RecordPayload = RecordPayload(),
    val status: Int = 0,
    val symbol: String = "",
    val uid: Int = 0
)
