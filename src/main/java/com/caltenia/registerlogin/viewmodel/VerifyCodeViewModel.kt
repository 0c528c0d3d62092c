/*
 * Drives the verification-code, registration, login and user-info requests, and passes decoded
 * results to observers through two shared flows. Each suspend method builds an RxHttp request,
 * turns it into a Flow, drops responses whose code is not 200 (toasting some of them), and
 * collects the rest. Register, login and getInfo decode an encrypted payload: the aes field is
 * RSA-decrypted with UrlHandle.rsaPub to give an AES key, and that key decrypts the data field
 * into JSON for Gson. Decoded beans reach observers only through loginBeanStateFlow and
 * resetBeanFlow, so observers must already be collecting when these methods run.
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
import com.caltenia.base.eventbusBean.GoBind
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.Encryptor
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.RegexUtil
import com.caltenia.base.util.CalteNiaToastUtil
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import org.greenrobot.eventbus.EventBus
import rxhttp.toFlow
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser

@OptIn(ExperimentalStdlibApi::class)
class VerifyCodeViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Created with no replay and no buffer, so a value emitted while nothing is collecting is
     * lost; both login and register publish here.
     */
    var loginBeanStateFlow: MutableSharedFlow<LoginBean> = MutableSharedFlow()
    /**
     * Receives the SettingInfoBean decoded by getInfo and has the same no-replay behaviour.
     */
    val resetBeanFlow: MutableSharedFlow<SettingInfoBean> = MutableSharedFlow()

    /**
     * 发送验证码
     * @param params Map<String, String>
     * @param tag 0 登录，1 注册，2 withdraw
     */
    suspend fun sendTelCode(params: Map<String, String>, tag: Int) {
        var url = ""
        when (tag) {
            0 -> {
                url = "/forerest/code/login"
            }

            1 -> {
                url = "/forerest/code/register"
            }

            2 -> {
                url = "/forerest/code/withdraw"
            }
        }
        // Login (0) and withdraw (2) codes are requested with GET and the params added as query
        // values; registration codes (1) send the params as a JSON body.
        val rxHttpJsonParam = if (tag == 0 || tag == 2) {
            RxHttp.get(url).addAll(params)
        } else {//注册
            RxHttp.postJson(url).addAll(params)
        }
        // The body is parsed as EmptyBean and the result is discarded; a transport failure is
        // shown as a toast (server errors are toasted by the parser).
        rxHttpJsonParam.toFlow(BaseRxHttp.wrapCalteNiaResponseParser<EmptyBean>(typeOf<EmptyBean>().javaType))
            .catch {
                // Server errors (ParseException) are already toasted by CalteNiaResponseParser
                // (429 deliberately not); only transport errors are shown here.
                if (it !is ParseException) ToastUtils.showShort(it.message ?: it.toString())
            }.collect {

            }
    }

    suspend fun register(params: Map<String, String>) {
        // There is no catch in this chain, so request and parse failures propagate to the calling
        // coroutine.
        RxHttp.postEncryptJson("/forerest/register")
            .addAll(params)
            .toFlow(SmartParser.wrap<CalteNiaDecryptResponse>(typeOf<CalteNiaDecryptResponse>().javaType))
            .filter {
                // Non-200 responses are toasted here and filtered out, so collect only ever
                // receives code 200.
                if (it.code != 200) {
                    ToastUtils.showShort(it.message)
                }
                it.code == 200
            }.collect {
                if (200 == it.code) {
                    // Decryption runs only when both aes and data are non-empty; otherwise there
                    // is no decrypted JSON to parse.
                    val bean = if (!TextUtils.isEmpty(it.aes) && !TextUtils.isEmpty(it.data)) {
                        val aesPrivate = Encryptor.decryptRSAPublic(it.aes, UrlHandle.rsaPub)
                        val json = Encryptor.decryptAES(it.data, aesPrivate).replace(" ", "")
                        GsonManager.getInstance()
                            .fromJson(json, LoginBean::class.java)
                    } else {
                        GsonManager.getInstance()
                            .fromJson("", LoginBean::class.java)
                    }
                    // A null bean is not emitted, but the bind event below is still considered.
                    if (bean != null) loginBeanStateFlow.emit(bean)
                    // Whether the bind event is posted at all depends on getNoShowSwitch(118).
                    if (getNoShowSwitch(118)) {
                        // A username that fails the email check counts as a phone registration and
                        // posts GoBind(1); an email address posts GoBind(0). The event is sticky,
                        // so a subscriber that registers later still receives it.
                        if (!RegexUtil.checkEmail(params["username"])) {//手机注册
                            EventBus.getDefault().postSticky(GoBind(1))
                        } else {
                            EventBus.getDefault().postSticky(GoBind(0))
                        }
                    }
                } else {
                    CalteNiaToastUtil.toast(it.message ?: "")
                }
            }
    }

    suspend fun login(username: String, password: String, code: String) {
        // Uses the same encrypted request and decryption path as register, without the bind event.
        RxHttp.postEncryptJson("/forerest/login")
            .add("username", username)
            .add("password", password)
            .add("code", code)
            .toFlow(SmartParser.wrap<CalteNiaDecryptResponse>(typeOf<CalteNiaDecryptResponse>().javaType))
            .filter {
                // Like register, non-200 responses are toasted here and filtered out before
                // collect.
                if (it.code != 200) {
                    ToastUtils.showShort(it.message)
                }
                it.code == 200
            }
            .catch { e -> ToastUtils.showShort(e.message ?: "login error") }
            .collect {
                if (200 == it.code) {
                    val bean = if (!TextUtils.isEmpty(it.aes) && !TextUtils.isEmpty(it.data)) {
                        val aesPrivate = Encryptor.decryptRSAPublic(it.aes, UrlHandle.rsaPub)
                        val json = Encryptor.decryptAES(it.data, aesPrivate).replace(" ", "")
                        GsonManager.getInstance()
                            .fromJson(json, LoginBean::class.java)
                    } else {
                        GsonManager.getInstance()
                            .fromJson("", LoginBean::class.java)
                    }
                    if (bean != null) loginBeanStateFlow.emit(bean)
                } else {
                    CalteNiaToastUtil.toast(it.message ?: "")
                }
            }
    }

    suspend fun getInfo() {
        // Plain GET with no parameters; the response still arrives in the encrypted wrapper and is
        // decoded below.
        RxHttp.get("/forerest/user/info")
            .toFlow(SmartParser.wrap<CalteNiaDecryptResponse>(typeOf<CalteNiaDecryptResponse>().javaType))
            .filter {
                // Non-200 responses are dropped without a toast, and the empty catch swallows
                // upstream errors, so a failed fetch emits nothing on resetBeanFlow.
                it.code == 200
            }
            .catch {

            }
            .collect {
                val bean = if (!TextUtils.isEmpty(it.aes) && !TextUtils.isEmpty(it.data)) {
                    val aesPrivate = Encryptor.decryptRSAPublic(it.aes, UrlHandle.rsaPub)
                    val json = Encryptor.decryptAES(it.data, aesPrivate).replace(" ", "")
                    GsonManager.getInstance()
                        .fromJson(json, SettingInfoBean::class.java)
                } else {
                    GsonManager.getInstance()
                        .fromJson("", SettingInfoBean::class.java)
                }
                // Returning here skips only this emission; the bean is logged before it is
                // published.
                if (bean == null) return@collect
                LogUtils.e(bean)
                resetBeanFlow.emit(bean)
            }
    }
}
