/*
 * Sends lending order requests: addOrder creates an order and getFocePrice sends the same fields
 * to a forecast endpoint, both as encrypted JSON. Each method builds the body from kind, day,
 * borrowSymbol and borrowNum, adds coinSymbol only when it has text, parses the response with
 * wrapCalteNiaResponseParser, and re-emits the result on its shared flow. These flows keep no
 * replay, so the UI must collect addOrderFlow or getFocePriceFlow before calling the matching
 * method, or the result is dropped.
 */
package com.caltenia.home.lending.viewmodel

import android.app.Application
import android.util.Log

import com.caltenia.base.bean.FocePriceBean
import com.caltenia.base.util.showLoading

import rxhttp.wrapper.utils.javaTypeOf

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch

import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class LendingDigitalViewModel(con: Application) : BaseLendingViewModel(con) {
    val addOrderFlow = MutableSharedFlow<Any>()
    val getFocePriceFlow = MutableSharedFlow<FocePriceBean>()
    suspend fun addOrder(kind: Int, day: Int, borrowSymbol: String? = "", coinSymbol: String? = "", borrowNum: Double) {
        RxHttp.postEncryptJson("/forerest/borrow/order/add")
            .add("kind", kind)
            .add("day", day)
            .add("borrowSymbol", borrowSymbol)
            .add("borrowNum", borrowNum)
            .run {

                // Null and empty both leave coinSymbol out, so the default value sends only kind,
                // day, borrowSymbol and borrowNum.
                if (!coinSymbol.isNullOrEmpty()){
                    add("coinSymbol", coinSymbol)
                    Log.e("TAG", "addOrder: "+coinSymbol )
                }
                toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Any>(javaTypeOf<Any>()))
                    .catch {  }
                    .showLoading {
                        addOrderFlow.emit(it)
                    }
            }
    }

    suspend fun getFocePrice(kind: Int, day: Int, borrowSymbol: String? = "", coinSymbol: String? = "", borrowNum: Double) {
        RxHttp.postEncryptJson("/forerest/borrow/order/forecast")
            .add("kind", kind)
            .add("day", day)
            .add("borrowSymbol", borrowSymbol)
            .add("borrowNum", borrowNum)
            .run {
                if (!coinSymbol.isNullOrEmpty()){
                    add("coinSymbol", coinSymbol)
                }
                Log.e("TAG", "getFocePrice: "+param )
                // Unlike addOrder, the forecast result is collected directly, without the
                // showLoading wrapper.
                toFlow(BaseRxHttp.wrapCalteNiaResponseParser<FocePriceBean>(javaTypeOf<FocePriceBean>()))
                    .catch {  }
                    .collect {
                        getFocePriceFlow.emit(it)
                    }
            }
    }
}
