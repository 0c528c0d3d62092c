/*
 * Loads the activity list, one activity's rules and a lottery draw from the server, and publishes
 * each parsed result on its own shared flow for observers. Each suspend method runs one request to
 * completion. A failed request emits nothing, because the empty catch swallows the error and ends
 * the flow.
 */
package com.caltenia.home.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.ActiveItemBean
import com.caltenia.base.bean.GameRuleData
import com.caltenia.base.bean.LotteryResultData
import com.caltenia.base.util.showLoading
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in covers typeOf(...).javaType, which builds the full generic Java type, such as a List
 * of ActiveItemBean, for the response parser.
 */
@OptIn(ExperimentalStdlibApi::class)
class ActiveAreaViewModel(app: Application) : BaseViewModel(app) {

    /**
     * These flows have no replay or buffer, so emit waits until current collectors take the value
     * and drops it if none are collecting; start collecting before calling the methods.
     */
    val gameResultFlow = MutableSharedFlow<LotteryResultData>()
    val activeListBeanFlow = MutableSharedFlow<List<ActiveItemBean>>();
    val gameRuleFlow = MutableSharedFlow<GameRuleData>()

    suspend fun getActiveList() {
        RxHttp.get("/forerest/activity/findAll")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<ActiveItemBean>>(typeOf<List<ActiveItemBean>>().javaType))
            .catch { }
            .collect {
                activeListBeanFlow.emit(it)
            }
    }

    suspend fun findRule(tag: Int) {
        RxHttp.postJson("/forerest/activity/findRule")
            .add("ltTag", tag)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<GameRuleData?>(typeOf<GameRuleData?>().javaType))
            .catch { }
            .showLoading {
                // A null rule body leaves the block without emitting anything.
                it ?: return@showLoading
                gameRuleFlow.emit(it)
            }
    }

    suspend fun playLottery(tag: Int) {
        RxHttp.postJson("/forerest/activity/playLottery")
            .add("ltTag", tag)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<LotteryResultData>(typeOf<LotteryResultData>().javaType))
            .catch { }
            .collect {
                gameResultFlow.emit(it)
            }

    }


}
