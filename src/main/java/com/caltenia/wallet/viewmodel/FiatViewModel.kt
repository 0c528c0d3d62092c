/*
 * Loads the user's settings, wallet balance and a USD exchange rate, and submits withdrawals over
 * RxHttp. Each suspend function pushes its parsed result into its own shared flow for the UI to
 * observe. Each call swallows request errors in `catch`, so a failure emits nothing and raises no
 * error to the caller. `getInfo` decrypts its payload itself, while the other calls leave parsing
 * to a wrapped response parser.
 */
package com.caltenia.wallet.viewmodel

import android.app.Application
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.ChannelPayBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.CalteNiaDecryptResponse
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.Encryptor
import com.caltenia.base.util.GsonManager
import com.caltenia.base.views.DialogManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

class FiatViewModel(app: Application) : BaseViewModel(app) {
    val settingInfoBeanFlow = MutableSharedFlow<SettingInfoBean?>()
    val balanceBeanFlow = MutableSharedFlow<String>()
    val rateBeanFlow = MutableSharedFlow<Double>()
    val channelPayBeanFlow = MutableSharedFlow<ChannelPayBean?>()

    suspend fun getInfo() {
        RxHttp.get("/forerest/user/info")
            .toFlow<CalteNiaDecryptResponse>()
            .filter {
                // A non-200 response shows the server message as a toast and is filtered out, so
                // nothing is emitted for it.
                if (it.code != 200)
                    ToastUtils.showShort(it.message)
                it.code == 200
            }
            .catch { }
            .collect {
                var settingInfo: SettingInfoBean? = null
                if (!TextUtils.isEmpty(it.aes) && !TextUtils.isEmpty(it.data)) {
                    // The AES key arrives RSA-encrypted; the payload itself is AES-encrypted JSON
                    val aesKey = Encryptor.decryptRSAPublic(it.aes, UrlHandle.rsaPub)
                    // The AES key is needed first because it decrypts the payload. Spaces are
                    // stripped from the decrypted JSON before Gson parses it.
                    val data = Encryptor.decryptAES(it.data, aesKey).replace(" ", "")
                    settingInfo = GsonManager.getInstance().fromJson(data, SettingInfoBean::class.java)
                }else{
                    // If the key or the payload is empty, the result of parsing an empty string is
                    // emitted, not decrypted settings.
                    settingInfo= GsonManager.getInstance().fromJson("",SettingInfoBean::class.java)
                }

                settingInfoBeanFlow.emit(settingInfo)
            }
    }

    /**
     * 获取余额
     */
    suspend fun getBalance() {
        RxHttp.get("/forerest/user/wallet/balance")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Double>(javaTypeOf<Double>()))
            .catch { }
            .collect {
                // The Double is emitted as text: 12.5 becomes "12.5", and 100 becomes "100.0".
                balanceBeanFlow.emit(it.toString())
            }
    }

    suspend fun getRate(symbol: String) {
        // The symbol is sent as the `currency` query parameter. The Double that comes back is
        // emitted as it is.
        RxHttp.get("/forerest/currency/usd/rate")
            .add("currency", symbol)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Double>(javaTypeOf<Double>()))
            .catch { }
            .collect {
                rateBeanFlow.emit(it)
            }
    }

    /**
     * 提现
     */
    suspend fun postCash(channelId: String, amount: String, vnpayCardname: String, vnpayCardno: String,
                         vnpayBankid: String,vnpayProvince:String,vnpayCity:String,vnpayBranchname:String) {
        // The loading dialog also hides when the request fails, because `onCompletion` runs before
        // `catch` swallows the error.
        RxHttp.postEncryptJson("/forerest/withdraw/addChannel")
            .add("channelId", channelId)
            .add("amount", amount)
            .add("vnpayCardname", vnpayCardname)
            .add("vnpayCardno", vnpayCardno)
            .add("vnpayBankid", vnpayBankid)
            .add("vnpayProvince", vnpayProvince)
            .add("vnpayCity", vnpayCity)
            .add("vnpayBranchname", vnpayBranchname)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<ChannelPayBean>(javaTypeOf<ChannelPayBean>()))
            .onStart { DialogManager.showLoading() }
            .onCompletion { DialogManager.hideLoading() }
            .catch { }
            .collect {
                // Only a successfully parsed `ChannelPayBean` reaches this line, so a failed
                // withdrawal emits nothing.
                channelPayBeanFlow.emit(it)
            }
    }
}
