/*
 * Error handler for the follow-count fetch; it does nothing, so userTotalSize keeps its value.
 */
package com.caltenia.home.activity.followbet.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取跟单总数
 * */
class GetUserFollowCountCatch {
  suspend operator fun invoke(collector: FlowCollector<String?>, e: Throwable) {

  }
}
