/*
 * Fetches withdrawal, recharge and lending-history records by posting JSON requests, parsing each
 * response through the wrapped response parser, and pushing the parsed beans into shared flows
 * that the UI collects. Failures are swallowed, so a failed request simply emits nothing.
 */
package com.caltenia.wallet.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.LendingRecordBean
import com.caltenia.base.bean.WithDrawDetailBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Needed because typeOf(...).javaType is experimental stdlib API.
 */
@OptIn(ExperimentalStdlibApi::class)
class WithDrawDetailViewModel(app: Application) :
    BaseViewModel(app) {
    /**
     * Shared by both detail lookups, so a collector cannot tell a withdrawal result from a
     * recharge one; with no replay, results emitted before anyone collects are lost.
     */
    val withDrawDetailBeanFlow = MutableSharedFlow<WithDrawDetailBean>()
    suspend fun findOneWithDraw(orderId: String?) {
        RxHttp.postJson("/forerest/withdraw/findOne")
            .add("orderId", orderId)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<WithDrawDetailBean>(typeOf<WithDrawDetailBean>().javaType)).catch {
                // request errors are ignored
            }.collect {
                withDrawDetailBeanFlow.emit(it)
            }
    }

    suspend fun findOneRecharge(orderId: String?) {
        RxHttp.postJson("/forerest/recharge/findOne")
            .add("orderId", orderId)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<WithDrawDetailBean>(typeOf<WithDrawDetailBean>().javaType)).catch {
                // request errors are ignored
            }.collect {
                withDrawDetailBeanFlow.emit(it)
            }
    }

    val lendingHisFlow = MutableSharedFlow<LendingRecordBean>()

    /**
     * Always requests the first page of 20 records; id defaults to 1 when omitted.
     */
    suspend fun findLendingHis(id: Long? = 1) {
        RxHttp.postJson("forerest/borrow/order/findPage")
            .add("pageNo", 1)
            .add("pageSize", 20)
            .add("id", id)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<LendingRecordBean>(typeOf<LendingRecordBean>().javaType)).catch {
                // request errors are ignored
            }.collect(lendingHisFlow)
    }

}
