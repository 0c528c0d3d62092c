/*
 * Runs the login screen's network work: account login, trial-account login, user-info fetches and
 * SMS code requests, each started inside onNet and ended in showLoading or collect. Every login
 * response that is kept carries an aes field and a data field; the aes value is RSA-decrypted with
 * UrlHandle.rsaPub to get an AES key, and that key decrypts data into JSON for Gson. After a login
 * succeeds, the bean is saved locally and getLoginInfo fetches the user profile. The profile
 * decides which one of three LiveData the UI hears from, so the screen learns the outcome only by
 * observing those fields.
 */
package com.caltenia.registerlogin.activity.newAuth2version.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mmkv.MMKV
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.EmptyBean
import com.caltenia.base.bean.LoginBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.CalteNiaDecryptResponse
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.Encryptor
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.getMMKVByInt
import com.caltenia.base.util.loginBeanSaveToLocal
import com.caltenia.base.util.showLoading
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * The two verify flags are read from MMKV once, when the ViewModel is built, so a later change to
 * those MMKV keys is not seen by an instance that already exists.
 */
class LoginV2ViewModel(app: Application) : BaseViewModel(app) {

    //用来判断是否需要图片验证码
    var needPictureVerify = getMMKVByInt("appWhenLoginUsePicVerity") == 1
    //是否需要手机短信验证码
    var needSMSCodeVerify = getMMKVByInt("appLoginCodeStatus") == 1
    //登录成功
    var loginSuccessData = MutableLiveData<SettingInfoBean?>()
    /**
     * Posted when the user has both bound a Google key and enabled Google auth; this case wins
     * over the fund-password case.
     */
    var googleVerifyData = MutableLiveData<SettingInfoBean?>()
    /**
     * Posted only when Google verification does not apply, withdraw or recharge requires a
     * password, and resetFundPwd is 2.
     */
    var fundPasswordSettingData = MutableLiveData<SettingInfoBean?>()
    //发送短信验证码
    var sendSMSCodeData = MutableLiveData<Boolean>()

    fun loginByAccount(username: String, password: String) {
        onNet {
            RxHttp.postEncryptJson("/forerest/login")
                .add("username", username)
                .add("password", password)
                .toFlow<CalteNiaDecryptResponse?>()
                .filter {
                    // A null response also lands here because null?.code is not 200, and the toast
                    // then falls back to "login error".
                    if (it?.code != 200) {
                        //弹toast
                        onMain {
                            val message = it?.message ?: "login error"
                            ToastUtils.showShort(message)
                        }
                    }
                    // Returning false drops the emission, so the showLoading block below never
                    // runs for a failed login.
                    it?.code == 200 // 请求结果正常，才继续执行
                }
                .catch { e -> // 异常捕获操作
                    onMain {
                        // Network or parsing exceptions end the flow without an emission; the user
                        // sees only this toast.
                        ToastUtils.showShort(e.message ?: "login error")
                    }
                }
                .showLoading {
                    val dataResponse = it
                    dataResponse?.let {

                        val aes =  dataResponse.aes
                        val data =  dataResponse.data

                        val loginBean = if (!TextUtils.isEmpty(aes) && !TextUtils.isEmpty(data)) {
                            // The aes field is an RSA-encrypted AES key; decrypting it with the
                            // public key gives the key used on the data field.
                            val decryptRSAPublic = Encryptor.decryptRSAPublic(aes, UrlHandle.rsaPub)
                            val decryptAes = Encryptor.decryptAES(data, decryptRSAPublic)
                            // Every space is removed before parsing, including spaces inside JSON
                            // string values.
                            val replace = decryptAes.replace(" ", "")
                            GsonManager.getInstance().fromJson(replace, LoginBean::class.java)
                        } else {
                            // With aes or data empty, an empty string is parsed; the null check
                            // below ends the block when no bean results.
                            GsonManager.getInstance().fromJson("", LoginBean::class.java)
                        }
                        if (loginBean == null) return@showLoading

                        // The login bean is stored before getLoginInfo sends its request, so the
                        // profile fetch always follows the local save.
                        loginBeanSaveToLocal(loginBean)
                        getLoginInfo()

                    }
                }
        }
    }

