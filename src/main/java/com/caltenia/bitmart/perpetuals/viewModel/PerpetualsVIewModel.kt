/*
 * Loads perpetual contract symbols, the wallet balance, open orders and positions, and sends
 * order, cancel, margin, close and stop-win/lose requests. Each call becomes a Flow through the
 * CalteNia response parser. Results reach the UI through the MutableSharedFlow fields or LiveData,
 * and the leverage lookups also store minimum order amounts in plain fields. Every request ends in
 * an empty catch, so a failed call emits nothing. Screens must already be collecting the shared
 * flows when a result arrives, because those flows have no replay.
 */
package com.caltenia.bitmart.perpetuals.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import com.caltenia.base.bean.CurrentPerpetualsBean
import com.caltenia.base.bean.MultipleInfoBean
import com.caltenia.base.bean.PerpetualsSymbolBean
import com.caltenia.base.util.isLogin
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.showLoading
import com.caltenia.market.viewmodel.MarketSymbolViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import rxhttp.toFlow
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// 使用 CalteNia 响应解析器将请求转为 Flow
@OptIn(ExperimentalStdlibApi::class)
private inline fun <reified T> CallFactory.toCalteNiaFlow(): Flow<T> =
    toFlow(BaseRxHttp.wrapCalteNiaResponseParser<T>(typeOf<T>().javaType))

/**
 * Uses the inherited onNet for the two leverage lookups, while every other request is a suspend
 * function that runs in the caller's coroutine.
 */
class PerpetualsVIewModel(app: Application) : MarketSymbolViewModel(app) {

    // Holds the minimum long order amount from the last findMultipleInfo reply. It stays 0.0 until
    // a reply arrives, and also when the reply has no minBuy.
    var upMinBalance: Double = 0.0
    // Sent as "multiple" in the leverage lookups and read when the request is built, so set it
    // before calling getUpMultipleInfo.
    var upMultiple: Int = 5
    var downMultiple: Int = 5

    // Created with no replay or buffer, so emit waits until every current collector takes the
    // value, and the value is lost when nothing collects.
    val perpetualBeanFlow = MutableSharedFlow<List<PerpetualsSymbolBean>>()
    val currentOrderBeanFlow = MutableSharedFlow<List<CurrentPerpetualsBean>>()
    val currentPositionBeanFlow = MutableSharedFlow<List<CurrentPerpetualsBean>>()
    // Carries the balance as text from Double.toString, so 12.5 becomes "12.5".
    val balanceBeanFlow = MutableSharedFlow<String>()
    val addStatusBeanFlow = MutableSharedFlow<String>()
    // Emits the ids that were passed to cancelOpenOrder, not a server reply, so collectors know
    // which orders to drop.
    val cancelOrderBeanFlow = MutableSharedFlow<Array<Long>?>()
    val addMarginBeanFlow = MutableSharedFlow<String>()
    val closePositionBeanFlow = MutableSharedFlow<String>()
    val stopWinLoseBeanFlow = MutableSharedFlow<String>()

    //永续合约下单界面多头杠杆信息livedata
    var getUpMultipleInfoData: MutableLiveData<MultipleInfoBean> = MutableLiveData()

    //永续合约下单界面空头最小下单金额
    var downMinBalance: Double = 1.0

    // 永续合约基本信息
    suspend fun getPerpetualBasicData() {
        // Logged-out users skip the wallet call and receive only the symbol list.
        if (!isLogin()) { //未登录只请求基础数据
            RxHttp.get("/forerest/perpetual/findAll")
                .toCalteNiaFlow<List<PerpetualsSymbolBean>>()
                .catch {}
                .collect {
                    perpetualBeanFlow.emit(it)
                }
        } else {
            // Both requests are cold flows, so nothing is sent until the combine below is
            // collected.
            val symbolFlow = RxHttp.get("/forerest/perpetual/findAll")
                .toCalteNiaFlow<List<PerpetualsSymbolBean>>()
                .catch {}
            val balanceFlow = RxHttp.get("/forerest/user/wallet/balance")
                .toCalteNiaFlow<Double>()
                .catch {}

            // combine runs the block only after both flows have emitted, and each request emits
            // once, so the block runs once. If either request fails, its catch ends that flow
            // empty, and neither the symbols nor the balance is emitted.
            symbolFlow.combine(balanceFlow) { symbolList, balance ->
                perpetualBeanFlow.emit(symbolList)
                balanceBeanFlow.emit(balance.toString())
            }
                .catch { }
                .collect {}
        }
    }

    // 杠杆信息
    fun getUpMultipleInfo(symbolName: String?) {
        // On a non-null reply, stores minBuy and posts the whole bean with postValue. A null reply
        // changes nothing.
        onNet {
            RxHttp.postJson("/forerest/perpetual/findMultipleInfo")
                .add("symbol", symbolName)
                .add("multiple", upMultiple)
                .toCalteNiaFlow<MultipleInfoBean?>()
                .catch { }
                .collect {
                    it?.let {
                        upMinBalance = it.minBuy ?: 0.0
                        getUpMultipleInfoData.postValue(it)
                    }
                }
        }
    }

    // Does the same lookup with downMultiple, but only updates downMinBalance and posts nothing to
    // LiveData.
    fun getDownMultipleInfo(symbolName: String?) {
        onNet {
            RxHttp.postJson("/forerest/perpetual/findMultipleInfo")
                .add("symbol", symbolName)
                .add("multiple", downMultiple)
                .toCalteNiaFlow<MultipleInfoBean?>()
                .catch {}
                .collect {
                    it?.let {
                        // A reply without minBuy sets 0.0, which replaces the starting value of
                        // 1.0.
                        downMinBalance = it.minBuy ?: 0.0
                    }
                }
        }
    }


