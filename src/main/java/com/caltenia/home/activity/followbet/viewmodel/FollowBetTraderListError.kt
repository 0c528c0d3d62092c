/*
 * On a trader-list failure, clears isLoading and posts null to userProjectListData.
 */
package com.caltenia.home.activity.followbet.viewmodel

internal class FollowBetTraderListError(private val viewModel: FollowBetViewModel) {
    suspend fun handle(cause: Throwable) {
        viewModel.isLoading = false
        viewModel.userProjectListData.postValue(null)
    }
}
