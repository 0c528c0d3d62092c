/*
 * Forwards each emitted list of cycle data unchanged to cycleBeanFlow through postValue, empty
 * lists included.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.CycleData
import kotlinx.coroutines.flow.FlowCollector

internal class CycleCollector(
    private val viewModel: FollowBetViewModel
) : FlowCollector<List<CycleData>> {
    override suspend fun emit(value: List<CycleData>) {
        viewModel.cycleBeanFlow.postValue(value)
    }
}
