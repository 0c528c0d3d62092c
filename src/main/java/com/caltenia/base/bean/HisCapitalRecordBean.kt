/*
 * Holds one capital-history entry as an immutable value, and every property has a default, so an
 * instance can be created with no arguments or with only some fields named.
 */
package com.caltenia.base.bean

/**
 * Money and price fields are Double, ids are Long or Int, and type, tag, perpetualDirection and
 * perpetualWin are plain Int codes with no mapping in this class.
 */
data class HisCapitalRecordBean(
    val amount: Double = 0.0, // 发生金额
    val balance: Double = 0.0,
    val binaryEnable: Int = 0,
    val createTime: Long = 0,
    val id: Long = 0,
    val mid: Int = 0,
    val orderId: Long = 0, // 交易订单ID
    val perpetualDirection: Int = 0,
    val perpetualMultiple: Int = 0, // 倍数
    val perpetualNum: Double = 0.0, // 底本金额
    val perpetualOpen: Double = 0.0, // 买入价格
    val perpetualSymbol: String = "", // 交易品种
    val perpetualType: Int = 0,
    val perpetualWin: Int = 0,
    val remark: String = "", // 备注
    val symbol: String = "", // 品种
    val tag: Int = 0,
    val type: Int = 0,
    val uid: Int = 0
)
