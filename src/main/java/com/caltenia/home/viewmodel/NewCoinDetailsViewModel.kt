/*
 * Fetches a coin's balance, places buy orders and builds candlestick data for a chart. History is
 * loaded in pages that walk backward in time. getKlineData works out a window from mToTime and
 * requests it, then transEntity turns the beans into chart entities and posts only the new page
 * through kLineFootData. transHeaderEntity appends one newly built bar to the caller's list and
 * posts that bar alone, while refreshEntity updates a bar in place from a ThumbBean close price.
 * Balance and buy results go out on shared flows.
 */
package com.caltenia.home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.jalvitra.klinechart.DataHelper
import com.github.jalvitra.klinechart.KLineEntity
import com.caltenia.base.bean.KLineBean
import com.caltenia.base.bean.ThumbBean
import com.caltenia.base.util.KlineLimitUtil
import com.caltenia.base.util.KlineType
import com.caltenia.base.util.addSingleUnit
import com.caltenia.base.util.getFromTime
import com.caltenia.base.util.minusSingleUnit
import com.caltenia.base.util.showLoading
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * Uses the inherited onNet helper for each request and conversion block; endLineBean,
 * klineLimitType and mToTime are state shared across paging calls.
 */
class NewCoinDetailsViewModel(app: Application) : NewCoinMainViewModel(app) {
    //余额
    val balanceBeanFlow = MutableSharedFlow<String>()

    //购买状态
    val statusBeanFlow = MutableSharedFlow<String>()

    //历史K线数据
    var kLineFootData: MutableLiveData<List<KLineEntity>> = MutableLiveData()

    /**
     * Receives one freshly built entity at a time from transHeaderEntity, unlike kLineFootData,
     * which receives whole pages.
     */
    var kLineHeaderData: MutableLiveData<List<KLineEntity>> = MutableLiveData()
    val refreshENtity: MutableLiveData<KLineEntity> = MutableLiveData()

    /**
     * Null selects the first-load window in getKlineData; once set, later pages start exactly at
     * toTime.
     */
    var endLineBean: KLineEntity? = null

    //时间区间
    var klineLimitType: KlineType = KlineLimitUtil.range5m

    //下次请求的截止时间
    var mToTime: Long = System.currentTimeMillis().addSingleUnit(klineLimitType)


    /**
     * The empty catch swallows errors, so nothing is emitted on failure; a success emits the
     * balance as text, e.g. 12.5 becomes "12.5".
     */
    suspend fun getBalance() {
        RxHttp.get("/forerest/user/wallet/balance")
            .toFlow<Double>(parser = BaseRxHttp.wrapCalteNiaResponseParser())
            .catch { }
            .collect {
                LogUtils.e(it)
                balanceBeanFlow.emit(it.toString())
            }
    }

    /**
     * Sends both values as JSON fields; statusBeanFlow gets an empty string from the showLoading
     * block, which carries no server data.
     */
    suspend fun buyNewCoin(newCoinId: String?, amount: String?) {
        RxHttp.postJson("/forerest/newCoinUserWallet/buyNewCoin")
            .add("newCoinId", newCoinId)
            .add("amount", amount)
            .toFlow<String>(parser = BaseRxHttp.wrapCalteNiaResponseParser())
            .catch { }.showLoading {
                statusBeanFlow.emit("")
            }
    }


    /**
     * 获取K线数据
     */
    fun getKlineData(
        symbol: String?,
        type: KlineType,
        toTime: Long = mToTime,
        oldList: ArrayList<KLineEntity> = ArrayList(),
    ) {
        // A null or empty symbol returns before mToTime is touched, so the next call asks for the
        // same window.
        if (symbol.isNullOrEmpty()) {
            return
        }

        // On the first load the window ends one unit before toTime; later pages start right at
        // toTime. Either way mToTime becomes fromTime, so the next call pages further back; a
        // failed request sets it back to toTime, so that window is asked for again. For
        // example, the first call's default toTime is now plus one unit, so that window ends at
        // now.
        val fromTime: Long = if (endLineBean == null) {
            getFromTime(toTime.minusSingleUnit(type), type.getLimitTime())

        } else {
            getFromTime(toTime, type.getLimitTime())
        }
        mToTime = fromTime
        val ma = mutableMapOf<String, Any>()
        ma["symbol"] = symbol
        ma["period"] = type.getLimitName()
        // The request carries seconds, so both bounds are divided down from milliseconds, e.g.
        // 90061500 becomes 90061.
        ma["fromTime"] = fromTime / 1000
        ma["toTime"] = toTime / 1000

        onNet {
            RxHttp.postJson("/forerest/newCoinKline/find")
                .addAll(ma)
                .toFlow<List<KLineBean>>(parser = BaseRxHttp.wrapCalteNiaResponseParser())
                .catch {
                    // Restore only if no later call has already moved mToTime further back.
                    if (mToTime == fromTime) {
                        mToTime = toTime
                    }
                }
                .collect {
                    // A null body is skipped, and mToTime stays advanced.
                    it ?: return@collect
                    transEntity(it, oldList, type)
                }
        }

    }


