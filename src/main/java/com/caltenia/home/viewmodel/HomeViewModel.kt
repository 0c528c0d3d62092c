/*
 * Backs the home screen. Most suspend methods send one RxHttp request, or join two with combine or
 * zip. Each sends failures to its own catch handler and pushes the parsed result into one of the
 * MutableSharedFlow fields that the UI collects. Address and user-info responses arrive as an
 * aes/data pair: the aes text is RSA-decrypted with UrlHandle.rsaPub to get an AES key, which then
 * decrypts data into JSON. User settings and address status flags are written to MMKV. The K-line
 * fields hold paging state: getKlineData reads and moves mToTime, so repeated calls continue
 * backwards from the previous start time.
 */
package com.caltenia.home.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.github.jalvitra.klinechart.KLineEntity
import com.google.gson.internal.LinkedTreeMap
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.AddressBean
import com.caltenia.base.bean.BannerBean
import com.caltenia.base.bean.BindSwitchData
import com.caltenia.base.bean.CheckPwdData
import com.caltenia.base.bean.GameRuleData
import com.caltenia.base.bean.KLineBean
import com.caltenia.base.bean.LotteryResultData
import com.caltenia.base.bean.NoticeItem
import com.caltenia.base.bean.NoticeListBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.SpotWalletBean
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.bean.VersionData
import com.caltenia.base.bean.CalteNiaDecryptResponse
import com.caltenia.base.bean.CalteNiaResponse
import com.caltenia.base.eventbusBean.RefreshColorEvent
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.Encryptor
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.KlineLimitUtil
import com.caltenia.base.util.KlineType
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.addSingleUnit
import com.caltenia.base.util.getFromTime
import com.caltenia.base.util.getMMKVByString
import com.caltenia.base.util.isLogin
import com.caltenia.base.util.minusSingleUnit
import com.caltenia.base.util.mmkv
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.zip
import org.greenrobot.eventbus.EventBus
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

class HomeViewModel(app: Application) : BaseViewModel(app) {
    /**
     * These flows are built with no replay, so a value emitted while nothing is collecting is
     * dropped rather than kept for a later subscriber.
     */
    val bannerBeanFlow = MutableSharedFlow<BannerBean>()
    val addressListFlow = MutableSharedFlow<List<AddressBean>>()
    val settingInfoBeanFlow = MutableSharedFlow<SettingInfoBean>()
    val gameRuleFlow = MutableSharedFlow<GameRuleData>()
    val gameResultFlow = MutableSharedFlow<LotteryResultData>()

    //首页公告
    val noticeItemFlow = MutableSharedFlow<NoticeItem>()

    //个人总资产
    val totalAssetsFlow = MutableSharedFlow<String>()

    val announcementListBeanFlow = MutableSharedFlow<List<NoticeItem>>()

    val versionBeanFlow = MutableSharedFlow<VersionData>()

    //K线数据类型
    var klineLimitType: KlineType = KlineLimitUtil.range1m

    //每跟怕K线的起始点，需要添加起始点
    var mToTime: Long = System.currentTimeMillis().addSingleUnit(klineLimitType)

    //最后一条K线对象
    var endLineBean: KLineBean? = null

    //当前一段时间段内历史记录
    var kLineFootData: MutableLiveData<MutableList<KLineBean>> = MutableLiveData()

    //交易对历史行情数据，务必时间段记录，key为交易对
    var kLineMap: HashMap<String, List<KLineBean>> = hashMapOf()

