/*
 * Loads historical K-line candles for one symbol in pages that move back in time, turns them into
 * chart entities, and keeps the newest candle current from live pushes and price ticks. History
 * pages go out through kLineFootData, new live candles through kLineHeaderData, and tick updates
 * through refreshENtity. mToTime is the shared paging cursor: each getKlineData call starts where
 * the previous window began, and endLineBean changes how a window is cut once a live candle
 * exists. The same model also toggles favorites and fetches sub prices, the 24-hour high and low,
 * user settings and rule content, each published on its own shared flow.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.caltenia.market.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.jalvitra.klinechart.DataHelper
import com.github.jalvitra.klinechart.KLineEntity
import com.caltenia.base.BaseViewModel
import com.caltenia.base.R
import com.caltenia.base.bean.CollectionRefreshEvent
import com.caltenia.base.bean.EmptyBean
import com.caltenia.base.bean.HighLowBean
import com.caltenia.base.bean.KLineBean
import com.caltenia.base.bean.RuleContentBean
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.SubPriceBean
import com.caltenia.base.bean.SymbolType
import com.caltenia.base.bean.ThumbBean
import com.caltenia.base.bean.CalteNiaDecryptResponse
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.Encryptor
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.KlineLimitUtil
import com.caltenia.base.util.KlineType
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.addSingleUnit
import com.caltenia.base.util.float_
import com.caltenia.base.util.getFromTime
import com.caltenia.base.util.minusSingleUnit
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import org.greenrobot.eventbus.EventBus
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

open class MarketSymbolViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Receives only the candles of the page just loaded, not the merged list, so the observer must
     * join them with what it already holds.
     */
    var kLineFootData = MutableLiveData<List<KLineEntity>>()

    /**
     * Receives a one-element list for each live candle appended by transHeaderEntity.
     */
    var kLineHeaderData = MutableLiveData<List<KLineEntity>>()

    /**
     * Receives the same entity object that refreshEntity has just updated in place.
     */
    val refreshENtity = MutableLiveData<KLineEntity>()

    /**
     * Period whose entry in a tick's vs list is used as volume by refreshEntity; it also sets the
     * initial cursor below.
     */
    var klineLimitType = KlineLimitUtil.range5m

    /**
     * Paging cursor in milliseconds; getKlineData uses it as the default window end and then moves
     * it to the window start.
     */
    var mToTime: Long = addSingleUnit(System.currentTimeMillis(), klineLimitType)

    /**
     * Set by transHeaderEntity to the latest live candle; while it is null, getKlineData shifts
     * the window end back one unit before computing the start.
     */
    var endLineBean: KLineEntity? = null //实时线

    /**
     * These shared flows have no replay or buffer, so emit suspends until current collectors take
     * the value, and a value emitted with no collector is lost.
     */
    val subPriceBeanFlow = MutableSharedFlow<List<SubPriceBean>>()

    val highLowBeanFlow = MutableSharedFlow<HighLowBean>()

    val settingInfoBeanFlow = MutableSharedFlow<SettingInfoBean>()

    val ruleBeanFlow = MutableSharedFlow<RuleContentBean>()


    /**
     * Runs in the caller's coroutine; a failure or a code other than 200 ends without emitting.
     */
    suspend fun getInfo() {
        RxHttp.get("/forerest/user/info")
            .toFlow<CalteNiaDecryptResponse>()
            .filter {
                it.code == 200
            }
            .catch {

            }
            .collect {
                var userinfo = if (!TextUtils.isEmpty(it.aes) && !TextUtils.isEmpty(it.data)) {
                    // The AES key arrives RSA-encrypted and is opened with UrlHandle.rsaPub, then
                    // used to decrypt data; spaces are removed from the plain text before parsing.
                    val plainText = Encryptor.decryptAES(it.data, Encryptor.decryptRSAPublic(it.aes, UrlHandle.rsaPub))
                    plainText.replace(" ", "")
                } else {
                    ""
                }
                // A null parse result ends this item without emitting.
                val info = GsonManager.getInstance().fromJson(userinfo,SettingInfoBean::class.java)
                    ?: return@collect
                settingInfoBeanFlow.emit(info)
            }
    }

    /**
     * 获取K线数据
     */
    fun getKlineData(
        symbol: String?,
        type: KlineType,
        toTime: Long = this.mToTime,
        oldList: ArrayList<KLineEntity> = ArrayList(),
    ) {
        if (symbol.isNullOrEmpty())
            return
        // Without a live candle, toTime is first moved back by minusSingleUnit and the start is
        // computed from that; with one, the start is computed from toTime itself, using
        // type.limitTime in both cases.
        val mTmpTime = if (this.endLineBean == null) {
            val time = minusSingleUnit(toTime, type)
            getFromTime(time, type.limitTime)
        } else {
            getFromTime(toTime, type.limitTime)
        }
        // The cursor moves before the request, so the next default call pages further back even
        // while this one is still running.
        this.mToTime = mTmpTime
        val map = mutableMapOf<String, Any>()
        map["symbol"] = symbol
        map["period"] = type.limitName
        // Both bounds are sent in seconds, e.g. 90000 ms becomes 90.
        map["fromTime"] = (mTmpTime / 1000)
        map["toTime"] = (toTime / 1000)
        onNet {
            RxHttp.postJson("/forerest/kline/find").addAll(map)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<KLineBean>>(typeOf<List<KLineBean>>().javaType))
                .catch {
                    // On failure the cursor is put back to this call's window end, but only if no
                    // later call has moved it since.
                    if (mToTime == mTmpTime) {
                        mToTime = toTime
                    }
                }
                .collect {
                    if (it == null) {
                        return@collect
                    }
                    // A null list is dropped; otherwise conversion runs in a second onNet block.
                    transEntity(it, oldList, type)
                }
        }
    }

    /**
     * Converts a fetched page, places it ahead of oldList's entries, and runs DataHelper.calculate
     * over the merged list before posting just the fetched part.
     */
    fun transEntity(lineList: List<KLineBean?>, oldList: ArrayList<KLineEntity>, type: KlineType) {
        onNet {
            val resultList = ArrayList<KLineEntity>()
            for (lineBean in lineList) {
                // Beans without a close price are skipped; other missing prices and volume become
                // 0.
                if (lineBean?.close == null)
                    continue
                // The listed intraday periods label candles by hour and minute, and all others by
                // month and day.
                val dateStr = when (type.limitName) {
                    "1h",
                    "1m",
                    "3m",
                    "5m",
                    "15m",
                    "30m",
                    "4h",
                    -> "HH:mm"
                    else -> "MM-dd"
                }
                // time is in seconds and is scaled to milliseconds for formatting.
                val timeStr = TimeUtils.millis2String(lineBean.time * 1000, dateStr)
                val entity = KLineEntity().apply {
                    Close = lineBean.close?.toFloat() ?: 0.0f
                    Low = lineBean.low?.toFloat() ?: 0.0f
                    High = lineBean.high?.toFloat() ?: 0.0f
                    Date = timeStr
                    Volume = lineBean.volume?.toFloat() ?: 0.0f
                    Open = lineBean.open?.toFloat() ?: 0.0f
                }
                resultList.add(entity)
            }
            // Number of converted candles, which marks where the fetched part ends once oldList is
            // appended. E.g. 3 converted and 100 old give a list of 103, and indices 0 to 2 are
            // posted.
            val timeSize = resultList.size
            resultList.addAll(oldList)
            // calculate runs over the merged list, not just over the fetched candles.
            DataHelper.calculate(resultList)
            if (resultList.size >= timeSize) {
                if (oldList.size == 0 && resultList.size == 0) {
                    kLineFootData.postValue(ArrayList())
                }
                // subList is a view over resultList, not a copy.
                this@MarketSymbolViewModel.kLineFootData.postValue(
                    resultList.subList(0, timeSize)
                )
            }
        }
    }

    /**
     * 实时 直播 往老数据里添加1
     */
    fun transHeaderEntity(
        kline: KLineBean,
        oldList: ArrayList<KLineEntity>,
        klineType: KlineType,
    ) {
        onNet {
            val lineBean = kline
            // A push without a close price is ignored.
            if (lineBean.close == null)
                return@onNet
            val entity = KLineEntity()
            val dateFormat = when (klineType.limitName) {
                "1h",
                "1m",
                "3m",
                "5m",
                "15m",
                "30m",
                "4h",
                -> "HH:mm"
                else -> "MM-dd"
            }

            val dateStr =
                TimeUtils.millis2String(lineBean.time * 1000, dateFormat)
            // A candle whose formatted date is the newest candle's is dropped, so a repeated push
            // adds nothing. Older candles may share the label, as HH:mm repeats daily.
            if (TextUtils.equals(dateStr, oldList.lastOrNull()?.Date)) {
                return@onNet
            }
            entity.Close = lineBean.close?.toFloat() ?: 0.0f
            entity.Low = lineBean.low?.toFloat() ?: 0.0f
            entity.High = lineBean.high?.toFloat() ?: 0.0f
            entity.Date = dateStr
            entity.Volume = lineBean.volume?.toFloat() ?: 0.0f
            entity.Open = lineBean.open?.toFloat() ?: 0.0f
            // Before the new candle is added, the previous newest candle is closed at the new
            // candle's open, and its High or Low is widened to that open if it lies outside them.
            // E.g. High 10 and Low 8 with an open of 10.5 give Close 10.5 and High 10.5.
            val lastBean = oldList.lastOrNull()
            lastBean?.let {
                it.Close = lineBean.open?.toFloat() ?: 0.0f
                if ((lineBean.open?.toDouble() ?: 0.0) > it.High) {
                    it.High = lineBean.open?.toFloat() ?: 0.0f
                }
                if ((lineBean.open?.toDouble() ?: 0.0) < it.Low) {
                    it.Low = lineBean.open?.toFloat() ?: 0.0f
                }
            }
            // Storing the candle here makes getKlineData compute its window start from toTime
            // directly.
            endLineBean = entity
            oldList.add(entity)
            kLineHeaderData.postValue(arrayListOf(entity))
            DataHelper.calculate(oldList)
        }
    }

    /**
     * 刷新实时节点数据
     */
    fun refreshEntity(klineEntity: KLineEntity, wsBean: ThumbBean) {
        onNet {
            // The tick's close widens High or Low if it lies outside them, then becomes the close.
            if (wsBean.close > klineEntity.High) {
                klineEntity.High = wsBean.close.toFloat()
            }
            if (wsBean.close < klineEntity.Low) {
                klineEntity.Low = wsBean.close.toFloat()
            }
            klineEntity.Close = wsBean.close.toFloat()
            // Volume comes from the vs entry whose p matches klineLimitType, regardless of which
            // period klineEntity belongs to.
            val volume = wsBean.vs.firstOrNull {
                it.p == klineLimitType.limitName
            }?.v
            // The matching volume and the close are passed as strings to MathUtil.multiply with 2,
            // and the result is stored as Volume.
            val tmpVolume = MathUtil.multiply(volume.toString(), wsBean.close.toString(), 2)
            klineEntity.Volume = tmpVolume.float_()
            refreshENtity.postValue(klineEntity)
        }
    }

    fun addCollection(symbol: SecondOptionContractBean?, type: String?) {
        // Path chosen by symbol type name; null or any other name falls to the option path.
        val url = when (type) {
            SymbolType.PERPETUAL.name -> {//永续
                "/forerest/perpetual/coin/self/add"
            }
            SymbolType.SPOT.name -> {//标准
                "/forerest/spots/coin/self/add"
            }
            SymbolType.SECOND.name -> {//秒合约
                "/forerest/second/coin/self/add"
            }
            else -> {//期权
                "/forerest/option/coin/self/add"
            }
        }
        // The flag is set before the request. Errors are swallowed by catch, which sets it back
        // if the request fails.
        symbol?.isFavorite = 1
        onNet {
            RxHttp.postJson(url)
                .add("symbol", symbol?.symbol)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<EmptyBean>(typeOf<EmptyBean>().javaType))
                .catch {
                    symbol?.isFavorite = 0
                }.collect {
                    // On success the event carries 1 for added, with a null symbol or type sent as
                    // an empty string.
                    EventBus.getDefault().post(
                        CollectionRefreshEvent(
                            1, symbol?.symbol
                                ?: "", type ?: ""
                        )
                    )
                    ToastUtils.showShort(R.string.base_add_favorite)
                }
        }
    }

    /**
     * Mirrors addCollection with the remove paths and 0 in the event.
     */
    fun cancelCollection(symbol: SecondOptionContractBean?, type: String?) {
        val url = when (type) {
            SymbolType.PERPETUAL.name -> {
                "/forerest/perpetual/coin/self/remove"
            }
            SymbolType.SPOT.name -> {
                "/forerest/spots/coin/self/remove"
            }
            SymbolType.SECOND.name -> {
                "/forerest/second/coin/self/remove"
            }
            else -> {
                "/forerest/option/coin/self/remove"
            }
        }
        // The flag is cleared before the request and is set back if the request fails.
        symbol?.isFavorite = 0
        onNet {
            RxHttp.postJson(url)
                .add("symbol", symbol?.symbol)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<EmptyBean>(typeOf<EmptyBean>().javaType))
                .catch {
                    symbol?.isFavorite = 1
                }.collect {
                    EventBus.getDefault().post(
                        CollectionRefreshEvent(0,
                            symbol?.symbol ?: "", type ?: "")
                    )
                    ToastUtils.showShort(R.string.base_remove_favorite)
                }
        }
    }

    /**
     * Failures are swallowed; only a successful parse reaches subPriceBeanFlow.
     */
    fun findSub(symbol: String) {
        onNet {
            RxHttp.postJson("/forerest/kline/findSub")
                .add("symbol", symbol)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<SubPriceBean>>(typeOf<List<SubPriceBean>>().javaType))
                .catch {

                }.collect {
                    subPriceBeanFlow.emit(it)
                }
        }
    }


    /**
     * Same pattern as findSub, sent as a GET and emitted on highLowBeanFlow.
     */
    fun findHighLow(symbol: String) {
        onNet {
            RxHttp.get("/forerest/kline/high/low/24")
                .add("symbol", symbol)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<HighLowBean>(typeOf<HighLowBean>().javaType))
                .catch {

                }.collect {
                    highLowBeanFlow.emit(it)
                }
        }
    }

    /**
     * Suspends in the caller's coroutine instead of using onNet; type and lang go into the JSON
     * body, and failures emit nothing.
     */
    suspend fun getCoinContent(type: String?, lang: String?) {
        RxHttp.postJson("/forerest/user/introContentHtml")
            .add("type", type)
            .add("lang", lang)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<RuleContentBean>(typeOf<RuleContentBean>().javaType))
            .catch {

            }.collect {
                ruleBeanFlow.emit(it)
            }
    }

}
