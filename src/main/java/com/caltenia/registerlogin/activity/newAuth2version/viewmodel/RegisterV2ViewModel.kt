/*
 * Registers a new account and supplies the data the registration screen needs. The flags read from
 * MMKV at construction tell the screen which inputs to ask for, but register does not check them
 * itself. register builds a JSON body from the form and sends it to an encrypted endpoint. A 200
 * reply is decrypted into a LoginBean, saved locally and posted to registerSuccessData.
 * sendTelCode and getRegionList post their results to codeStatusData and areaListData for the
 * screen to observe, with network work inside onNet and UI work inside onMain.
 */
package com.caltenia.registerlogin.activity.newAuth2version.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.caltenia.base.BaseViewModel
import com.caltenia.base.enableRegisterNeedUserInfo
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.bean.EmptyBean
import com.caltenia.base.bean.LoginBean
import com.caltenia.base.bean.RegionBean
import com.caltenia.base.bean.CalteNiaDecryptResponse
import com.caltenia.base.eventbusBean.GoBind
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.Encryptor
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.RegexUtil
import com.caltenia.base.util.CalteNiaToastUtil
import com.caltenia.base.util.getMMKVByInt
import com.caltenia.base.util.loginBeanSaveToLocal
import com.caltenia.base.util.showLoading
import java.util.ArrayList
import rxhttp.wrapper.utils.javaTypeOf
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import org.greenrobot.eventbus.EventBus
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class RegisterV2ViewModel(app: Application) : BaseViewModel(app) {

    // 是否同意用户协议
    var isAgreeRegisterProtocol = true

    // 是否强制校验邀请码
    var isNeedInviteCode = getMMKVByInt("appInviteCodeEnable") == 1

    // 是否需要实名信息
    var isNeedRealName = enableRegisterNeedUserInfo

    // 是否需要图形验证码
    var needPictureVerify = getMMKVByInt("appWhenRegisterUsePicVerity") == 1

    // 是否需要验证码
    var needSMSCodeVerify = getMMKVByInt("appRegisterCodeStatus") == 1

    /**
     * Sent as the "country" field by register, so it should be set before register is called; null
     * is sent as an empty string.
     */
    var countryName : String? = ""

    // 注册成功回调
    var registerSuccessData = MutableLiveData<LoginBean>()

    // 获取验证码回调
    var codeStatusData = MutableLiveData<Boolean>()

    // 获取地区列表回调
    var areaListData = MutableLiveData<ArrayList<RegionBean>>()

    /**
     * Only username, password and country are always sent; each optional argument is added only
     * when it is non-empty.
     */
    fun register(username: String?, password: String?, inviteCode: String? = null, realId:String? = null, realName:String? = null,
                 code : String? = null, citizen : String? = null
    ) {
        val jsonObject = JsonObject().apply {
            addProperty("username", username?.trim()?.toString())
            addProperty("password", password?.trim()?.toString())
            addProperty("country", countryName?:"")
            if (!inviteCode.isNullOrEmpty()) addProperty("inviteCode", inviteCode.trim().toString())
            // realName is sent only together with a non-empty realId, even if realName itself is
            // null.
            if (!realId.isNullOrEmpty()) {
                addProperty("realId", realId.trim().toString())
                addProperty("realName", realName?.trim()?.toString())
            }
            if (!code.isNullOrEmpty()) addProperty("code", code)
            // citizen needs both a non-empty value and enableRegisterNeedUserInfo, so it is
            // dropped whenever the global switch is off.
            if (!TextUtils.isEmpty(citizen) && enableRegisterNeedUserInfo)  addProperty("citizen",citizen)
        }
        onNet {
            RxHttp
                .postEncryptJson("/forerest/register")
                .addAll(jsonObject)
                .toFlow<CalteNiaDecryptResponse?>()
                .filter { result ->
                    if (result == null || result.code != 200) {
                        onMain {
                            ToastUtils.showShort(result?.message)
                        }
                    }
                    result != null && result.code == 200
                }
                .showLoading {  result ->

                    if (result == null || result.code != 200) {
                        onMain {
                            CalteNiaToastUtil.toast(result?.message ?: "")
                        }
                        return@showLoading
                    }

                    // 解密结果
                    val loginInfo: String? = result.aes
                    val userData = result.data
                    val loginBeanData = if(!TextUtils.isEmpty(loginInfo) && !TextUtils.isEmpty(userData)) {
                        // aes 加密下的
                        val rsaDecryptLoginInfo = Encryptor.decryptRSAPublic(loginInfo, UrlHandle.rsaPub)
                        val dataDecryptResult = Encryptor.decryptAES(userData, rsaDecryptLoginInfo)
                        // Spaces are stripped from the decrypted text before it is parsed into
                        // LoginBean.
                        val afterDecryptLoginInfo = dataDecryptResult.replace(" ", "")
                        GsonManager.getInstance().fromJson(afterDecryptLoginInfo, LoginBean::class.java)
                    } else {
                        // This branch is reached when either encrypted field is empty.
                        GsonManager.getInstance().fromJson("", LoginBean::class.java)
                    }
                    // A null bean ends the handler before anything is saved, posted or sent over
                    // EventBus.
                    if (loginBeanData == null) return@showLoading
                    // The login is saved before it is posted, so observers of registerSuccessData
                    // can already read the stored login.
                    loginBeanSaveToLocal(loginBeanData)
                    registerSuccessData.postValue(loginBeanData)

                    onMain {
                        // 注册成功立马弹窗绑定
                        if (getNoShowSwitch(118)) {
                            // A username that passes the email check posts GoBind(0), and any
                            // other username posts GoBind(1). The event is sticky, so a subscriber
                            // that registers later still receives it.
                            EventBus.getDefault()?.postSticky(if (RegexUtil.checkEmail(username)) GoBind(0)
                            else GoBind(1))
                        }
                    }
                }
        }
    }


    /**
     * 获取验证码
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun sendTelCode(username: String, country: String, inviteCode: String) {
        // The request is only built here and is sent when the flow is collected inside onNet.
        val observable = RxHttp
            .postJson("/forerest/code/register")
            .add("username", username)
            .add("country", country)
            .add("inviteCode", inviteCode)
        onNet {
            observable
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<EmptyBean>(javaTypeOf<EmptyBean>()))
                .catch { }
                .collect {
                    codeStatusData.postValue(true)
                }
        }
    }

    /**
     * 获取地区列表
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getRegionList() {
        onNet {
            RxHttp
                .get("/forerest/country/findAll")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<ArrayList<RegionBean>>(javaTypeOf<ArrayList<RegionBean>>()))
                .catch {  }.collect {
                    // As with the code request, a failure is swallowed and leaves areaListData
                    // unchanged.
                    areaListData.postValue(it)
                }
        }
    }
}
