/*
 * A ViewModel that loads withdrawal channels, wallet symbols, bank and code lists, exchange rates,
 * volume and user settings over HTTP, and posts withdrawals and fund-password checks. Each suspend
 * method builds an RxHttp request, turns it into a flow through a response parser, prints and
 * swallows errors in catch, and emits the parsed value on its own MutableSharedFlow. These shared
 * flows are created without replay, so a collector must already be subscribed when a method runs,
 * or the value is dropped. uzPayMap is the only state kept between calls: UZ pay lookups build it
 * up one attach key at a time.
 */
package com.caltenia.wallet.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log

import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.ChannelPayBean
import com.caltenia.base.bean.CheckPwdData
import com.caltenia.base.bean.NewDepositThirdWayBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.bean.ThirdBankInfoBean
import com.caltenia.base.bean.CalteNiaDecryptResponse
import com.caltenia.base.bean.CalteNiaResponse
import com.caltenia.base.bean.newcoin.VolumeBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.Encryptor
import com.caltenia.base.util.GsonManager

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import rxhttp.wrapper.utils.javaTypeOf

class NewWithdrawThirdViewModel(application: Application) : BaseViewModel(application)  {
    val listThirdWithdrawBeanFlow = MutableSharedFlow<List<NewDepositThirdWayBean>>()
    val walletSymbolBeanFlow = MutableSharedFlow<List<SymbolBean>>()
    val channelPayBeanFlow = MutableSharedFlow<ChannelPayBean>()
    val bankListFlow = MutableSharedFlow<List<ThirdBankInfoBean>>()
    val wrongFundCount = MutableSharedFlow<CheckPwdData>()
    val checkPwdSuccess = MutableSharedFlow<String>()
    val settingInfoBeanFlow= MutableSharedFlow<SettingInfoBean>()
    val rateBeanFlow= MutableSharedFlow<Double>()
    val volumeBeanFlow= MutableSharedFlow<VolumeBean>()
    val payCodeListFlow= MutableSharedFlow<List<ThirdBankInfoBean>>()
    val identifyTypeFlow= MutableSharedFlow<List<ThirdBankInfoBean>>()
    val accountTypeListFlow= MutableSharedFlow<List<ThirdBankInfoBean>>()

    /**
     * Every emission carries the same uzPayMap instance, so a collector that keeps the reference
     * sees later additions too.
     */
    val uzPayBankListFlow=MutableSharedFlow<HashMap<String, List<ThirdBankInfoBean>>>()
    // bank code lists of the UZ pay channel, keyed by attach
    val uzPayMap:HashMap<String, List<ThirdBankInfoBean>> = HashMap()
    /**
     * If the request or parsing fails, the error is only printed and nothing is emitted, so
     * collectors just receive no value; the other fetch methods below handle errors the same way.
     */
    suspend fun getWithdrawWay() {
        RxHttp.get("/forerest/withdraw/channels2")
            .toFlow<List<NewDepositThirdWayBean>>(BaseRxHttp.wrapCalteNiaResponseParser(javaTypeOf<List<NewDepositThirdWayBean>>()))
            .catch {
                it.printStackTrace()
            }
            .collect {
                listThirdWithdrawBeanFlow.emit(it)
            }
    }
    suspend fun findWalletSymbol() {
        RxHttp.get("/forerest/user/wallet/findAll")
            .toFlow<List<SymbolBean>>(BaseRxHttp.wrapCalteNiaResponseParser(javaTypeOf<List<SymbolBean>>()))
            .catch {
                it.printStackTrace()
            }
            .collect {
                walletSymbolBeanFlow.emit(it)
            }
    }

    /**
     * Every entry of parms is added as a field of an encrypted JSON post body, and the parsed
     * ChannelPayBean goes to channelPayBeanFlow.
     */
    suspend fun postWithdraw(parms: HashMap<String, String>) {
        RxHttp.postEncryptJson("/forerest/withdraw/addChannel")
            .addAll(parms)
            .toFlow<ChannelPayBean>(BaseRxHttp.wrapCalteNiaResponseParser(javaTypeOf<ChannelPayBean>()))
            .onStart {
            }
            .onCompletion {
            }
            .catch {
                it.printStackTrace()
            }
            .collect {
                channelPayBeanFlow.emit(it)
            }
    }

