/*
 * Forwards each list of option periods the flow emits to the view model's issueTimeBeanFlow
 * through postValue, unchanged.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.BuyOptionPeriodBean
import kotlinx.coroutines.flow.FlowCollector

internal class FollowBetIssueTimeCollector(private val viewModel: FollowBetViewModel) :
    FlowCollector<List<BuyOptionPeriodBean>> {
    override suspend fun emit(value: List<BuyOptionPeriodBean>) {
        viewModel.issueTimeBeanFlow.postValue(value)
    }
}
