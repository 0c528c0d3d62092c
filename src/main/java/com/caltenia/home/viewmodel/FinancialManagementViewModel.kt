/*
 * Fetches the user info and keeps only responses with code 200; any other response shows its
 * message in a toast. It then decrypts the payload and publishes the parsed SettingInfoBean on
 * settingInfoBeanFlow. A failed request emits nothing, since the empty catch swallows the error.
 */
package com.caltenia.home.viewmodel

import android.app.Application
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.CalteNiaDecryptResponse
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.Encryptor
import com.caltenia.base.util.GsonManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp

class FinancialManagementViewModel(app: Application) : BaseViewModel(app) {
    /**
     * There is no replay, so a value emitted before anyone collects is lost.
     */
    val settingInfoBeanFlow = MutableSharedFlow<SettingInfoBean>()
    suspend fun getInfo() {
        RxHttp.get("/forerest/user/info")
            .toFlow<CalteNiaDecryptResponse>()
            .filter {
                if (it.code != 200) {
                    ToastUtils.showShort(it.message)
                }
                it.code == 200
            }
            .catch { }
            .collect {
                // The AES key arrives RSA-encrypted and is unwrapped with the public key before decrypting the payload
                val bean = if (!TextUtils.isEmpty(it.aes) && !TextUtils.isEmpty(it.data)) {
                    val encryptDecryptAES =
                        Encryptor.decryptAES(it.data, Encryptor.decryptRSAPublic(it.aes, UrlHandle.rsaPub))
                    // Every space is removed from the decrypted JSON, including spaces inside
                    // string values, before it is parsed.
                    val replace = encryptDecryptAES.replace(" ", "")
                    GsonManager.getInstance().fromJson(replace, SettingInfoBean::class.java)
                } else GsonManager.getInstance().fromJson("", SettingInfoBean::class.java)
                if (bean != null) settingInfoBeanFlow.emit(bean)
            }
    }
}
