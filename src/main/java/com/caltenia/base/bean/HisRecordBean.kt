/*
 * Holds one historical order as an immutable value, with prices, fee, stop levels and win amount
 * as Double and ids as Long or Int; every property has a default.
 */
package com.caltenia.base.bean

/**
 * The payload default HisRecordPayLoad() is evaluated on each construction, so default-built
 * records each get their own payload object, which equals and copy handle like any other property.
 */
data class HisRecordBean(
    val id: Long =  0L,    //-- 主键/订单号
    val mid: Int = 0,             // -- 商家ID
    val uid: Int = 0,             // -- 会员ID
    val symbol: String = "",          // -- 品种
    val multiple: Int = 0,        //-- 倍数
    val num: Double = 0.0,        //-- 本金
    val amount: Double = 0.0,     // -- 数量
    val fee: Double = 0.0,        //-- 手续费
    val direction: Int = 0,
    val type: Int = 0,
    val status: Int = 0,          //-- 订单状态
    val open: Double = 0.0,       //-- 开仓价
    val close: Double = 0.0,      //-- 平仓价
    val warehouse: Double = 0.0,  //-- 仓位
    val stopWin: Double = 0.0,    //-- 止盈点数
    val stopLoss: Double = 0.0,   //-- 止损点数
    val win: Double = 0.0,        //-- 赢得金额
    val balance: Double = 0.0,    //-- 最终可用余额
    val createTime: Long = 0L,
    val payload: HisRecordPayLoad = HisRecordPayLoad()
)
