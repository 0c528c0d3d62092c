/*
 * Posts each trader order record from the flow, including null, to the view model's itemInfo
 * unchanged.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.FollowBetBean
import kotlinx.coroutines.flow.FlowCollector

internal class FollowBetItemInfoCollector(private val viewModel: FollowBetViewModel) :
        FlowCollector<FollowBetBean?> {
    override suspend fun emit(value: FollowBetBean?) {
        viewModel.itemInfo.postValue(value)
    }
}
