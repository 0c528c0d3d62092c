/*
 * Handles a failed fetch of the user's current bet list by clearing the loading flag and posting
 * null to userCurrentListData.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.AllFollowBetListBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 用户当前 带单/跟单挂单
 * */
class GetUserCurrentBetListCatch(private val model: FollowBetViewModel) {
  suspend operator fun invoke(collector: FlowCollector<AllFollowBetListBean?>, e: Throwable) {

    model.isLoading = false
    model.userCurrentListData.postValue(
      null)
  }
}
