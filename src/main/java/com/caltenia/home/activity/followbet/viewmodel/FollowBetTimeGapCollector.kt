/*
 * Forwards each list of option issue time gaps from the flow to the view model's
 * binaryOptionIssueBeanFlow through postValue.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.OptionIssueBean
import kotlinx.coroutines.flow.FlowCollector

internal class FollowBetTimeGapCollector(private val viewModel: FollowBetViewModel) :
    FlowCollector<List<OptionIssueBean>> {
    override suspend fun emit(value: List<OptionIssueBean>) {
        viewModel.binaryOptionIssueBeanFlow.postValue(value)
    }
}
