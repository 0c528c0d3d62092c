/*
 * Sends HTTP requests for captain team membership, joining and leaving, pending review, rewards,
 * wallet balance and a pledge order, then republishes each parsed result on its own shared flow
 * for the UI. Each suspend method follows the same path: build the request, turn it into a flow
 * with a response parser for the expected type, handle failures in catch, and emit the value in
 * collect. The flows are the only shared state, and the methods need no call order. The flows keep
 * no replay, so callers must subscribe before calling a method or they miss its result.
 */
package com.caltenia.home.viewmodel

import android.app.Application
import android.util.Log
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.AIPledgListBean
import com.caltenia.base.bean.AIPledgeUpData
import com.caltenia.base.bean.BaseBean
import com.caltenia.base.bean.CaptainInfo
import com.caltenia.base.bean.JoinTeam
import com.caltenia.base.bean.MemberList
import com.caltenia.base.bean.PendingList
import com.caltenia.base.bean.RewardList
import com.caltenia.base.bean.RewardOverview
import com.caltenia.base.util.toGson
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in is needed because typeOf<T>().javaType, used to give each parser its target type, is
 * an experimental stdlib API.
 */
@OptIn(ExperimentalStdlibApi::class)
class MPVerseViewModel(app: Application) : BaseViewModel(app) {

    /**
     * These flows are built with MutableSharedFlow() defaults, with no replay and no buffer, so
     * emit suspends until every current subscriber takes the value, and a value emitted with no
     * subscriber is lost.
     */
    val captainInfo: MutableSharedFlow<CaptainInfo> = MutableSharedFlow()

    val joinTeam: MutableSharedFlow<JoinTeam> = MutableSharedFlow()

    val leaveTeam: MutableSharedFlow<Boolean> = MutableSharedFlow()

    /**
     * Receives true whenever the join request fails for any reason, including a timeout or a
     * network error.
     */
    val invalidTeamUID: MutableSharedFlow<Boolean> = MutableSharedFlow()

    val memberList: MutableSharedFlow<MemberList> = MutableSharedFlow()

    val pendingList: MutableSharedFlow<PendingList> = MutableSharedFlow()

    val rewardList: MutableSharedFlow<RewardList> = MutableSharedFlow()

    val rewardOverview: MutableSharedFlow<RewardOverview> = MutableSharedFlow()

    /**
     * Receives true when the audit request succeeds and false when it fails, so one subscriber
     * sees both outcomes.
     */
    val dealWithPending: MutableSharedFlow<Boolean> = MutableSharedFlow()

    val pledgeListFlow = MutableSharedFlow<List<AIPledgListBean>>()

    /**
     * Holds the balance as the text of a Double.
     */
    val balanceBeanFlow = MutableSharedFlow<String>()

    /**
     * Receives an empty string only as a signal that the pledge order call succeeded.
     */
    val statusBeanFlow = MutableSharedFlow<String>()




