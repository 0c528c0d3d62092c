package com.caltenia.base.bean

//档位数据
data class ThumbBean(
    val chg: Double = 0.0, // 涨跌%
    val close: Double = 0.0, // 现价
    val high: Double = 0.0, // 最高
    val low: Double = 0.0, // 最低
    val open: Double = 0.0, // 开盘价
    val symbol: String = "", // 交易对
    val volume: Double = 0.0, // 成交量
    val f: String = "", //是否是自选,0-否，1-是
    val vs: List<NameValuePairsBean> = mutableListOf(), // 数据点
)