    //试用账号
    fun loginByTryAccount() {
        // Follows the same decrypt, save and profile steps as loginByAccount, but the response
        // type is non-null and there is no catch stage.
        onNet {
            RxHttp.postEncryptJson("/forerest/register/app/test")
                .toFlow<CalteNiaDecryptResponse>()
                .filter {
                    if (it.code != 200) {
                        //弹toast
                        ToastUtils.showShort(it.message)
                    }
                    it.code == 200 // 请求结果正常，才继续执行
                }
                .showLoading {
                        val dataResponse = it
                        dataResponse.let {
                            val aes =  dataResponse.aes
                            val data =  dataResponse.data
                            val loginBean = if (!TextUtils.isEmpty(aes) && !TextUtils.isEmpty(data)) {
                                val decryptRSAPublic = Encryptor.decryptRSAPublic(aes, UrlHandle.rsaPub)
                                val decryptAes = Encryptor.decryptAES(data, decryptRSAPublic)
                                val replace = decryptAes.replace(" ", "")
                                GsonManager.getInstance().fromJson(replace, LoginBean::class.java)
                            } else {
                                GsonManager.getInstance().fromJson("", LoginBean::class.java)
                            }
                            if (loginBean == null) return@showLoading

                            loginBeanSaveToLocal(loginBean)
                            getLoginInfo()
                        }
                 }
        }
    }

    //获取个人信息
    private suspend fun getLoginInfo(){
            // Runs inside the login's showLoading block; null or non-200 responses are dropped and
            // exceptions are swallowed, so a failure here posts to none of the LiveData.
            RxHttp.get("/forerest/user/info")
            .toFlow<CalteNiaDecryptResponse?>()
            .filter {
                it != null && it?.code == 200
            }
            .catch { }
            .showLoading {
                val dataResponse = it
                val aes =  dataResponse?.aes
                val data =  dataResponse?.data
                val bean = if (!TextUtils.isEmpty(aes) && !TextUtils.isEmpty(data)) {
                    val decryptRSAPublic = Encryptor.decryptRSAPublic(aes, UrlHandle.rsaPub)
                    val decryptAes = Encryptor.decryptAES(data, decryptRSAPublic)
                    val replace = decryptAes.replace(" ", "")
                    GsonManager.getInstance().fromJson(replace,SettingInfoBean::class.java)
                } else {
                    GsonManager.getInstance().fromJson("", SettingInfoBean::class.java)
                }
                if (bean == null) return@showLoading
                // The appTest value is stored before routing, whichever LiveData ends up receiving
                // the bean.
                MMKV.defaultMMKV().encode("isAppTest", bean.appTest)
                // For example, isBindGoogleKey=1 and enableGoogleAuth=1 goes to googleVerifyData
                // even if resetFundPwd is 2. With enableGoogleAuth=0, withdrawUsePwd=1 and
                // resetFundPwd=2 it goes to fundPasswordSettingData. Any other combination goes to
                // loginSuccessData.
                if (bean.isBindGoogleKey == 1 && bean.enableGoogleAuth == 1) {
                    googleVerifyData.postValue(bean)
                } else if ((getMMKVByInt("withdrawUsePwd") == 1 || getMMKVByInt("rechargeUsePwd") == 1) && bean.resetFundPwd == 2) {
                    //若已开启提现或充值需要资金密码，且没有设置资金密码
                    fundPasswordSettingData.postValue(bean)
                } else {
                    loginSuccessData.postValue(bean)
                }
            }
    }

    //用户信息
    suspend fun getInfo() {
        // Suspends the caller until the flow completes; only code 200 responses are decrypted, and
        // errors are swallowed by the empty catch.
        RxHttp.get("/forerest/user/info")
            .toFlow<CalteNiaDecryptResponse>()
            .filter {
                it.code == 200
            }
            .catch { }.collect {
                val dataResponse = it
                val aes =  dataResponse.aes
                val data =  dataResponse.data
                val bean: SettingInfoBean? = if (!TextUtils.isEmpty(aes) && !TextUtils.isEmpty(data)) {
                    val decryptRSAPublic = Encryptor.decryptRSAPublic(aes, UrlHandle.rsaPub)
                    val decryptAes = Encryptor.decryptAES(data, decryptRSAPublic)
                    val replace = decryptAes.replace(" ", "")
                    GsonManager.getInstance().fromJson(replace,SettingInfoBean::class.java)
                } else {
                    GsonManager.getInstance().fromJson("", SettingInfoBean::class.java)
                }

            }
    }

    //发送短信验证码
    @OptIn(ExperimentalStdlibApi::class)
    fun sendTelCode(account: String) {
        onNet {
            // The response is parsed through wrapCalteNiaResponseParser into EmptyBean rather than
            // through manual decryption like the other requests.
            RxHttp.get("/forerest/code/login")
                .add("username", account)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<EmptyBean>(typeOf<EmptyBean>().javaType))
                .catch {

                }
                .showLoading {
                    // Only success reaches this point; failures are caught silently, so
                    // sendSMSCodeData only ever receives true.
                    sendSMSCodeData.postValue(true)
                }
        }
    }

}
