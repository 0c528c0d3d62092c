/*
 * Deposit screen state holder: each suspend function sends one HTTP request through RxHttp,
 * unwraps the server response and emits the result on its own MutableSharedFlow for the UI to
 * collect. Request and parse errors are swallowed by empty catch blocks, so a failed call simply
 * emits nothing; getDepositWay is the exception, emitting an empty list when its own processing
 * throws. getDepositWay merges the server's channel list with a bundled asset of per-channel
 * parameter names to build the input fields for each channel. The flows have no replay or buffer,
 * so a value emitted while nobody is collecting is lost.
 */
package com.caltenia.wallet.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.reflect.TypeToken
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.CheckPwdData
import com.caltenia.base.bean.FiatChannelBean
import com.caltenia.base.bean.ImgAddressBean
import com.caltenia.base.bean.NewDepositThirdWayBean
import com.caltenia.base.bean.RechargePostBean
import com.caltenia.base.bean.RechargeResponseBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.ThirdBankInfoBean
import com.caltenia.base.bean.UdunWithDrawBean
import com.caltenia.base.bean.WalletThirdParmsBean
import com.caltenia.base.bean.CalteNiaDecryptResponse
import com.caltenia.base.bean.CalteNiaResponse
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.Encryptor
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.showLoading
import com.caltenia.base.util.toGson
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser

/**
 * Holds no request state of its own; callers run these functions from a coroutine, and every
 * result reaches the UI only through the flows below.
 */
class DepositViewModel(con: Application) : BaseViewModel(con) {
    /**
     * Deposit groups after getDepositWay has filtered them; an empty list means no usable channel
     * or a failure.
     */
    val listThirdDepositBeanFlow: MutableSharedFlow<List<NewDepositThirdWayBean>> = MutableSharedFlow()

    val thirdDepositResultFlow = MutableSharedFlow<RechargeResponseBean?>()
    val rateBeanFlow = MutableSharedFlow<Double>()
    /**
     * Shared by getLLPayBank, getOKDPayBank and getChaowanPayBank, so a collector cannot tell
     * which of the three produced a list.
     */
    val bankListFlow = MutableSharedFlow<List<ThirdBankInfoBean>>()
    /**
     * Receives the wrong-password details from checkPwd.
     */
    val wrongFundCount = MutableSharedFlow<CheckPwdData>()
    val checkPwdSuccess = MutableSharedFlow<String>()
    val settingInfoBeanFlow = MutableSharedFlow<SettingInfoBean?>()
    val fiatChannelBeanFlow = MutableSharedFlow<FiatChannelBean?>()
    val imgBeanFlow = MutableSharedFlow<ImgAddressBean>()
    val chargeStatus = MutableSharedFlow<String>()
    val rechargeFlow = MutableSharedFlow<RechargeResponseBean>()
    val payCodeListFlow = MutableSharedFlow<List<ThirdBankInfoBean>>()
    val udunFlow = MutableSharedFlow<UdunWithDrawBean>()
    /**
     * Loads the deposit groups, attaches asset-defined parameters to each channel, keeps only
     * configured channels plus channels 99 and 50, and drops groups left with no channels.
     */
    suspend fun getDepositWay() {
        RxHttp.get("/forerest/recharge/channels2").toFlow(
            BaseRxHttp.wrapCalteNiaResponseParser<List<NewDepositThirdWayBean>>()
        ).catch { }.collect {
            try {
                if (it != null && it.isNotEmpty()) {
                    val json =
                        ResourceUtils.readAssets2String("third_deposit_parms.json")
                    val type = object : TypeToken<List<Map<String, String>>>() {}.type
                    val mapDepositList: List<Map<String, String>> =
                        GsonManager.getInstance().fromJson(json, type)
                    it.forEach { t ->
                        t.dtos?.forEach { builder ->
                            val configMap = mapDepositList.firstOrNull { n ->
                                n.containsKey("channelId") && builder.channelId == n["channelId"]?.toInt()
                            }
                            val listTParm = mutableListOf<WalletThirdParmsBean>()
                            // Marks whether the asset has an entry for this channel; the filter
                            // further down relies on this flag.
                            builder.isConfig = configMap != null
                            configMap?.entries?.forEach { m ->
                                if (m.key == "channelId") return@forEach
                                if (m.key == "amount") return@forEach

                                val tPar = WalletThirdParmsBean()
                                tPar.parmsKey = m.key
                                // These five keys get inputType 2; every other key keeps the
                                // bean's default input type.
                                if (m.key == "vnpayOrderType" || m.key == "vnpayDepositcardType" || m.key == "payType" || m.key == "bankCode" || m.key == "payCode") {
                                    tPar.inputType = 2
                                }
                                if (m.key == "amount") {
                                    tPar.coin = t.nameType ?: ""

                                }

                                listTParm.add(tPar)
                            }
                            // An asset entry holding only channelId and amount yields no
                            // parameters, so the channel's existing config list is left as it was.
                            if (listTParm.isNotEmpty()) {
                                builder.walletThirdConfigBean = listTParm
                            }

                        }

                    }
                    // Example: a group with channels 10 and 99, where 10 has no asset entry,
                    // becomes just [99]; a group whose only channel is 10 filters to empty and
                    // keeps its original [10].
                    for (index in it.indices) {
                        val listDto = it[index].dtos?.filter { filter ->
                            filter.isConfig
                                    || filter.channelId == 99
                                    || filter.channelId == 50

                        }
                        // An empty filter result is not written back, so such a group keeps its
                        // unfiltered channels.
                        if (!listDto.isNullOrEmpty()) {

                            it[index].dtos = listDto.toMutableList()

                        }


                    }

                    // Only groups whose dtos are null or empty are removed here.
                    listThirdDepositBeanFlow.emit(it.filter { t -> t.dtos?.isNotEmpty() == true })

                } else {
                    // A null or empty server response still emits, so the UI can show an empty
                    // state.
                    listThirdDepositBeanFlow.emit(mutableListOf())
                }
            } catch (e: Exception) {
                listThirdDepositBeanFlow.emit(mutableListOf())
            }
        }
    }


