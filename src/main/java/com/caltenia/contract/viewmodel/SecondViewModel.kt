/*
 * Loads the second-contract coin list and candlestick data over HTTP, then republishes each parsed
 * result on a shared flow. Request errors are swallowed, so a failed call emits nothing.
 */
package com.caltenia.contract.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.KLineBean
import com.caltenia.base.bean.SecondOptionContractBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class SecondViewModel(app: Application) : BaseViewModel(app) {
    var secondOptionContractBeanFlow = MutableSharedFlow<List<SecondOptionContractBean>>()
    var kLineBeanFlow = MutableSharedFlow<List<KLineBean>>()

    /**
     * 获取币的list
     */
    suspend fun getAllContract() {
        RxHttp.get("/forerest/second/coin/findAll?ctm=1")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<SecondOptionContractBean>>(typeOf<List<SecondOptionContractBean>>().javaType))
            .catch { }
            .collect {
                secondOptionContractBeanFlow.emit(it)
            }
    }

    /**
     * 获取kline
     */
    suspend fun get120Items(
        symbol: String,
        period: String,
        fromTime: Long = 0,
        toTime: Long = 0
    ) {
        // Bounds given by the caller pass through unchanged. Only the default bounds are computed
        // here, in epoch seconds.
        var tStart = fromTime
        var tEnd = toTime
        // A fromTime of 0 replaces both bounds and ignores any toTime given. The window starts
        // 36,300,000 ms (36,300 s, about 10 h 5 min) before now.
        if (fromTime == 0L) {
            //默认10 个小时
            tStart = (System.currentTimeMillis() - 36300000) / 1000
            tEnd = System.currentTimeMillis() / 1000
        }
        // All four fields are sent as the JSON body through addAll.
        val map = mutableMapOf<String, Any?>()
        map.put("symbol", symbol)
        map.put("period", period)
        map.put("fromTime", tStart)
        map.put("toTime", tEnd)
        RxHttp.postJson("/forerest/kline/find").addAll(map)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<KLineBean>>(typeOf<List<KLineBean>>().javaType))
            .catch { }
            .collect {
                kLineBeanFlow.emit(it)
            }
    }
}
