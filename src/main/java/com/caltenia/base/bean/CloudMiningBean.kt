/*
 * Holds one cloud mining offer as read-only values: prices, fee and profit rates, booking and sale
 * times, counts and state. Each value defaults to zero or an empty string.
 */
package com.caltenia.base.bean

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor on the JVM.
 * Serializable lets instances go through Java serialization, which works only while every field
 * type stays serializable.
 */
data class CloudMiningBean(
    val accountMaxCount: Int = 0,
    val booking: Int = 0,
    val bookingDiscountRate: Double = 0.0,
    val bookingEndTime: Long = 0,
    val bookingStartTime: Long = 0,
    //平台服务费比例
    val chargeFee: Double = 0.0,
    //算力单价
    val computingPowerPrice: Double = 0.0,
    val createTime: Long = 0,
    //用户已经购买的算力数
    val currentCount: Int = 0,
    //挖矿天数
    val days: Int = 0,
    val enable: Int = 0,
    val endTime: Long = 0,
    //算力未来收益比率
    val futureIncome: Double = 0.0,
    val id: Long = 0,
    val logo: String = "",
    //托管费比例
    val managementFee: Double = 0.0,
    val mid: Int = 0,
    val name: String = "",
    val orderMaxCount: Int = 0,
    val payAmount: Double = 0.0,
    val saleTime: Long = 0,
    val startTime: Long = 0,
    //云挖矿状态
    val state: Int = 0,
    val symbol: String = "",
    val totalCount: Int = 0,
    // 预期收益最大值
    val totalProfitRateMax: Double = 0.0,
    // 预期收益最小值
    val totalProfitRateMin: Double = 0.0,
    //已经买算力
    val buyedCount: Double = 0.0,
):Serializable
