/*
 * Cancels a follow-bet order by posting its id, with a null id sent as 0, and reports through
 * cancelFollowBetResultData: true for code 200, false when the request throws.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.bean.CalteNiaDecryptResponse
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp

/**
 * 取消跟随下注请求
 */
internal suspend fun FollowBetViewModel.sendCancelFollowBet(traderOrderId: Long?) {
        RxHttp.postEncryptJson("/forerest/traderFollowOrder/user/cancelFollowOrder")
            .add("traderFollowOrderId", traderOrderId ?: 0L)
            .toFlow<CalteNiaDecryptResponse?>()
            .catch {
                onMain { ToastUtils.showLong(it.message.toString()) }
                cancelFollowBetResultData.postValue(false)
            }
            .collect {
                // A null body posts no result, so observers see nothing.
                it ?: return@collect
                if (it.code == 200) {
                    cancelFollowBetResultData.postValue(true)
                    return@collect
                }
                // Other codes only show the server message and post no result.
                onMain { ToastUtils.showLong(it.message.toString()) }
            }
    }
