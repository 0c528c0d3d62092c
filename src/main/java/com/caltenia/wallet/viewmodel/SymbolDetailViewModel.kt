/*
 * Loads paged deposit and withdrawal records, the list of coins that can be recharged, the user's
 * saved withdrawal addresses and the user's profile settings, and publishes each result on its own
 * shared flow for the screen to collect. Three loaders receive an envelope whose aes field is
 * decrypted with the RSA public key from UrlHandle, and that result is the AES key for the data
 * field. The decrypted text has its spaces removed and is then parsed with Gson. The flows are
 * created without replay, so a screen must be collecting before a loader runs, or the emitted
 * value is lost.
 */
package com.caltenia.wallet.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.AddressBean
import com.caltenia.base.bean.CheckPwdData
import com.caltenia.base.bean.RechargeListBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.bean.WithDrawDetailBean
import com.caltenia.base.bean.CalteNiaDecryptResponse
import com.caltenia.base.bean.CalteNiaResponse
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.Encryptor
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.isLogin
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

class SymbolDetailViewModel(app: Application) : BaseViewModel(app) {
    /**
     * 记录列表为空或请求失败
     */
    val emptyFlow: MutableSharedFlow<String> = MutableSharedFlow()
    /**
     * Receives one page of records at a time, and a later page may arrive as an empty list.
     */
    val withDrawDetailBeanFlow: MutableSharedFlow<List<WithDrawDetailBean>> =
        MutableSharedFlow()
    /**
     * Each SymbolBean here carries only logo, symbol, address and rateType, and its other fields
     * are zero or empty.
     */
    val listBeanFlow: MutableSharedFlow<List<SymbolBean>> = MutableSharedFlow()
    val addressListFlow: MutableSharedFlow<List<AddressBean>> = MutableSharedFlow()
    val settingInfoBeanFlow: MutableSharedFlow<SettingInfoBean> = MutableSharedFlow()

