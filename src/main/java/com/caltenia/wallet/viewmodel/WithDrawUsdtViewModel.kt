/*
 * Issues wallet and withdrawal requests over RxHttp and publishes each parsed result on its own
 * MutableSharedFlow, so the screen must already be collecting a flow before calling the suspend
 * method that fills it. Every request ends in an empty catch, so a failed call emits nothing
 * rather than an error. getInfo and getAvailable receive an aes/data pair: the key comes from
 * passing aes to Encryptor.decryptRSAPublic with UrlHandle.rsaPub, and that key is passed with
 * data to Encryptor.decryptAES before Gson parsing. symbolBeanFlow is fed by both findSymBol and
 * getAvailable.
 */
package com.caltenia.wallet.viewmodel

import android.app.Application
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.google.gson.internal.LinkedTreeMap
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.AddressBean
import com.caltenia.base.bean.ChannelBean
import com.caltenia.base.bean.ChannelPayBean
import com.caltenia.base.bean.CheckPwdData
import com.caltenia.base.bean.NewRechgeBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.bean.CalteNiaDecryptResponse
import com.caltenia.base.bean.CalteNiaResponse
import com.caltenia.base.bean.newcoin.VolumeBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.Encryptor
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.isLogin
import com.caltenia.base.util.showLoading
import com.caltenia.base.views.DialogManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser

class WithDrawUsdtViewModel(app: Application) : BaseViewModel(app) {
    /**
     * These flows are built with no replay or buffer, so a value emitted while nothing collects is
     * dropped, and emit suspends until current collectors take it.
     */
    val balanceBeanFlow = MutableSharedFlow<String>()
    val symbolBeanFlow = MutableSharedFlow<List<SymbolBean>>()
    val statusBeanFlow = MutableSharedFlow<ChannelPayBean>()
    val settingInfoBeanFlow = MutableSharedFlow<SettingInfoBean>()
    val wrongFundCount = MutableSharedFlow<CheckPwdData>()
    val checkPwdSuccess = MutableSharedFlow<String>()
    val volumeBeanFlow = MutableSharedFlow<VolumeBean>()
    val newsymbolBeanFlow = MutableSharedFlow<List<NewRechgeBean>>()
    val walletSymbolBeanFlow = MutableSharedFlow<List<SymbolBean>>()

