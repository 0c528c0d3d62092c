/*
 * Routes the decrypted reply to a second follow-bet order: code 200 posts true to
 * addOrderResultData and runs the success step through onMain, and any other code runs the failure
 * step with the reply.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.CalteNiaDecryptResponse
import kotlinx.coroutines.flow.FlowCollector

internal class AddSecondFollowBetOrderCollector(
    private val viewModel: FollowBetViewModel
) : FlowCollector<CalteNiaDecryptResponse?> {
    override suspend fun emit(result: CalteNiaDecryptResponse?) {
        // A null reply is dropped, so nothing is posted.
        if (result == null) {
            return
        }
        if (result.code == 200) {
            viewModel.addOrderResultData.postValue(true)
            viewModel.onMain { AddSecondFollowBetOrderSuccess().run() }
        } else {
            viewModel.onMain { AddSecondFollowBetOrderFailure(result).run() }
        }
    }
}
