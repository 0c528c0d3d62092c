/*
 * Has the shape of a Flow catch lambda: invoking it toasts the throwable's message on the main
 * thread and emits nothing to the collector.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.bean.CalteNiaDecryptResponse
import kotlinx.coroutines.flow.FlowCollector

class AddSecondFollowBetOrderCatch(private val viewModel: FollowBetViewModel) {
    suspend operator fun invoke(collector: FlowCollector<in CalteNiaDecryptResponse>, e: Throwable) {
        viewModel.onMain { ToastUtils.showLong(e.message.toString()) }
    }
}
