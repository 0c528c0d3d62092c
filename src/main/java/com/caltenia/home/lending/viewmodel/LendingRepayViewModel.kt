/*
 * Repays a lending order by its id: repayOrder posts the id as encrypted JSON, parses the response
 * with no typed body, and emits each result on repayFlow inside showLoading's block.
 */
package com.caltenia.home.lending.viewmodel

import android.app.Application
import android.util.Log

import com.caltenia.base.util.showLoading

import rxhttp.wrapper.utils.javaTypeOf

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch

import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class LendingRepayViewModel(application: Application) : BaseLendingViewModel(application) {

    /**
     * Has no replay buffer, so a repay result emitted before any collector subscribes is lost.
     */
    val repayFlow = MutableSharedFlow<Any>()

    suspend fun repayOrder(orderId: Long) {
        Log.e("TAG", "repayOrder: "+orderId)
        RxHttp.postEncryptJson("/forerest/borrow/order/repay")
            .add("id", orderId)
            .run {
                toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Any>(javaTypeOf<Any>()))
                    .catch {  }
                    .showLoading {
                        repayFlow.emit(it)
                    }
            }
    }

}
