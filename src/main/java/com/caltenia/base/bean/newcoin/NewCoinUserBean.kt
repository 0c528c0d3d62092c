package com.caltenia.base.bean.newcoin

/**
 * balance defaults to "0" and scale to 2. scale is a var, so display precision can be replaced
 * later.
 */
class NewCoinUserBean(
    val id: String,               // 认购记录ID
    val symbol: String,           // 币种编号
    val logo: String,             // 币种logo
    val offSaleTime: String,      // 下架时间
    val currentPrice: Double,            // 当前价格
    val rise4OnSale: String,      // 较认购涨幅
    val totalValue: String,       // 币值
    val avgPrice: String,        // 平均成本价格
    val rise4Hold: Double,              // 持仓涨跌幅
    val income: Double,                    // 收益值
    val incomeTotal: Double,              // 累计收益值
    val balance: String = "0",    // 持仓冻结余额，需要结合币的精度设置显示
    val holdTime: String,         // 持仓冻结时间， 单位天, 数字
    val isCanTrade: Int,
    var scale: Int = 2
)