    /**
     * pageNo must parse as an integer, because the result handling compares it with 1 to decide
     * whether an empty result means the list is empty.
     */
    suspend fun transFindPage(pageNo: String, symbol: String?, type: Array<String>?) {
        //充值提币详情
        var mSymbol = symbol
        // When types is exactly ["9"], symbol is sent as null so the query is not limited to one
        // coin; for any other set of types the given symbol is kept.
        if (type != null && type.size == 1) {
            val s = type[0]
            if (TextUtils.equals(s, "9")) {
                mSymbol = null
            }
        }
        RxHttp.postJson("forerest/transaction/findPage")
            .add("pageSize", 20)
            .add("pageNo", pageNo)
            .add("symbol", mSymbol)
            .add("types", type)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<RechargeListBean>(javaTypeOf<RechargeListBean>()))
            .catch { emptyFlow.emit("") }
            .collect {
                // Page "1" with no records signals empty, while page "3" with no records emits an
                // empty list, so appended pages are not mistaken for an empty history.
                if (it != null && (!it.records.isNullOrEmpty() || pageNo.toInt() != 1)) {
                    withDrawDetailBeanFlow.emit(it.records)
                } else {
                    emptyFlow.emit("")
                }


            }


    }

    /**
     * 获取充值币种
     */
    suspend fun findAllRechgeList(symbol: String?) {
        RxHttp.get("/forerest/coin/recharge/findAll")
            .add("symbol", symbol)
            .toFlow<CalteNiaDecryptResponse>()
            .filter {
                // A non-200 response shows its message as a toast and is then filtered out, so
                // nothing is emitted for it.
                if (it.code != 200) {
                    ToastUtils.showShort(it.message)
                }
                it.code == 200
            }
            .catch { }
            .collect() {
                try {
                    val string: String? = if (!(TextUtils.isEmpty(it.aes) || TextUtils.isEmpty(it.data))) {

                        var descrypt =
                            Encryptor.decryptAES(it.data, Encryptor.decryptRSAPublic(it.aes, UrlHandle.rsaPub))
                        //去掉会导致json转换异常的空白字符
                        descrypt = descrypt.replace(" ", "")
                        // The decrypted text is read as a JSON string value, and that string is
                        // parsed again below as an array of objects.
                        GsonManager.getInstance().fromJson(descrypt, String::class.java)

                    } else {

                        GsonManager.getInstance().fromJson("", String::class.java)
                    }
                    val jsonArrayList: List<LinkedTreeMap<String, Any>> =
                        Gson().fromJson(
                            string,
                            object : TypeToken<List<LinkedTreeMap<String, Any>>>() {}.type
                        )
                    val beans: MutableList<SymbolBean> = ArrayList()
                    // Missing or null map entries become empty strings, so each array element
                    // yields one SymbolBean even when fields are absent.
                    for (map in jsonArrayList) {
                        beans.add(
                            SymbolBean(
                                map["logo"].toStringOrNull() ?: "", 0.0, 0.0,
                                (map["symbol"].toStringOrNull() ?: ""), 0.0, 0.0, 0.0,
                                map["address"].toStringOrNull() ?: "", "", 0.0, 0.0, 0,
                                0.0, 0.0, 0, map["rateType"].toStringOrNull() ?: ""
                            )
                        )
                    }

                    listBeanFlow.emit(beans)
                } catch (e: Exception) {
                    // Any decryption or parsing error is logged here and no list is emitted.
                    e.printStackTrace()
                    Log.e("TAG", "findAllRechargeList  Exception: " + e.message)
                }
            }


    }

    /**
     * 获取提币地址列表
     */
    suspend fun getAddressList() {

        // When no user is logged in, the method returns before any request and addressListFlow
        // gets nothing.
        if (!isLogin()) return

        RxHttp.get("/forerest/user/address/findAll")
            .toFlow<CalteNiaDecryptResponse>()
            .filter {
                if (it.code != 200) {
                    ToastUtils.showShort(it.message)
                }
                it.code == 200
            }
            .catch { }
            .collect() {
                try {
                    val list: List<*> = if (!(TextUtils.isEmpty(it.aes) || TextUtils.isEmpty(it.data))) {

                        var descrypt =
                            Encryptor.decryptAES(it.data, Encryptor.decryptRSAPublic(it.aes, UrlHandle.rsaPub))
                        //去掉会导致json转换异常的空白字符
                        descrypt = descrypt.replace(" ", "")
                        GsonManager.getInstance().fromJson(descrypt, List::class.java)

                    } else {

                        GsonManager.getInstance().fromJson("", List::class.java)
                    }
                    val collection = list.map {
                        // Each element must be a JSON object; if one is not, the cast fails and
                        // the catch below drops the whole list.
                        KtUtils.mapToObj(it as LinkedTreeMap<String, Any>, AddressBean::class.java)
                    }

                    addressListFlow.emit(collection)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("TAG", "getAddressList  Exception: " + e.message)
                }


            }

    }

    /**
     * 校验资金密码
     */
    suspend fun checkPwd(): CalteNiaResponse<CheckPwdData> {
        // Unlike the other loaders, this returns the awaited response directly, so network errors
        // reach the caller instead of being swallowed.
        return RxHttp.postEncryptJson("/forerest/user/check/passwordFund")
            .add("password", null)
            .toAwait<CalteNiaResponse<CheckPwdData>>()
            .await()

    }

    /**
     * 获取用户信息
     */
    suspend fun getInfo() {
        RxHttp.get("/forerest/user/info")
            .toFlow<CalteNiaDecryptResponse>()
            .filter {
                // Non-200 responses are dropped here without the toast that the other loaders
                // show.
                it.code == 200
            }
            .catch { }
            .collect() {
                // There is no try block here, so a decryption or parsing error in this block
                // reaches the caller of getInfo.
                val settingInfoBean = if (!(TextUtils.isEmpty(it.aes) || TextUtils.isEmpty(it.data))) {

                    var descrypt =
                        Encryptor.decryptAES(it.data, Encryptor.decryptRSAPublic(it.aes, UrlHandle.rsaPub))
                    //去掉会导致json转换异常的空白字符
                    descrypt = descrypt.replace(" ", "")
                    GsonManager.getInstance().fromJson(descrypt, SettingInfoBean::class.java)

                } else {

                    GsonManager.getInstance().fromJson("", SettingInfoBean::class.java)
                }
                settingInfoBeanFlow.emit(settingInfoBean)

            }


    }


}