     suspend fun getCaptainInfo(){

        // On failure the error is only logged, so subscribers to captainInfo get nothing.
        RxHttp.get("/forerest/captain/user/info")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<CaptainInfo>(typeOf<CaptainInfo>().javaType))
            .catch {
                //超时丶网络异常
                Log.e("TAG", "getCaptainInfo: " + it.message)
            }
            .collect {
                captainInfo.emit(it)
            }

    }


    suspend fun joinTeam(uid:String){

        RxHttp.postJson("/forerest/captain/user/join")

            .add("uid",uid)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<JoinTeam>(typeOf<JoinTeam>().javaType))
            .catch {
                //超时丶网络异常
                invalidTeamUID.emit(true)
                // invalidTeamUID is emitted before logging, so the UI gets a failure signal on
                // every error.
                Log.e("TAG", "joinTeam: " + it.message)

            }
            .collect {

                joinTeam.emit(it)
            }
    }

    suspend fun leaveTeam(){

        RxHttp.postJson("/forerest/captain/user/leave")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<BaseBean>(typeOf<BaseBean>().javaType))
                .catch {

                    Log.e("TAG", "leaveTeam: " + it.message)
                }
                .collect {
                    // Emits true for any parsed reply, whatever its content; the BaseBean is used
                    // only for the log line.
                    leaveTeam.emit(true)
                    Log.e("TAG", "leaveTeam1111: " + it.toGson())
                }
    }

     suspend fun getCaptionMemberList(uid: String, pageNo: Int, pageSize: Int){

        // The paging values go into the JSON body, not the query string.
        RxHttp.postJson("/forerest/captain/user/page")
            .add("pageNo",pageNo)
            .add("pageSize",pageSize)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<MemberList>(typeOf<MemberList>().javaType))
            .catch {
                //超时丶网络异常
                Log.e("TAG", "captionMemberList ERROR: " + it.message)
            }
            .collect {
                memberList.emit(it)

            }
    }

    suspend fun getCaptionPendingList(uid: String, pageNo: Int, pageSize: Int){

        RxHttp.postJson("/forerest/captain/user/pending/page").add("pageNo",pageNo).add("pageSize",pageSize)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<PendingList>(typeOf<PendingList>().javaType))
            .catch {
                //超时丶网络异常
                Log.e("TAG", "captionPendingList ERROR: " + it.message)
            }
            .collect {
                pendingList.emit(it)

            }
    }

    /**
     * Sends a review decision for a member request; the outcome is reported through [dealWithPending].
     */
    suspend fun getCaptionAudit(uid: String?, type: Int, status: Int){

        // A null uid is passed to the request as it is.
        RxHttp.postJson("/forerest/captain/user/audit")
            .add("uid",uid)
            .add("type",type)
            .add("status",status)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<BaseBean>(typeOf<BaseBean>().javaType))
            .catch {

                // Without this false, a failed audit would leave subscribers waiting with no
                // outcome.
                dealWithPending.emit(false)
                //超时丶网络异常
                Log.e("TAG", "captionPendingList ERROR: " + it.message)
            }
            .collect {
                dealWithPending.emit(true)
                Log.e("TAG", "captionPendingList : " + it.toGson())
            }
    }


    suspend fun getRewardOverview(){

        RxHttp.get("/forerest/captain/reward/overview")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<RewardOverview>(typeOf<RewardOverview>().javaType))
            .catch {
                //超时丶网络异常
                Log.e("TAG", "rewardOverview ERROR: " + it.message)
            }
            .collect {
                rewardOverview.emit(it)

            }

    }

    suspend fun getDetailPage(){

        // Always asks for page 1 with 100 entries, so entries after the first 100 are never
        // loaded.
        RxHttp.postJson("/forerest/captain/reward/detail/page")
            .add("pageNo",1)
            .add("pageSize",100)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<RewardList>(typeOf<RewardList>().javaType))
               .catch {
                   Log.e("TAG", "detailPage ERROR: "+ it.message)
               }
               .collect {
                   Log.e("TAG", "detailPage : "+ it.toGson())
                   rewardList.emit(it)
               }
    }

    suspend fun getBalance() {
        RxHttp.get("/forerest/user/wallet/balance")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Double>(typeOf<Double>().javaType))
            .catch {
                // errors are ignored
            }
            .collect {
                // The balance is converted with Double.toString, so 12.5 becomes "12.5" and 100
                // becomes "100.0".
                balanceBeanFlow.emit(it.toString())
            }
    }



    suspend fun aiAdd(pledgeUpdata: AIPledgeUpData) {

        RxHttp.postEncryptJson("/forerest/aipledge/order/add")
            .add("symbol", pledgeUpdata.symbol)
            .add("day", pledgeUpdata.day)
            .add("amount", pledgeUpdata.amount)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(typeOf<String>().javaType))
            .catch {
                // errors are ignored
            }
            .collect {
                // The returned String is discarded, and a failure emits nothing, so subscribers
                // only learn of success.
                statusBeanFlow.emit("")
            }
    }
}
