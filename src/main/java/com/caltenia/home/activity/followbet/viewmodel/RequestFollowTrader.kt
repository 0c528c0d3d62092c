package com.caltenia.home.activity.followbet.viewmodel

import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.flow.catch

@OptIn(ExperimentalStdlibApi::class)
suspend fun FollowBetViewModel.requestFollowTrader(traderId: Long?) {
    RxHttp.postJson("/forerest/trader/user/follow")
        .add("traderId", traderId ?: 0L)
        .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Any?>(typeOf<Any?>().javaType))
        // Errors post false
        .catch { requestFollowTraderData.postValue(false) }
        .collect {
            // Posts true for any reply without checking its code, while a failed request posts
            // false.
            requestFollowTraderData.postValue(true)
        }
}
