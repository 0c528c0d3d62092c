/*
 * Sends buy and sell requests for a new coin and fetches the wallet balance, reporting results
 * through shared flows that the screen collects. Each call sends one request, parses the wrapped
 * response as the given type, swallows failures in catch, and emits into its flow only on success.
 * These flows keep no replay, so a value emitted while no collector is subscribed is lost.
 */
package com.caltenia.home.viewmodel

import android.app.Application

import com.caltenia.base.bean.newcoin.VolumeBean
import com.caltenia.base.util.showLoading

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch

import kotlin.reflect.typeOf
import kotlin.reflect.javaType

import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class NewCoinManagerDetailsViewModel(app: Application) : NewCoinMainViewModel(app) {
    /**
     * Receives an empty string each time a sell succeeds; the string carries no data and acts only
     * as a signal.
     */
    val statusBeanFlow = MutableSharedFlow<String>()

    val statusBuyBeanFlow = MutableSharedFlow<String>()

    val balanceBeanFlow = MutableSharedFlow<String>()

    val volumeBeanFlow = MutableSharedFlow<VolumeBean>()


    /**
     * Because catch drops every error, a failed sale emits nothing, so callers cannot tell a
     * failure apart from no reply.
     */
    suspend fun sellNewCoin(newCoinId: String, amount: String) {
        RxHttp.postJson("/forerest/newCoinUserWallet/sellNewCoin")
            .add("newCoinId", newCoinId)
            .add("amount",amount)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(typeOf<String>().javaType))
            .catch {
                // failures are ignored
            }
            .showLoading {
                // The response value is not forwarded, only the empty-string signal.
                statusBeanFlow.emit("")
            }
    }

    suspend fun buyNewCoin(newCoinId: String, amount: String) {
        RxHttp.postJson("/forerest/newCoinUserWallet/buyNewCoin")
            .add("newCoinId", newCoinId)
            .add("amount",amount)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(typeOf<String>().javaType))
            .catch {
                // failures are ignored
            }
            .showLoading {
                statusBuyBeanFlow.emit("")
            }
    }

    /**
     * A Double balance is passed on as its toString form, so 12.5 becomes "12.5" but 10000000.0
     * becomes "1.0E7".
     */
    suspend fun getBalance(){
        RxHttp.get("/forerest/user/wallet/balance")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Double>(typeOf<Double>().javaType)).catch {
            // failures are ignored
        }.collect {
            balanceBeanFlow.emit(it.toString())
        }
    }
}
