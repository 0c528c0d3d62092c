/*
 * Swallows every error from the count request, emitting and posting nothing.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.AllFollowBetListBean
import kotlinx.coroutines.flow.FlowCollector

internal fun allBetProjectListNumberErrorHandler(): suspend FlowCollector<AllFollowBetListBean?>.(Throwable) -> Unit =
    { }