    /**
     * Sends the caller's key/value map as an encrypted JSON body and emits the server's recharge
     * result, which may be null.
     */
    suspend fun posyDeposit(mapParms: Map<String, String>) {
        Log.e("TAG", "posyDeposit: ${GsonUtils.toJson(mapParms)}")
        RxHttp.postEncryptJson("/forerest/recharge/addChannel")
            .addAll(mapParms)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<RechargeResponseBean>())
            .catch { }.collect {
                Log.e("TAG", "posyDeposit: ${GsonUtils.toJson(it)}")
                thirdDepositResultFlow.emit(it)
            }
    }

    /**
     * Emits the USD rate the server returns for the given currency symbol.
     */
    suspend fun getRate(symbol: String) {
        RxHttp.get("/forerest/currency/usd/rate")
            .add("currency", symbol)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Double>())
            .catch { }
            .collect {
                rateBeanFlow.emit(it)
            }

    }

    suspend fun getLLPayBank() {
        RxHttp.get("/forerest/common/cny/products")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<ThirdBankInfoBean>>())
            .catch { }.collect {
                bankListFlow.emit(it)
            }
    }

    suspend fun getOKDPayBank() {
        RxHttp.get("/forerest/common/vnd/okdpay/code")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<ThirdBankInfoBean>>())
            .catch { }.collect {
                bankListFlow.emit(it)
            }
    }

    suspend fun getChaowanPayBank() {
        RxHttp.get("/forerest/common/cny/chaowan")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<ThirdBankInfoBean>>())
            .catch { }.collect {
                bankListFlow.emit(it)
            }
    }

    /**
     * Picks the bank-code endpoint from the channel id; a null or unlisted id returns without any
     * request or emission.
     */
    suspend fun getPayCodeList(channelId: Int?) {
        val url = when (channelId) {
            // Example: channelId 55 requests operate=1, while 33 and 35 both request operate=2.
            55, 121, 132, 133, 134, 135, 136, 137 -> {
                "/forerest/common/bankCode?channelId=$channelId&operate=1"
            }

            33 -> {
                "/forerest/common/bankCode?channelId=33&operate=2"
            }

            35 -> {
                "/forerest/common/bankCode?channelId=$channelId&operate=2"
            }

            else -> {
                ""
            }
        }
        if (url.isEmpty()) {
            return
        }
        RxHttp.get(url)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<ThirdBankInfoBean>>())
            .catch { }.collect {
                payCodeListFlow.emit(it)
            }
    }

    /**
     * Sends the fund password in an encrypted JSON body and reports the outcome on either
     * wrongFundCount or checkPwdSuccess.
     */
    suspend fun checkPwd(password: String) {
        RxHttp.postEncryptJson("/forerest/user/check/passwordFund")
            .add("password", password).toFlow(
                SmartParser.wrap<CalteNiaResponse<CheckPwdData>>()
            )
            .catch { }
            .filter {
                // A non-null data means the check failed and carries the wrong-count details. It
                // is sent to wrongFundCount and dropped here, so only a 200 response with null data
                // counts as success.
                if (it.data != null) {
                    wrongFundCount.emit(it.data!!)
                }
                it.data == null && it.code == 200
            }
            .collect {
                // The empty string only signals success; a non-200 response with null data emits
                // on neither flow.
                checkPwdSuccess.emit("")
            }

    }

    /**
     * Fetches user settings; the filter sits before catch, so non-200 responses are dropped and
     * errors in the request or filter are swallowed.
     */
    suspend fun getInfo() {
        RxHttp.get("/forerest/user/info").toFlow(
            SmartParser.wrap<CalteNiaDecryptResponse>()
        )
            .filter {
                (it.code == 200)
            }
            .catch { }
            .collect {

                // When both fields are present, aes is decrypted with the RSA public key to get
                // the AES key, that key decrypts data, and spaces are removed before the JSON is
                // parsed.
                val value = if (!TextUtils.isEmpty(it.aes) && !TextUtils.isEmpty(it.data)) {
                    val str = Encryptor.decryptRSAPublic(it.aes!!, UrlHandle.rsaPub)
                    //解密
                    val result = Encryptor.decryptAES(it.data!!, str)
                            .replace(" ", "")

                    GsonManager.getInstance()
                            .fromJson(
                                    result,
                                    SettingInfoBean::class.java
                            )

                } else {
                    GsonManager.getInstance()
                            .fromJson<SettingInfoBean>(
                                    "",
                                    SettingInfoBean::class.java
                            )
                }
                settingInfoBeanFlow.emit(value)
            }
    }

    /**
     * Emits the fiat deposit channel configuration, which may be null.
     */
    suspend fun getFiatCurrencyChannel() {
        RxHttp.get("/forerest/recharge/getFiatCurrencyChannel")
            .toFlow(
                BaseRxHttp.wrapCalteNiaResponseParser<FiatChannelBean>()
            )
            .catch { }
            .collect {
                fiatChannelBeanFlow.emit(it)
            }
    }

    /**
     * Uploads the file at the given path as the multipart field "file" and emits the server's
     * address bean.
     */
    suspend fun upImg(file: String) {
        RxHttp.postForm("/forerest/file/upload")
            .addFile("file", File(file))
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<ImgAddressBean>())
            .catch { }
            .collect {
                imgBeanFlow.emit(it)
            }
    }

    /**
     * Submits a fiat deposit made of symbol, amount and proof URL; the result is collected through
     * showLoading rather than collect before it reaches rechargeFlow.
     */
    suspend fun addFiatCurrency(rechargePostBean: RechargePostBean) {
        RxHttp.postEncryptJson("/forerest/recharge/addFiatCurrency")
            .add("symbol", rechargePostBean.symbol)
            .add("amount", rechargePostBean.amount)
            .add("proofUrl", rechargePostBean.proofUrl)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<RechargeResponseBean>())
            .catch { }
            .showLoading {
                rechargeFlow.emit(it)
            }
    }

    /**
     * Requests a deposit address for a symbol and channel, choosing the endpoint from the channel
     * id.
     */
    suspend fun getUdunAddress(symbol: UdunWithDrawBean) {
        Log.e("TAG", "getUdunAddress: ${toGson(symbol)}")
        val url = when (symbol.channelId) {
            // Example: channelId 110 uses the channel address endpoint, while 50 or a null id
            // falls through to the udun endpoint.
            110, 111, 130, 131, 135, 136, 137 -> "/forerest/recharge/channel/address/create"
            else -> {
                "/forerest/recharge/udun/create/address"
            }
        }
        // Uses postJson, whereas posyDeposit, checkPwd and addFiatCurrency use postEncryptJson.
        RxHttp.postJson(url)
            .addAll(mapOf("symbol" to symbol.symbol, "channelId" to symbol.channelId))
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<UdunWithDrawBean>())
            .catch { }
            .collect {
                // Overwrites the response's symbol with the requested one, so collectors always
                // see the currency they asked for.
                it.symbol = symbol.symbol
                udunFlow.emit(it)
            }
    }
}
