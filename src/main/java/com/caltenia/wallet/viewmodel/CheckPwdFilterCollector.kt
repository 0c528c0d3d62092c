/*
 * Splits password-check responses by their payload. Any response carrying non-null data goes to
 * the view model's wrongFundCount instead of downstream. As a result, the downstream collector
 * only ever receives responses whose data is null.
 */
package com.caltenia.wallet.viewmodel

import com.caltenia.base.bean.CheckPwdData
import com.caltenia.base.bean.CalteNiaResponse

import kotlinx.coroutines.flow.FlowCollector

internal class CheckPwdFilterCollector(private val downstream: FlowCollector<CalteNiaResponse<CheckPwdData>>,private val viewModel: NewWithdrawThirdViewModel) :
    FlowCollector<CalteNiaResponse<CheckPwdData>> {
        override suspend fun emit(value: CalteNiaResponse<CheckPwdData>) {
            val data = value.data
            if (data!=null){
                viewModel.wrongFundCount.emit(data)
            }else{
                downstream.emit(value)
            }
        }
    }
