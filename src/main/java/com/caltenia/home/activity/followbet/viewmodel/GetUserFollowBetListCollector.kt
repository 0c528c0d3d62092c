/*
 * Takes each non-null follow-bet list page, clears the loading flag and posts only its records to
 * userProjectListData; the total is not kept.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.AllFollowBetListBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 用户跟单列表
 * */

class GetUserFollowBetListCollector(
  private val model: FollowBetViewModel
,
) : FlowCollector<AllFollowBetListBean?> {
  override suspend fun emit(value: AllFollowBetListBean?) {

    if (value == null) return
    model.isLoading = false

    model.userProjectListData.postValue(
      value.records)
  }
}
