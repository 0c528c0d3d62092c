/*
 * Immutable lending record with a zero or empty default for every field; it implements
 * Serializable so instances can go through Java serialization.
 */
package com.caltenia.base.bean

import java.io.Serializable

data class LendingRecordListBean(
    val id: Long = 0,
    val kind: Int = 0,
    val coinSymbol: String = "", //符号
    val borrowSymbol: String = "", //借出币种
    val coinRatio: Double = 0.0, //折算
    val rate: Double = 0.0, //日利率
    val day: Int = 0,
    val borrowNum: Double = 0.0,
    val stats: Int = 0, //状态
    val borrowInterest: String = "",
    val coinNum: Double = 0.0,
    val createTime: Long = 0,
    val expireTime: Long = 0
) : Serializable