    /**
     * Maps channelId to a bank-list endpoint, for example 13 to the speedly path, or 55 with the
     * default operate 1 to bankCode?channelId=55&operate=1.
     */
    suspend fun getThirdBankList(channelId: Int,operate:Int?=1) {
        var url = when(channelId){
            13-> "/forerest/common/ngn/banks/speedly"
            14-> "/forerest/common/ngn/banks/cloudpay"
            12-> "/forerest/common/ngn/banks/paynow"
            30-> "/forerest/common/vnd/okdpay"
            18->"/forerest/common/cny/ugpay"
            21->"/forerest/common/cny/worldp"
            // Channels 89 and 27 share one endpoint.
            89,27->"/forerest/common/zar/lpay"
            28->"/forerest/common/zar/qepay"
            55,121,35,36,37,39,40,42,43,44,45,46,132,133,134,135,136,137,41->"/forerest/common/bankCode?channelId=$channelId&operate=$operate"
            // These three channels send no operate parameter, so the operate argument is ignored
            // for them.
            31,32,33-> "/forerest/common/bankCode?channelId=$channelId"

            else-> ""
        }
        // url is a non-null String here, so this only catches the else branch: an unknown
        // channelId returns without a request and without any emission.
        if (url.isNullOrEmpty()){
            return
        }
        RxHttp.get(url)
            .toFlow<List<ThirdBankInfoBean>>(BaseRxHttp.wrapCalteNiaResponseParser(javaTypeOf<List<ThirdBankInfoBean>>()))
            .catch {
                it.printStackTrace()
            }
            .collect {
                bankListFlow.emit(it)
            }
    }

    /**
     * attach is appended to the query as given, and it is also the key under which the result is
     * stored.
     */
    suspend fun getUzPayBankCodeList(channelId: Int,operate:Int?=1 ,attach:String) {
        RxHttp.get("/forerest/common/bankCode?channelId=$channelId&operate=$operate&attach=$attach")
            .toFlow<List<ThirdBankInfoBean>>(BaseRxHttp.wrapCalteNiaResponseParser(javaTypeOf<List<ThirdBankInfoBean>>()))
            .catch {
                it.printStackTrace()
            }
            .collect {
                // A second call with the same attach replaces the earlier list, and lists for
                // other attach keys stay in the map.
                uzPayMap[attach]=it
                uzPayBankListFlow.emit(uzPayMap)
            }
    }

    /**
     * Channels 33 and 35 ask for operate=2 and the others here ask for operate=1. As a result,
     * channel 35 gets a different list here than from getThirdBankList with its default operate.
     */
    suspend fun getPayCodeList(channelId: Int) {
        var url = when(channelId){
            55,121,132,133,134,135,136,137->"/forerest/common/bankCode?channelId=$channelId&operate=1"
            33,35->"/forerest/common/bankCode?channelId=$channelId&operate=2"
            else-> ""
        }
        if (url.isNullOrEmpty()){
            return
        }
        RxHttp.get(url)
            .toFlow<List<ThirdBankInfoBean>>(BaseRxHttp.wrapCalteNiaResponseParser(javaTypeOf<List<ThirdBankInfoBean>>()))
            .catch {
                it.printStackTrace()
            }
            .collect {
                payCodeListFlow.emit(it)
            }
    }

    /**
     * Only channel 34 has identity types. It uses operate=2, while getAccountType asks the same
     * endpoint with operate=1.
     */
    suspend fun getIdentifyType(channelId: Int) {
        var url = when(channelId){
            34-> "/forerest/common/bankCode?channelId=$channelId&operate=2"
            else-> ""
        }
        Log.e("===","getPayCodeList: $url")
        if (url.isNullOrEmpty()){
            return
        }
        RxHttp.get(url)
            .toFlow<List<ThirdBankInfoBean>>(BaseRxHttp.wrapCalteNiaResponseParser(javaTypeOf<List<ThirdBankInfoBean>>()))
            .catch {
                it.printStackTrace()
            }
            .collect {
                identifyTypeFlow.emit(it)
            }
    }

