/*
 * Requests a password-reset code for a user name and signals that a parsed response arrived by
 * emitting an empty string; a request or parse error is caught and emits nothing.
 */
package com.caltenia.registerlogin.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ForgetPwdVerifyViewModel(app: Application) : BaseViewModel(app) {
    val statusBeanFlow = MutableSharedFlow<String>()

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getCode(userName: String?) {
        RxHttp.get("/forerest/code/reset/pwd")
            .add("username", userName)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(typeOf<String>().javaType))
            .catch {
                // request errors are ignored
            }
            .collect {
                // Only the emission itself matters here; the parsed response value is discarded.
                statusBeanFlow.emit("")
            }
    }


}
