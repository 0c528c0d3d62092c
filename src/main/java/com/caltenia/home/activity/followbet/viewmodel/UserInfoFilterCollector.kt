/*
 * Wraps a downstream collector and forwards only responses whose code is 200; others are dropped
 * silently, and a null value throws.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.CalteNiaDecryptResponse
import kotlinx.coroutines.flow.FlowCollector

class UserInfoFilterCollector(
  private val collector: FlowCollector<CalteNiaDecryptResponse?>
,
) : FlowCollector<CalteNiaDecryptResponse?> {
  override suspend fun emit(value: CalteNiaDecryptResponse?) {
    if (value!!.code == 200) collector.emit(value)
  }
}
