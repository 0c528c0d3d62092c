/*
 * Error handler for the user-info fetch; it ignores the error and leaves the view model's trader
 * fields unchanged.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.CalteNiaDecryptResponse
import kotlinx.coroutines.flow.FlowCollector

class GetUserInfoCatch {
  suspend operator fun invoke(collector: FlowCollector<CalteNiaDecryptResponse?>, e: Throwable) {

  }
}
