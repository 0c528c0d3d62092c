/*
 * Clears the view model's isLoading flag, stores the list size in totalSize, then posts the list.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.FollowBetBean
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList

internal class FollowBetTraderListCollector(private val viewModel: FollowBetViewModel) :
        FlowCollector<ArrayList<FollowBetBean>?> {
    override suspend fun emit(value: ArrayList<FollowBetBean>?) {
        // A null list is skipped, leaving isLoading unchanged.
        if (value == null) return
        viewModel.isLoading = false
        viewModel.totalSize = value.size
        viewModel.userProjectListData.postValue(value)
    }
}
