/*
 * Backs a spot-trading screen. It loads tradable symbols and balances, places and cancels orders,
 * reads the first page of orders and the spot wallet, and toggles favorites. Each network method
 * collects an RxHttp flow, swallows errors with catch, and pushes results into its own
 * MutableSharedFlow for the UI. Callers set the mutable fields such as orderSymbol, and the limit
 * helpers at the bottom read orderSymbol. getSpotBasicData and getSpotWallet also fill shared
 * scale maps on UrlHandle.
 */
package com.caltenia.bitmart.spot.viewModel

import android.app.Application
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.R
import com.caltenia.base.bean.EmptyBean
import com.caltenia.base.bean.HisSpotBean
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.bean.SpotWalletBean
import com.caltenia.base.bean.SpotsListBean
import com.caltenia.base.bean.SymbolType
import com.caltenia.base.eventbusBean.RefreshScale
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.double_
import com.caltenia.base.util.isLogin
import com.caltenia.base.util.showLoading
import com.caltenia.base.getBetMaxAmount
import com.caltenia.base.getBetMinAmount
import com.caltenia.market.viewmodel.MarketSymbolViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import org.greenrobot.eventbus.EventBus
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.math.max
import kotlin.math.min

class SpotViewModel(app: Application) : MarketSymbolViewModel(app) {
    /**
     * These flows are created with no replay, so a value emitted while nothing is collecting is
     * dropped rather than kept for a later collector.
     */
    val spotBeanFlow = MutableSharedFlow<List<SecondOptionContractBean>>()
    val balanceBeanFlow = MutableSharedFlow<String>()
    val spotBalanceBeanFlow = MutableSharedFlow<String>()
    val addStatusBeanFlow = MutableSharedFlow<String>()
    val cancelOrderBeanFlow = MutableSharedFlow<String>()
    val orderFlow = MutableSharedFlow<List<HisSpotBean>>()
    val walletSpotSymbolBeanFlow = MutableSharedFlow<List<SpotWalletBean>>()
    var addCollectionData = MutableSharedFlow<Boolean>()
    var cancelCollectionData = MutableSharedFlow<Boolean>()

    /**
     * TAG starts as BUY; these are instance properties, not constants.
     */
    val BUY = 0
    val SALE = 1
    var TAG = BUY

    var symbolBean: SecondOptionContractBean? = null

    //币的详情
    var defaultSymbol: String = "BTC/USDT"

    //现货余额
    var spotBalance = "0.0"

    //合约余额
    var balance = "0.0"

    //现价
    var currentPrice = "0"

    //下单币种
    var orderSymbol: String = "BTC"

    //成交方式
    var entrustType = 0

    //选择资金类型
    var capSwitchType = 0

    var openedValue = "0.0"

    var availableValue = "0.0"

