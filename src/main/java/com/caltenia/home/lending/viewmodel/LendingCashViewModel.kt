/*
 * Lending view model that sends RxHttp requests and publishes each parsed result on its own flow
 * for the UI. Each suspend function builds a request, parses the wrapped response into the
 * expected type and emits it. The empty catch means a failed request emits nothing. The shared
 * flows keep no replay, so a collector must already be subscribed when the call runs.
 */
package com.caltenia.home.lending.viewmodel

import android.app.Application
import android.util.Log

import com.caltenia.base.bean.RegionBean
import com.caltenia.base.util.RegexUtil
import com.caltenia.base.util.showLoading

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch

import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

class LendingCashViewModel(con: Application) : BaseLendingViewModel(con) {

    val codeBeanFlow = MutableSharedFlow<String>()

    /**
     * Starts empty and keeps the last fetched list, so a collector that subscribes late still
     * receives it.
     */
    val regionBeanStateFlow = MutableStateFlow<List<RegionBean>>(emptyList())

    val addOrderFlow = MutableSharedFlow<Any>()

    val rateBeanFlow = MutableSharedFlow<Double>()

    suspend fun getLendingCode(account: String?, country: String?) {
        RxHttp.postJson("/forerest/code/borrow").let {
            // An account that passes the email check is sent as email; any other account is sent
            // as phone together with country.
            if (RegexUtil.checkEmail(account)) {
                it.add("email", account)
            } else {
                it.add("phone", account).add("country", country)
            }
        }.toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(javaTypeOf<String>())).catch { }
            .collect { codeBeanFlow.emit(it) }
    }

    suspend fun getRegionList() {
        RxHttp.get("/forerest/country/findAll")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<RegionBean>>(javaTypeOf<List<RegionBean>>()))
            .catch { }
            .collect { regionBeanStateFlow.value = it }
    }

    suspend fun addOrder(
        kind: Int,
        day: Int,
        borrowSymbol: String? = "",
        borrowNum: Double,
        code: String? = null,
        contactWay: String? = null,
        contactAddress: String? = null,
    ) {
        Log.e("TAG", "addOrder: $contactWay")
        // Unlike the other requests, this one posts encrypted JSON and emits through showLoading
        // rather than collect.
        RxHttp.postEncryptJson("/forerest/borrow/order/add")
            .add("kind", kind)
            .add("day", day)
            .add("borrowSymbol", borrowSymbol)
            .add("borrowNum", borrowNum)
            .add("code", code)
            .add("contactWay", contactWay)
            .add("contactAddress", contactAddress)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Any>(javaTypeOf<Any>())).catch { }
            .showLoading { addOrderFlow.emit(it) }

    }

    suspend fun getRate(symbol: String?) {
        // The symbol is sent as a query parameter, and the response is parsed as a single Double
        // rate.
        RxHttp.get("/forerest/currency/usd/rate")
            .add("currency", symbol)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Double>(javaTypeOf<Double>()))
            .catch { }
            .collect { rateBeanFlow.emit(it) }
    }
}
