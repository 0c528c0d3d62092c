/*
 * Sends login, trial-login, SMS-code and user-info requests through RxHttp and publishes the
 * results on shared flows for the UI to collect. Login and trial login post an encrypted JSON
 * body, keep only responses with code 200, unwrap the payload through RSA and then AES, and emit a
 * LoginBean. The code request only signals completion, and the info request unwraps a
 * SettingInfoBean the same way. Each function suspends until its request flow finishes, so callers
 * run them inside a coroutine.
 */
package com.caltenia.registerlogin.viewmodel

import android.app.Application
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.EmptyBean
import com.caltenia.base.bean.LoginBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.CalteNiaDecryptResponse
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.Encryptor
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.CalteNiaToastUtil
import com.caltenia.base.util.showLoading
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class LoginViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Fed by both login and loginTry. It has no replay, so a bean emitted while nothing is
     * collecting is lost; the UI must subscribe before starting either call.
     */
    var loginBeanStateFlow = MutableSharedFlow<LoginBean>()

    /**
     * Carries only a completion signal, which is always an empty string emitted by sendTelCode.
     */
    val statusBeanFlow = MutableSharedFlow<String>()
    val resetBeanFlow = MutableSharedFlow<SettingInfoBean>()

    /**
     * The credentials go into the encrypted body. A non-200 code shows the server message as a
     * toast. A thrown error shows its message, or "login error" if it has none, and ends the flow
     * without emitting.
     */
    suspend fun login(username: String, password: String) {
        RxHttp.postEncryptJson("/forerest/login")
            .add("username", username)
            .add("password", password)
            .toFlow<CalteNiaDecryptResponse>()
            .filter {
                if (it.code != 200) {
                    ToastUtils.showShort(it.message)
                }
                return@filter it.code == 200
            }
            .catch { e -> ToastUtils.showShort(e.message ?: "login error") }
            .collect {
                if (it.code != 200) {
                    CalteNiaToastUtil.toast(it?.message ?: "")
                    return@collect
                }
                // The AES key arrives RSA-encrypted; it is recovered with the public key before decrypting the data.
                val bean = if (!TextUtils.isEmpty(it.aes) && !TextUtils.isEmpty(it.data)) {
                    val aes = Encryptor.decryptRSAPublic(it.aes!!, UrlHandle.rsaPub)
                    var resStr: String = Encryptor.decryptAES(it.data!!, aes)
                    // Every space is removed before parsing, so for example {"a": 1} becomes
                    // {"a":1}.
                    resStr = resStr.replace(" ", "")
                    GsonManager.getInstance().fromJson(resStr, LoginBean::class.java)
                } else {
                    GsonManager.getInstance().fromJson("", LoginBean::class.java)
                }
                // Only a parsed, non-null bean reaches collectors.
                if (bean != null) loginBeanStateFlow.emit(bean)
            }
    }

    /**
     * Uses the same filter and decryption as login but sends no fields and has no catch step of
     * its own. Results are collected through showLoading instead of collect.
     */
    suspend fun loginTry() {
        RxHttp.postEncryptJson("/forerest/register/app/test")
            .toFlow<CalteNiaDecryptResponse>()
            .filter {
                if (it.code != 200) {
                    ToastUtils.showShort(it.message)
                }
                return@filter it.code == 200
            }
            .showLoading {
                val bean = if (!TextUtils.isEmpty(it.aes) && !TextUtils.isEmpty(it.data)) {
                    val aes = Encryptor.decryptRSAPublic(it.aes!!, UrlHandle.rsaPub)
                    var resStr: String = Encryptor.decryptAES(it.data!!, aes)
                    resStr = resStr.replace(" ", "")
                    GsonManager.getInstance().fromJson(resStr, LoginBean::class.java)
                } else {
                    GsonManager.getInstance().fromJson("", LoginBean::class.java)
                }
                if (bean != null) loginBeanStateFlow.emit(bean)
            }
    }

    /**
     * Needed because typeOf(...).javaType is an experimental stdlib API.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun sendTelCode(params: Map<String, String>) {
        // The parameter map is added as request parameters, and the body is parsed as EmptyBean.
        // The empty catch swallows failures, so the caller sees nothing emitted and gets no error.
        RxHttp.get("/forerest/code/login")
            .addAll(params)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<EmptyBean>(typeOf<EmptyBean>().javaType))
            .catch { }
            .collect {
                statusBeanFlow.emit("")
            }
    }

    /**
     * Non-200 responses and errors are dropped silently here, with no toast, unlike in login.
     */
    suspend fun getInfo() {
        RxHttp.get("/forerest/user/info")
            .toFlow<CalteNiaDecryptResponse>()
            .filter {
                return@filter it.code == 200
            }
            .catch { }
            .collect {
                // The bean is only decrypted when both aes and data are non-empty; otherwise the
                // empty-input branch parses to null and nothing is emitted.
                val bean = if (!TextUtils.isEmpty(it.aes) && !TextUtils.isEmpty(it.data)) {
                    val aes = Encryptor.decryptRSAPublic(it.aes!!, UrlHandle.rsaPub)
                    var resStr: String = Encryptor.decryptAES(it.data!!, aes)
                    resStr = resStr.replace(" ", "")
                    GsonManager.getInstance().fromJson(resStr, SettingInfoBean::class.java)
                } else {
                    GsonManager.getInstance().fromJson("", SettingInfoBean::class.java)
                }
                if (bean == null) return@collect
                // Logs the parsed bean at error level before it is published.
                LogUtils.e(bean)

                resetBeanFlow.emit(bean)

            }
    }

}
