/*
 * Unfollows a trader by posting its id, with null sent as 0, and parses the reply as an untyped
 * body.
 */
package com.caltenia.home.activity.followbet.viewmodel

import kotlinx.coroutines.flow.catch
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser

/**
 * 取消跟随交易员请求
 */
internal suspend fun FollowBetViewModel.sendUnFollowTrader(traderId: Long?) {
        val parser: Parser<Any?> = BaseRxHttp.wrapCalteNiaResponseParser(typeOf<Any?>().javaType)
        RxHttp.postJson("/forerest/trader/user/cancelFollow")
            .add("traderId", traderId ?: 0)
            .toFlow(parser)
            .catch {}
            .collect {
                // Each emitted reply posts false whatever its content, while errors stop in the
                // empty catch and post nothing.
                requestFollowTraderData.postValue(false)
            }
    }
