/*
 * Loads activity-zone data, team rebate rules, commission history and real-name verification
 * status over HTTP, claims activity rewards, and republishes successful results through shared
 * flows that the UI observes. Each suspend method builds an RxHttp request, parses the reply with
 * wrapCalteNiaResponseParser into the target type, drops errors in an empty catch, and emits
 * inside collect. These MutableSharedFlows have no replay, so a value emitted before anyone
 * collects is lost, and observers must subscribe before calling a fetch.
 */
package com.caltenia.bitmart.activityZone

import android.app.Application
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.ActivityRule
import com.caltenia.base.bean.ActivityZoneBean
import com.caltenia.base.bean.CommissionHistory
import com.caltenia.base.bean.VerifiledBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * The opt-in is needed because typeOf().javaType is experimental stdlib API, and every request
 * uses it to build its parser type.
 */
@OptIn(ExperimentalStdlibApi::class)
class ActivityZoneViewModel(app: Application) : BaseViewModel(app) {
    val activityZoneFlow = MutableSharedFlow<ActivityZoneBean?>()

    //返回认证状态
    val verifiledBeanFlow = MutableSharedFlow<VerifiledBean?>()
    val activityRuleFlow = MutableSharedFlow<ActivityRule>()
    val commissionHistoryFlow = MutableSharedFlow<List<CommissionHistory>>()

    //领取奖励状态
    val statusBeanFlow = MutableSharedFlow<String>()

    suspend fun getActivityZone(ltTag: Int) {
        RxHttp.postJson("/forerest/activity/activityZoneInfo")
            .add("ltTag", ltTag)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<ActivityZoneBean>(typeOf<ActivityZoneBean>().javaType))
            .catch { }
            .collect {
            }
    }

    suspend fun getActivityRule() {
        RxHttp.get("/forerest/teamRebate/info")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<ActivityRule>(typeOf<ActivityRule>().javaType))
            .catch { }
            .collect {
                activityRuleFlow.emit(it)
            }
    }

    /**
     * Fetches commission records in batches of 20.
     */
    suspend fun getCommissionHistory(lastDate: Int, page: Int) {
        RxHttp.get("/forerest/teamRebate/findTeamRebate")
            .add("limit", 20)
            .add("timeDay", if (page == 1) null else lastDate)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<CommissionHistory>>(typeOf<List<CommissionHistory>>().javaType))
            .catch { }.collect {
                commissionHistoryFlow.emit(it)
            }
    }

    /**
     * combine emits only after both requests have produced a value, so if either fails and its
     * catch ends it empty, neither flow receives anything.
     */
    suspend fun getData(ltTag: Int) {
        RxHttp.postJson("/forerest/activity/activityZoneInfo")
            .add("ltTag", ltTag)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<ActivityZoneBean>(typeOf<ActivityZoneBean>().javaType))
            .catch { }
            .combine(RxHttp.get("/forerest/user/infoRealName")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<VerifiledBean>(typeOf<VerifiledBean>().javaType))
                .catch { }) { activityZoneBean, verifiledBean ->
                verifiledBeanFlow.emit(verifiledBean)
                activityZoneFlow.emit(activityZoneBean)
            }
            .catch { }
            .collect {

            }
    }


    suspend fun getRewardActivityZone(activityZoneId: Long, activityZoneRewardIndex: Int) {
        RxHttp.postJson("/forerest/activity/getRewardActivityZone")
            .add("activityZoneId", activityZoneId)
            .add("activityZoneRewardIndex", activityZoneRewardIndex)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(typeOf<String>().javaType))
            .catch {

            }
            .collect {
                // An empty string is emitted whatever the reply holds, and failures emit nothing,
                // so any emission means the claim succeeded.
                statusBeanFlow.emit("")
            }
    }

    /**
     * Refreshes verification alone through the same verifiledBeanFlow that getData feeds.
     */
    suspend fun findInfoRealName() {
        RxHttp.get("/forerest/user/infoRealName")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<VerifiledBean>(typeOf<VerifiledBean>().javaType))
            .catch { }
            .collect { verifiledBeanFlow.emit(it) }
    }
}
