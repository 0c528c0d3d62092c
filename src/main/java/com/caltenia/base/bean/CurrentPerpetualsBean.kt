/*
 * Holds one perpetual contract record with price, fee, stop and holding figures. Amount and
 * current price are mutable, and a short symbol name is derived from the symbol.
 */
package com.caltenia.base.bean

data class CurrentPerpetualsBean(
    var amount: Double = 0.0,
    val balance: Double = 0.0, //当前余额
    val close: Int = 0,
    val createTime: Long = 0L, //创建时间
    val direction: Int = 0,
    val fee: Double = 0.0,  //手续费
    val id: Long = 0L,//单号
    val mid: Int = 0,
    val multiple: Int = 0, //当前委托倍数
    val num: Double = 0.0,
    val open: Double = 0.0,//当前开盘价格
    val payload: PerpetualsPayload = PerpetualsPayload(),
    val status: Int = 0,
    val stopLoss: Double = 0.0,//止损线
    val stopWin: Double = 0.0, //止盈线
    val symbol: String = "",
    val type: Int = 0,
    val uid: Int = 0, //用户id
    val warehouse: Double = 0.0, //持仓
    val win: Int = 0,
    var current: Double = 0.0,//当前价格
    val mnyFee: Double = 0.0,
) {
    var symbolName: String = ""
        get() {
            // The getter recomputes the value from symbol on every read, so any assigned value is
            // replaced. For example, "BTC/USDT" gives "BTC", and a symbol without a slash is
            // returned whole.
            field = if (symbol.contains("/"))
                symbol.split("/")[0] else symbol
            return field
        }
}
