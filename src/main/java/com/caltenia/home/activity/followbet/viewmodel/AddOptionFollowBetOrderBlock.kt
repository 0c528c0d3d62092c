/*
 * Builds a JSON body from the follow parameters, posts it encrypted to the add-option-trader-order
 * endpoint, and reports the outcome through the view model. run suspends while it collects the
 * request as a Flow. A thrown error is toasted on the main thread. A 200 response posts true to
 * addOrderResultData and toasts the server message or a default success text. Any other code
 * toasts the message or the code, and a null response is ignored.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.caltenia.base.R
import com.caltenia.base.bean.OptionFollowParams
import com.caltenia.base.bean.CalteNiaDecryptResponse
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp

class AddOptionFollowBetOrderBlock(private val followParams: OptionFollowParams,
                                   private val viewModel: FollowBetViewModel
)  {
    suspend fun run() {
        val params = JsonObject()
        params.addProperty("symbol", followParams.symbol)
        params.addProperty("issue", followParams.issue)
        params.addProperty("direction", followParams.direction)
        params.addProperty("gid", followParams.gid)
        params.addProperty("scopeUid", followParams.scopeUid)
        params.addProperty("orderAmountRatio", followParams.orderAmountRatio)
        // Scope-related fields are only sent when a scope is set
        if (followParams.scope != -1) {
            params.addProperty("scope", followParams.scope)
            params.addProperty("canRevoke", followParams.canRevoke)
            params.addProperty("isNotify", followParams.isNotify)
            params.addProperty("isQuickFollow", followParams.isQuickFollow)
            params.addProperty("notifyContent", followParams.notifyContent)
            params.addProperty("scopeVip", followParams.scopeVip)
        }
        LogUtils.e("params.addOptionFollowBetOrder   $params")
        RxHttp.postEncryptJson("/forerest/traderOrder/trader/addOptionTraderOrder")
                .addAll(params)
                .toFlow<CalteNiaDecryptResponse?>()
                .catch {
                    // This only handles failures from upstream, so after the toast the flow
                    // completes without emitting. A null message is shown as the text "null".
                    viewModel.onMain { ToastUtils.showLong(it.message.toString()) }
                }.collect {
                    // A null body ends handling for this emission, with no toast and no result
                    // posted.
                    it ?: return@collect
                    if (it.code == 200) {
                        viewModel.addOrderResultData.postValue(true)
                        // For example, a 200 response with a null message shows the
                        // base_set_success string instead.
                        viewModel.onMain { ToastUtils.showLong(it.message?:StringUtils.getString(R.string.base_set_success))  }
                    } else {
                        // For example, code 500 with a null message toasts "500".
                        viewModel.onMain { ToastUtils.showLong(it.message?:it.code.toString()) }
                    }
                }
    }
}
