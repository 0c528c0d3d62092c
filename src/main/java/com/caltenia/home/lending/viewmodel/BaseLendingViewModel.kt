/*
 * Fetches lending configuration over HTTP and republishes each parsed list on a shared flow for
 * observers. Each suspend method sends one request, parses the wrapped response into a list,
 * discards any error and emits the result; both date methods emit to the same flow.
 */
package com.caltenia.home.lending.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.LendingDateBean
import com.caltenia.base.bean.SymbolBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

open class BaseLendingViewModel(con: Application) : BaseViewModel(con) {

    /**
     * With no replay, an emission made while nothing collects is lost, so collectors should
     * subscribe before the fetch methods run.
     */
    val walletSymbolBeanFlow = MutableSharedFlow<List<SymbolBean>>()
    val lendingDateBeanFlow = MutableSharedFlow<List<LendingDateBean>>()
    /**
     *  查询钱包符号基础配置
     */
    suspend fun findWalletSymbol() {

        // The empty catch ends the flow on any failure, so nothing is emitted and the caller gets
        // no error.
        RxHttp.get("/forerest/user/wallet/findAll")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<SymbolBean>>(javaTypeOf<List<SymbolBean>>()))
            .catch { }
            .collect {
                walletSymbolBeanFlow.emit(it)
            }

    }
    /**
     *  查询借币天数
     */
    suspend fun findLendingDate() {

        RxHttp.get("/forerest/borrow/config/findAll")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<LendingDateBean>>(javaTypeOf<List<LendingDateBean>>()))
            .catch { }
            .collect {
                lendingDateBeanFlow.emit(it)
            }

    }

    /**
     *  通过币种筛选天数
     */
    suspend fun lendingCheckDateBySymbol(symbol: String, kind: Int) {

        // Symbol and kind travel as JSON body fields, and the filtered list reaches the same
        // collectors as findLendingDate's full list.
        RxHttp.postJson("/forerest/borrow/config/findBySymbol")
            .add("symbol", symbol)
            .add("kind", kind)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<LendingDateBean>>(javaTypeOf<List<LendingDateBean>>()))
            .catch { }
            .collect {
                lendingDateBeanFlow.emit(it)
            }

    }

}
