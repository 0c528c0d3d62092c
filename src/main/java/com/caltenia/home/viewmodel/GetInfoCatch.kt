/*
 * Error handler for the settings-info flow; it ignores the throwable and emits nothing to the
 * collector.
 */
package com.caltenia.home.viewmodel

import com.caltenia.base.bean.CalteNiaDecryptResponse

import kotlinx.coroutines.flow.FlowCollector

internal class GetInfoCatch {
    suspend operator fun invoke(
        collector: FlowCollector<CalteNiaDecryptResponse>,
        throwable: Throwable,
    ) {
    }
}
