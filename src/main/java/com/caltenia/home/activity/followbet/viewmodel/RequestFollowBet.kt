/*
 * Submits a follow-bet order and reports the outcome through followBetResultData: true for a reply
 * with code 200, false when the request flow throws. Null arguments are sent as zero, or "0" for
 * the amount.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.bean.CalteNiaDecryptResponse
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlinx.coroutines.flow.catch

@OptIn(ExperimentalStdlibApi::class)
suspend fun FollowBetViewModel.requestFollowBet(
    traderOrderId: Long?,
    orderAmount: String?,
    gid: Long?
) {
    RxHttp.postEncryptJson("/forerest/traderFollowOrder/user/followOrder")
        .add("traderOrderId", traderOrderId ?: 0L)
        .add("orderAmount", orderAmount ?: "0")
        .add("gid", gid ?: 0L)
        .toFlow(SmartParser.wrap<CalteNiaDecryptResponse?>(typeOf<CalteNiaDecryptResponse?>().javaType))
        .catch { e ->
            onMain {
                ToastUtils.showLong("${e.message}")
            }
            followBetResultData.postValue(false)
        }
        .collect { response ->
            response?.let {
                if (it.code == 200) {
                    followBetResultData.postValue(true)
                } else {
                    // A reply with any other code toasts its message but posts nothing, so
                    // observers only get false for thrown errors.
                    onMain {
                        ToastUtils.showLong("${it.message}")
                    }
                }
            }
        }
}
