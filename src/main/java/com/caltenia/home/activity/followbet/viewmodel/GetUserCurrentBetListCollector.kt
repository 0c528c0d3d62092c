/*
 * Receives each fetched bet-list page and routes it to the current or history LiveData of the view
 * model, chosen by type.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.AllFollowBetListBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 用户当前 带单/跟单挂单
 * */
class GetUserCurrentBetListCollector(
  private val model: FollowBetViewModel,
  private val type: Int
,
) : FlowCollector<AllFollowBetListBean?> {
  override suspend fun emit(value: AllFollowBetListBean?) {

    if (value == null)return
    model.isLoading = false

    // Type 0 stores the total in a plain field, while any other type posts it through historySize.
    if (type == 0){
      model.totalSize = value.total
      model.userCurrentListData.postValue(
        value.records)
    }else{
      model.historySize.postValue(value.total)
      model.historyListData.postValue(
        value.records)
    }
  }
}
