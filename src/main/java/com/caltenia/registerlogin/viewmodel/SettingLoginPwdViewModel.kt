/*
 * Sends a password-reset request with the user name, new password and verification code, then
 * signals success on statusBeanFlow. resetPwd suspends until the request flow finishes, so callers
 * run it in a coroutine.
 */
package com.caltenia.registerlogin.viewmodel

import android.app.Application

import com.caltenia.base.BaseViewModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch

import rxhttp.wrapper.utils.javaTypeOf

import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class SettingLoginPwdViewModel(app: Application) : BaseViewModel(app) {

    val statusBeanFlow = MutableSharedFlow<String>()


    suspend fun resetPwd(userName: String, pwd: String, code: String) {
        RxHttp.postEncryptJson("/forerest/user/reset/pwd/logout").apply {
            add("username",userName)
            add("password",pwd)
            add("code",code)
        }.toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(javaTypeOf<String>())).catch {

        }.collect {
            // Emits a fixed marker, not the response body; a failed request ends in the empty
            // catch, so nothing is emitted.
            statusBeanFlow.emit("")
        }


    }


}
