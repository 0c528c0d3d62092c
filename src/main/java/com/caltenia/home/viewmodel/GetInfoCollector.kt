/*
 * Turns an encrypted settings response into a SettingInfoBean, publishes it on the view model's
 * settingInfoBeanFlow, then writes two of its fields to MMKV storage. The response's aes field
 * holds an RSA-encrypted AES key that unlocks the data field.
 */
package com.caltenia.home.viewmodel

import android.text.TextUtils

import com.blankj.utilcode.util.LogUtils
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.CalteNiaDecryptResponse
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.Encryptor
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.mmkv

import kotlinx.coroutines.flow.FlowCollector

class GetInfoCollector(private val viewModel: HomeViewModel) :
    FlowCollector<CalteNiaDecryptResponse> {

    override suspend fun emit(value: CalteNiaDecryptResponse) {
        (viewModel as BaseViewModel).run {
            val aes: String? = value.aes
            val data: String? = value.data
            val settingInfo = if (!TextUtils.isEmpty(aes)
                && !TextUtils.isEmpty(data)
            ) {
                // The AES key is recovered with the RSA public key first, and spaces are stripped
                // from the AES plaintext before Gson parses it.
                val aesKey = Encryptor.decryptRSAPublic(aes!!, UrlHandle.rsaPub)
                GsonManager.getInstance()
                    .fromJson(
                        Encryptor.decryptAES(data!!, aesKey).replace(" ", ""),
                        SettingInfoBean::class.java
                    )
            } else {
                // When either field is empty and this parse gives null, emit returns at once, so
                // nothing is published or stored.
                GsonManager.getInstance()
                    .fromJson("", SettingInfoBean::class.java) ?: return
            }
            LogUtils.e(settingInfo)
            // Subscribers receive the bean before the MMKV writes happen.
            viewModel.settingInfoBeanFlow.emit(settingInfo)
              mmkv().run {
                 encode("resetFundPwd",settingInfo.resetFundPwd)
                 // stored as 1 when the server's appRiseFallColor is 0, otherwise 0
                 encode(
                     "CHANGE_COLOR",
                     if (settingInfo.appRiseFallColor != 0) 0
                     else 1
                 )
             }
        }


    }
}
