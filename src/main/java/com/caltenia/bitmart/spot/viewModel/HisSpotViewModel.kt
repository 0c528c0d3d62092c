/*
 * Fetches one 20-item page of spot order history by JSON POST and pushes its records into
 * orderFlow. getOrder adds only the filters that are set, parses the list response, and emits the
 * records.
 */
package com.caltenia.bitmart.spot.viewModel

import android.app.Application
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.BaseListBean
import com.caltenia.base.bean.HisSpotBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class HisSpotViewModel(app: Application) : BaseViewModel(app) {
    /**
     * With no replay, pages emitted while nothing collects are dropped, and while collectors are
     * active, emit suspends until each one receives the page.
     */
    val orderFlow = MutableSharedFlow<List<HisSpotBean>>()

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getOrder(
        pageNo: Int,
        createTimeStart: Long? = 0L,
        status: Int = -1,
        createTimeEnd: Long? = 0L,
        tradeTimeStart: Long? = 0L,
        tradeTimeEnd: Long? = 0L,
        statuses: ArrayList<Int>? = null
    ) {
        val param = RxHttp.postJson("/forerest/spots/order/page")
            .add("pageNo", pageNo)
            .add("pageSize", 20)
        // The default of -1 omits status, while any other value, such as 2, is sent unchanged.
        if (status != -1) {
            param.add("status", status)
        }
        // an end time is only sent together with its start time
        if (createTimeStart != null && createTimeStart > 0) {
            param.add("createTimeStart", createTimeStart)
            if (createTimeEnd != null && createTimeEnd > 0) {
                param.add("createTimeEnd", createTimeEnd)
            }
        }
        if (tradeTimeStart != null && tradeTimeStart > 0) {
            param.add("tradeTimeStart", tradeTimeStart)
            if (tradeTimeEnd != null && tradeTimeEnd > 0) {
                param.add("tradeTimeEnd", tradeTimeEnd)
            }
        }
        if (statuses != null && statuses.isNotEmpty()) {
            param.add("statuses", statuses)
        }
        // The javaType of typeOf keeps the HisSpotBean type argument for the parser, which is why
        // the function needs the opt-in.
        val parser = BaseRxHttp.wrapCalteNiaResponseParser<BaseListBean<HisSpotBean>>(
            typeOf<BaseListBean<HisSpotBean>>().javaType
        )
        // request failures are ignored
        param.toFlow(parser).catch { }.collect { orderFlow.emit(it.records) }
    }
}
