/*
 * Loads the user's wallet, spot wallet, address, profile and exchange rate data from the backend
 * and publishes each result on its own MutableSharedFlow for the UI to collect. Each suspend
 * loader runs an RxHttp request, parses the reply into beans, ends failures in an empty catch and
 * emits what remains. These shared flows have no replay, so a collector must subscribe before the
 * loader runs or the value is lost. Profile and address replies arrive encrypted: the aes field
 * yields a key through the RSA public key, and that key AES-decrypts data before Gson parses it.
 * getAllAsset runs both wallet requests together and emits both lists plus a combined USDT total.
 */
package com.caltenia.wallet.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.internal.LinkedTreeMap
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.AddressBean
import com.caltenia.base.bean.CheckPwdData
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.SpotWalletBean
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.bean.CalteNiaDecryptResponse
import com.caltenia.base.bean.CalteNiaResponse
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.Encryptor
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.isLogin
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

class WalletViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Holds the decrypted address list produced by getAddressList.
     */
    val addressListFlow = MutableSharedFlow<List<AddressBean>>()

    /**
     * Fed by both findWalletSymbol and getAllAsset, so collectors receive wallet lists from either
     * path.
     */
    val walletSymbolBeanFlow = MutableSharedFlow<List<SymbolBean>>()

    val settingInfoBeanFlow = MutableSharedFlow<SettingInfoBean>()

    /**
     * getSpotWallet emits the full list here, while getAllAsset emits only entries whose balance
     * plus freeze is above zero.
     */
    val walletSpotSymbolBeanFlow = MutableSharedFlow<List<SpotWalletBean>>()

    /**
     * Carries the total from getAllAsset, already rounded to two decimals.
     */
    val totalAssetsFlow = MutableSharedFlow<String>()

    val rateBeanFlow = MutableSharedFlow<Double>()

    /**
     * 获取钱包模块资产
     */
    suspend fun findWalletSymbol() {
        // The wrapped parser unwraps the response envelope into List<SymbolBean>; on any error the
        // empty catch ends the flow and nothing is emitted.
        RxHttp.get("/forerest/user/wallet/findAll")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<SymbolBean>>(javaTypeOf<List<SymbolBean>>()))
            .catch { e ->
            }
            .collect {
                walletSymbolBeanFlow.emit(it)
            }
    }

    /**
     * 获取用户信息
     */
    suspend fun getInfo() {
        RxHttp.get("/forerest/user/info")
            .toFlow<CalteNiaDecryptResponse>()
            .filter {
                // A non-200 reply shows its message as a toast and is dropped, so only code 200
                // reaches collect.
                if (it.code != 200){
                    ToastUtils.showShort(it.message)
                }
                it.code == 200
            }
            .catch { e ->
            }
            .collect {
                val decryptData: String
                // 解析结果可能为 null，为 null 时不发送
                val settingInfoBean = if (!TextUtils.isEmpty(it.aes) && !TextUtils.isEmpty(it.data)) {
                    // The aes field is decrypted with the RSA public key to get the AES key that
                    // then decrypts data.
                    val privateRSA = Encryptor.decryptRSAPublic(it.aes, UrlHandle.rsaPub)
                    val decryptAES = Encryptor.decryptAES(it.data, privateRSA)
                    // Spaces are removed from the decrypted JSON before Gson parses it.
                    decryptData = decryptAES.replace(" ", "")
                    GsonManager.getInstance().fromJson(decryptData, SettingInfoBean::class.java)
                }else{
                    decryptData = ""
                    GsonManager.getInstance().fromJson(decryptData, SettingInfoBean::class.java)
                }
                if (settingInfoBean != null) settingInfoBeanFlow.emit(settingInfoBean)
            }
    }

    /**
     * 获取交易地址
     */
    suspend fun getAddressList() {
        // Without a login the request is skipped and addressListFlow receives nothing.
        if(!isLogin()) return
        RxHttp.get("/forerest/user/address/findAll")
            .toFlow<CalteNiaDecryptResponse>()
            .filter {
                it.code == 200
            }
            .catch { e ->
            }
            .map {
                var decryptData :String
                val lists = if (!TextUtils.isEmpty(it.aes) && !TextUtils.isEmpty(it.data)) {
                    val privateRSA = Encryptor.decryptRSAPublic(it.aes, UrlHandle.rsaPub)
                    val decryptAES = Encryptor.decryptAES(it.data, privateRSA)
                    decryptData = decryptAES.replace(" ", "")
                    // Parsing into a raw List makes Gson return LinkedTreeMap elements, which the
                    // next map converts into AddressBean one by one.
                    GsonManager.getInstance().fromJson(decryptData, List::class.java)

                }else{
                    decryptData = ""
                    GsonManager.getInstance().fromJson(decryptData, List::class.java)
                }
                Log.e("TAG", "getAddressList:"+GsonUtils.toJson(lists)+" ")
                lists
            }
            .map {
                val list = mutableListOf<AddressBean>()
                it.forEach { s->
                    val addressLiveBean = KtUtils.mapToObj(s as LinkedTreeMap<String, Any>, AddressBean::class.java)
                    list.add(addressLiveBean)
                }
                list
            }
            .catch { e ->
            }
            .collect {
                addressListFlow.emit(it)
            }
    }

    // 校验资金密码
    suspend fun checkPwd() : CalteNiaResponse<CheckPwdData> {
        // Has no catch, so network or parse errors reach the caller of this suspend function.
        return RxHttp.postEncryptJson("/forerest/user/check/passwordFund").add(
            "password", null)
            .toAwait<CalteNiaResponse<CheckPwdData>>()
            .await()
    }

    /**
     * 获取币币钱包模块资产
     */
    suspend fun getSpotWallet() {
        if(!isLogin()) return
        RxHttp.get("/forerest/spots/wallet/findAll")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<SpotWalletBean>>(javaTypeOf<List<SpotWalletBean>>()))
            .catch { e ->
            }
            .collect {
                walletSpotSymbolBeanFlow.emit(it)
            }
    }

    /**
     * 获取汇率
     */
    suspend fun getRate(symbol :String) {
        // symbol goes out as the currency query parameter, and the parsed Double is emitted
        // unchanged.
        RxHttp.get("/forerest/currency/usd/rate")
            .add("currency", symbol)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Double>(javaTypeOf<Double>()))
            .catch { e ->
            }
            .collect {
                rateBeanFlow.emit(it)
            }
    }

    /**
     * 获取总资产
     */
    suspend fun getAllAsset() {
        if(!isLogin()) return
        // Neither request starts here; both run concurrently once combine below is collected.
        val walletAsset = RxHttp.get("/forerest/user/wallet/findAll")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<SymbolBean>>(javaTypeOf<List<SymbolBean>>()))
            .catch { e -> }
        val spotAsset = RxHttp.get("/forerest/spots/wallet/findAll")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<SpotWalletBean>>(javaTypeOf<List<SpotWalletBean>>()))
            .catch { e -> }
        // Running totals kept as decimal strings for MathUtil: totalAmount1 sums the wallet and
        // totalAmount2 the spot wallet.
        var totalAmount = "0.0"
        var totalAmount1 = "0.00"
        var totalAmount2 = "0.00"
        // combine calls this block only after both requests have produced a list.
        combine(walletAsset, spotAsset) { it, spotWalletBeans ->
                it.forEach { symbolBean ->
                    totalAmount1 = MathUtil.add(
                        totalAmount1,
                        MathUtil.multiply((symbolBean.balance.toString()), symbolBean.usdtRate.toString(), 6))
                }
                // Re-emitting the wallet list lets the wallet list refresh without a separate
                // findWalletSymbol call.
                walletSymbolBeanFlow.emit(it)
                // Spot value counts frozen funds too: balance 1.5, freeze 0.5 and usdtRate 2 add 4
                // to totalAmount2.
                spotWalletBeans.forEach { spotWalletBean ->
                    totalAmount2 = MathUtil.add(
                        totalAmount2,
                        MathUtil.multiply((spotWalletBean.balance + spotWalletBean.freeze).toString(), spotWalletBean.usdtRate.toString(), 6))
                }
                // Entries whose balance plus freeze is zero or less are dropped from the emitted
                // list but still count toward the total above.
                walletSpotSymbolBeanFlow.emit(spotWalletBeans.filter { MathUtil.isOverZero((it.balance + it.freeze).toString()) })
                // Wallet 10.125 plus spot 5.5 gives 15.625, which is passed with scale 2.
                totalAmount = MathUtil.roundByScaleSAndGlobal((totalAmount1.toDouble() + totalAmount2.toDouble()), 2)//四舍五入保留两位
                totalAmount
        }
        .catch { e -> }
            .collect {
                totalAssetsFlow.emit(it)
            }
    }

}
