/*
 * Fetches perpetual order history, capital transfer history, and the symbol list with the wallet
 * balance. Each fetch is a suspend function that builds an RxHttp request, adds only the filters
 * with meaningful values, parses the reply with wrapCalteNiaResponseParser, and republishes the
 * result on its matching shared flow. The shared flows have no replay, so collectors must already
 * be active when a fetch runs. An empty catch means a failed request emits nothing.
 */
package com.caltenia.bitmart.perpetuals.viewModel

import android.app.Application
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.HisCapitalListBean
import com.caltenia.base.bean.HisRecordListBean
import com.caltenia.base.bean.PerpetualsSymbolBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 *
 *  @desc 历史数据
 **/
@OptIn(ExperimentalStdlibApi::class)
class HisProxViewModel(app: Application) : BaseViewModel(app) {
    val hisRecordListFlow = MutableSharedFlow<HisRecordListBean>()
    val hisCapitaldListFlow = MutableSharedFlow<HisCapitalListBean>()
    val perpetualBeanFlow = MutableSharedFlow<List<PerpetualsSymbolBean>>()
    val balanceBeanFlow = MutableSharedFlow<String>()

    suspend fun findHisRecord(
        pageNo: Int? = 1,
        stats: Int? = null,
        symbol: String? = "",
        type: Int = -1,
        createTimeStart: Long? = 0,
        createTimeEnd: Long? = 0,
    ) {
        // Page size is fixed at 20, and pageNo is added even when the caller passes null.
        val m = RxHttp.postJson("/forerest/perpetual/order/findPages")
            .add("pageNo", pageNo).add("pageSize", 20)
        // Null or -1 means no status filter; for example, stats=0 is sent while -1 is skipped.
        if (stats != null && stats > -1) m.add("stats", stats)
        if (!symbol.isNullOrEmpty()) m.add("symbol", symbol)
        // The end time is sent only together with a positive start time, unlike findHisCapital,
        // where each bound is added independently.
        if (createTimeStart != null && createTimeStart > 0) {
            m.add("createTimeStart", createTimeStart)
            if (createTimeEnd != null && createTimeEnd > 0) m.add("createTimeEnd", createTimeEnd)
        }
        // The default of -1 leaves out the type filter.
        if (type > -1) m.add("type", type)
        m.toFlow(BaseRxHttp.wrapCalteNiaResponseParser<HisRecordListBean>(typeOf<HisRecordListBean>().javaType))
            .catch {}
            .collect { hisRecordListFlow.emit(it) }
    }

    suspend fun findHisCapital(
        pageNo: Int? = 1,
        symbol: String? = "",
        tag: Int? = null,
        createTimeStart: Long? = 0,
        createTimeEnd: Long? = 0,
    ) {
        val m = RxHttp.postJson("/forerest/perpetual/trans/findPages")
            .add("pageNo", pageNo).add("pageSize", 20)
        if (!symbol.isNullOrEmpty()) m.add("symbol", symbol)
        if (createTimeStart != null && createTimeStart > 0) m.add("createTimeStart", createTimeStart)
        if (createTimeEnd != null && createTimeEnd > 0) m.add("createTimeEnd", createTimeEnd)
        // A null tag, or one of -99 or less, falls back to tags [2, 3]; for example, tag=5 sends
        // [5].
        if (tag != null && tag > -99) {
            m.add("tags", arrayListOf(tag))
        } else {
            m.add("tags", arrayListOf(2, 3))
        }
        m.toFlow(BaseRxHttp.wrapCalteNiaResponseParser<HisCapitalListBean>(typeOf<HisCapitalListBean>().javaType)).catch {}
            .collect { hisCapitaldListFlow.emit(it) }
    }

    /**
     * Emits on both flows only after both requests have produced a value. If the symbol request
     * fails, its catch ends that flow empty, so nothing is emitted; a failed balance falls back to 0.
     */
    suspend fun getPerpetualBasicData() {
        RxHttp.get("/forerest/perpetual/findAll")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<PerpetualsSymbolBean>>(typeOf<List<PerpetualsSymbolBean>>().javaType)).catch {}
            .combine(RxHttp.get("/forerest/user/wallet/balance")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Double>(typeOf<Double>().javaType)).catch { emit(0.0) }) { symbols, balance ->
                perpetualBeanFlow.emit(symbols)
                // The Double is turned into text as written, so 12.5 becomes "12.5" and the
                // fallback becomes "0.0".
                balanceBeanFlow.emit(balance.toString())
            }.catch {}.collect {}
    }

}
