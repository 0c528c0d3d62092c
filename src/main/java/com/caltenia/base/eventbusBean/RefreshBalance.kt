package com.caltenia.base.eventbusBean

//刷新交易页余额
data class RefreshBalance(
    val refresh : Boolean //是否是下拉刷新交易页余额
)
