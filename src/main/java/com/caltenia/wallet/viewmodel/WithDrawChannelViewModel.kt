/*
 * Fetches withdraw and recharge channel lists over HTTP and passes them to observers through
 * shared flows. Each suspend method sends one GET, parses the wrapped response into a typed list,
 * and emits that list to one flow. The parser needs a runtime Java type from typeOf, which is why
 * the experimental stdlib opt-in is required. Errors end the call without emitting anything.
 * Collectors must subscribe before a method is called, because emitted lists are not replayed.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.caltenia.wallet.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.ChannelBean
import com.caltenia.base.bean.NewDepositThirdWayBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class WithDrawChannelViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Both findChannels and findRechargeChannels feed this flow, so a collector cannot tell
     * withdraw lists from recharge lists by the flow alone.
     */
    val channelBeanFlow = MutableSharedFlow<List<ChannelBean>>()
    val listThirdDepositBeanFlow = MutableSharedFlow<List<NewDepositThirdWayBean>>()
    val listThirdWithdrawBeanFlow = MutableSharedFlow<List<NewDepositThirdWayBean>>()

    // Request failures are swallowed; nothing is emitted in that case.
    suspend fun findChannels() {
        RxHttp.get("/forerest/withdraw/channels")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<ChannelBean>>(typeOf<List<ChannelBean>>().javaType))
                .catch {  }
                .collect {
                    // With no replay or buffer, emit waits until every current collector has taken
                    // the list, and the list is dropped if no collector is subscribed.
                    channelBeanFlow.emit(it)
                }
    }

    suspend fun findRechargeChannels() {
        RxHttp.get("/forerest/recharge/channels")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<ChannelBean>>(typeOf<List<ChannelBean>>().javaType))
                .catch {  }
                .collect {
                    channelBeanFlow.emit(it)
                }
    }

   suspend fun getDepositWay() {
        RxHttp.get("/forerest/recharge/channels2")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<NewDepositThirdWayBean>>(typeOf<List<NewDepositThirdWayBean>>().javaType))
                .catch {  }
                .collect {
                   listThirdDepositBeanFlow.emit(it)
                }
    }

    suspend fun getWithdrawWay() {
        RxHttp.get("/forerest/withdraw/channels2")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<NewDepositThirdWayBean>>(typeOf<List<NewDepositThirdWayBean>>().javaType))
                .catch {  }
                .collect {
                    listThirdWithdrawBeanFlow.emit(it)
                }
    }

}
