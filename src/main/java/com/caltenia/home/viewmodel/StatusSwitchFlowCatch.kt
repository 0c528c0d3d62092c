package com.caltenia.home.viewmodel

import com.caltenia.base.bean.BindSwitchData
import com.caltenia.base.bean.CalteNiaResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * After an error no CalteNiaResponse is emitted, so downstream sees completion only.
 */
suspend fun FlowCollector<CalteNiaResponse<List<BindSwitchData>>>.statusSwitchFlowCatch(e: Throwable) {
    // Errors are ignored.
}
