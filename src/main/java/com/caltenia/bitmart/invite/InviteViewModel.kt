/*
 * Fetches invite-related data from the server and republishes it to observers. Each suspend method
 * builds one RxHttp request, parses the body with wrapCalteNiaResponseParser into a bean type, and
 * emits every parsed value into its matching shared flow. Errors are swallowed by an empty catch,
 * so a failed request ends quietly with nothing emitted. The flows keep no replay, so a collector
 * must already be subscribed before a method runs, or the value is lost.
 */
package com.caltenia.bitmart.invite

import android.app.Application

import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.ActivityRule
import com.caltenia.base.bean.BannerBean
import com.caltenia.base.bean.InviteBean
import com.caltenia.base.bean.InviteListBean

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch

import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

class InviteViewModel(app: Application) : BaseViewModel(app) {

    /**
     * With no replay cache or extra buffer, emit suspends the calling coroutine until every active
     * collector has taken the value.
     */
    val bannerBeanFlow = MutableSharedFlow<BannerBean>()
    val inviteBeanFlow = MutableSharedFlow<InviteBean>()
    val statusFlow = MutableSharedFlow<String>()
    val inviteListFlow = MutableSharedFlow<InviteListBean>()
    val activityRuleFlow = MutableSharedFlow<ActivityRule>()


    suspend fun getBannerList() {
        RxHttp.get("/forerest/advertise/findPage")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<BannerBean>(javaTypeOf<BannerBean>()))
            .catch { }
            .collect {
                bannerBeanFlow.emit(it)
            }
    }

    suspend fun getInviteCode() {
        RxHttp.get("/forerest/user/invite/find")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<InviteBean>(javaTypeOf<InviteBean>()))
            .catch { }
            .collect {
                inviteBeanFlow.emit(it)
            }
    }

    /**
     * The parsed InviteBean is discarded, and success is signalled only by an emission on
     * statusFlow.
     */
    suspend fun inviteApply() {
        RxHttp.postJson("/forerest/user/invite/apply")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<InviteBean>(javaTypeOf<InviteBean>()))
            .catch { }
            .collect {
                statusFlow.emit("")
            }
    }

    /**
     * pageSize is fixed at 20, so the caller steps pageNo to move through the list, while
     * inviteLevel is passed through unchanged.
     */
    suspend fun invatePage(pageNo: Int, inviteLevel: Int) {
        RxHttp.postJson("/forerest/user/invite/myInvite/page")
            .add("pageNo", pageNo)
            .add("pageSize", 20)
            .add("inviteLevel", inviteLevel)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<InviteListBean>(javaTypeOf<InviteListBean>()))
            .catch { }
            .collect {
                inviteListFlow.emit(it)
            }
    }

    suspend fun getActivityRule() {
        RxHttp.get("/forerest/teamRebate/info")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<ActivityRule>(javaTypeOf<ActivityRule>()))
            .catch { }
            .collect {
                activityRuleFlow.emit(it)
            }
    }
}
