/*
 * Catch handler for the banner request that ignores every error and posts nothing.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.BannerBean
import kotlinx.coroutines.flow.FlowCollector

internal fun bannerErrorHandler(): suspend FlowCollector<BannerBean>.(Throwable) -> Unit =
    { }
