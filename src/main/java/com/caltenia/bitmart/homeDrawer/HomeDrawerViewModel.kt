/*
 * Loads drawer data for the home screen. Three suspend functions each GET an endpoint, turn the
 * response into a Flow, swallow errors and emit the results into a shared flow for the UI. The
 * shared flows have no replay, so a collector must already be subscribed when a loader runs, or
 * the value is lost.
 */
package com.caltenia.bitmart.homeDrawer

import android.app.Application
import android.text.TextUtils
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.InviteBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.VersionData
import com.caltenia.base.bean.CalteNiaDecryptResponse
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.Encryptor
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.showLoading
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class HomeDrawerViewModel(application: Application) : BaseViewModel(application) {

    /**
     * This receives the decrypted user info from getInfo.
     */
    val settingInfoBeanFlow = MutableSharedFlow<SettingInfoBean>()

    val inviteBeanFlow = MutableSharedFlow<InviteBean>()

    val versionBeanFlow = MutableSharedFlow<VersionData?>()

    /**
     * This holds the last version result so that it can be read later without another request.
     */
    var versionData: VersionData? = null


    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getInviteCode() {
        RxHttp.get("/forerest/user/invite/find")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<InviteBean>(typeOf<InviteBean>().javaType))
            .catch {}
            .collect {
                inviteBeanFlow.emit(it)
            }
    }

    suspend fun getInfo() {
        RxHttp.get("/forerest/user/info")
            .toFlow<CalteNiaDecryptResponse>()
            .filter { it.code==200 }
            .catch {}
            .collect {
                // payload is AES-encrypted; the AES key comes RSA-encrypted in "aes"
                val dir = if (!TextUtils.isEmpty(it.aes) && !TextUtils.isEmpty(it.data)) {
                    val key: String = Encryptor.decryptRSAPublic(
                        it.aes,
                        UrlHandle.rsaPub
                    )
                    // Every space is stripped from the decrypted text, including any spaces inside
                    // JSON string values, before parsing.
                    Encryptor.decryptAES(it.data, key).replace(" ", "")
                } else {
                    ""
                };
                var userInfo =
                    GsonManager.getInstance().fromJson(dir, SettingInfoBean::class.java)

                settingInfoBeanFlow.emit(userInfo)
            }
    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getVersion(){
        RxHttp.get("/forerest/version/info")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<VersionData?>(typeOf<VersionData?>().javaType))
            .catch {  }
            .showLoading {
                // The result is cached before it is emitted, so versionData is already current
                // when collectors react.
                versionData = it
                versionBeanFlow.emit(it)
            }
    }
}
