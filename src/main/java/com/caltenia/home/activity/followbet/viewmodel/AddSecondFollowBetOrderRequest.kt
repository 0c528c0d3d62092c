/*
 * Builds the JSON body for a second follow-bet order from SecondFollowParams and posts it to the
 * encrypted endpoint. Errors are passed to an AddSecondFollowBetOrderCatch built for this view
 * model, and replies go to AddSecondFollowBetOrderCollector, which posts the result back to the
 * same view model.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import com.caltenia.base.bean.SecondFollowParams
import com.caltenia.base.bean.CalteNiaDecryptResponse
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp

internal suspend fun FollowBetViewModel.sendSecondFollowBetOrder(followBetParams: SecondFollowParams) {
    val params = JsonObject()
    params.addProperty("symbol", followBetParams.symbol)
    params.addProperty("cycleTime", followBetParams.cycleTime)
    params.addProperty("direction", followBetParams.direction)
    params.addProperty("tradeTime", followBetParams.tradeTime)
    params.addProperty("scopeUid", followBetParams.scopeUid)
    params.addProperty("orderAmountRatio", followBetParams.orderAmountRatio)
    // A scope of -1 sends only the six base fields. Any other scope also sends scope, canRevoke,
    // isNotify, isQuickFollow, notifyContent and scopeVip.
    if (followBetParams.scope != -1) {
        params.addProperty("scope", followBetParams.scope)
        params.addProperty("canRevoke", followBetParams.canRevoke)
        params.addProperty("isNotify", followBetParams.isNotify)
        params.addProperty("isQuickFollow", followBetParams.isQuickFollow)
        params.addProperty("notifyContent", followBetParams.notifyContent)
        params.addProperty("scopeVip", followBetParams.scopeVip)
    }
    LogUtils.e("params.toString()   $params")
    // collect suspends until the flow completes, so this call returns only after the reply or
    // error has been handled.
    RxHttp.postEncryptJson("/forerest/traderOrder/trader/addSecondTraderOrder")
        .addAll(params)
        .toFlow<CalteNiaDecryptResponse?>()
        .catch { AddSecondFollowBetOrderCatch(this@sendSecondFollowBetOrder)(this, it) }
        .collect(AddSecondFollowBetOrderCollector(this))
}
