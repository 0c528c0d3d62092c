/*
 * Loads one page of lending order history and re-emits each parsed LendingRecordBean on
 * lendingHisFlow. The flow keeps no replay, so observers must subscribe before findLendingHis
 * runs.
 */
package com.caltenia.home.lending.viewmodel

import android.app.Application

import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.LendingRecordBean

import rxhttp.wrapper.utils.javaTypeOf

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch

import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class LendingRecordViewModel(con: Application) : BaseViewModel(con) {
    val lendingHisFlow = MutableSharedFlow<LendingRecordBean>()
    /**
     * stats 可选参数，为空或小于0时不传
     */
    suspend fun findLendingHis(pageNo: Int? = 1, stats: Int? = null) {
        // Posts plain JSON rather than the encrypted form used by the order calls. The page size
        // is fixed at 20, and pageNo defaults to 1.
        RxHttp.postJson("forerest/borrow/order/findPage")
            .add("pageNo", pageNo)
            .add("pageSize", 20)
            .run {
                // For example, stats 0 is sent, while -1 or null leaves it out.
                if (stats != null && stats > -1){
                    add("stats", stats)
                }
                toFlow(BaseRxHttp.wrapCalteNiaResponseParser<LendingRecordBean>(javaTypeOf<LendingRecordBean>()))
                    .catch {  }
                    .collect {
                        lendingHisFlow.emit(it)
                    }
            }
    }
}
