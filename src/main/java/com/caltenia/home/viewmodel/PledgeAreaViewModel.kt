/*
 * Loads pledge summary, pledge list and wallet balance, submits pledge orders, and republishes
 * each parsed result on a matching shared flow. Each suspend function builds an RxHttp request,
 * parses it with wrapCalteNiaResponseParser, drops any request or parse error in catch, and emits
 * from collect, so a failed call emits nothing. The flows keep no replay, so a collector must
 * already be subscribed when a call runs or it misses the value.
 */
package com.caltenia.home.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.PledgListBean
import com.caltenia.base.bean.PledgeAreaBean
import com.caltenia.base.bean.PledgeUpData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

class PledgeAreaViewModel(app: Application) : BaseViewModel(app) {

    val pledgeFlow = MutableSharedFlow<PledgeAreaBean>()
    val pledgeListFlow = MutableSharedFlow<List<PledgListBean>>()
    /**
     * Carries the balance as text, not as the parsed Double.
     */
    val balanceBeanFlow = MutableSharedFlow<String>()
    /**
     * Success signal for pledgeAdd only; the value is always an empty string.
     */
    val statusBeanFlow = MutableSharedFlow<String>()

    /**
     * 个人质押信息
     */
    suspend fun getPledgeCount() {
        RxHttp.get("/forerest/pledge/my/count")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<PledgeAreaBean>(javaTypeOf<PledgeAreaBean>()))
            .catch {
                // 忽略请求异常
            }.collect {
                pledgeFlow.emit(it)
            }
    }

    /**
     * 质押列表
     */
    suspend fun getPledgeList() {
        RxHttp.get("/forerest/pledge/findAll")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<PledgListBean>>(javaTypeOf<List<PledgListBean>>()))
            .catch {
                // 忽略请求异常
            }.collect {
                pledgeListFlow.emit(it)
            }
    }

    /**
     * 获取余额
     */
    suspend fun getBalance() {
        RxHttp.get("/forerest/user/wallet/balance")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Double>(javaTypeOf<Double>()))
            .catch {
                // 忽略请求异常
            }.collect {
                // The Double is turned into text with toString, so a balance of 12.5 is emitted as
                // "12.5".
                balanceBeanFlow.emit(it.toString())
            }
    }

    /**
     * 质押申购
     */
    suspend fun pledgeAdd(pledgeUpdata: PledgeUpData) {
        // Sends symbol, day and amount from the PledgeUpData as the JSON body.
        RxHttp.postEncryptJson("/forerest/pledge/order/add")
            .add("symbol", pledgeUpdata.symbol)
            .add("day", pledgeUpdata.day)
            .add("amount", pledgeUpdata.amount)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(javaTypeOf<String>()))
            .catch {
                // 忽略请求异常
            }.collect {
                // The String returned by the server is ignored; any successful response emits the
                // same empty signal.
                statusBeanFlow.emit("")
            }
    }
}
