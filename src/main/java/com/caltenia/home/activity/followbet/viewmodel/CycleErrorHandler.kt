/*
 * Catch handler for the cycle request that ignores every error and posts nothing.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.CycleData
import kotlinx.coroutines.flow.FlowCollector

internal fun cycleErrorHandler(): suspend FlowCollector<List<CycleData>>.(Throwable) -> Unit =
    { }
