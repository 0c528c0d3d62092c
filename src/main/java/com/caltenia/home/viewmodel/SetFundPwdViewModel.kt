/*
 * Sends a fund-password reset to the server and signals success on a shared flow. setPwd posts
 * both passwords in an encrypted JSON body and emits an empty string for each parsed reply; errors
 * are swallowed, so observers only ever see success.
 */
package com.caltenia.home.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class SetFundPwdViewModel(app: Application) : BaseViewModel(app) {
    /**
     * With no replay, only collectors active at emit time receive the signal.
     */
    val statusBeanFlow = MutableSharedFlow<String>()

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun setPwd(password: String, oldPwd:String = "") {
        RxHttp.postEncryptJson("/forerest/user/reset/passwordFund")
            .add("password", password)
            .add("oldPwd", oldPwd)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(typeOf<String>().javaType))
            .catch {
                // Failures are ignored; nothing is emitted
            }
            .collect{
                statusBeanFlow.emit("")
            }
    }
}
