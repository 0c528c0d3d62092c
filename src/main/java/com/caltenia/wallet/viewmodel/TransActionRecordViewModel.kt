/*
 * Loads pages of recharge, withdrawal and transaction records, plus the user's wallet symbols, and
 * publishes the results to shared flows that the UI collects. Each paging method builds a JSON
 * POST body and parses the reply as a RechargeListBean. It then emits the records to
 * withDrawDetailBeanFlow, or emits on emptyFlow when the first page is empty or the request fails.
 * All three paging methods feed the same record flow, so a collector cannot tell which endpoint a
 * batch came from.
 */
package com.caltenia.wallet.viewmodel

import android.app.Application
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.RechargeListBean
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.bean.WithDrawDetailBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 交易记录类
 */
@OptIn(ExperimentalStdlibApi::class)
class TransActionRecordViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Created with no replay, so values emitted before a collector subscribes are lost; collectors
     * must subscribe before the suspend functions run.
     */
    val walletSymbolBeanFlow = MutableSharedFlow<List<SymbolBean>>()
    val withDrawDetailBeanFlow = MutableSharedFlow<List<WithDrawDetailBean>>()
    /**
     * The emitted string carries no data; each emission only signals an empty first page or a
     * failed request.
     */
    val emptyFlow = MutableSharedFlow<String>()
    suspend fun rechargeFindPage(
        pageNo: String?,
        channelId: Int,
        status: String?,
        symlbol: String? = null,
        starTime: Long? = null,
        endTime: Long? = null
    ) {
        RxHttp.postJson("/forerest/recharge/findPage")
            .run {
                // The time range is sent only when both ends are given; if just one is set,
                // neither is sent.
                if (starTime != null && endTime != null) {
                    this.add("startTime", starTime).add("endTime", endTime)
                }
                // A channelId of -1 means no channel filter, so the key is left out.
                if (channelId != -1) {
                    this.add("channelId", channelId)
                }
                // The page size is fixed at 20, so the caller's pageNo counts pages of 20 records.
                this.add("pageSize", 20)
                    .add("pageNo", pageNo)
                    .add("symbol", symlbol)
                    .add("status", status)
            }
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<RechargeListBean>(typeOf<RechargeListBean>().javaType))
            .catch {
                // Any failure, on any page, triggers the empty signal; the error itself is only
                // logged.
                emptyFlow.emit("")
                LogUtils.e(it.toString())
            }
            .collect {
                // An empty page after the first is emitted as an empty list rather than signalled.
                // For example, pageNo "3" with no records emits an empty list. pageNo is parsed
                // only when records are empty, and it must then be a numeric string.
                if (it.records.isEmpty() && pageNo!!.toInt() == 1) {
                    emptyFlow.emit("")
                } else {
                    withDrawDetailBeanFlow.emit(it.records)
                }
            }
    }

    suspend fun withDrawFindPage(
        pageNo: String?,
        channelId: Int,
        status: String?,
        symlbol: String? = null,
        starTime: Long? = null,
        endTime: Long? = null
    ) {
        // Same flow as rechargeFindPage against the withdrawal endpoint, parsed into the same bean
        // and emitted to the same flow.
        RxHttp.postJson("/forerest/withdraw/findPage")
            .run {
                if (starTime != null && endTime != null) {
                    this.add("startTime", starTime).add("endTime", endTime)
                }
                if (channelId != -1) {
                    this.add("channelId", channelId)
                }
                this.add("pageSize", 20)
                    .add("pageNo", pageNo)
                    .add("status", status)
                    .add("symbol", symlbol)
            }
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<RechargeListBean>(typeOf<RechargeListBean>().javaType))
            .catch {
                emptyFlow.emit("")
                LogUtils.e(it.toString())
            }
            .collect {
                if (it.records.isEmpty() && pageNo!!.toInt() == 1) {
                    emptyFlow.emit("")
                } else {
                    withDrawDetailBeanFlow.emit(it.records)
                }
            }
    }
    suspend fun transFindPage(
        pageNo: String?,
        tag:String?,
        symbol:String?,
        starTime: Long? = null,
        endTime: Long? = null
    ){
        RxHttp.postJson("forerest/transaction/findPage")
            .run {
                if (starTime != null && endTime != null) {
                    this.add("startTime", starTime).add("endTime", endTime)
                }
                // A tag of "-1" means no tag filter, so the key is left out.
                if (tag != "-1") {
                    this.add("tag", tag)
                }
                // The "All" symbol is sent as null, so no single symbol is selected; type is
                // always "4" for this query.
                this.add("pageSize", 20)
                    .add("pageNo", pageNo)
                    .add("symbol",if (TextUtils.equals(symbol,"All")) null else symbol)
                    .add("type", "4")
            }
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<RechargeListBean>(typeOf<RechargeListBean>().javaType))
            .catch {
                emptyFlow.emit("")
                LogUtils.e(it.toString())
            }
            .collect {
                if (it.records.isEmpty() && pageNo!!.toInt() == 1) {
                    emptyFlow.emit("")
                } else {
                    withDrawDetailBeanFlow.emit(it.records)
                }
            }
    }
    /**
     * 钱包币种获取接口，请求失败时忽略错误
     */
    suspend fun findWalletSymbol() {
        // Failures are swallowed without emitting, so collectors of walletSymbolBeanFlow receive
        // nothing when the request fails.
        RxHttp.get("/forerest/user/wallet/findAll")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<SymbolBean>>(typeOf<List<SymbolBean>>().javaType))
            .catch {
            }
            .collect {
                walletSymbolBeanFlow.emit(it)
            }
    }
}