    /**
     * 创建订单
     */
    suspend fun perpetualAdd(
        symbol: String?,
        amount: String?,
        direction: Int,
        multiple: Int,
        type: Int,
        price: String? = null,
        stopWin: String? = null,
        stopLose: String? = null,
        num: String? = null,
    ) {
        // Logs every order argument at error level before the request is sent.
        LogUtils.e("数据===symbol=${symbol} amount=${amount} direction=${direction} multiple=${multiple} type=${type}  price=${price} num=${num}")
        var param = JsonObject()
        // num is sent only when it is non-empty. For example, "3" adds "num":"3" through addAll,
        // while null or "" leaves the key out.
        if (!num.isNullOrEmpty()) {
            param.addProperty("num", num)
        }
        // Unlike the other calls, this one uses postEncryptJson. price, stopWin and stopLose are
        // passed to add even when they are null.
        RxHttp.postEncryptJson("/forerest/perpetual/order/add")
            .add("symbol", symbol)
            .add("amount", amount)
            .add("direction", direction)
            .add("multiple", multiple)
            .add("type", type)
            .add("price", price)
            .add("stopWin", stopWin)
            .add("stopLose", stopLose)
            .addAll(param)
            .toCalteNiaFlow<String>()
            .catch {

            }.showLoading {
                // Emits an empty string as a signal, and the server's String reply is not passed
                // on.
                addStatusBeanFlow.emit("")
            }
    }

    /*
      获取钱包 - 余额
       */
    suspend fun getBalance() {

        // Sends the same wallet request as getPerpetualBasicData, for refreshing only the balance.
        RxHttp.get("/forerest/user/wallet/balance")
            .toCalteNiaFlow<Double>()
            .catch { }
            .collect {
                balanceBeanFlow.emit("${it}")
            }

    }

    /**
     *当前委托
     */
    suspend fun currOpenOrders() {

        // Emits the whole list on each success, so collectors should replace what they show rather
        // than append to it.
        RxHttp.get("/forerest/perpetual/order/currOpenOrders")
            .toCalteNiaFlow<List<CurrentPerpetualsBean>>()
            .catch { }
            .collect {
                currentOrderBeanFlow.emit(it)
            }
    }

    /**
     *当前持仓
     */
    suspend fun currPositions() {

        RxHttp.get("/forerest/perpetual/order/currPositions")
            .toCalteNiaFlow<List<CurrentPerpetualsBean>>()
            .catch {}
            .collect {
                currentPositionBeanFlow.emit(it)
            }
    }


    /**
     * 取消订单
     */
    suspend fun cancelOpenOrder(orderIds: Array<Long>?) {
        // The ids go into the JSON body as "orders", and the same array is emitted afterwards.
        RxHttp.postJson("/forerest/perpetual/order/cancelOpenOrder")
            .add("orders", orderIds)
            .toCalteNiaFlow<String>()
            .catch {

            }.showLoading {
                cancelOrderBeanFlow.emit(
                    orderIds
                )
            }
    }


    /**
     * 调整保证金
     */
    suspend fun addMargin(orderId: Long, amount: String?) {

        // amount is sent as a String, and an empty string is emitted to addMarginBeanFlow from the
        // showLoading block.
        RxHttp.postJson("/forerest/perpetual/order/addMargin")
            .add("orderId", orderId)
            .add("amount", amount)
            .toCalteNiaFlow<String>()
            .catch {

            }.showLoading {
                addMarginBeanFlow.emit("")
            }
    }


    /**
     *
     * 平仓
     */
    suspend fun closePosition(
        orders: Array<Long>?, // 委托IDs
        amount: String? = null,// 平仓数量
    ) {
        // orders holds the order ids to close, and amount is null unless the caller gives one.
        RxHttp.postJson("/forerest/perpetual/order/closePosition")
            .add("orders", orders)
            .add("amount", amount)
            .toCalteNiaFlow<String>()
            .catch {

            }.showLoading {
                closePositionBeanFlow.emit(
                    ""
                )
            }
    }

    //  修改永续合约快速平仓设置
    suspend fun modifyPerpetualQuickClose(appPerpetualQuickClose: Int) {
        RxHttp.postJson("/forerest/user/expand/modifyPerpetualQuickClose")
            .add("appPerpetualQuickClose", appPerpetualQuickClose)
            .toCalteNiaFlow<String>()
            .catch {

            }.showLoading {
                // Stores the chosen setting locally with mmkv. No flow is emitted for this
                // request.
                mmkv().encode(
                    "appPerpetualQuickClose ",appPerpetualQuickClose
                )
            }
    }

    /**
     *设置止盈止损
     */
    suspend fun setStopWinLose(orderId: Long, stopWin: String?, stopLose: String?) {

        // Sends stopWin and stopLose as given, then emits an empty string to stopWinLoseBeanFlow
        // as a completion signal.
        RxHttp.postJson("/forerest/perpetual/order/setStopWinLose")
            .add("orderId", orderId)
            .add("stopWin", stopWin)
            .add("stopLose", stopLose)
            .toCalteNiaFlow<String>()
            .catch {

            }.showLoading {
                stopWinLoseBeanFlow.emit("")
            }
    }

}
