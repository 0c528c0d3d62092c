/*
 * Immutable record of amounts, fees, counts, timestamps and state; every field defaults to zero or
 * empty, so any may be omitted.
 */
package com.caltenia.base.bean

/**
 * Data class equality and hashing compare all seventeen fields, including remark and timestamps.
 */
data class CloudDetailsBean(
    val amount: Double = 0.0, //    本金
    val chargeFee: Double = 0.0, //    手续费
    val computingPowerPrice: Double = 0.0, //    每额算力
    val count: Int = 0, //    算力台数
    val createTime: Long = 0,
    val days: Int = 0, //    天数
    val delTime: Long = 0,
    val endTime: Long = 0,
    val futureIncome: Double = 0.0,
    val income: Double = 0.0,
    val managementFee: Double = 0.0, //    管理费
    val orderID: Long = 0, //    单号
    val remark: String = "",
    val returnFee: Double = 0.0, //    返息
    val startTime: Long = 0, //    开始时间
    val state: Int = 0, //    状态
    val symbol: String = "", //    币种
)
