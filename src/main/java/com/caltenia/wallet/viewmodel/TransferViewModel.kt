/*
 * Loads the wallet balance, the transfer fee and the wallet symbol list, and posts transfers, all
 * over HTTP. Each suspend method builds an RxHttp request, parses the wrapped response into the
 * expected type from a reflected Java type, drops any error and emits the parsed value on its own
 * shared flow. The flows keep no replay, so a collector must already be subscribed when a method
 * runs, or its value is lost.
 */
package com.caltenia.wallet.viewmodel

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.bean.TransferFee
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class TransferViewModel (app: Application) : BaseViewModel(app) {


    /**
     * Created with default settings, so emit waits until every active collector has taken the
     * value, and a value emitted with no collector is dropped.
     */
    val transferFee: MutableSharedFlow<TransferFee> = MutableSharedFlow()

    val balanceBeanFlow: MutableSharedFlow<String> = MutableSharedFlow()

    val transferBeanFlow: MutableSharedFlow<String> = MutableSharedFlow()

    val walletSymbolBeanFlow: MutableSharedFlow<List<SymbolBean>> = MutableSharedFlow()
    suspend fun getBalance() {
        RxHttp.get("/forerest/user/wallet/balance")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Double>(typeOf<Double>().javaType))
            .catch {
                // request errors are ignored
            }
            .collect {
                LogUtils.e(it)
                // The parsed Double is sent as its string form, for example 12.5 becomes "12.5".
                balanceBeanFlow.emit(it.toString())
            }
    }

    suspend fun getTransferFee() {
        RxHttp.get("/forerest/user/wallet/transfer/fee")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<TransferFee>(typeOf<TransferFee>().javaType))
            .catch {
                // request errors are ignored
            }
            .collect {
                transferFee.emit(it)
            }
    }

    suspend fun findWalletSymbol() {
        RxHttp.get("/forerest/user/wallet/findAll")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<SymbolBean>>(typeOf<List<SymbolBean>>().javaType))
            .catch {
                // request errors are ignored
            }
            .collect {
                walletSymbolBeanFlow.emit(it)
            }
    }

    suspend fun transfer(fromSymbol: String, toSymbol:String, amount: String) {
        // The three fields are sent as string values through postEncryptJson.
        RxHttp.postEncryptJson("/forerest/user/wallet/transfer")
            .add("fromSymbol", fromSymbol)
            .add("toSymbol", toSymbol)
            .add("amount", amount)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(typeOf<String>().javaType))
            .catch {
                // request errors are ignored
            }
            .collect {
                // An empty string is emitted whatever the response holds, so it only signals
                // success. A failed request emits nothing.
                transferBeanFlow.emit("")
            }
    }
}
