/*
 * Sends the chosen rise/fall colour setting and passes the server's parsed response string on
 * statusBeanFlow. A failure is swallowed by the empty catch, so nothing is emitted then.
 */
package com.caltenia.wallet.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class ChangeColorViewModel(app: Application) : BaseViewModel(app) {
    val statusBeanFlow = MutableSharedFlow<String>()

    suspend fun changeColor(appRiseFallColor : Int){
        RxHttp.postJson("/forerest/user/expand/modifyRiseFallColor")
            .add("appRiseFallColor", appRiseFallColor)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>())
            .catch {  }
            .collect{
                // Unlike the bind calls, this forwards the response value itself.
                statusBeanFlow.emit(it)
            }
    }
}
