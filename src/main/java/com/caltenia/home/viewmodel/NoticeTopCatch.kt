/*
 * Error handler for the notice flow; it discards the throwable and emits no fallback item.
 */
package com.caltenia.home.viewmodel

import com.caltenia.base.bean.NoticeItem

import kotlinx.coroutines.flow.FlowCollector

internal class NoticeTopCatch {
    suspend operator fun invoke(
        collector: FlowCollector<NoticeItem>,
        throwable: Throwable
    ) {

    }
}
