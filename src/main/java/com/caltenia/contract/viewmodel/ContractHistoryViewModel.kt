/*
 * Loads coin lists and paged finished-order records over HTTP, then republishes each parsed result
 * on one of three shared flows for the UI to collect. Each suspend method builds a request, parses
 * the wrapped response into the bean type, and emits into its flow. These flows have no replay, so
 * collectors must subscribe before a call or its values are dropped.
 */
package com.caltenia.contract.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.EntrustRecordListBean
import com.caltenia.base.bean.SecondOptionContractBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class ContractHistoryViewModel(app: Application) : BaseViewModel(app) {
    val emptyFlow = MutableSharedFlow<String>()
    val entrustBeanFlow = MutableSharedFlow<EntrustRecordListBean>()
    val optionBeanFlow = MutableSharedFlow<List<SecondOptionContractBean>>()

    //获取列表
    suspend fun getOption(type: String) {
        // Only the two known keys map to an endpoint; any other type gives an empty path, which is
        // still requested.
        val url = when (type) {
            "second_contract" -> "/forerest/second/coin/findAll?ctm=1"
            "options_contract" -> "/forerest/option/coin/findAll?ctm=1"
            else -> ""
        }
        // The empty catch swallows failures, so an error emits nothing.
        RxHttp.get(url)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<SecondOptionContractBean>>(typeOf<List<SecondOptionContractBean>>().javaType))
            .catch { }
            .collect {
                optionBeanFlow.emit(it)
            }
    }

    /**
     * 秒合约委托 （已平仓 委托单）
     */
    suspend fun getEntrusttList(symbol: String?, pageNo: Int, type: Int, orderId: String? = null) {
        // A type of 0 selects second-contract orders; any other value selects option orders.
        var url = if (type == 0) "/forerest/second/order/findPage" else "/forerest/option/order/findPage"
        // finish is fixed at 1 to ask for closed orders, and each page holds 20 records.
        val flow = RxHttp.postJson(url).add("symbol", symbol)
            .add("finish", 1)
            .add("orderId", orderId)
            .add("pageNo", pageNo)
            .add("pageSize", 20)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<EntrustRecordListBean>(typeOf<EntrustRecordListBean>().javaType))
            .catch {
                // A failed request signals empty the same way an empty first page does.
                emptyFlow.emit("")
            }
        flow.collect {
            // Only an empty first page signals empty. An empty later page, such as pageNo 3 with
            // no records, is still emitted to entrustBeanFlow.
            if (it.records.isEmpty() && pageNo == 1) {
                emptyFlow.emit("")
            } else {
                entrustBeanFlow.emit(it)
            }
        }
    }
}
