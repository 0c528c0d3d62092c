/*
 * A flow start action for the withdraw-post flow that shows the loading dialog before any value
 * arrives; PostWithdrawHideLoading hides it on error.
 */
package com.caltenia.wallet.viewmodel

import com.caltenia.base.bean.ChannelPayBean
import com.caltenia.base.views.DialogManager
import kotlinx.coroutines.flow.FlowCollector

internal class PostWithdrawShowLoading : suspend (FlowCollector<ChannelPayBean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ChannelPayBean>) {
        DialogManager.showLoading()
    }
}
