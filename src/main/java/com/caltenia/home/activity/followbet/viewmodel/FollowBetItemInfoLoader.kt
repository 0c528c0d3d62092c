/*
 * Posts the trader id as JSON to fetch one trader order record and parses the wrapped response as
 * a nullable FollowBetBean. FollowBetItemInfoCollector receives it, and failures go to
 * FollowBetItemInfoError.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.FollowBetBean
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

internal suspend fun FollowBetViewModel.loadFollowItemInfo(traderId: Long?) {
    RxHttp.postJson("/forerest/traderOrder/trader/findTraderOrder")
            .add("id", traderId ?: 0)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<FollowBetBean?>(javaTypeOf<FollowBetBean?>()))
            .catch { FollowBetItemInfoError(this@loadFollowItemInfo).handle(it) }
            .collect(FollowBetItemInfoCollector(this))
}
