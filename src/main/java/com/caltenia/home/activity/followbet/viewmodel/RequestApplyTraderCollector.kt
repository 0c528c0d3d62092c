/*
 * Flow collector that posts true to requestApplyTraderData for every emitted value, whatever it
 * holds.
 */
package com.caltenia.home.activity.followbet.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class RequestApplyTraderCollector(private val viewModel: FollowBetViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.requestApplyTraderData.postValue(true)
    }
}
