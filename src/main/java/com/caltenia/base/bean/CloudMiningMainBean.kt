package com.caltenia.base.bean

/**
 * 云挖矿主页面数据
 */
data class CloudMiningMainBean(
    val ordersCount: Int = 0,
    val page: Page = Page(),
    val totalInput: Double = 0.0,
    val yesterdayIncomeMap: String = ""
)
