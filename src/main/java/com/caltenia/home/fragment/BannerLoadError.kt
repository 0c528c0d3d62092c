/*
 * Flow error handler that neither emits nor rethrows, so any banner loading error is silently
 * dropped.
 */
package com.caltenia.home.fragment

import com.caltenia.base.bean.BannerBean
import kotlinx.coroutines.flow.FlowCollector

class BannerLoadError : suspend (FlowCollector<BannerBean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BannerBean>, error: Throwable) {
        // 忽略加载异常
    }
}
