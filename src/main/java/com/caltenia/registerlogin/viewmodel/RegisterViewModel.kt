/*
 * Loads the region list into a state flow and submits registration parameters to an encrypted
 * endpoint. A successful response carries an RSA-encrypted key in aes that unlocks the
 * AES-encrypted data, which is parsed into a LoginBean and emitted. A sticky GoBind event may then
 * be posted for a later screen.
 */
package com.caltenia.registerlogin.viewmodel

import android.app.Application
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.LoginBean
import com.caltenia.base.bean.RegionBean
import com.caltenia.base.bean.CalteNiaDecryptResponse
import com.caltenia.base.eventbusBean.GoBind
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.Encryptor
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.RegexUtil
import com.caltenia.base.util.CalteNiaToastUtil
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import org.greenrobot.eventbus.EventBus
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class RegisterViewModel(app : Application) : BaseViewModel(app) {
    /**
     * Starts as an empty list and stays empty if the request fails, because errors are swallowed
     * below.
     */
    var regionBeanStateFlow: MutableStateFlow<List<RegionBean>> = MutableStateFlow(listOf())

    /**
     * This is a shared flow with no replay, so a login bean emitted while nobody collects is
     * dropped.
     */
    var loginBeanStateFlow= MutableSharedFlow<LoginBean>()

    /**
     * 获取区域列表
     */
    suspend fun getRegionList() {
        RxHttp.get("/forerest/country/findAll")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<RegionBean>>(typeOf<List<RegionBean>>().javaType))
            .catch { }
            .collect {
                regionBeanStateFlow.value = it
            }
    }

    suspend fun register(params:MutableMap<String, String>) {
        RxHttp.postEncryptJson("/forerest/register")
            .addAll(params)
            .toFlow(SmartParser.wrap<CalteNiaDecryptResponse>(typeOf<CalteNiaDecryptResponse>().javaType))
            .filter {
                // Non-200 responses show their message here and are filtered out, so the collector
                // only receives code 200.
                if (it.code != 200) {
                    ToastUtils.showShort(it.message)
                }
                it.code == 200
            }
            .collect{
                 if (it.code == 200) {
                     val aes = it.aes
                     // Decrypts only when both aes and data are non-empty: the public RSA key
                     // recovers the AES key, which then decrypts data.
                     val loginBean = if (!(TextUtils.isEmpty(aes) || TextUtils.isEmpty(it.data))) {
                         val decryptRSA = Encryptor.decryptRSAPublic(aes, UrlHandle.rsaPub)
                         // Removes every space character from the decrypted JSON, including any
                         // inside string values.
                         val json = Encryptor.decryptAES(it.data, decryptRSA).replace(" ", "")
                         GsonManager.getInstance().fromJson(json, LoginBean::class.java)
                     } else {
                         // If parsing the empty string yields null, the check below skips the
                         // emission.
                         GsonManager.getInstance().fromJson("", LoginBean::class.java)
                     }
                     if (loginBean != null) loginBeanStateFlow.emit(loginBean)

                     LogUtils.e("====注册")
                     // Posted as sticky so a subscriber that registers later still receives it;
                     // the GoBind argument is 0 when the username matches the email pattern,
                     // otherwise 1.
                     if (getNoShowSwitch(118)) {
                         EventBus.getDefault()
                             .postSticky(GoBind(if (RegexUtil.checkEmail(params["username"])) 0 else 1))
                     }
                 } else {
                     CalteNiaToastUtil.toast(it.message ?: "")
                 }
            }
    }
}
