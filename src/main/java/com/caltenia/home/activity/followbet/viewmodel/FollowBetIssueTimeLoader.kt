/*
 * Fetches the buyable option periods for a symbol and gid with a GET and parses the wrapped
 * response into a list. FollowBetIssueTimeCollector then receives that list.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.BuyOptionPeriodBean
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

internal suspend fun FollowBetViewModel.loadIssueTime(symbol: String, gid: String) {
    RxHttp.get("/forerest/option/issue/findCanBuys")
            .add("symbol", symbol)
            .add("gid", gid)
            .toFlow<List<BuyOptionPeriodBean>>(BaseRxHttp.wrapCalteNiaResponseParser<List<BuyOptionPeriodBean>>(javaTypeOf<List<BuyOptionPeriodBean>>()))
            .catch { FollowBetIssueTimeError().handle(it) }
            .collect(FollowBetIssueTimeCollector(this))
}
