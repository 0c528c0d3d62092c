/*
 * Fetches a logged-in user's bound addresses, profile settings and per-symbol feature switches
 * from the server, then publishes them through shared flows or stores them as local key-value
 * flags. Address and profile responses come back encrypted: the `aes` field is decrypted with the
 * RSA public key to get an AES key, that key decrypts `data`, spaces are stripped and Gson parses
 * the JSON. getStatus first resets five ISGO* flags to false. It then zips the merchant switch
 * list with the address list and sets a flag to true when an enabled feature's symbol matches an
 * address entry whose address is empty. Errors from any request are caught with empty handlers, so
 * nothing is emitted for them.
 */
package com.caltenia.wallet.viewmodel

import android.app.Application
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.AddressBean
import com.caltenia.base.bean.BindSwitchData
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.CalteNiaDecryptResponse
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.Encryptor
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.isLogin
import com.caltenia.base.util.mmkv
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.zip
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in is needed because typeOf(...).javaType, used here to build parser types, is
 * experimental in the Kotlin standard library.
 */
@OptIn(ExperimentalStdlibApi::class)
class BindAddressViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Created without replay, so only collectors already subscribed when getAddressList emits
     * receive the list.
     */
    val addressListFlow = MutableSharedFlow<List<AddressBean>>()

    /**
     * Each accepted bind response emits an empty string, which works only as a completion signal;
     * the response payload is ignored.
     */
    val statusFlow = MutableSharedFlow<String>()
    /**
     * Receives the decrypted profile from getInfo; as with the other flows, late subscribers miss
     * earlier values.
     */
    val settingInfoBeanFlow = MutableSharedFlow<SettingInfoBean>()

    /**
     * Returns without any request when the user is not logged in.
     */
    suspend fun getAddressList() {
        if (!isLogin()) return

        RxHttp.get("/forerest/user/address/findAll")
                .toFlow(SmartParser.wrap<CalteNiaDecryptResponse>(typeOf<CalteNiaDecryptResponse>().javaType))
                .filter {

                    // A non-200 response shows the server message as a toast and is then dropped
                    // by the filter, so addressListFlow emits nothing for it.
                    if (it.code != 200) {
                        ToastUtils.showShort(
                                it.message
                        )
                    }
                    it.code == 200
                }
                .catch {
                }
                .collect {
                    var addressList: MutableList<AddressBean>
                    val aesStr = it.aes
                    val data = it.data
                    // Decryption runs only when both the wrapped key and the ciphertext are
                    // non-empty; otherwise the else branch produces the list.
                    if (!TextUtils.isEmpty(aesStr) && !TextUtils.isEmpty(data)) {
                        addressList = mutableListOf<AddressBean>()

                        val key = Encryptor.decryptRSAPublic(aesStr, UrlHandle.rsaPub);
                        val decrypt = Encryptor.decryptAES(data, key);
                        // Every space is removed before parsing, including any inside JSON string
                        // values.
                        val replace = decrypt.replace(" ", "");
                        // The JSON is parsed as an untyped list, so each element is treated as a
                        // map and converted field by field through KtUtils.mapToObj.
                        val map2text =
                                GsonManager.getInstance().fromJson(replace, List::class.java)
                        map2text.forEach { item ->
                            (item as Map<String, String>).let {
                                val fromJv = KtUtils.mapToObj(it, AddressBean::class.java)
                                addressList.add(fromJv)
                            }
                        }
                    } else {
                        // The parse result is null-checked, and a null result falls back to an
                        // empty list, so this branch always yields a list to emit.
                        addressList =
                                GsonManager.getInstance().fromJson("", List::class.java)
                                        ?.map {
                                            KtUtils.mapToObj(
                                                    it as Map<String, String>,
                                                    AddressBean::class.java
                                            )
                                        }?.toMutableList() ?: mutableListOf()
                    }
                    // Emits even when the list is empty, so subscribers can clear what they show.
                    addressListFlow.emit(addressList)
                }
    }

    /**
     * Unlike the other requests, no login check is made before posting; symbol and address go in
     * an encrypted JSON body.
     */
    suspend fun bindAddress(symbol: String, address: String) {
        RxHttp.postEncryptJson("/forerest/user/address/bind")
                .add("symbol", symbol)//币种ID
                .add("address", address)//地址
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>(typeOf<String>().javaType))
                .catch {
                }
                .collect {
                    statusFlow.emit("")
                }
    }

    /**
     * Non-200 responses are filtered out silently here, without the toast that getAddressList
     * shows.
     */
    suspend fun getInfo() {
        if (!isLogin()) return
        RxHttp.get("/forerest/user/info")
                .toFlow(SmartParser.wrap<CalteNiaDecryptResponse>(typeOf<CalteNiaDecryptResponse>().javaType))
                .filter {
                    it.code == 200
                }
                .catch {
                }
                .collect {
                    var settingInfoBean: SettingInfoBean
                    val aesStr = it.aes
                    val body = it.data
                    if (!TextUtils.isEmpty(body) && !TextUtils.isEmpty(aesStr)) {
                        val key = Encryptor.decryptRSAPublic(aesStr, UrlHandle.rsaPub);
                        val decrypt = Encryptor.decryptAES(body, key);
                        val replace = decrypt.replace(" ", "");
                        settingInfoBean =
                                GsonManager.getInstance()
                                        .fromJson(replace, SettingInfoBean::class.java)
                    } else {
                        // A null parse result ends this collection early, so nothing is emitted
                        // and neither preference is written.
                        settingInfoBean =
                                GsonManager.getInstance()
                                        .fromJson("", SettingInfoBean::class.java) ?: return@collect
                    }
                    LogUtils.e(settingInfoBean)
                    settingInfoBeanFlow.emit(settingInfoBean)
                    // Settings are emitted first, then two values from them are saved to local
                    // storage.
                    mmkv().encode("resetFundPwd", settingInfoBean.resetFundPwd)
                    // The stored value is inverted: appRiseFallColor 0 stores 1, and any other
                    // value, for example 2, stores 0.
                    mmkv().encode(
                            "CHANGE_COLOR",
                            if (settingInfoBean.appRiseFallColor == 0) 1 else 0
                    )
                }
    }

    /**
     * All five flags are reset before any early return, so they stay false when the switch below
     * is 0 or the user is logged out.
     */
    suspend fun getStatus() {

        mmkv().encode("ISGOWITHDRAW", false)
        mmkv().encode("ISGORECHARGE", false)
        mmkv().encode("ISGOTRANSFORM", false)
        mmkv().encode("ISGOPLEDGE", false)
        mmkv().encode("ISGONEWCOIN", false)

        // A stored 0 for singleWithdrawEnable stops here, leaving every flag false.
        if (mmkv().decodeInt("singleWithdrawEnable") == 0) return

        if (!isLogin()) return

        // Only the flow is built here; its response is used inside the zip below, where it is
        // paired with the switch list.
        val accountInfoFlow = RxHttp.get("/forerest/user/address/findAll")
                .toFlow(SmartParser.wrap<CalteNiaDecryptResponse>(typeOf<CalteNiaDecryptResponse>().javaType))
                .catch {
                }
        // Each BindSwitchData holds a symbol, an enable field and one field per feature, and the
        // lists below filter on these.
        val configratedListFlow = RxHttp.get("/forerest/merchant/bindEnable/findAll")
                .toFlow(
                        BaseRxHttp.wrapCalteNiaResponseParser<List<BindSwitchData>>(
                                typeOf<List<BindSwitchData>>().javaType
                        )
                )
                .catch {
                }

        // zip pairs the first value from each flow; if either flow finishes empty, for example
        // after its catch, the block never runs and the flags keep their reset values.
        configratedListFlow.zip(accountInfoFlow) { list, it ->

            var addressList = mutableListOf<AddressBean>()

            val aesStr = it.aes
            val data = it.data
            // Decrypts the same way getAddressList does, but no response code is checked first.
            if (!TextUtils.isEmpty(aesStr) && !TextUtils.isEmpty(data)) {
                val key = Encryptor.decryptRSAPublic(aesStr, UrlHandle.rsaPub);
                val decrypt = Encryptor.decryptAES(data, key);
                val replace = decrypt.replace(" ", "");
                val map2text = GsonManager.getInstance().fromJson(replace, List::class.java)
                map2text.forEach { item ->
                    (item as Map<String, String>).let {
                        val fromJv = KtUtils.mapToObj(it, AddressBean::class.java)
                        addressList.add(fromJv)
                    }
                }
            } else {
                addressList = GsonManager.getInstance().fromJson("", List::class.java)
                        .map {
                            KtUtils.mapToObj(it as Map<String, String>, AddressBean::class.java)
                        }.toMutableList()
            }
            // A switch counts only when both its feature field and enable are 1; withdraw=1 with
            // enable=0 is left out.
            val withdrawIdList = list.filter {
                it.withdraw == 1 && it.enable == 1
            }

            val rechargeIdList = list.filter {
                it.recharge == 1 && it.enable == 1
            }

            val transformIdList = list.filter {
                it.swap == 1 && it.enable == 1
            }
            val pledgeIdList = list.filter {
                it.pledge == 1 && it.enable == 1
            }
            val newcoinIdList = list?.filter {
                it.newcoin == 1 && it.enable == 1
            }
            // Example: an address entry for symbol A with an empty address, plus an enabled
            // withdraw switch for A, sets ISGOWITHDRAW to true; break stops the inner scan after
            // the first match, and later entries cannot set a flag back to false.
            for (bean in addressList) {
                val symbol = bean.symbol
                for (switchData in withdrawIdList) {
                    if (TextUtils.equals(symbol, switchData.symbol) && TextUtils.isEmpty(
                                    bean.address
                            )
                    ) {
                        mmkv().encode("ISGOWITHDRAW", true)
                        break
                    }
                }
                for (switchData in rechargeIdList) {
                    if (TextUtils.equals(symbol, switchData.symbol) && TextUtils.isEmpty(
                                    bean.address
                            )
                    ) {
                        mmkv().encode("ISGORECHARGE", true)
                        break
                    }
                }
                for (switchData in transformIdList) {
                    if (TextUtils.equals(symbol, switchData.symbol) && TextUtils.isEmpty(
                                    bean.address
                            )
                    ) {
                        mmkv().encode("ISGOTRANSFORM", true)
                        break
                    }
                }
                for (switchData in pledgeIdList) {
                    if (TextUtils.equals(symbol, switchData.symbol) && TextUtils.isEmpty(
                                    bean.address
                            )
                    ) {
                        mmkv().encode("ISGOPLEDGE", true)
                        break
                    }
                }
                // newcoinIdList comes from a safe call, so it is null-checked before the loop.
                if (newcoinIdList != null) {
                    for (switchData in newcoinIdList) {
                        if (TextUtils.equals(symbol, switchData.symbol) && TextUtils.isEmpty(
                                        bean.address
                                )
                        ) {
                            mmkv().encode("ISGONEWCOIN", true)
                            break
                        }
                    }
                }
            }
        }.catch {
        }.collect {
        }
    }


}
