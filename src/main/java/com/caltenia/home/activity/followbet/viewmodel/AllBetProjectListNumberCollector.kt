/*
 * Posts the total count from each non-null list reply to listTotalNumberData. The records are
 * ignored, and a null reply posts nothing.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.AllFollowBetListBean
import kotlinx.coroutines.flow.FlowCollector

internal class AllBetProjectListNumberCollector(
    private val viewModel: FollowBetViewModel
) : FlowCollector<AllFollowBetListBean?> {
    override suspend fun emit(result: AllFollowBetListBean?) {
        if (result == null) {
            return
        }
        viewModel.listTotalNumberData.postValue(result.total)
    }
}