    private fun transEntity(
        lineList: List<KLineBean>,
        oldList: ArrayList<KLineEntity>,
        type: KlineType,
    ) {
        onNet {
            val list = ArrayList<KLineEntity>()
            lineList.forEach {
                // Periods up to one hour label bars by clock time and longer ones by month and
                // day; the bean time is used here as milliseconds.
                val utilDate = when (type.getLimitName()) {
                    "1m",
                    "3m",
                    "5m",
                    "15m",
                    "30m",
                    "1h",
                    -> {
                        TimeUtils.millis2String(it.time, "HH:mm")
                    }
                    else -> {
                        TimeUtils.millis2String(it.time, "MM-dd")
                    }
                }
                val entity = KLineEntity()
                // Missing price or volume fields become 0f rather than failing the page.
                entity.Close = it.close?.toFloat() ?: 0f
                entity.Low = it.low?.toFloat() ?: 0f
                entity.High = it.high?.toFloat() ?: 0f
                entity.Date = utilDate
                entity.Volume = it.volume?.toFloat() ?: 0f
                entity.Open = it.open?.toFloat() ?: 0f

                list.add(entity)
            }
            val newSize = list.size
            // The new page goes ahead of the entries already loaded, so pages fetched further back
            // end up at the front.
            list.addAll(oldList)
            // Calculation runs over the merged list, not the new page alone.
            DataHelper.calculate(list)
            if (list.size >= newSize) {
                if (oldList.size == 0 && list.size == 0) {
                    kLineFootData.postValue(ArrayList())
                } else {
                    // Only the first newSize entries, the new page, are posted: with 3 new and 100
                    // old bars the list holds 103, and indices 0 to 2 go out. subList is a view
                    // backed by list.
                    kLineFootData.postValue(
                        list.subList(0, newSize)
                    )
                }
            }

        }

    }

    /**
     * 头部添加
     */
    fun transHeaderEntity(
        kline: KLineBean,
        oldList: ArrayList<KLineEntity>,
        klineType: KlineType,
    ) {
        onNet {
            val entity = KLineEntity()
            val utilDate = when (klineType.getLimitName()) {
                "1m",
                "3m",
                "5m",
                "15m",
                "30m",
                "1h",
                -> {
                    TimeUtils.millis2String(kline.time * 1000, "HH:mm")
                }
                else -> {
                    // Here the bean time is in seconds, hence the multiplication by 1000.
                    TimeUtils.millis2String(kline.time * 1000, "MM-dd")
                }
            }
            entity.Close = kline.close?.toFloat() ?: 0f
            entity.Low = kline.low?.toFloat() ?: 0f
            entity.High = kline.high?.toFloat() ?: 0f
            entity.Date = utilDate
            entity.Volume = kline.volume?.toFloat() ?: 0f
            entity.Open = kline.open?.toFloat() ?: 0f
            // This mutates the caller's list: the bar is appended at the end, and then the whole
            // list is recalculated.
            oldList.add(entity)
            DataHelper.calculate(oldList)
            kLineHeaderData.postValue(arrayListOf(entity))
        }
    }


    /**
     * WebSocket更新K线数据
     */
    fun refreshEntity(
        klineEntity: KLineEntity,
        wsBean: ThumbBean,
    ) {
        onNet {

            // The close widens High or Low when it passes them: High 10, Low 8 and close 10.5 give
            // High 10.5, Low 8, Close 10.5.
            if (wsBean.close > klineEntity.High) klineEntity.High =
                wsBean.close.toFloat()
            if (wsBean.close < klineEntity.Low) klineEntity.Low =
                wsBean.close.toFloat()
            klineEntity.Close = wsBean.close.toFloat()
            // The same object is changed in place and posted, so every holder of that entity sees
            // the change.
            refreshENtity.postValue(klineEntity)

        }
    }




}
