/*
 * Error handler for the VIP list fetch; it ignores the error, so vipListData is not updated.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.VIPLevelBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * vip列表
 * */

class GetVipListCatch {
  suspend operator fun invoke(collector: FlowCollector<List<VIPLevelBean?>?>, e: Throwable) {

  }
}
