/*
 * Takes a Throwable on a BannerBean collector, emitting no substitute banner and not rethrowing.
 */
package com.caltenia.home.viewmodel

import com.caltenia.base.bean.BannerBean

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BannerBean>.popSwitchBannerFlowCatch(e: Throwable) {
    // Errors are ignored.
}