    suspend fun findSymBol() {
        RxHttp.get("/forerest/coin/withdraw/findAll")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<SymbolBean>>())
            .catch { }
            .collect {
                // Carries the unfiltered coin list, while getAvailable reuses this flow for only
                // the coins that have an address.
                symbolBeanFlow.emit(it)
            }
    }

    /**
     * The symbol parameter is sent even when it is left at its default empty value.
     */
    suspend fun getBalance(symbol: String = "") {
        RxHttp.get("/forerest/user/wallet/balance")
            .add("symbol", symbol)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Double>())
            .catch { }
            .collect {
                LogUtils.e(it)
                // The Double is turned into text, so 12.5 is emitted as "12.5".
                balanceBeanFlow.emit("$it")
            }
    }

    suspend fun addWallet(symbol: String, amount: String, address: String) {
        RxHttp.postEncryptJson("/forerest/withdraw/addWallet")
            .add("symbol", symbol)
            .add("amount", amount)
            .add("address", address)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<ChannelPayBean>())
            .onStart { DialogManager.showLoading() }
            .onCompletion {
                DialogManager.hideLoading()
            }
            .catch { }
            .collect { statusBeanFlow.emit(it) }
    }

    suspend fun getInfo() {
        RxHttp.get("/forerest/user/info")
            .toFlow(
                SmartParser.wrap<CalteNiaDecryptResponse>()
            )
            .filter { it.code == 200 }
            .catch { }
            .collect {
                var settingInfo: SettingInfoBean? = null

                val aes = it.aes
                val data = it.data
                if (!TextUtils.isEmpty(aes) && !TextUtils.isEmpty(data)) {
                    val key = Encryptor.decryptRSAPublic(aes!!, UrlHandle.rsaPub)
                    var ucontent =
                        Encryptor.decryptAES(
                            data!!,
                            key
                        )
                    // All spaces are removed from the decrypted text before it is parsed as JSON.
                    ucontent = ucontent.replace(" ", "")
                    settingInfo = GsonManager.getInstance().fromJson(ucontent, SettingInfoBean::class.java)
                } else {
                    settingInfo = GsonManager.getInstance()
                        .fromJson("", SettingInfoBean::class.java)
                }
                // Emits only when parsing produced an object.
                if (settingInfo != null) settingInfoBeanFlow.emit(settingInfo)
            }

    }

    suspend fun getAvailable() {
        // Does nothing when no user is logged in.
        if (!isLogin()) return
        val addressFlow = RxHttp.get("/forerest/user/address/findAll")
            .toFlow(
                SmartParser.wrap<CalteNiaDecryptResponse>()
            )
            .catch { }

        val symbolFlow = RxHttp.get("/forerest/coin/withdraw/findAll")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<SymbolBean>>())
            .catch { }

        // zip pairs the first item of each flow, and each request yields at most one item, so the
        // block runs once or, if either request fails, not at all.
        symbolFlow.zip(addressFlow) { list: List<SymbolBean>, addressResponse: CalteNiaDecryptResponse ->
            val addressMaps: List<LinkedTreeMap<String, Any>>

            val aes = addressResponse.aes
            val data = addressResponse.data
            if (!TextUtils.isEmpty(aes) && !TextUtils.isEmpty(data)) {
                val key = Encryptor.decryptRSAPublic(aes!!, UrlHandle.rsaPub)
                var ucontent =
                    Encryptor.decryptAES(
                        data!!,
                        key
                    )
                ucontent = ucontent.replace(" ", "")
                addressMaps = GsonManager.getInstance()
                    .fromJson(ucontent, MutableList::class.java) as List<LinkedTreeMap<String, Any>>
            } else {
                addressMaps = GsonManager.getInstance()
                    .fromJson("", MutableList::class.java) as List<LinkedTreeMap<String, Any>>
            }

            // Each address comes back as a generic map from Gson and is converted to an
            // AddressBean by KtUtils.mapToObj.
            val addressBeanList = addressMaps.map {
                KtUtils.mapToObj(it, AddressBean::class.java)
            }

            // Keeps a coin once for each address entry with the same symbol and a non-empty
            // address. With coins [USDT, BTC] and addresses [{USDT, "a1"}, {BTC, ""}], the result
            // is [USDT] with address "a1". The SymbolBean objects are changed in place, so a coin
            // with two addresses is added twice and both entries carry the last address.
            val mList = ArrayList<SymbolBean>()
            for (symbolBean in list) {
                for (availableBean in addressBeanList) {
                    if (TextUtils.equals(
                            symbolBean.symbol,
                            availableBean.symbol
                        ) && !TextUtils.isEmpty(availableBean.address)
                    ) {
                        symbolBean.address = availableBean.address
                        mList.add(symbolBean)
                    }
                }
            }
            // The result is emitted inside the zip block, which is why the final collect is empty.
            symbolBeanFlow.emit(mList)
        }
            .catch { }
            .collect { }
    }

    suspend fun checkPwd(password: String) {
        RxHttp.postEncryptJson("/forerest/user/check/passwordFund")
            .add("password", password)
            .toFlow(SmartParser.wrap<CalteNiaResponse<CheckPwdData>>())
            .catch { }
            .filter {
                // A non-null payload means the password was wrong
                if (it.data != null) {
                    wrongFundCount.emit(it.data!!)
                }
                it.data == null && it.code == 200
            }
            .collect {
                checkPwdSuccess.emit("")
            }
    }

    suspend fun getMyVolume(myVolumeSymbol: String?) {
        RxHttp.postJson("/forerest/user/myVolume")
            .add("myVolumeType", 0)
            .add("myVolumeSymbol", myVolumeSymbol)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<VolumeBean>())
            .catch { }
            .collect {
                volumeBeanFlow.emit(it)
            }
    }

    suspend fun findWithDrawChannels(channelWay: String, rateType: String = "") {
        RxHttp.get("/forerest/withdraw/channels")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<ChannelBean>>())
            .catch { }
            .showLoading {
                // Goes through the channel groups in order and opens the web page for the first
                // group containing a channel whose name and rateType both match, ignoring case.
                // With the default rateType of "", only channels with an empty rateType match.
                // When no channel matches, nothing happens.
                for (channel in it) {
                    val channelBean =
                        channel.channels.find { c -> c.name.equals(channelWay, true) && c.rateType.equals(rateType, true) }
                    if (channelBean != null) {
                        ARouter.getInstance().build("/wallet/WebActivity").withString("string_key", "withdraw")
                            .withString("string_key1", channel.country).withSerializable("serializable_key", channelBean).navigation()
                        break
                    }
                }
            }
    }

    suspend fun getWithdrawCoin() {
        // Calls the findAll2 endpoint, which returns NewRechgeBean items for newsymbolBeanFlow
        // rather than the SymbolBean list from findAll.
        RxHttp.get("/forerest/coin/withdraw/findAll2")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<NewRechgeBean>>())
            .catch { }
            .collect {
                newsymbolBeanFlow.emit(it)
            }
    }

    suspend fun findWalletSymbol() {
        // The wallet's own coin list has a separate flow, so it never mixes with the withdrawable
        // coins on symbolBeanFlow.
        RxHttp.get("/forerest/user/wallet/findAll")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<SymbolBean>>())
            .catch { }
            .collect {
                walletSymbolBeanFlow.emit(it)
            }
    }
}
