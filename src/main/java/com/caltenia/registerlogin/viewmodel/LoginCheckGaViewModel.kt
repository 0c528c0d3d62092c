/*
 * Sends a Google authenticator code with the token in the "tk" header and emits the parsed string
 * result on googleAuthResult; logout emits an empty string on statusBeanFlow once the request
 * succeeds. Both flows have no replay, so collectors must already be subscribed before either
 * call, or the emission is lost.
 */
package com.caltenia.registerlogin.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class LoginCheckGaViewModel(app: Application) : BaseViewModel(app) {
    val statusBeanFlow= MutableSharedFlow<String>()
    val googleAuthResult= MutableSharedFlow<String>()

    suspend fun googleAuth(googleCode:String,token:String) {
       RxHttp.postEncryptJson("/forerest/user/googleAuth")
           .add("googleCode",googleCode)
           .addHeader("tk",token)
           .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(typeOf<String>().javaType))
           .catch { }
           .collect {
          googleAuthResult.emit(it)
       }
    }

    suspend fun logout() {
        RxHttp.get("/forerest/logout")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(typeOf<String>().javaType))
            .catch { }
            .collect {
                // The response value is ignored; the empty string only signals that logout
                // completed.
                statusBeanFlow.emit("")
            }
    }
}
