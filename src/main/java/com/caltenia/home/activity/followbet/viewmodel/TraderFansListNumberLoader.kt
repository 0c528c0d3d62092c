/*
 * Queries the fans-list endpoint for page 1 with page size 1, uses only the total count from the
 * response, and posts it to traderFansListNumberData.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.TraderFansListBean
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun FollowBetViewModel.loadTraderFansListNumber(traderId: Long) {
    // Unlike the list loader, a null body posts null here, while a failure posts nothing.
    RxHttp.postJson("/forerest/trader/queryFansList")
        .add("traderId", traderId)
        .add("pageNo", 1)
        .add("pageSize", 1)
        .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<TraderFansListBean?>(typeOf<TraderFansListBean?>().javaType))
        .catch { }
        .collect { tableList ->
            traderFansListNumberData.postValue(tableList?.total)
        }
}
