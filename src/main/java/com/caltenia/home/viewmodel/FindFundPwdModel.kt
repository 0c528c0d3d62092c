/*
 * ViewModel for recovering a fund password: it requests a verification code by phone or email,
 * submits that code with a new password, and loads the user's settings from an encrypted response.
 * Results go to callers through shared flows: statusBeanFlow after each code request, successFund
 * after a successful reset, and settingInfoBeanFlow after decryption. The flows have no replay, so
 * only collectors already active see an emission.
 */
package com.caltenia.home.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.CalteNiaDecryptResponse
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.Encryptor
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.toGson
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

class FindFundPwdModel(app: Application) : BaseViewModel(app) {

    val successFund = MutableSharedFlow<String>() //设置成功

    /**
     * Both phone and email are added to the request, whether or not they are null.
     */
    suspend fun getCode(currentChoose: Int, phone: String? = null, email: String? = null) {
        RxHttp.postEncryptJson("/forerest/code/passwordFund").
        add("phone",phone).add("email",email)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(javaTypeOf<String>()))
            .catch {
            Log.e("TAG", "forgetPasswordFund error: ${it.toGson()}")
            // The same empty value is emitted on failure as on success, so collectors learn only
            // that the request finished.
            statusBeanFlow.emit("")
        }.collect{
            Log.e("TAG", "forgetPasswordFund: ${it.toGson()}")
            statusBeanFlow.emit("")
        }

    }
    suspend fun postResetPassword(phone: String? = null, email: String? = null, code: String,password: String) {
        RxHttp.postEncryptJson("/forerest/user/findBack/passwordFund").
        add("phone",phone).add("email",email).add("code",code)
            .add("password", password)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(javaTypeOf<String>()))
            .catch {
            // Nothing is emitted on failure, so successFund fires only when the reset succeeds.
            Log.e("TAG", "forgetPasswordFund error: ${it.toGson()}")
        }.collect{
            Log.e("TAG", "forgetPasswordFund: ${it.toGson()}")
            successFund.emit("")
        }

    }
    val statusBeanFlow = MutableSharedFlow<String>()

    val settingInfoBeanFlow = MutableSharedFlow<SettingInfoBean>()
    suspend fun getInfo(){
        RxHttp.get("/forerest/user/info").
            toFlow<CalteNiaDecryptResponse>().filter {
            // Responses with any code other than 200 are dropped, and the empty catch below
            // swallows errors, so no emission follows.
            it.code==200
        }.catch {
        }
            .collect {
                val aes = it.aes
                val data = it.data

                val settingInfoBean =
                    if (TextUtils.isEmpty(aes) or TextUtils.isEmpty(data)){
                        GsonManager.getInstance().fromJson<SettingInfoBean>("", SettingInfoBean::class.java)
                    }else{
                        // The aes field holds a key decrypted with the RSA public key, which then
                        // decrypts data with AES.
                        val decryptHead = Encryptor.decryptRSAPublic(aes, UrlHandle.rsaPub)
                        val decryptContent = Encryptor.decryptAES(data, decryptHead)
                        // Removes every space, including any inside JSON string values.
                        val resultContent = decryptContent.replace(" ","")
                        GsonManager.getInstance().fromJson<SettingInfoBean>(resultContent, SettingInfoBean::class.java)
                    }

                settingInfoBean?.let { settingInfoBeanFlow.emit(it) }
            }
    }
}
