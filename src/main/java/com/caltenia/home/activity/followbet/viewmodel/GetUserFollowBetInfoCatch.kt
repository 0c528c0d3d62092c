/*
 * Error handler for the follow-bet info fetch; it ignores the error, so nothing is posted on
 * failure.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.UserFollowBetInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 用户跟单信息
 * */

class GetUserFollowBetInfoCatch {
  suspend operator fun invoke(collector: FlowCollector<UserFollowBetInfo?>, e: Throwable) {

  }
}
