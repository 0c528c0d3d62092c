/*
 * Posts the order id to the trader cancel endpoint through postEncryptJson and reads the reply as
 * a nullable CalteNiaDecryptResponse flow. Thrown errors and reply messages are toasted via
 * onMain, and traderCancelOrderData gets true only for code 200.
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
suspend fun FollowBetViewModel.requestCancelTraderOrder(id: Long?) {
    RxHttp.postEncryptJson("/forerest/traderOrder/trader/cancelTraderOrder")
        .add("id", id)
        .toFlow(SmartParser.wrap<CalteNiaDecryptResponse?>(typeOf<CalteNiaDecryptResponse?>().javaType))
        .catch { e ->
            onMain { ToastUtils.showLong("${e.message}") }
        }
        .collect { response ->
            response?.let {
                if (it.code == 200) {
                    traderCancelOrderData.postValue(true)
                }
                // Every non-null reply has its message toasted, success or not; a null reply shows
                // nothing.
                onMain { ToastUtils.showLong(it.message.toString()) }
            }
        }
}
