/*
 * Handles one page of follow-bet projects: it clears isLoading, posts the page's records to
 * allProjectListData and, when isInvited is 1, stores the total in userInvited.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.AllFollowBetListBean
import kotlinx.coroutines.flow.FlowCollector

internal class AllBetProjectListCollector(
    private val viewModel: FollowBetViewModel,
    private val isInvited: Int
) : FlowCollector<AllFollowBetListBean?> {
    override suspend fun emit(result: AllFollowBetListBean?) {
        // A null page leaves isLoading unchanged.
        if (result == null) {
            return
        }
        viewModel.isLoading = false
        if (isInvited == 1) {
            viewModel.userInvited = result.total
        }
        viewModel.allProjectListData.postValue(result.records)
    }
}
