/*
 * Fetches recharge lists and user info, uploads a proof image, submits a recharge order and checks
 * the fund password, all through RxHttp flows. Each result is republished on one of the public
 * MutableSharedFlow fields for the UI to collect. The two list calls and the info call read an
 * encrypted response: the aes field is decrypted with the RSA public key, that result decrypts the
 * data field with AES, spaces are stripped and the JSON is parsed. Network and parse errors
 * upstream of collect are swallowed by an empty catch, so a failed call simply emits nothing.
 */
package com.caltenia.wallet.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.CheckPwdData
import com.caltenia.base.bean.ImgAddressBean
import com.caltenia.base.bean.NewRechgeBean
import com.caltenia.base.bean.RechargePostBean
import com.caltenia.base.bean.RechargeResponseBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.bean.CalteNiaDecryptResponse
import com.caltenia.base.bean.CalteNiaResponse
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.Encryptor
import com.caltenia.base.util.GsonManager
import com.caltenia.base.views.DialogManager
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

class RechargeViewModel(app: Application) : BaseViewModel(app) {
    /**
     * These are created with no replay, so a value emitted while nothing collects is lost; UI
     * collectors must be active before the matching call runs.
     */
    val imgBeanFlow = MutableSharedFlow<ImgAddressBean>()
    val listBeanFlow = MutableSharedFlow<List<SymbolBean>>()
    val rechargeFlow = MutableSharedFlow<RechargeResponseBean>()
    /**
     * Fed by checkPwd whenever the response carries data, whatever the response code.
     */
    val wrongFundCount = MutableSharedFlow<CheckPwdData>()
    /**
     * Carries only an empty string as a signal; the value itself means nothing.
     */
    val checkPwdSuccess = MutableSharedFlow<String>()
    val settingInfoBeanFlow = MutableSharedFlow<SettingInfoBean>()
    val listNewRechgeBeanFlow = MutableSharedFlow<List<NewRechgeBean>>()

    /**新充值查询*/
    suspend fun findAllRechgeListNew() {
        RxHttp.get("/forerest/coin/recharge/findAll2")
            .toFlow<CalteNiaDecryptResponse>()
            .filter {
                // A non-200 response shows its message and is dropped, so listNewRechgeBeanFlow
                // gets no emission at all.
                if (it.code != 200) {
                    ToastUtils.showShort(it.message)
                }
                return@filter it.code == 200
            }
            .catch { }
            .collect {
                // Both aes and data must be non-empty; the key decrypted from aes is then used as
                // the AES key for data.
                val temp = if (!TextUtils.isEmpty(it.aes) && !TextUtils.isEmpty(it.data)) {
                    val key = Encryptor.decryptRSAPublic(it.aes, UrlHandle.rsaPub)
                    // Stripping spaces also removes spaces inside JSON string values, not just
                    // whitespace between tokens.
                    val data = Encryptor.decryptAES(it.data, key).replace(" ", "")
                    val type = object :
                        TypeToken<List<NewRechgeBean>>() {}.type
                    // The TypeToken carries the generic element type, so elements become
                    // NewRechgeBean instead of untyped maps.
                    GsonManager.getInstance().fromJson(data, type)
                } else {
                    // If parsing yields null, an empty list is emitted instead.
                    GsonManager.getInstance().fromJson("", MutableList::class.java) ?: emptyList<NewRechgeBean>()
                } as List<NewRechgeBean>
                listNewRechgeBeanFlow.emit(temp)
            }
    }

