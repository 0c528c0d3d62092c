package com.caltenia.base.bean

/**
 * Being a data class, equality and copy() also include preTime and orderAmountRatioNum, which
 * default to null.
 */
data class SecondOrderPostBean(var symbol : String = "",//交易对
                               var cycleTime :Int = 0,//周期s 转换
                               var direction : Int = 0,//购买方向  1买涨  2 买跌
                               var amount : String = "",//投注金额
                               var issue : String = "",//投注期号
                               var gid : String = "", //秒合约玩法id
                               var preTime : String? = null, //期权到期时间  刷新列表获取最新返回
                               var orderAmountRatioNum : Int? = null)
