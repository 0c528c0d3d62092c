/*
 * Filters an upstream response flow so collectors receive only code-200 responses; each collect
 * call wraps its collector in UserInfoFilterCollector and collects upstream anew.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.CalteNiaDecryptResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserInfoFilterFlow(private val upstream: Flow<CalteNiaDecryptResponse?>) : Flow<CalteNiaDecryptResponse?> {
  override suspend fun collect(collector: FlowCollector<CalteNiaDecryptResponse?>) {
    upstream.collect(UserInfoFilterCollector(collector))
  }
}
