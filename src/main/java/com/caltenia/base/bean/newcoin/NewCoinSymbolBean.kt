/*
 * Describes one coin on sale, with its limits, times and prices, and can carry the user's holding
 * in it. The last-order methods work back from the off-sale time, and setUserHoldById picks a
 * matching holding from a list.
 */
package com.caltenia.base.bean.newcoin

import com.caltenia.base.util.getFormatTime
import java.util.ArrayList

class NewCoinSymbolBean(
    val id: String,               // 主键id
    val mid: String,              // 代币模板id
    val symbol: String,           // 币种符号
    val logo: String,             // 币种logo
    val address: String,          // 合约地址
    val minSale: Double,          // 认购最小金额
    val maxSale: Double,           // 认购最大金额
    val sellFeeScale:Double,      // 费用比例
    val enableTrade:String,       // 是否允许交易
    val enable:String,            // 是否启用
    val createTime: String,       // 创建时间戳
    val onSaleTime: String,       // 上架时间
    val offSaleTime: String,      // 下架时间
    val stopSaleTime: String,     // 停售时间
    val minHoldDay: Int,         // 最低持仓天数
    val totalCount:String,        // 认购总数量
    val currentCount: String,     // 剩余可购数量
    val sysCount:String,          // 系统购买剩余数量
    val lessCount: String,        // 偏差值
    val onSalePrice: String,      // 认购单价
    val currentPrice: String,     // 当前价格
    val hot: Int,                   // 热度
    val scale: Int,               // 保留小数位数
    val chg: Double,                    // 涨跌幅
    val isdel:String,            // 是否删除
    var userHoldBean: NewCoinUserBean? = null,
    var calStatus: Int?,
    var calButtonLabel: String?
)
{
    /**
     * 最后购买时间
     */
    fun getLastOrderTime():String
    {
        // offSaleTime must parse as a Long in milliseconds; minHoldDay plus one whole days are
        // taken off, e.g. minHoldDay 3 removes 345,600,000 ms, and 24L keeps the product in Long.
        return (offSaleTime.toLong() - ((minHoldDay + 1) * 24L * 3600 * 1000)).toString().getFormatTime()
    }
    /**
     * 最后购买时间
     */
    fun getLastOrderTime2():Long
    {
        // Same value as above, left as a number for comparisons.
        return offSaleTime.toLong() - ((minHoldDay + 1) * 24L * 3600 * 1000)
    }

    fun setUserHoldById(holdArray: ArrayList<NewCoinUserBean>?)
    {
        // A null list leaves userHoldBean as it was.
        holdArray?:return
        for (item in holdArray)
        {
            if (item.id == id)
            {
                userHoldBean = item
                // The first item with an equal id wins; with no match the earlier value stays.
                break
            }
        }
    }
}
