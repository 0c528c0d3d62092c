/*
 * Fetches a currency's rate and submits a channel recharge through RxHttp, parsing each response
 * with the CalteNia wrapper parser and re-emitting results on shared flows. Each suspend function
 * returns only when its request ends, so callers launch it in a coroutine and collect the matching
 * flow first.
 */
package com.caltenia.wallet.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.RechargeResponseBean
import com.caltenia.base.views.DialogManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RechargeByFaitViewModel(app: Application) : BaseViewModel(app) {

    /**
     * With no replay buffer, a value emitted while nothing collects is dropped, and emit suspends
     * until current collectors take it.
     */
    val rateBeanFlow = MutableSharedFlow<Double>()
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getRate(symbol: String) {
        RxHttp.get("/forerest/currency/usd/rate")
            .add("currency", symbol)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Double>(typeOf<Double>().javaType))
            .catch { }
            .collect {
                rateBeanFlow.emit(it)
            }

    }

    val rechargeFlow = MutableSharedFlow<RechargeResponseBean>()

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun rechargeByChannel(
        amount: String,
        vnpayOrderType: String,
        vnpayDepositcardCode: String,
        vnpayDepositcardSerial: String,
        vnpayDepositcardType: String
    ) {
        // The body is posted as encrypted JSON, with the channel id fixed at 1.
        RxHttp.postEncryptJson("/forerest/recharge/addChannel")
            .add("channelId", 1)
            .add("amount", amount)
            .add("vnpayOrderType", vnpayOrderType)
            .add("vnpayDepositcardCode", vnpayDepositcardCode)
            .add("vnpayDepositcardSerial", vnpayDepositcardSerial)
            .add("vnpayDepositcardType", vnpayDepositcardType)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<RechargeResponseBean>(typeOf<RechargeResponseBean>().javaType))
            .onStart {
                DialogManager.showLoading()
            }
            .onCompletion {
                // onCompletion runs on success, failure or cancellation, and sits before catch, so
                // the loading dialog closes in every case.
                DialogManager.hideLoading()
            }
            .catch { }
            .collect {
                rechargeFlow.emit(it)
            }

    }

}
