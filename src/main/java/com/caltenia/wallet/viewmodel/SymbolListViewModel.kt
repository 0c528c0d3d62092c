/*
 * Loads recharge coins and recharge channels over HTTP and publishes the results through two
 * shared flows. findAllRechgeList drops non-200 responses with a toast, decrypts the payload,
 * reads the JSON as untyped maps, builds SymbolBeans and emits the whole list.
 * findRechargeChannels parses a typed ChannelBean list and emits the first bean that offers a
 * named channel. Both flows have no replay, so a UI must start collecting before either call runs
 * or the value is lost.
 */
package com.caltenia.wallet.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.internal.LinkedTreeMap
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.ChannelBean
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.bean.CalteNiaDecryptResponse
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.Encryptor
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.showLoading
import com.caltenia.base.util.toGson

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter

import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class SymbolListViewModel(app: Application) : BaseViewModel(app) {

    /**
     * emit waits for current collectors; if none are collecting, the list is dropped.
     */
    val listBeanFlow = MutableSharedFlow<List<SymbolBean>>()
    val channelBeanFlow = MutableSharedFlow<ChannelBean>()

    suspend fun findAllRechgeList() {
        // Only code 200 reaches collect; network or parse errors are swallowed by catch, so
        // nothing is emitted on failure.
        RxHttp.get("/forerest/coin/recharge/findAll")
            .toFlow<CalteNiaDecryptResponse>()
            .filter { if (it.code != 200) ToastUtils.showShort(it.message);it.code == 200 }
            .catch { }
            .collect {
                try {
                    var list = when {
                        // The aes field is decrypted with the RSA public key, and that result is
                        // the key used to AES-decrypt data.
                        !TextUtils.isEmpty(it.aes) && !TextUtils.isEmpty(it.data) -> {
                            val res: String =
                                Encryptor.decryptAES(
                                    it.data,
                                    Encryptor.decryptRSAPublic(it.aes, UrlHandle.rsaPub)
                                )
                            // Every space is stripped, including spaces inside JSON string values.
                            val replace = res.replace(" ", "")
                            GsonManager.getInstance().fromJson(replace, MutableList::class.java)
                        }
                        else -> {
                            GsonManager.getInstance().fromJson("", MutableList::class.java)
                        }
                    }
                    LogUtils.e(list.toString())
                    val listBean: MutableList<SymbolBean> = mutableListOf()
                    for (coin in list) {
                        // Untyped Gson parsing yields LinkedTreeMap objects and Double numbers,
                        // hence these casts and the toInt calls.
                        val coinMap = coin as LinkedTreeMap<*, *>
                        // A missing channelId becomes 0; a present value such as 3.0 becomes 3.
                        val coinId = if (coinMap["channelId"] != null) {
                            (coinMap["channelId"] as Double).toInt()
                        } else {
                            0
                        }
                        // String fields use toString, so a missing key becomes "null". The numeric
                        // fields are cast directly, so a missing or non-numeric value throws and
                        // the whole list is lost.
                        listBean.add(
                            SymbolBean(
                                coinMap["logo"].toString(),
                                0.0,
                                0.0,
                                symbol = coinMap["symbol"].toString(),
                                0.0,
                                0.0,
                                0.0,
                                address = coinMap["address"].toString(),
                                isUsdt = coinMap["isUsdt"].toString(),
                                isChannel = coinMap["isChannel"] as Double,
                                0.0,
                                scale = (coinMap["scale"] as Double).toInt(),
                                minRecharge = coinMap["minRecharge"] as Double,
                                maxRecharge = coinMap["maxRecharge"] as Double,
                                channelId = coinId,
                                rateType = if (coinMap.containsKey("rateType")) coinMap["rateType"] as String else "",
                            )
                        )
                    }
                    listBeanFlow.emit(listBean)
                } catch (e: Throwable) {
                    // Any decryption, parse or cast failure ends here, with a log entry and no
                    // emit.
                    LogUtils.e(e.toString())
                }
            }
    }

    /**
     * The opt-in allows typeOf(...).javaType, which gives the parser the full List<ChannelBean>
     * type despite erasure.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun findRechargeChannels(channelName: String = "Upays") {
        RxHttp.get("/forerest/recharge/channels")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<ChannelBean>>(typeOf<List<ChannelBean>>().javaType))
            .catch { }
            .showLoading {
                // emit only the first bean that offers the requested channel
                beans@ for (channelBean in it) {
                    // Beans are logged as JSON only up to the first match.
                    Log.e("TAG", "findRechargeChannels: ${toGson(channelBean)}")
                    val channelList = channelBean.channels
                    for (channel in channelList) {
                        // Names match ignoring case, so "upays" matches the default "Upays".
                        if (channel.name.equals(channelName, true)) {
                            channelBeanFlow.emit(channelBean)
                            // The labelled break leaves both loops, so each call emits at most one
                            // bean, and none if no channel matches.
                            break@beans
                        }
                    }
                }
            }

    }

}
