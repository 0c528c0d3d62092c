/*
 * Loads the account data a bank withdrawal screen needs (user settings, bank list, wallet balance,
 * USD rate and volume), checks a fund password and submits a withdrawal request. Each suspend
 * function runs one HTTP request as a flow, collects it in the caller's coroutine and emits the
 * result on one of the shared flows. The flows keep no replay, so the screen must already be
 * collecting before it calls a loader, or the value is lost. Request failures are caught and
 * produce no emission.
 */
package com.caltenia.wallet.viewmodel

import android.app.Application
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.BankNameBean
import com.caltenia.base.bean.ChannelPayBean
import com.caltenia.base.bean.CheckPwdData
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.CalteNiaDecryptResponse
import com.caltenia.base.bean.CalteNiaResponse
import com.caltenia.base.bean.newcoin.VolumeBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.Encryptor
import com.caltenia.base.util.GsonManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in is required because typeOf().javaType, used to build the response parsers, is
 * experimental stdlib API.
 */
@OptIn(ExperimentalStdlibApi::class)
class WithDrawByBankViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Created with no replay or buffer, so emit suspends until current collectors take the value
     * and drops it when none are subscribed; the same holds for the flows below.
     */
    val settingInfoBeanFlow = MutableSharedFlow<SettingInfoBean>()
    val balanceBeanFlow = MutableSharedFlow<String>()
    val rateBeanFlow = MutableSharedFlow<Double>()
    val wrongFundCount = MutableSharedFlow<CheckPwdData>()
    val checkPwdSuccess = MutableSharedFlow<String>()
    val volumeBeanFlow = MutableSharedFlow<VolumeBean>()
    val channelBankFlow = MutableSharedFlow<ChannelPayBean>()
    val bankNameFlow = MutableSharedFlow<List<BankNameBean>>()



    suspend fun getInfo() {
        RxHttp.get("/forerest/user/info")
            .toFlow<CalteNiaDecryptResponse>()
            .filter {
                if (it.code != 200) {
                    ToastUtils.showShort(it.message)
                }
                it.code == 200
            }.catch {

            }
            .collect {
                var settingInfoBean: SettingInfoBean? = null
                // The payload is AES-encrypted; the AES key itself comes RSA-encrypted
                if (!TextUtils.isEmpty(it.aes) and !TextUtils.isEmpty(it.data)) {
                    // The aes field is decrypted with the RSA public key to get the AES key, which
                    // then decrypts data into JSON.
                    val plainText = Encryptor.decryptAES(
                        it.data, Encryptor.decryptRSAPublic(it.aes, UrlHandle.rsaPub)
                    )

                    // Every space is stripped before parsing, including spaces inside string
                    // values.
                    settingInfoBean = GsonManager.getInstance()
                        .fromJson(plainText.replace(" ", ""), SettingInfoBean::class.java)
                } else {
                    settingInfoBean =
                        GsonManager.getInstance().fromJson("", SettingInfoBean::class.java)
                }

                // Only a non-null parse result is emitted.
                settingInfoBean?.let { bean -> settingInfoBeanFlow.emit(bean) }
            }
    }

    suspend fun getBankName() {
        RxHttp.get("forerest/common/banks")
            .toFlow<CalteNiaResponse<List<BankNameBean>>>()
            .catch {

            }.collect {
                // A missing list becomes an empty one, so collectors always receive a list.
                bankNameFlow.emit(it.data ?: arrayListOf())
            }
    }


    suspend fun getBalance() {
        RxHttp.get("/forerest/user/wallet/balance")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Double>(typeOf<Double>().javaType))
            .catch {

            }.collect {
                // The number is emitted in Kotlin's toString form, for example 100.0 becomes
                // "100.0".
                balanceBeanFlow.emit(it.toString())
            }
    }

    suspend fun getRate(symbol: String?) {
        RxHttp.get("/forerest/currency/usd/rate")
            .add("currency", symbol)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Double>(typeOf<Double>().javaType))
            .catch {

            }
            .collect {
                rateBeanFlow.emit(it)
            }

    }


    suspend fun checkPwd(password: String?) {
        RxHttp.postEncryptJson("/forerest/user/check/passwordFund")
            .add("password", password)
            .toFlow<CalteNiaResponse<CheckPwdData>>()
            .catch {

            }
            .filter {
                // Non-null data carries the wrong-password info; only code 200 with null data means success
                it.data?.let { it1 -> wrongFundCount.emit(it1) }
                it.code == 200 && it.data == null
            }
            .collect {
                // The empty string is only a signal; collectors react to the emission itself.
                checkPwdSuccess.emit("")
            }
    }

    /**
     * The symbol defaults to USDT and is sent as a JSON field.
     */
    suspend fun getMyVolume(myVolumeSymbol: String? = "USDT") {
        RxHttp.postJson("/forerest/user/myVolume").add("myVolumeSymbol", myVolumeSymbol)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<VolumeBean>(typeOf<VolumeBean>().javaType))
            .catch {

            }.collect {
                volumeBeanFlow.emit(it)
            }
    }

    suspend fun addChannel(
        amount: String?,
        channelId: Int,
        bankName: String?,
        bankNo: String?,
        name: String?,
        code: String? = "",
        expandMap: Map<String, String>? = null
    ) {
        val rxHttp = RxHttp.postEncryptJson("/forerest/withdraw/addChannel")
            .add("code", code)
            .add("channelId", channelId)
            .add("amount", amount)
            .add("bankName", bankName)
            .add("bankNo", bankNo)
            .add("name", name)
        if (code != null && code.isEmpty()) {
            rxHttp.add("code", code)
        }

        // Extra key/value pairs are appended after the fixed fields, letting a channel send its
        // own fields.
        expandMap?.let {
            it.forEach { (k, v) ->
                rxHttp.add(k, v)
            }
        }
        // The unwrapped ChannelPayBean is emitted on channelBankFlow for the screen to continue
        // the withdrawal.
        rxHttp.toFlow(BaseRxHttp.wrapCalteNiaResponseParser<ChannelPayBean>(typeOf<ChannelPayBean>().javaType))
            .catch {

            }
            .collect {
                channelBankFlow.emit(it)
            }

    }
}
