/*
 * Requests one page of a trader's fans, using the view model's pageIndex and pageSize, and posts
 * that page's records to traderFansListData.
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
internal suspend fun FollowBetViewModel.loadTraderFansList(traderId: Long) {
    RxHttp.postJson("/forerest/trader/queryFansList")
        .add("traderId", traderId)
        .add("pageNo", pageIndex)
        .add("pageSize", pageSize)
        .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<TraderFansListBean?>(typeOf<TraderFansListBean?>().javaType))
        .catch { isLoading = false }
        .collect { tableList ->
            isLoading = false
            val customers = tableList?.records
            // A null body or null records leaves traderFansListData untouched instead of posting
            // null.
            if (customers != null) {
                traderFansListData.postValue(customers)
            }
        }
}