    suspend fun getAccountType(channelId: Int) {
        var url = when(channelId){
            34-> "/forerest/common/bankCode?channelId=$channelId&operate=1"
            else-> ""
        }
        if (url.isNullOrEmpty()){
            return
        }
        RxHttp.get(url)
            .toFlow<List<ThirdBankInfoBean>>(BaseRxHttp.wrapCalteNiaResponseParser(javaTypeOf<List<ThirdBankInfoBean>>()))
            .catch {
                it.printStackTrace()
            }
            .collect {
                accountTypeListFlow.emit(it)
            }
    }

    /**
     * The full response wrapper is parsed here, not just its data, so the filter can read both
     * code and data.
     */
    suspend fun checkPwd(password: String) {
        RxHttp.postEncryptJson("/forerest/user/check/passwordFund")
            .add("password",password)
            .toFlow<CalteNiaResponse<CheckPwdData>>(SmartParser.wrap(javaTypeOf<CalteNiaResponse<CheckPwdData>>()))
            .catch {
                it.printStackTrace()
            }.filter {
                // a wrong password comes back with the remaining attempts
                val data = it.data
                // A non-null data payload is routed to wrongFundCount and dropped from the success
                // path. Null data counts as success only with code 200, and any other code emits
                // nothing at all.
                if (data != null) {
                    wrongFundCount.emit(data)
                    false
                } else {
                    it.code == 200
                }
            }
            .collect {
                checkPwdSuccess.emit("")
            }
    }

    /**
     * Responses with null data are filtered out before decryption, and a parse result is emitted
     * only when it is non-null.
     */
    suspend fun getInfo() {
        RxHttp.get("/forerest/user/info")
            .toFlow<CalteNiaDecryptResponse>(SmartParser.wrap(javaTypeOf<CalteNiaDecryptResponse>()))
            .filter {
                it.data != null
            }
            .catch {
                it.printStackTrace()
            }
            .collect {
                val data = if (TextUtils.isEmpty(it.aes) || TextUtils.isEmpty(it.data)) {
                    GsonManager.getInstance().fromJson("", SettingInfoBean::class.java)
                } else {
                    // The aes field holds an RSA-encrypted AES key. It is decrypted with
                    // UrlHandle.rsaPub, and the resulting key then decrypts the data field.
                    val aesKey = Encryptor.decryptRSAPublic(it.aes, UrlHandle.rsaPub);
                    val jsonStr = Encryptor.decryptAES(it.data, aesKey)
                    // Removing every space also strips spaces inside JSON string values before
                    // Gson parses the text.
                    val result = jsonStr.replace(" ", "")
                    GsonManager.getInstance().fromJson(result, SettingInfoBean::class.java)

                }
                if (data != null) settingInfoBeanFlow.emit(data)
            }
    }

    /**
     * symbol is sent as the currency query parameter, and the response body is parsed straight to
     * a Double.
     */
    suspend fun getRate(symbol: String) {
        RxHttp.get("/forerest/currency/usd/rate").add("currency",symbol)
            .toFlow<Double>(BaseRxHttp.wrapCalteNiaResponseParser(javaTypeOf<Double>()))
            .catch {
                it.printStackTrace()
            }
            .collect {
                rateBeanFlow.emit(it)
            }
    }

    /**
     * Unlike postWithdraw and checkPwd, this posts a plain, unencrypted JSON body.
     */
    suspend fun getMyVolume(myVolumeSymbol: String) {
        RxHttp.postJson("/forerest/user/myVolume")
            .add("myVolumeSymbol",myVolumeSymbol)
            .toFlow<VolumeBean>(BaseRxHttp.wrapCalteNiaResponseParser(javaTypeOf<VolumeBean>()))
            .catch {
                it.printStackTrace()
            }
            .collect {
                volumeBeanFlow.emit(it)
            }
    }


}
