package com.caltenia.home.activity.followbet.viewmodel

import com.google.gson.JsonObject
import com.caltenia.base.bean.AllFollowBetListBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * Fetches the count of orders matching statusList, optionally for one trader; the CalteNia parser
 * unwraps the response before collection.
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun FollowBetViewModel.fetchAllBetProjectListNumber(traderId: Long?, statusList: Array<Int>) {
    val params = JsonObject()
    // A traderId of -1 omits the field; null and every other value add it.
    if (traderId == null || traderId != -1L) {
        params.addProperty("traderId", traderId)
    }
    // Only the total is read, so a single-item page is enough
    RxHttp.postJson("/forerest/traderOrder/user/queryAllPage")
        .addAll(params)
        .add("pageNo", 1)
        .add("pageSize", 1)
        .add("statusList", statusList)
        .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<AllFollowBetListBean?>(typeOf<AllFollowBetListBean?>().javaType))
        .catch(allBetProjectListNumberErrorHandler())
        .collect(AllBetProjectListNumberCollector(this))
}
