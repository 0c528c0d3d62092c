/*
 * Posts each non-null follow-bet info value to userFollowBetInfoData; a null emission is dropped,
 * so the last posted value stays.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.UserFollowBetInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 用户跟单信息
 * */

class GetUserFollowBetInfoCollector(
  private val model: FollowBetViewModel
,
) : FlowCollector<UserFollowBetInfo?> {
  override suspend fun emit(value: UserFollowBetInfo?) {

    if (value == null) return

    model.userFollowBetInfoData.postValue(
      value)
  }
}
