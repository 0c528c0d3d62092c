/*
 * A catch handler for the withdraw-post flow that hides the loading dialog when the flow fails; it
 * neither emits nor rethrows the error.
 */
package com.caltenia.wallet.viewmodel

import com.caltenia.base.bean.ChannelPayBean
import com.caltenia.base.views.DialogManager
import kotlinx.coroutines.flow.FlowCollector

internal class PostWithdrawHideLoading : suspend (FlowCollector<ChannelPayBean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ChannelPayBean>, e: Throwable) {
        DialogManager.hideLoading()
    }
}
