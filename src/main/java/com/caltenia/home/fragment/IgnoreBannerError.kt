package com.caltenia.home.fragment

import com.caltenia.base.bean.BannerBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 忽略该异常
 */
internal suspend fun FlowCollector<BannerBean>.ignoreBannerError(e: Throwable) {
}
