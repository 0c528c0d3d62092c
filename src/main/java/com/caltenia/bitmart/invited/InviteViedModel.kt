/*
 * Fetches invitation data from the server and publishes it to observers through shared flows. Each
 * suspend method sends an RxHttp request, turns the response into a Flow, and emits the parsed
 * result, or parts of it, into one or more MutableSharedFlow fields that the screen collects.
 * These shared flows keep no replay, so a collector must already be subscribed when a method runs
 * or the value is lost. Most request errors are caught and dropped, so a failed call usually emits
 * nothing.
 */
package com.caltenia.bitmart.invited

import android.app.Application
import android.util.Log
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.BaseBean
import com.caltenia.base.bean.InviteAward
import com.caltenia.base.bean.InviteFind
import com.caltenia.base.bean.InviteList
import com.caltenia.base.bean.InviteOverview
import com.caltenia.base.bean.InvitePeople
import com.caltenia.base.bean.InviteRecord
import com.caltenia.base.bean.InviteRuleConfig
import com.caltenia.base.util.toGson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.zip
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class InviteViedModel(app: Application) : BaseViewModel(app) {

    //直接邀请人数
    private val _invitePeople = MutableSharedFlow<List<InvitePeople>>()
    val invitePeople = _invitePeople

    //邀请奖励总额
    private val _inviteAwardFlow = MutableSharedFlow<List<InviteAward>>()
    val inviteAwardFlow = _inviteAwardFlow

    private val _inviteUserName = MutableSharedFlow<String>()
    val inviteUserName = _inviteUserName

    //邀请码
    private val _inviteCode = MutableSharedFlow<String>()
    val inviteCode = _inviteCode

    private val _inviteFindFlow = MutableSharedFlow<InviteFind>()
    val inviteFindFlow = _inviteFindFlow

    private val _inviteOverviewFlow = MutableSharedFlow<InviteOverview>()
    val inviteOverviewFlow = _inviteOverviewFlow

    private val _inviteRuleConfigFlow = MutableSharedFlow<InviteRuleConfig>()
    val inviteRuleConfigFlow = _inviteRuleConfigFlow

    /**
     * Holds the invite code from the overview paired with the rule config, and is filled only by
     * inviteRuleConfigAndCode.
     */
    private val _inviteRuleConfigAndInviteCodeFlow = MutableSharedFlow<Pair<String, InviteRuleConfig>>()
    val inviteRuleConfigAndInviteCodeFlow = _inviteRuleConfigAndInviteCodeFlow

    //邀请明细
    private val _inviteList = MutableSharedFlow<List<InviteRecord>>()
    val inviteList = _inviteList

    //判断邀请记录是否为空
    private val _inviteNullList = MutableSharedFlow<Boolean>()
    /**
     * True when the last page request failed or the server reported a total of zero or less.
     */
    val inviteNullList = _inviteNullList

    //邀请概览
    suspend fun getBannerList() {
        RxHttp.get("/forerest/invite/overview")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<InviteOverview>()).catch {
            }
            .collect {
                // One overview response fans out to five flows in this order, and each emit can
                // suspend until its subscribers take the value.
                _inviteOverviewFlow.emit(it)
                _inviteAwardFlow.emit(it.awardSumList)
                _invitePeople.emit(it.peopleCountList)
                _inviteCode.emit(it.inviteCode)
                _inviteUserName.emit(it.username)
            }
    }

    //领取邀请奖励
    suspend fun inviteClaim() {
        RxHttp.postEncryptJson("/forerest/invite/claim")
            .toFlow<BaseBean>().catch {
                // A failed claim reloads the overview so its figures are fetched again; a
                // successful claim only logs the response.
                getBannerList()
                Log.e("TAG", "inviteClaimError: " + it.toGson())
            }
            .collect {
                Log.e("TAG", "inviteClaim: " + it.toGson())
            }
    }

    //查询邀请信息
    suspend fun inviteFind() {
        RxHttp.get("/forerest/user/invite/find")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<InviteFind>()).catch {
            }
            .collect {
                _inviteFindFlow.emit(it)
            }
    }

    /**
     * Requests the overview and the rule config as two flows and joins them with zip, so a pair is
     * emitted only when both succeed; if either fails, its catch ends that flow empty and zip
     * emits nothing.
     */
    suspend fun inviteRuleConfigAndCode() {
        // 创建第一个Flow
        val flowA: Flow<InviteOverview> = RxHttp.get("/forerest/invite/overview")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<InviteOverview>())
            .catch {

            }
            .filterNotNull()

        // 创建第二个Flow
        val flowB: Flow<InviteRuleConfig> = RxHttp.get("/forerest/invite/config")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<InviteRuleConfig>())
            .catch {
            }
            .filterNotNull()

        // 将两个Flow zip起来
        flowA.zip(flowB) { a, b ->
            // 在这里处理结果
            Log.e("inviteRuleConfigAndCode","overview: "+a.toGson()+", rule: "+b.toGson())
            // Only the invite code is kept from the overview.
            Pair(a.inviteCode, b)
        }.catch {
            // 异常处理
        }.collect { result ->
            // 处理结果
            _inviteRuleConfigAndInviteCodeFlow.emit(result)
        }
    }

    //邀请规则配置
    suspend fun inviteRuleConfig() {
        RxHttp.get("/forerest/invite/config")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<InviteRuleConfig>()).catch {
            }
            .collect {
                _inviteRuleConfigFlow.emit(it)
            }
    }

    /**
     * Loads one page of invite records, twenty per page, filtered by tier and reward model and
     * sorted by orderFields.
     */
    suspend fun inviteList(pageNo: Int, orderFields: String?, tier: String?, rewardModel: String?) {
        RxHttp.get("/forerest/invite/list")
            .add("pageNo", pageNo)
            .add("pageSize", 20)
            .add("orderFields", orderFields)
            .add("tier", tier)
            .add("rewardModel", rewardModel)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<InviteList>()).catch {
                // A failed request is flagged as empty, but _inviteList gets no emission.
                _inviteNullList.emit(true)
            }
            .collect {
                // The empty flag comes from total, not from the page size: a total of 0 gives
                // true, while a total of 35 gives false even when this page has no records.
                if (it.total <= 0) _inviteNullList.emit(true) else _inviteNullList.emit(false)
                _inviteList.emit(it.records)
            }
    }
}
