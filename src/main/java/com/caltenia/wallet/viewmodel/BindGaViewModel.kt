/*
 * Requests a Google key for display and submits a verification code to bind it. Each call posts an
 * encrypted request and publishes its outcome on a shared flow instead of returning it. The screen
 * must therefore already be collecting gaResultFlow or gabindResult before it calls these methods.
 */
package com.caltenia.wallet.viewmodel

import android.app.Application
import android.text.TextUtils
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.GaQrCode
import com.caltenia.base.bean.CalteNiaDecryptResponse
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.Encryptor
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.showLoading
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class BindGaViewModel(app: Application) : BaseViewModel(app) {
    /**
     * It has no replay or buffer, so a value emitted while nobody collects is lost.
     */
    val gaResultFlow = MutableSharedFlow<GaQrCode>()

    val gabindResult = MutableSharedFlow<String>()


    suspend fun getGaQrCode() {
        RxHttp.postEncryptJson("/forerest/user/generateGoogleKey")
            .toFlow<CalteNiaDecryptResponse>()
            .catch { }
            .collect { result ->
                val aes = result.aes
                val data = result.data
                // The reply carries an RSA-wrapped AES key in aes and the AES-encrypted payload in
                // data; decoding needs both.
                val ga = if (!TextUtils.isEmpty(aes) && !TextUtils.isEmpty(data)) {
                    // The RSA public key recovers the AES key, which then decrypts the JSON
                    // payload.
                    val aesPrivate = Encryptor.decryptRSAPublic(aes, UrlHandle.rsaPub)
                    val decrypted = Encryptor.decryptAES(data, aesPrivate)
                    val replace = decrypted.replace(" ", "")
                    GsonManager.getInstance().fromJson(replace, GaQrCode::class.java)
                } else {
                    GsonManager.getInstance().fromJson("", GaQrCode::class.java)
                }
                // Only a non-null parse result is emitted. Request errors are swallowed by the
                // empty catch, so a failure emits nothing.
                if (ga != null) gaResultFlow.emit(ga)
            }
    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun bindGoogleKey(code: String) {
        // The user's code goes out as googleCode, and the reply is unwrapped as a String from the
        // shared response envelope. The showLoading callback then emits it to gabindResult.
        RxHttp.postEncryptJson("/forerest/user/bindGoogleKey").add("googleCode", code)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(typeOf<String>().javaType))
                .showLoading {
            gabindResult.emit(it)
        }
    }
}
