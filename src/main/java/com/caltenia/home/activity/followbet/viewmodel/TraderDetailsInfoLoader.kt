/*
 * Sends the trader id as JSON to the trader-info endpoint, parses the wrapped response into a
 * nullable TraderDetailsInfoBean and posts any non-null result to traderInfoData.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.TraderDetailsInfoBean
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun FollowBetViewModel.loadTraderDetailsInfo(traderId: Long?) {
    // A null traderId is sent as 0, and the empty catch discards request errors, so traderInfoData
    // keeps its previous value.
    RxHttp.postJson("/forerest/trader/user/findTraderInfo")
        .add("traderId", traderId ?: 0L)
        .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<TraderDetailsInfoBean?>(typeOf<TraderDetailsInfoBean?>().javaType))
        .catch { }
        .collect { data ->
            if (data != null) {
                traderInfoData.postValue(data)
            }
        }
}