    /**
     * Only the logged-in branch fills UrlHandle.symbolSpotScaleHashMap; the logged-out branch
     * emits the list and a fixed zero balance.
     */
    suspend fun getSpotBasicData() {
        if (!isLogin()) {
            RxHttp.get("/forerest/spots/findAll")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<SecondOptionContractBean>>())
                .catch { }
                .collect {
                    // The list is emitted before the balance here, while the logged-in branch
                    // emits the balance first.
                    spotBeanFlow.emit(it)
                    balanceBeanFlow.emit("0")
                }
        } else {
            // combine emits only after both requests have produced a value. If the list request
            // fails, its catch ends it empty, so nothing is emitted; a failed balance falls back to 0.
            combine(
                RxHttp.get("/forerest/spots/findAll").toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<SecondOptionContractBean>>())
                    .catch { },
                RxHttp.get("/forerest/user/wallet/balance").toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Double>()).catch { emit(0.0) }
            ) { list, double ->
                balanceBeanFlow.emit(double.toString())
                spotBeanFlow.emit(list)
                list.forEach {
                    // Keyed by symbol, so a repeated symbol in the list overwrites the earlier
                    // entry and the last one wins.
                    UrlHandle.symbolSpotScaleHashMap[it.symbol] = it
                }
            }.catch { }.collect { }
        }
    }

    //我的资金
    suspend fun getBalance() {
        RxHttp.get("/forerest/user/wallet/balance").toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Double>())
            .catch { }
            .collect {
                // Double.toString is used, so 12.5 becomes "12.5" but 10000000.0 becomes "1.0E7".
                balanceBeanFlow.emit(it.toString())
            }
    }

    //我的现货余额
    suspend fun getSpotsBalance(symbol: String?) {
        // On failure nothing is emitted, so collectors keep whatever spot balance they last
        // received.
        RxHttp.get("/forerest/spots/wallet/balance").add("symbol", symbol)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Double>())
            .catch { }
            .collect {
                spotBalanceBeanFlow.emit(it.toString())
            }
    }


    suspend fun getSpotsAdd(
        symbol: String?,
        num: String?,
        type: Int,
        direction: Int,
        price: String?,
        amount: String? = ""
    ) {
        // amount defaults to an empty string when the caller omits it, and it is always added
        // alongside the other fields.
        val param = RxHttp.postEncryptJson("/forerest/spots/order/add")
            .add("symbol", symbol)
            .add("amount", amount)
            .add("type", type)
            .add("direction", direction)
            .add("price", price)
        // When orderSymbol is "USDT", num is left out of the request and only amount carries the
        // size.
        if (orderSymbol != "USDT") {
            param.add("num", num)
        }
        Log.e("TAG", "getSpotsAdd: ${param.param}")
        // The value emitted afterwards is always an empty string, so collectors learn only that
        // the block ran, not what the server returned.
        param.toFlow<String?>()
            .catch {
            }.showLoading {
                addStatusBeanFlow.emit("")
            }


    }

    //查询委托订单
    suspend fun getOrder(status: Int = 0) {
        // Always requests page 1 with 20 rows; later pages are never fetched here.
        RxHttp.postJson("/forerest/spots/order/page")
            .add("status", status)
            .add("pageNo", 1)
            .add("pageSize", 20)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<SpotsListBean>())
            .catch {
            }.collect {
                // Emits only the records of that page, replacing rather than appending on the
                // collector side.
                orderFlow.emit(it.records)
            }

    }

    //撤销委托
    suspend fun cancelOpenOrder(
        orderIds: Array<Long>?,
    ) {
        // The whole array is sent in one request, so several orders can be cancelled at once.
        RxHttp.postEncryptJson("/forerest/spots/order/cancel")
            .add("orders", orderIds)
            .toFlow<String>()
            .catch {
            }.showLoading {
                cancelOrderBeanFlow.emit("")
            }

    }

    //请求用户钱包现货币种列表
    suspend fun getSpotWallet() {
        RxHttp.get("/forerest/spots/wallet/findAll")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<SpotWalletBean>>())
            .catch { }
            .collect { list ->
                list.forEach {
                    // The scales are written before the event is posted, so anything reacting to
                    // RefreshScale already sees the new values.
                    UrlHandle.spotWalletScaleHashMap[it.symbol] = it.scale
                }
                EventBus.getDefault().post(RefreshScale())
                walletSpotSymbolBeanFlow.emit(list)
            }
    }

    fun addCollection(symbol: SecondOptionContractBean, type: SymbolType) {
        // Any type other than the three named ones uses the option endpoint.
        val urlStr = when (type) {
            SymbolType.PERPETUAL -> "/forerest/perpetual/coin/self/add"
            SymbolType.SPOT -> "/forerest/spots/coin/self/add"
            SymbolType.SECOND -> "/forerest/second/coin/self/add"
            else -> "/forerest/option/coin/self/add"
        }
        // The flag changes on the bean before the request is sent, and the catch restores it
        // if the request fails.
        val oldFavorite = symbol.isFavorite
        symbol.isFavorite = 1
        onNet {
            RxHttp.postJson(urlStr)
                .add("symbol", symbol.symbol)
                .toFlow<EmptyBean>()
                .catch { symbol.isFavorite = oldFavorite }
                .collect {
                    ToastUtils.showShort(R.string.base_add_favorite)
                    addCollectionData.emit(true)
                }
        }
    }

    fun cancelCollection(symbol: SecondOptionContractBean, type: SymbolType) {
        val urlStr = when (type) {
            SymbolType.PERPETUAL -> "/forerest/perpetual/coin/self/remove"
            SymbolType.SPOT -> "/forerest/spots/coin/self/remove"
            SymbolType.SECOND -> "/forerest/second/coin/self/remove"
            else -> "/forerest/option/coin/self/remove"
        }
        val oldFavorite = symbol.isFavorite
        symbol.isFavorite = 0
        // The request runs inside onNet, so this function returns before it completes; the catch
        // restores the flag if the request fails.
        onNet {
            RxHttp.postJson(urlStr)
                .add("symbol", symbol.symbol)
                .toFlow<EmptyBean>()
                .catch { symbol.isFavorite = oldFavorite }
                .collect {
                    ToastUtils.showShort(R.string.base_remove_favorite)
                    cancelCollectionData.emit(true)
                }
        }
    }

    /**
     * Returns num divided by curPrice at the given scale; for example num 100 at price 25000 is
     * 0.004 before MathUtil rounds it.
     */
    fun getMinMaxOrderUsdt(num: String, curPrice: String, scale: Int = 4): String {
        return MathUtil.divide(num, curPrice, scale)
    }

    /**
     * Holds the last value from getMinOrderUsdt, so isLossMin and getMinNum overwrite it as a side
     * effect.
     */
    var minUsdt = "0.0"
    fun getMinOrderUsdt(num: String, curPrice: String, scale: Int = 4): String {
        minUsdt =
            getMinMaxOrderUsdt(num, curPrice, scale)
        return minUsdt
    }

    /**
     * Holds the last value from getMaxOrderUsdt; isOverMax and getMaxNum overwrite it the same
     * way.
     */
    var maxUsdt = "0.0"
    fun getMaxOrderUsdt(num: String, curPrice: String, scale: Int = 4): String {
        maxUsdt =
            getMinMaxOrderUsdt(num, curPrice, scale)
        return maxUsdt
    }

    /**
     * A num of zero or below means no limit, so the result is false.
     */
    fun isOverMax(
        input: String? = "0.0",
        num: String? = "0.0",
        curPrice: String? = "0.0",
        scale: Int = 4
    ): Boolean {
        if (MathUtil.isOverZero(num).not()) {
            return false
        }
        // For USDT orders, input is checked against num directly; otherwise num is first divided
        // by the price. For example, num 500 at price 25000 gives a limit of 0.02 to check the
        // input against.
        return if (orderSymbol == "USDT") {
            MathUtil.compareTo(input, num, false)
        } else {
            MathUtil.compareTo(input, getMaxOrderUsdt(num ?: "0", curPrice ?: "0", scale), true)
        }
    }

    fun isLossMin(
        input: String? = "0.0",
        num: String? = "0.0",
        curPrice: String? = "0.0",
        scale: Int = 4
    ): Boolean {
        if (MathUtil.isOverZero(num).not()) {
            return false
        }
        return if (orderSymbol == "USDT") {
            // The operands are swapped relative to isOverMax, so here the minimum is checked
            // against the input.
            MathUtil.compareTo(num, input, false)
        } else {
            MathUtil.compareTo(getMinOrderUsdt(num ?: "0", curPrice ?: "0", scale), input, true)
        }
    }


    /**
     * Both limits must hold, so the larger one wins; with num 10 and a bet minimum of 5 the result
     * is based on 10.
     */
    fun getMinNum(
        num: String,
        curPrice: String,
        balanceAmount: String,
        scale: Int = 4
    ): String {
        //用户购买数量最小值限制与下单价值最小值限制同时满足
        var minOrderNum =
            max(double_(num), getBetMinAmount(balanceAmount))
        // A USDT value is rounded to the USDT scale, 2 when the map has none; otherwise it is
        // converted by price and also stored in minUsdt.
        return if (orderSymbol == "USDT") {
            MathUtil.roundByScaleSAndGlobal(
                minOrderNum,
                UrlHandle.symbolScaleHashMap["USDT"] ?: 2
            )
        } else {
            getMinOrderUsdt(minOrderNum.toString(), curPrice, scale)
        }
    }

    fun getMaxNum(
        num: String,
        curPrice: String,
        balanceAmount: String,
        scale: Int = 4
    ): String {
        // The smaller limit normally wins; with num 300 and a bet maximum of 1000 the result is
        // based on 300.
        var maxOrderNum =
            min(double_(num), getBetMaxAmount(balanceAmount))
        // Only an exact zero triggers the fallback; with num 0 and a bet maximum of 1000 the
        // result becomes 1000.
        if (maxOrderNum == 0.0) {
            //用户购买数量最大值限制与下单价值最大值限制不能同时满足
            maxOrderNum = max(double_(num), getBetMaxAmount(balanceAmount))
        }
        // As in getMinNum, USDT values are rounded to scale, while other values are converted by
        // price and stored in maxUsdt.
        return if (orderSymbol == "USDT") {
            MathUtil.roundByScaleSAndGlobal(
                maxOrderNum,
                UrlHandle.symbolScaleHashMap["USDT"] ?: 2
            )
        } else {
            getMaxOrderUsdt(maxOrderNum.toString(), curPrice, scale)
        }
    }
}
