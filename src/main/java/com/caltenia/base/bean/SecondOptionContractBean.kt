/*
 * Holds one trading pair's quote and betting limits, plus display strings that formatData derives
 * from those raw values. The display fields are declared in the class body, not in the
 * constructor. So the generated copy, toString and componentN functions leave them out, as do the
 * hand-written equals and hashCode. Set the raw values first, then call formatData, or the display
 * strings keep stale or default values.
 */
package com.caltenia.base.bean

import androidx.databinding.BaseObservable
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.getScaleFormat

/**
 * 秒合约数据
 */
data class SecondOptionContractBean (
        var chg: Double = 0.0, //涨幅
        var close: Double = 0.0, //最新价
        var high: Double = 0.0, //最高价
        var logo: String = "",
        var low: Double = 0.0, //最低价
        var open: Double = 0.0, //开盘价
        var symbol: String = "", //交易对
        var volume: Double = 0.0, //成交量
        var closeIsUp: Boolean = false, //判断deatil界面当前涨幅是否为正
        var chgIsUp: Boolean = false, //判断deatil界面当前涨幅是否为正
        var isFavorite: Int = 0, //1表示已收藏此币交易对  0表示未收藏
        val isPopular: Int = 0,
        val scale: Int = 0, //当前币对保留精度
        var isSymbolUp: Boolean = false, //标记当前socket推送的币对是否是当前页面的币对(true表示根据socket推送的币对刷新数据)
        var minBuy: Double? = 0.0, //当前币对最小投注额
        var maxBuy: Double? = 0.0, //当前币对最大投注额
        //秒合约允许交易状态 0服务暂停、盘口维护或闭市，1表示允许交易
        var isTrade: Int = 1,
        //当前交易对默认k线类型索引(1 1分  2 5分)
        var klineType: Int = 1
) : BaseObservable() {

    var refFlag = 0

    //以下d这几个从顶部币对筛选可获取 不需要手动操作
    var symbolName: String = ""
    var symbolValue: String = ""
    /**
     * Filled by formatData with the close price padded to scale digits. It stays empty until
     * formatData runs.
     */
    var symbolBalance: String = ""

    //这几个收藏分享和socket推送可获取 不需要手动操作
    var formatChg: String = ""
    /**
     * Before formatData runs this is 1, so an unformatted bean reads as rising.
     */
    var isChgUp: Int = 1
    var formatHigh: String = ""
    var formatLow: String = ""
    var formatVolume: String = ""
    var formatTurnOver: String = ""

    /**
     * 此方法主要是自动赋值格式化字段
     */
    fun formatData() {
        // For example, "BTC/USDT" gives symbolName "BTC" and symbolValue "/USDT". Any part after a
        // second slash is ignored. Without a slash, symbolValue keeps whatever it held before.
        if (symbol.contains("/")) {
            val symbols = symbol.split("/")
            symbolName = symbols[0]
            symbolValue = "/${symbols[1]}"
        } else {
            symbolName = symbol
        }

        /*
        * 由于这里的交易币对列表布局是应用在BTC带USDT,BTC交易对等有些的最新价无需保留小数
        * 还有就是BTC  ETH   LTC带USDT等交易对有保留2位小数等等
        * */
        symbolBalance = MathUtil.appendZero(close.toString(), scale)

        formatChg = chg.getScaleFormat()
        formatHigh = MathUtil.get2DecimalFraction(high, scale)
        formatLow = MathUtil.get2DecimalFraction(low, scale)
        formatVolume = MathUtil.get2DecimalFraction(volume, 2)
        // Turnover is computed here as volume times close and is not a stored field. For example,
        // volume 2.0 and close 100.5 give 201.0 before it is rounded to 2 places.
        formatTurnOver = MathUtil.roundByScale(volume*close, 2)
        // A change of exactly zero counts as up (1). The 0 branch is reached only when chg is NaN,
        // because NaN fails both comparisons.
        isChgUp = if (chg >= 0) 1 else if (chg < 0) -1 else 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecondOptionContractBean) return false

        // Double.compareTo treats NaN as equal to NaN and -0.0 as different from 0.0. This matches
        // Double.hashCode, so equality and hashing stay consistent.
        if (chg.compareTo(other.chg) != 0) return false
        if (close.compareTo(other.close) != 0) return false
        if (high.compareTo(other.high) != 0) return false
        if (logo != other.logo) return false
        if (low.compareTo(other.low) != 0) return false
        if (open.compareTo(other.open) != 0) return false
        if (symbol != other.symbol) return false
        if (volume.compareTo(other.volume) != 0) return false
        if (closeIsUp != other.closeIsUp) return false
        if (chgIsUp != other.chgIsUp) return false
        if (isFavorite != other.isFavorite) return false
        if (isPopular != other.isPopular) return false
        if (scale != other.scale) return false
        if (isSymbolUp != other.isSymbolUp) return false
        if (minBuy != other.minBuy) return false
        if (maxBuy != other.maxBuy) return false
        if (isTrade != other.isTrade) return false
        return klineType == other.klineType
    }

    /**
     * Mixes the same eighteen constructor properties as equals, multiplying by 31 at each step.
     * Because the properties are mutable, the hash changes if they change while the bean is stored
     * in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = chg.hashCode()
        result = 31 * result + close.hashCode()
        result = 31 * result + high.hashCode()
        result = 31 * result + logo.hashCode()
        result = 31 * result + low.hashCode()
        result = 31 * result + open.hashCode()
        result = 31 * result + symbol.hashCode()
        result = 31 * result + volume.hashCode()
        result = 31 * result + (if (closeIsUp) 1 else 0)
        result = 31 * result + (if (chgIsUp) 1 else 0)
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + isPopular.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + (if (isSymbolUp) 1 else 0)
        result = 31 * result + (minBuy?.hashCode() ?: 0)
        result = 31 * result + (maxBuy?.hashCode() ?: 0)
        result = 31 * result + isTrade.hashCode()
        result = 31 * result + klineType.hashCode()
        return result
    }

}
