/*
 * On a failed follow-bet list fetch, clears the loading flag and posts null to userProjectListData
 * so observers see the failure.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.AllFollowBetListBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 用户跟单列表
 * */

class GetUserFollowBetListCatch(private val model: FollowBetViewModel) {
  suspend operator fun invoke(collector: FlowCollector<AllFollowBetListBean?>, e: Throwable) {

    model.isLoading = false
    model.userProjectListData.postValue(
      null)
  }
}
