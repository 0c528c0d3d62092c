/*
 * Wraps an upstream password-check flow so that each collection passes through a fresh
 * CheckPwdFilterCollector. Nothing runs until collect is called, and every collect call collects
 * upstream again.
 */
package com.caltenia.wallet.viewmodel

import com.caltenia.base.bean.CheckPwdData
import com.caltenia.base.bean.CalteNiaResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CheckPwdFilterFlow(private val upstream: Flow<CalteNiaResponse<CheckPwdData>>,private val viewModel: NewWithdrawThirdViewModel): Flow<CalteNiaResponse<CheckPwdData>> {
    override suspend fun collect(collector: FlowCollector<CalteNiaResponse<CheckPwdData>>) {
        upstream.collect(CheckPwdFilterCollector(collector,viewModel))
    }
}
