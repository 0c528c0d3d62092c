/*
 * Builds the catch handler for the project list request. On any error it clears isLoading and
 * emits nothing.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.AllFollowBetListBean
import kotlinx.coroutines.flow.FlowCollector

internal fun FollowBetViewModel.allBetProjectListErrorHandler(): suspend FlowCollector<AllFollowBetListBean?>.(Throwable) -> Unit =
    {
        isLoading = false
    }
