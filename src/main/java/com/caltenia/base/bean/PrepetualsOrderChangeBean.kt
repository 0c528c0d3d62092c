package com.caltenia.base.bean

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor. equals and
 * hashCode compare all fields, payload included.
 */
data class PrepetualsOrderChangeBean(
    val amount:Double=0.0,//开仓数量
    val balance:Double=0.0,//账户余额
    val close:Double=0.0,//平仓价格
    val closeTime:Long=0,//平仓时间
    val closeType:Int=0,//平仓类型
    val createTime:Long=0,//创建时间
    val direction:Int=0,//交易方向
    val fee:Double=0.0,//手续费
    val id:Long=0,//订单id
    val mid:Int=0,//机构ID
    val mnyFee:Double=0.0,//资金费用
    val mnyFeeTime:Long=0,//资金费用时间
    val multiple:Int=0,//杠杆倍数
    val num:Double=0.0,//委托量
    val open:Double=0.0,//开仓价格
    val payload: ChangePayload = ChangePayload(),
    val status:Int=0,//状态
    val stopLoss:Double=0.0,//止损
    val stopWin:Double=0.0,//止盈
    val symbol:String="",//交易代码
    val tradeTime:Long=0,//成交时间
    val type:Int=0,//合约类型
    val uid:Int=0,//用户ID
    val warehouse:Double=0.0,//仓位
    val washVolume:Double=0.0,//洗币量
    val win:Double=0.0,//盈亏
)
