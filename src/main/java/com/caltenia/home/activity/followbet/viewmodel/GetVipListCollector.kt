/*
 * Posts every emitted VIP list, including null, to vipListData.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.VIPLevelBean
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList

/**
 * vip列表
 * */

class GetVipListCollector(
  private val model: FollowBetViewModel
,
) : FlowCollector<List<VIPLevelBean?>?> {
  override suspend fun emit(value: List<VIPLevelBean?>?) {

    // The cast needs an ArrayList at runtime; any other List type throws ClassCastException.
    model.vipListData.postValue(
      value as ArrayList<VIPLevelBean>?)
  }
}