    /**充值查询*/
    suspend fun findAllRechgeList(isUdun: Boolean = false) {
        RxHttp.get("/forerest/coin/recharge/findAll")
            .toFlow<CalteNiaDecryptResponse>()
            .filter {
                if (it.code != 200) {
                    ToastUtils.showShort(it.message)
                }
                return@filter it.code == 200
            }
            .catch { }
            .collect {
                val temp = if (!TextUtils.isEmpty(it.aes) && !TextUtils.isEmpty(it.data)) {
                    val key = Encryptor.decryptRSAPublic(it.aes, UrlHandle.rsaPub)
                    val data = Encryptor.decryptAES(it.data, key).replace(" ", "")
                    // Parsed against a raw List, so elements arrive as LinkedTreeMap and numbers
                    // are read below as Double.
                    GsonManager.getInstance().fromJson(data, List::class.java)
                } else {
                    GsonManager.getInstance().fromJson("", List::class.java) ?: emptyList<LinkedTreeMap<String, Any>>()
                } as List<LinkedTreeMap<String,Any>>
                val listTemp = arrayListOf<SymbolBean>()
                // In Udun mode only the first top-level entry whose symbol equals "Udun" is used,
                // and its nested symbols list becomes the beans; with no such entry the list is
                // empty.
                if (isUdun) {
                    val filterList = temp.filter { v ->
                        TextUtils.equals("Udun", v["symbol"] as CharSequence?)
                    }
                    val list1 = filterList.firstOrNull()?.get("symbols") as ArrayList<LinkedTreeMap<String, String>>? ?: arrayListOf()
                    list1.forEach { map ->
                        // every USDT variant shares the USDT icon
                        val address = if ((map["symbol"]?.startsWith("USDT") == true)
                                .not()
                        ) "/coin/${map["symbol"]}.png" else "/coin/USDT.png"

                        // The address entry is stored as the bean's extractName, defaulting to an
                        // empty string.
                        val extractName = map["address"] ?: ""
                        // Udun beans get fixed values: scale 2, isUsdt "0" and zero minimum and
                        // maximum.
                        listTemp.add(
                            SymbolBean(
                                address, 0.0, 0.0, map["symbol"]!!, 0.0, 0.0, 0.0,
                                extractName, "0", 0.0, 0.0, 2, 0.0, 0.0, 0,
                                map["rateType"] ?: "", null
                            )
                        )
                    }
                } else {
                    // Every top-level entry becomes a bean. symbol, isUsdt, scale, minRecharge and
                    // maxRecharge are required; a missing one throws out of this function, because
                    // the catch sits upstream of collect.
                    temp.forEach { map ->
                        val address = map["logo"] as String? ?: ""
                        val extractName =
                            map["address"] as String? ?: ""
                        listTemp.add(
                            SymbolBean(
                                address,
                                0.0,
                                0.0, map["symbol"]!! as String
                                , 0.0, 0.0, 0.0, extractName,
                                "${map["isUsdt"]!!}", 0.0,
                                0.0,
                                (map["scale"]!! as Double).toInt(),
                                map["minRecharge"]!! as Double,
                                map["maxRecharge"]!! as Double, 0,
                                map["rateType"] as String? ?: "",
                                null
                            )
                        )
                    }
                }
                // Emitted even when empty, so collectors can clear their list.
                listBeanFlow.emit(listTemp)
            }
    }

    /**上传充值订单照片*/
    suspend fun upImg(file: String) {
        // Sent as a multipart form under the field name file, read from the given local path.
        RxHttp.postForm("/forerest/file/upload")
            .addFile("file", File(file))
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<ImgAddressBean>(javaTypeOf<ImgAddressBean>()))
            .catch { }
            .collect {
                // The wrapping parser yields ImgAddressBean directly; a failed upload emits
                // nothing.
                imgBeanFlow.emit(it)
            }
    }

    /**上传充值订单*/
    suspend fun addWallet(rechargePostBean: RechargePostBean) {

        Log.e("TAG", "addWallet: " + GsonUtils.toJson(rechargePostBean))
        // Only symbol, amount, address and proofUrl are sent; other fields of the bean are
        // ignored.
        RxHttp.postEncryptJson("/forerest/recharge/addWallet")
            .add("symbol", rechargePostBean.symbol)
            .add("amount", rechargePostBean.amount)
            .add("address", rechargePostBean.address)
            .add("proofUrl", rechargePostBean.proofUrl)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<RechargeResponseBean>(javaTypeOf<RechargeResponseBean>()))
            .onStart {
                // The loading dialog opens when collection starts.
                DialogManager.showLoading()
            }
            .onCompletion {
                // onCompletion also runs when the flow fails, before the downstream catch, so the
                // dialog is hidden on errors too.
                DialogManager.hideLoading()
            }
            .catch { }
            .collect {
                rechargeFlow.emit(it)
            }

    }

    /**确认资金密码*/
    suspend fun checkPwd(password: String) {
        // isRechargePwd is always sent as 1 for this check.
        RxHttp.postEncryptJson("/forerest/user/check/passwordFund")
            .add("password", password) //加密
            .add("isRechargePwd", 1)
            .toFlow<CalteNiaResponse<CheckPwdData>>()
            .catch { }
            .transform {
                // Non-null data goes to wrongFundCount and stops here. Only a 200 response with null
                // data reaches collect and signals checkPwdSuccess.
                if (it.data != null) {
                    wrongFundCount.emit(it.data!!)
                }
                if (it.data == null && it.code == 200) {
                    emit(it)
                }
            }
            .collect {
                // Reached only for a 200 response with null data.
                checkPwdSuccess.emit("")
            }
    }

    /**获取个人信息*/
    suspend fun getInfo(){
        // Unlike the list calls, a non-200 response here is dropped without a toast.
        RxHttp.get("/forerest/user/info")
            .toFlow<CalteNiaDecryptResponse>()
            .filter { it.code == 200 }
            .catch { }
            .collect {
                val temp: SettingInfoBean
                if (!TextUtils.isEmpty(it.aes) && !TextUtils.isEmpty(it.data)) {
                    val key = Encryptor.decryptRSAPublic(it.aes, UrlHandle.rsaPub)
                    val data = Encryptor.decryptAES(it.data, key).replace(" ", "")
                    temp = GsonManager.getInstance().fromJson(data, SettingInfoBean::class.java)
                } else {
                    // If parsing yields null, return@collect skips the emission, so
                    // settingInfoBeanFlow only ever receives non-null beans.
                    temp = GsonManager.getInstance().fromJson("", SettingInfoBean::class.java) ?: return@collect
                }
                settingInfoBeanFlow.emit(temp)
            }
    }
}
