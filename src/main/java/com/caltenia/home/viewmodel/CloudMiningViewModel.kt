/*
 * Wraps the app's cloud-mining HTTP endpoints for a screen. Each suspend method builds one RxHttp
 * request, parses the reply into the requested type with a parser made for that type, and re-emits
 * the result on its own MutableSharedFlow. Callers should start collecting a flow before invoking
 * the matching method, which suspends until its request completes. The flows keep no replay, so a
 * result emitted while nothing collects is lost. Errors are caught and dropped, so a failed call
 * emits nothing rather than an error value.
 */
package com.caltenia.home.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.CloudDetailsBean
import com.caltenia.base.bean.CloudMiningMainBean
import com.caltenia.base.bean.CloudOrderOutBean
import com.caltenia.base.bean.CloudTransactionOutBean
import com.caltenia.base.bean.CloudminingConfigBean
import com.caltenia.base.bean.InComeBeanOut
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in covers the typeOf(...).javaType calls that hand each parser its target type.
 */
@OptIn(ExperimentalStdlibApi::class)
class CloudMiningViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Each flow uses the default settings (replay 0, no extra buffer), so emit suspends until
     * every current subscriber has taken the value.
     */
    val cloudMiningMainBeanFlow = MutableSharedFlow<CloudMiningMainBean>()
    val cloudTransactionOutBeanFlow = MutableSharedFlow<CloudTransactionOutBean>()
    val cloudOrderOutBeanFlow = MutableSharedFlow<CloudOrderOutBean>()
    val inComeOutBeanFlow = MutableSharedFlow<InComeBeanOut>()
    val cloudConfigFlow = MutableSharedFlow<CloudminingConfigBean>()
    val cloudDetailsBeanFlow = MutableSharedFlow<CloudDetailsBean>()
    /**
     * The balance and the purchase status are delivered as text rather than as beans.
     */
    val balanceBeanFlow = MutableSharedFlow<String>()
    val statusBeanFlow = MutableSharedFlow<String>()


    /**
     * Requests one page of 20 items with state fixed at 6; pageNo is sent unchanged.
     */
    suspend fun cloudminingList(pageNo: Int) {
        val apiUrl = "/forerest/cloudmining/findPage"
        RxHttp.postJson(apiUrl)
            .add("pageNo",pageNo)
            .add("state",6)
            .add("pageSize",20)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<CloudMiningMainBean>(typeOf<CloudMiningMainBean>().javaType))
            .catch {

            }
            .collect {
                // Runs once per parsed reply; because the catch above is empty, a failed request
                // ends the flow without reaching this line.
                cloudMiningMainBeanFlow.emit(it)
            }
    }

    suspend fun cloudminingInfo( ) {
        val apiUrl = "/forerest/cloudmining/confInfo"
        RxHttp.get(apiUrl)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<CloudminingConfigBean>(typeOf<CloudminingConfigBean>().javaType))
            .catch {

            }
            .collect {
                cloudConfigFlow.emit(it)
            }
    }

    suspend fun getBalance( ) {
        val apiUrl = "/forerest/user/wallet/balance"
        RxHttp.get(apiUrl)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Double>(typeOf<Double>().javaType))
            .catch {

            }
            .collect {
                // The reply is parsed as a Double and emitted as its string form, so 12.5 becomes
                // "12.5" and 3.0 becomes "3.0".
                balanceBeanFlow.emit(it.toString())
            }
    }

    /**
     * The nullable state is forwarded to the request as given, alongside the same fixed page size
     * of 20.
     */
    suspend fun cloudminingTransactionList(pageNo: Int,state:Int?) {
        val apiUrl = "/forerest/cloudmining/tran/findPage"
        RxHttp.postJson(apiUrl)
            .add("pageNo",pageNo)
            .add("state",state)
            .add("pageSize",20)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<CloudTransactionOutBean>(typeOf<CloudTransactionOutBean>().javaType))
            .catch {

            }
            .collect {
                cloudTransactionOutBeanFlow.emit(it)
            }
    }

    /**
     * The optional time is sent as createTimeStart to bound the income records from below.
     */
    suspend fun cloudminingIncomeList(pageNo: Int,  time :Long?) {
        val apiUrl = "/forerest/cloudmining/income/findPage"
        RxHttp.postJson(apiUrl)
            .add("pageNo",pageNo)
            .add("createTimeStart",time )
            .add("pageSize",20)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<InComeBeanOut>(typeOf<InComeBeanOut>().javaType))
            .catch {

            }
            .collect {
                inComeOutBeanFlow.emit(it)
            }
    }

    /**
     * Unlike the other paged calls, no state or time filter is added here, only the page number
     * and size.
     */
    suspend fun cloudminingOrder(pageNo: Int) {
        val apiUrl = "/forerest/cloudmining/order/findPage"
        RxHttp.postJson(apiUrl)
            .add("pageNo",pageNo)
            .add("pageSize",20)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<CloudOrderOutBean>(typeOf<CloudOrderOutBean>().javaType))
            .catch {

            }
            .collect {
                cloudOrderOutBeanFlow.emit(it)
            }
    }
    /**
     * Sends the item id and the count, with the count passed as text and not checked here.
     */
    suspend fun cloudminingBuy(      id: Long,    count: String) {
        val apiUrl = "/forerest/cloudmining/order/buy"
        RxHttp.postJson(apiUrl)
            .add("id",id)
            .add("count",count)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(typeOf<String>().javaType))
            .catch {

            }
            .collect {
                // The parsed String body is discarded. Subscribers learn only that the purchase
                // returned a parsable reply, since failures emit nothing.
                statusBeanFlow.emit("")
            }
    }
    /**
     * Here the id is a String, while cloudminingBuy takes a Long id.
     */
    suspend fun cloudminingDetaile(id: String) {
        val apiUrl = "/forerest/cloudmining/tran/detailed"
        RxHttp.postJson(apiUrl)
            .add("id",id)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<CloudDetailsBean>(typeOf<CloudDetailsBean>().javaType))
            .catch {

            }
            .collect {
                cloudDetailsBeanFlow.emit(it)
            }
    }







}
