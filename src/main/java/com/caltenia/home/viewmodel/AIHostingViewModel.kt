/*
 * Fetches AI hosting data from the server and republishes each parsed result on its own shared
 * flow for the screen to observe. Each suspend function builds an RxHttp request, parses the
 * wrapped response into the expected type, and emits the value in collect. The catch block is
 * empty, so a failed request emits nothing. These flows have no replay, so a collector must
 * already be subscribed when a call runs.
 */
package com.caltenia.home.viewmodel

import android.app.Application

import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.AIHostBean
import com.caltenia.base.bean.AIPledgListBean
import com.caltenia.base.bean.AIPledgeUpData

import rxhttp.wrapper.utils.javaTypeOf

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch

import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class AIHostingViewModel(app: Application) : BaseViewModel(app) {

    val pledgeFlow = MutableSharedFlow<AIHostBean>()
    val pledgeListFlow = MutableSharedFlow<List<AIPledgListBean>>()
    /**
     * Carries the balance parsed as Double and turned into text with toString, so 12.5 arrives as
     * "12.5".
     */
    val balanceBeanFlow = MutableSharedFlow<String>()
    /**
     * Signals only that an add request succeeded; the payload is always an empty string.
     */
    val statusBeanFlow = MutableSharedFlow<String>()

    /**
     * AI托管
     */
    suspend fun getAICount() {
        RxHttp.get("/forerest/aipledge/my/count")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<AIHostBean>(javaTypeOf<AIHostBean>()))
            .catch {  }
            .collect {
                pledgeFlow.emit(it)
            }
    }
    /**
     * AI托管
     */
    suspend fun getAIList() {
        RxHttp.get("/forerest/aipledge/findAll")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<AIPledgListBean>>(javaTypeOf<List<AIPledgListBean>>()))
            .catch {  }
            .collect {
                pledgeListFlow.emit(it)
            }
    }

    /**
     * AI托管
     */
    suspend fun getBalance() {
        RxHttp.get("/forerest/user/wallet/balance")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Double>(javaTypeOf<Double>()))
            .catch {  }
            .collect {
                balanceBeanFlow.emit(it.toString())
            }
    }

    /**
     * AI托管
     */
    suspend fun aiAdd(pledgeUpdata:AIPledgeUpData) {
        // Sends symbol, day and amount as an encrypted JSON post.
        RxHttp.postEncryptJson("/forerest/aipledge/order/add")
            .add("symbol",pledgeUpdata.symbol)
            .add("day",pledgeUpdata.day)
            .add("amount",pledgeUpdata.amount)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(javaTypeOf<String>()))
            .catch {  }
            .collect {
                // The server's string reply is discarded; observers get only the empty-string
                // signal.
                statusBeanFlow.emit("")
            }
    }

}
