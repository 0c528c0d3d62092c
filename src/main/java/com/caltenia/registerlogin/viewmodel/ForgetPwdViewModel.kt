/*
 * Checks a user name with the server and, only when the check returns 1, requests a password-reset
 * code for it, reporting "FAIL" or "SUCCESS" on one shared flow. Errors from either request are
 * caught, so they produce no emission at all.
 */
package com.caltenia.registerlogin.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ForgetPwdViewModel(app: Application) : BaseViewModel(app) {
    /**
     * With no replay or buffer, an emit while nothing collects is dropped; otherwise it suspends
     * until collectors take it.
     */
    val statusBeanFlow = MutableSharedFlow<String>()

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun checkName(userName: String?) {
        RxHttp.postJson("/forerest/user/checkName")
            .add("username", userName)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Int>(typeOf<Int>().javaType))
            .filter {
                 // only a result of 1 continues to the reset code request
                 if (it != 1 ){
                     statusBeanFlow.emit("FAIL")
                     false
                 }else true
            }
            .flatMapConcat{
                // Runs for each value that passed the filter, sending the same user name again;
                // flatMapConcat finishes this request before handling another.
                RxHttp.get("/forerest/code/reset/pwd")
                    .add("username", userName)
                    .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(typeOf<String>().javaType))
            }
            .catch {
                  // request errors are ignored
            }
            .collect {
                statusBeanFlow.emit("SUCCESS")
            }
    }


}
