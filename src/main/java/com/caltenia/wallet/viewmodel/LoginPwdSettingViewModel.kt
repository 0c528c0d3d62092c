/*
 * Resets the login password and signals success through a shared flow. The request sends the old
 * and new passwords and parses the wrapped response as a String. Errors are swallowed, so only
 * successful responses emit.
 */
package com.caltenia.wallet.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 登录密码管理
 */
class LoginPwdSettingViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Carries an empty string as a success signal. With no replay, only collectors already active
     * receive it.
     */
    val statusBeanFlow = MutableSharedFlow<String>()

    /**
     * The opt-in is needed for converting the typeOf result with javaType.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun resetPwd(
        oldPwd: String,
        newPwd: String
    ) {
        val url = "/forerest/user/reset/password"
        // A failed request ends silently, with no emission and no exception reaching the caller.
        RxHttp.postEncryptJson(url)
            .add("oldPwd", oldPwd)
            .add("password", newPwd)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(typeOf<String>().javaType))
            // 请求失败时忽略异常，不发送状态
            .catch { }
            .collect { response ->  // 这里拿到就是一个data
                statusBeanFlow.emit("")
            }
    }


}
