/*
 * Fetches the time gaps for a symbol with a GET and parses the wrapped response into
 * OptionIssueBean items for FollowBetTimeGapCollector.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.OptionIssueBean
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

internal suspend fun FollowBetViewModel.loadTimeGap(symbol: String) {
    RxHttp.get("/forerest/option/coin/timeGap")
            .add("symbol", symbol)
            .toFlow<List<OptionIssueBean>>(BaseRxHttp.wrapCalteNiaResponseParser<List<OptionIssueBean>>(javaTypeOf<List<OptionIssueBean>>()))
            .catch { FollowBetTimeGapError().handle(it) }
            .collect(FollowBetTimeGapCollector(this))
}
