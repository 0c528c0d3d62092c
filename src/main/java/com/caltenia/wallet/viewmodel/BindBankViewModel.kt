/*
 * Sends bank-card, verification-code, fund-password and withdrawal-channel requests through RxHttp
 * and reports results to the UI through shared flows. Each suspend method builds a request, turns
 * it into a flow with a response parser, drops any error in an empty catch, and emits on its flow
 * for each collected value. A failed request therefore emits nothing. The flows have no replay or
 * buffer, so observers must already be collecting when a call completes, or the emission is lost.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.caltenia.wallet.viewmodel

import android.app.Application
import android.util.Log

import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.ChannelPayBean
import com.caltenia.base.bean.CheckPwdData
import com.caltenia.base.bean.EmptyBean
import com.caltenia.base.bean.CalteNiaResponse

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class BindBankViewModel(app: Application) : BaseViewModel(app) {
    val bindBankSuccess = MutableSharedFlow<String>()
    suspend fun bindBank(
        bankNumber: String = "",
        bankName: String = "",
        bankUsername: String = "",
        phone: String? = null,
        code: String? = null,
        expand: Map<String, String>? = null,
    ) {
        val req = RxHttp.postJson("/forerest/user/modifyBankInfo")
            .add("bankNumber", bankNumber)
            .add("bankName", bankName)
            .add("bankUsername", bankUsername)
        // `isNullOrEmpty` being false proves phone is non-null, so the `!!` cannot throw; null or
        // "" omits the field.
        if (phone.isNullOrEmpty().not()) req.add("phone", phone!!)
        if (code.isNullOrEmpty().not()) req.add("code", code!!)
        // The whole map is nested under the single key bankExpand, unlike addChannel, which
        // spreads its entries.
        if (expand != null) req.add("bankExpand", expand)
        req.toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(typeOf<String>().javaType))
            .catch { }
            .collect {
                // Only the empty string is emitted; the response body is ignored and serves just
                // as a success signal.
                bindBankSuccess.emit("")
            }
    }

    val removeBankSuccess = MutableSharedFlow<String>()
    suspend fun removeBank(code: String, account: String) {
        RxHttp.postJson("/forerest/user/clearBankInfo")
            .add("code", code)
            .add("phone", account)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(typeOf<String>().javaType))
            .catch { }
            .collect {
                removeBankSuccess.emit("")
            }
    }

    val statusCodeBeanFlow = MutableSharedFlow<String>()
    suspend fun sendBindBankCode(country: String, account: String) {
        RxHttp.postJson("/forerest/code/bindBankCard")
            .add("country", country)
            .add("phone", account)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(typeOf<String>().javaType))
            .catch { }
            .collect {
                statusCodeBeanFlow.emit("")
            }
    }

    /**
     * The response is collected and discarded, so no flow reports whether the code was sent.
     */
    suspend fun getWithdrawCode(name: String) {
        RxHttp.get("/forerest/code/withdraw")
            .add("username", name)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<EmptyBean>(typeOf<EmptyBean>().javaType))
            .catch { }
            .collect { }
    }

    val wrongFundCount = MutableSharedFlow<CheckPwdData>()
    val checkPwdSuccess = MutableSharedFlow<String>()
    suspend fun checkPwd(password: String) {
        // Parses the full CalteNiaResponse rather than the wrapped parser, so both code and data
        // can be inspected.
        RxHttp.postEncryptJson("/forerest/user/check/passwordFund")
            .add("password", password)
            .toFlow<CalteNiaResponse<CheckPwdData>>()
            .catch { }
            .collect {
                // A response carrying data reports a wrong fund password
                if (it.data != null) {
                    // Data takes precedence over the code, so a code-200 reply that carries data
                    // still counts as a wrong password.
                    wrongFundCount.emit(it.data!!)
                } else if (it.code == 200) {
                    // Null data with code 200 means the password was accepted.
                    checkPwdSuccess.emit("")
                }
            }
    }

    val channelBankFlow = MutableSharedFlow<ChannelPayBean>()
    suspend fun addChannel(
        amount: String,
        channelId: Int,
        bankName: String,
        bankNo: String,
        name: String,
        code: String? = "",
        expand: Map<String, String>? = null
    ) {
        val req = RxHttp.postEncryptJson("/forerest/withdraw/addChannel")
            .add("channelId", channelId)
            .add("amount", amount).add("bankName", bankName).add("bankNo", bankNo).add("name", name)
        // The default "" is treated like null, so the code field is left out.
        if (!code.isNullOrEmpty()) {
            req.add("code", code)
        }
        if (expand != null) {
            // Each entry becomes a top-level field, e.g. {"iban":"X"} adds iban=X next to amount.
            expand.keys.forEach {
                req.add(it, expand[it])
            }
        }
        Log.e("TAG", "addChannel")
        req.toFlow(BaseRxHttp.wrapCalteNiaResponseParser<ChannelPayBean>(typeOf<ChannelPayBean>().javaType))
            .catch { }
            .collect {
                // The parsed ChannelPayBean is forwarded unchanged to observers.
                channelBankFlow.emit(it)
            }
    }
}