    /**
     * Same endpoint as the banner half of getPopSwitch, but emits the banner without reading any
     * user settings.
     */
    suspend fun getBannerList() {
        RxHttp
            .get("/forerest/advertise/findPage")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<BannerBean>(javaTypeOf<BannerBean>()))
            .catch { bannerListCatch(it) }
            .collect {
                bannerBeanFlow.emit(it)
            }
    }

    /**
     * The wallet list is never emitted; it is only handed to saveSymbolScales, and errors go to
     * findWalletSymbolCatch.
     */
    suspend fun findWalletSymbol() {
        RxHttp
            .get("/forerest/user/wallet/findAll")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<SymbolBean>>(javaTypeOf<List<SymbolBean>>()))
            .catch { findWalletSymbolCatch(it) }
            .collect { saveSymbolScales(it) }
    }

    /**
     * Page size is fixed at 20. typeId may be null and is still added to the JSON body.
     */
    suspend fun getAnnouncementList(pageNo: Int, typeId: Long?) {
        Log.e("TAG", "getAnnouncementList: ${pageNo}")
        RxHttp
            .postJson("/forerest/notice/bulletin/findPage")
            .add("pageSize", 20)
            .add("pageNo", pageNo)
            .add("typeId", typeId)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<NoticeListBean>(javaTypeOf<NoticeListBean>()))
            .catch { announcementListCatch(it) }
            .collect {
                val records = it?.records
                // A null response or an empty page emits nothing, so collectors get no signal when
                // paging runs past the last page.
                if (records != null && records.isNotEmpty()) {
                    announcementListBeanFlow.emit(records)
                }
            }
    }

    /**
     * Sends ltTag 1, the same tag getPopSwitch uses when it fetches the game rules, and forwards
     * the draw result to gameResultFlow.
     */
    suspend fun playLottery() {
        RxHttp
            .postJson("/forerest/activity/playLottery")
            .add("ltTag", 1)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<LotteryResultData>(javaTypeOf<LotteryResultData>()))
            .catch { lotteryCatch(it) }
            .collect {
                gameResultFlow.emit(it)
            }
    }

    suspend fun getAddressList() {
        // Logged-out calls return before any request, so addressListFlow emits nothing in that
        // case.
        if (!isLogin()) return
        RxHttp
            .get("/forerest/user/address/findAll")
            .toFlow<CalteNiaDecryptResponse>()
            .addressListFilterFlow()
            .catch { addressListCatch(it) }
            .collect {
                val aes = it.aes
                val data = it.data
                // 数据经RSA解出的AES密钥加密
                val result = if (!TextUtils.isEmpty(aes) && !TextUtils.isEmpty(data)) {
                    // The RSA step yields the AES key that decrypts data. Spaces are removed from
                    // the plaintext before Gson parses it as an untyped List.
                    val aesPrivate = Encryptor.decryptRSAPublic(aes, UrlHandle.rsaPub)
                    GsonManager.getInstance()
                        .fromJson(Encryptor.decryptAES(data, aesPrivate).replace(" ", ""), List::class.java)
                } else {
                    GsonManager.getInstance().fromJson("", List::class.java)
                }
                // Gson turns JSON objects inside an untyped List into LinkedTreeMap, so each
                // element is converted to AddressBean through KtUtils.mapToObj. If the parsed
                // result is not a List, the safe cast skips the loop and an empty list is emitted.
                val dataList = arrayListOf<AddressBean>()
                (result as? List<LinkedTreeMap<String, Any>>)?.forEach { e ->
                    val ziJi = KtUtils.mapToObj(e, AddressBean::class.java)
                    dataList.add(ziJi)
                }
                addressListFlow.emit(dataList)
            }
    }

    /**
     * Decrypting and storing the user info happen in GetInfoCollector, which receives this view
     * model; errors go through GetInfoCatch.
     */
    suspend fun getInfo() {
        if (!isLogin()) return
        RxHttp
            .get("/forerest/user/info")
            .toFlow<CalteNiaDecryptResponse>()
            .infoFilterFlow()
            .catch { GetInfoCatch()(this, it) }
            .collect(GetInfoCollector(this))
    }

    /**
     * Logged-out users get only the banner. Logged-in users get the banner combined with the
     * decrypted user settings, which are written to MMKV before either value is emitted.
     */
    suspend fun getPopSwitch() {
        RxHttp
            .get("/forerest/advertise/findPage")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<BannerBean>(javaTypeOf<BannerBean>()))
            .catch { popSwitchBannerFlowCatch(it) }
            .let {
                if (!isLogin()) {
                    it.collect { e ->
                        bannerBeanFlow.emit(e)
                    }
                    return
                } else {
                    if (!isLogin()) return
                    RxHttp
                        .get("/forerest/user/info")
                        .toFlow<CalteNiaDecryptResponse>()
                        .infoFilterFlow()
                        .catch { popSwitchInfoFlowCatch(it) }
                        .let { info ->
                            combine(it, info) { banner, setting ->
                                val aes = setting.aes
                                val data = setting.data
                                // combine runs this block only after both the banner flow and the
                                // info flow have emitted. The info response carries the same
                                // aes/data pair as the address response and is decrypted the same
                                // way, here into SettingInfoBean.
                                val settingBean = if (!TextUtils.isEmpty(aes) && !TextUtils.isEmpty(data)) {
                                    val aesPrivate = Encryptor.decryptRSAPublic(aes, UrlHandle.rsaPub)
                                    GsonManager.getInstance().fromJson(
                                        Encryptor.decryptAES(data, aesPrivate).replace(" ", ""),
                                        SettingInfoBean::class.java
                                    )
                                } else {
                                    GsonManager.getInstance().fromJson("", SettingInfoBean::class.java)
                                }
                                LogUtils.e(settingBean)
                                // Persists the settings under fixed MMKV keys so code reading
                                // those keys sees the values from this response.
                                mmkv().apply {
                                    encode("resetFundPwd", settingBean.resetFundPwd)
                                    // Stored inverted: an appRiseFallColor of 0 is saved as 1, and
                                    // any other value, for example 1 or 2, is saved as 0.
                                    encode(
                                        "CHANGE_COLOR",
                                        if (settingBean.appRiseFallColor == 0) 1 else 0
                                    )
                                    encode(
                                        "appPerpetualQuickClose ",
                                        settingBean.appPerpetualQuickClose
                                    )
                                    encode("pledgeSwitch", settingBean.pledgeSwitch)
                                    encode("betMaxAmount", settingBean.betMaxAmount)
                                    encode("betMinAmount", settingBean.betMinAmount)
                                    encode("betType", settingBean.betType)
                                }
                                // Posted after the MMKV writes, so handlers of the event that read
                                // these keys get the new color setting.
                                EventBus.getDefault().post(RefreshColorEvent())
                                //配置其他界面颜色
                                KtUtils.initKLineColor()
                                // When isPlayLottery is 1, the game rules are fetched first and
                                // PopSwitchCollector receives both settingBean and banner, so
                                // emitting them is left to it. Otherwise both are emitted here,
                                // settings before banner.
                                if (settingBean.isPlayLottery == 1) {
                                    //表示用户开启游戏游戏，进行一次游戏活动
                                    RxHttp
                                        .postJson("/forerest/activity/findRule")
                                        .add("ltTag", 1)
                                        .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<GameRuleData>(javaTypeOf<GameRuleData>()))
                                        .catch { PopSwitchCatch()(this, it) }
                                        .collect(PopSwitchCollector(this@HomeViewModel, settingBean, banner))
                                } else {
                                    settingInfoBeanFlow.emit(settingBean)
                                    bannerBeanFlow.emit(banner)
                                }
                            }
                                .catch { popSwitchCombinedFlowCatch(it) }
                                .collect(PopSwitchUnitCollector)

                        }
                }
            }
    }

    suspend fun getStatus() {
        // All five flags are reset to false before any check, so a true value from an earlier run
        // never survives a call that returns early or fails.
        mmkv().encode("ISGOWITHDRAW", false)
        mmkv().encode("ISGORECHARGE", false)
        mmkv().encode("ISGOTRANSFORM", false)
        mmkv().encode("ISGOPLEDGE", false)
        mmkv().encode("ISGONEWCOIN", false)
        val singleWithdrawEnable = mmkv().decodeInt("singleWithdrawEnable")
        // A stored 0 stops here with every flag left false; MMKV also returns 0 for a key that was
        // never written.
        if (singleWithdrawEnable == 0) return
        if (!isLogin()) return
        // Not collected on its own; zip below subscribes to it together with the switch request.
        val addressFlow = RxHttp
            .get("/forerest/user/address/findAll")
            .toFlow<CalteNiaDecryptResponse>()
            .catch { statusAddressFlowCatch(it) }
        // zip pairs the first switch response with the first address response, and the block runs
        // only once both have produced a value.
        RxHttp
            .get("/forerest/merchant/bindEnable/findAll")
            .toFlow<CalteNiaResponse<List<BindSwitchData>>>()
            .catch { statusSwitchFlowCatch(it) }
            .zip(addressFlow) { switch, address ->
                val switchList = switch.data
                val aes = address.aes
                val data = address.data
                val addressList = if (!TextUtils.isEmpty(aes) && !TextUtils.isEmpty(data)) {
                    val aesPrivate = Encryptor.decryptRSAPublic(aes, UrlHandle.rsaPub)
                    GsonManager.getInstance()
                        .fromJson(Encryptor.decryptAES(data, aesPrivate).replace(" ", ""), List::class.java)
                } else {
                    GsonManager.getInstance().fromJson("", List::class.java)
                }
                val addressDataList = arrayListOf<AddressBean>()
                (addressList as List<LinkedTreeMap<String, Any>>).forEach { e ->
                    val ziJi = KtUtils.mapToObj(e, AddressBean::class.java)
                    addressDataList.add(ziJi)
                }
                // A flag becomes true when any address with an empty address field shares its
                // symbol with an enabled switch whose matching feature is 1. Flags are never set
                // back to false inside this loop. Example: switch {symbol X, withdraw 1, enable 1}
                // plus address {symbol X, address empty} sets ISGOWITHDRAW.
                addressDataList.forEach { addressData ->
                    val symbol = addressData.symbol
                    if (switchList?.filter { it.withdraw == 1 && it.enable == 1 }?.any {
                            TextUtils.equals(
                                symbol,
                                it.symbol
                            ) && TextUtils.isEmpty(addressData.address)
                        } == true) {
                        mmkv().encode("ISGOWITHDRAW", true)
                    }
                    if (switchList?.filter { it.recharge == 1 && it.enable == 1 }?.any {
                            TextUtils.equals(
                                symbol,
                                it.symbol
                            ) && TextUtils.isEmpty(addressData.address)
                        } == true) {
                        mmkv().encode("ISGORECHARGE", true)
                    }
                    if (switchList?.filter { it.swap == 1 && it.enable == 1 }?.any {
                            TextUtils.equals(
                                symbol,
                                it.symbol
                            ) && TextUtils.isEmpty(addressData.address)
                        } == true) {
                        mmkv().encode("ISGOTRANSFORM", true)
                    }
                    if (switchList?.filter { it.pledge == 1 && it.enable == 1 }?.any {
                            TextUtils.equals(
                                symbol,
                                it.symbol
                            ) && TextUtils.isEmpty(addressData.address)
                        } == true) {
                        mmkv().encode("ISGOPLEDGE", true)
                    }
                    // Same test for the newcoin feature, written as a loop that stops at the first
                    // matching switch.
                    val newCoinList = switchList?.filter { it.newcoin == 1 && it.enable == 1 }
                    if (newCoinList != null) {
                        for (switchData in newCoinList) {
                            if (TextUtils.equals(
                                    symbol,
                                    switchData.symbol
                                ) && TextUtils.isEmpty(addressData.address)
                            ) {
                                mmkv().encode("ISGONEWCOIN", true)
                                break
                            }
                        }
                    }
                }
            }
            .catch { statusCatch(it) }
            .collect(StatusCollector)
    }

    /**
     * Unlike the other requests, this one posts an encrypted JSON body and returns the parsed
     * response to the caller instead of emitting it. No catch is attached, so errors propagate to
     * the caller.
     */
    suspend fun checkPwd() = RxHttp
        .postEncryptJson("/forerest/user/check/passwordFund")
        .add("password", null)
        .toAwait<CalteNiaResponse<CheckPwdData>>()
        .await()

    /**
     * Emits the pinned notice into noticeItemFlow; request errors go to NoticeTopCatch.
     */
    suspend fun getNoticeTop() {
        RxHttp
            .postJson("/forerest/notice/bulletin/top")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<NoticeItem>(javaTypeOf<NoticeItem>()))
            .catch { NoticeTopCatch()(this, it) }
            .collect {
                noticeItemFlow.emit(it)
            }
    }

    suspend fun getVersion() {
        RxHttp
            .get("/forerest/version/info")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<VersionData>(javaTypeOf<VersionData>()))
            .catch { versionCatch(it) }
            .collect {
                versionBeanFlow.emit(it)
            }
    }

    /**
     * combine collects the user wallet and spot wallet requests concurrently and passes both lists
     * to allAssetCombine, together with the starting totals below. Its string result is what
     * totalAssetsFlow receives, once both requests have emitted.
     */
    suspend fun getAllAsset() {
        val walletAllFlow = RxHttp
            .get("/forerest/user/wallet/findAll")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<SymbolBean>>(javaTypeOf<List<SymbolBean>>()))
            .catch { walletAssetCatch(it) }
        val spotsAllFlow = RxHttp
            .get("/forerest/spots/wallet/findAll")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<SpotWalletBean>>(javaTypeOf<List<SpotWalletBean>>()))
            .catch { spotAssetCatch(it) }
        // Starting totals handed to allAssetCombine as strings: the wallet one has one decimal
        // place, the other two have two.
        val walletTotal = "0.0"
        val spotTotal = "0.00"
        val pledgeTotal = "0.00"

        combine(walletAllFlow, spotsAllFlow, allAssetCombine(walletTotal, spotTotal, pledgeTotal))
            .catch { allAssetCatch(it) }
            .collect {
                totalAssetsFlow.emit(it)
            }
    }

    /**
     * 获取K线历史数据
     */
    fun getKlineData(
        symbol: String?,
        type: KlineType,
        toTime: Long = mToTime,
        oldList: ArrayList<KLineEntity> = ArrayList()
    ) {
        // A null or empty symbol returns before any state or the request is touched.
        if (symbol.isNullOrEmpty()) return

        // Cleared before the request so old candles for this symbol are not kept alongside the new
        // range.
        kLineMap[symbol] = mutableListOf()
        // With endLineBean null, toTime is first moved back one period of type by minusSingleUnit,
        // and getFromTime then derives the start from type.limitTime. Either result is stored in
        // mToTime, so the next default call pages further back.
        mToTime = if (endLineBean == null) {
            (toTime.minusSingleUnit(type)).getFromTime(type.limitTime)
        } else {
            toTime.getFromTime(type.limitTime)
        }
        val map = mutableMapOf<String, Any?>()

        map["symbol"] = symbol
        map["period"] = type.limitName
        // The request expects seconds: a millisecond value of 1,700,000,000,000 is sent as
        // 1,700,000,000.
        map["fromTime"] = mToTime / 1000
        map["toTime"] = toTime / 1000
        // onNet runs KlineDataLoader with these params, this view model and the symbol.
        onNet { KlineDataLoader(map, this@HomeViewModel, symbol).load() }
    }

    fun getSymbolList(): List<String> {
        // Symbols are stored as one comma-separated string under HOME_CHATS_SYMBOL.
        val allSymbolPair = getMMKVByString("HOME_CHATS_SYMBOL")
        if (allSymbolPair.isEmpty()) {
            return emptyList()
        }
        // split keeps empty pieces, so they are filtered out: "a,,b," becomes [a, , b, ] and then
        // [a, b].
        val symbolList = allSymbolPair.split(",").filter {
            it.isNotEmpty()
        }
        // A value made only of commas, such as ",,", passes the first check but ends here as an
        // empty list.
        if (symbolList.isEmpty()) {
            return emptyList()
        }
        return symbolList
    }
}
