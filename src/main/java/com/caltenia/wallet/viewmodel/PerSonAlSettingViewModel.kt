/*
 * Personal-settings view model that sends RxHttp requests and hands their results to collectors
 * through shared flows. getInfo decrypts and parses the user's settings and emits them, logout
 * emits a signal, getVersion caches and emits version data, and modifyPerpetualQuickClose saves
 * the chosen value locally. Each request has an empty catch, so a failed call emits nothing.
 */
package com.caltenia.wallet.viewmodel

import android.app.Application
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.VersionData
import com.caltenia.base.bean.CalteNiaDecryptResponse
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.Encryptor
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.showLoading
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser

@OptIn(ExperimentalStdlibApi::class)
class PerSonAlSettingViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Shared flows without replay, so only collectors already subscribed when emit runs receive a
     * value.
     */
    val statusBeanFlow = MutableSharedFlow<String>()
    val settingInfoBeanFlow = MutableSharedFlow<SettingInfoBean>()
    val versionBeanFlow = MutableSharedFlow<VersionData?>()

    var versionData: VersionData? = null


    suspend fun getInfo() {
        RxHttp.get("/forerest/user/info")
            .toFlow(SmartParser.wrap<CalteNiaDecryptResponse>(typeOf<CalteNiaDecryptResponse>().javaType))
            .filter {
                // A non-200 response shows the server message as a toast and is dropped, so
                // collect only sees code 200.
                if (it.code != 200) {
                    ToastUtils.showShort(it.message)
                }
                it.code == 200
            }.catch {

            }.collect {
                var aes = it.aes
                var encryptedMessage = it.data
                // The payload is AES-encrypted; the AES key itself is RSA-encrypted
                val settingInfoBean: SettingInfoBean? = if (!TextUtils.isEmpty(aes) && !TextUtils.isEmpty(encryptedMessage)) {
                    // The aes field is first decrypted with the RSA public key from
                    // UrlHandle.rsaPub, and the result is used as the AES key for data.
                    val decryptAES = Encryptor.decryptAES(encryptedMessage, Encryptor.decryptRSAPublic(aes, UrlHandle.rsaPub))
                    // Every space is removed before JSON parsing, including any inside string
                    // values.
                    val ccString = decryptAES.replace(" ", "")

                    GsonManager.getInstance().fromJson(ccString, SettingInfoBean::class.java)

                } else {
                    GsonManager.getInstance().fromJson("", SettingInfoBean::class.java)
                }
                // A null parse result is not emitted.
                if (settingInfoBean != null) settingInfoBeanFlow.emit(settingInfoBean)
            }
    }




    suspend fun logout() {
        RxHttp.get("/forerest/logout")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(typeOf<String>().javaType))
            .catch {
            }
            .collect {
                // The response body is ignored; an empty string is the logout signal.
                statusBeanFlow.emit("")
            }
    }

    suspend fun modifyPerpetualQuickClose(appPerpetualQuickClose: Int) {
        RxHttp.postJson("/forerest/user/expand/modifyPerpetualQuickClose").add("appPerpetualQuickClose",appPerpetualQuickClose)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(typeOf<String>().javaType))
            .catch {
            }
            .showLoading {
                // The value is stored locally from the showLoading block, not in the request
                // chain.
                mmkv().encode("appPerpetualQuickClose ",appPerpetualQuickClose)
            }
    }

    suspend fun getVersion() {
        RxHttp.get("/forerest/version/info")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<VersionData?>(typeOf<VersionData?>().javaType))
            .catch {
            }
            .showLoading {
                // Cached before emitting, so versionData can be read later without collecting the
                // flow.
                versionData = it
                versionBeanFlow.emit(it)
            }
    }

}
