/*
 * Parses the emitted count text, posts it to userTotalSize and logs the raw value.
 */
package com.caltenia.home.activity.followbet.viewmodel

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取跟单总数
 * */
class GetUserFollowCountCollector(
  private val model: FollowBetViewModel
,
) : FlowCollector<String?> {
  override suspend fun emit(value: String?) {
    // Whitespace is trimmed first, so " 12 " posts 12; null or non-numeric text such as "12a"
    // posts nothing.
    value?.trim()?.toIntOrNull()?.let { model.userTotalSize.postValue(it) }

    Log.e("TAG", "getUserFollowCount: $value")
  }
}
