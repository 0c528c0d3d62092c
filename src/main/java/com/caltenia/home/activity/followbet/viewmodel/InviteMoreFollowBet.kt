/*
 * Sends an invite request for a trader order, posting true to followInviteMore on code 200 and
 * false on a thrown error, and toasting failure messages inside onMain.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.bean.CalteNiaDecryptResponse
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp

suspend fun FollowBetViewModel.inviteMoreFollowBet(traderOrderId: Long?, scopeUid: String?) {
    RxHttp.postEncryptJson("/forerest/traderOrder/trader/inviteUser")
        .add("id", traderOrderId ?: 0L)
        .add("scopeUid", scopeUid ?: "0")
        .toFlow<CalteNiaDecryptResponse?>()
        .catch { handleError ->
            onMain {
                ToastUtils.showLong(handleError.message.toString())
            }
            followInviteMore.postValue(false)
        }
        .collect {
            // A null body is ignored without posting anything.
            it ?: return@collect
            if (it.code == 200) {
                followInviteMore.postValue(true)
            } else {
                onMain {
                    ToastUtils.showLong(it.message.toString())
                }
            }
        }
}
