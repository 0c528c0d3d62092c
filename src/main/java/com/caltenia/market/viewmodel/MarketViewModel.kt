/*
 * Loads a contract list from one of two endpoints, chosen by a state flag, and publishes it on a
 * shared flow. It also caches that list so the organiseData methods can re-emit it in another
 * order. Those methods only have data after getAllContract has collected a response. Adding or
 * removing a favourite posts a symbol and, on success, emits an integer code on a second flow.
 * Neither flow replays, so values emitted before a collector subscribes are lost.
 */
package com.caltenia.market.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.EmptyBean
import com.caltenia.base.bean.SecondOptionContractBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf


/**
 * The opt-in is needed for the experimental typeOf().javaType calls that give the response parsers
 * their generic list types.
 */
@OptIn(ExperimentalStdlibApi::class)
class MarketViewModel(app: Application): BaseViewModel(app) {

    //分类listflow
    var secondOptionContractBeanFlow =
        MutableSharedFlow<List<SecondOptionContractBean>>()

    //用于添加自选和取消自选的通知flow
    var addOrCancleFlow = MutableSharedFlow<Int>()

    //缓存合约list，给其它排序用
    private var fromNetListBean:List<SecondOptionContractBean> = arrayListOf()

    /**
     * Re-emits the cached list ordered by symbol, with the mode picked by reminder % 3: 0 keeps
     * the network order, 1 sorts ascending and 2 sorts descending. For example, reminder 4 gives
     * 1, so the list is ascending. A negative reminder such as -1 gives -1, matches no branch and
     * emits nothing.
     */
    suspend fun organiseData0(reminder: Int) {
        when (reminder % 3) {
            0 -> {
                // This emits the cached list object itself, not a copy.
                secondOptionContractBeanFlow.emit(fromNetListBean)
            }
            1 -> {
                var list1 = ArrayList<SecondOptionContractBean>()
                for(i in fromNetListBean.indices) {
                    list1.add(fromNetListBean[i])
                }
                val list2 = list1.sortedBy {
                    it.symbol
                }
                secondOptionContractBeanFlow.emit(list2)
            }
            2 -> {
                var list1 = ArrayList<SecondOptionContractBean>()
                for(i in fromNetListBean.indices) {
                    list1.add(fromNetListBean[i])
                }
                val list2 = list1.sortedByDescending {
                    it.symbol
                }
                secondOptionContractBeanFlow.emit(list2)
            }
        }
    }

    /**
     * Works the same way as organiseData0, but orders by close.
     */
    suspend fun organiseData1(reminder: Int) {
        when (reminder % 3) {
            0 -> {
                secondOptionContractBeanFlow.emit(fromNetListBean)
            }
            1 -> {
                var list1 = ArrayList<SecondOptionContractBean>()
                for(i in fromNetListBean.indices) {
                    list1.add(fromNetListBean[i])
                }
                val list2 = list1.sortedBy {
                    it.close
                }
                secondOptionContractBeanFlow.emit(list2)
            }
            2 -> {
                var list1 = ArrayList<SecondOptionContractBean>()
                for(i in fromNetListBean.indices) {
                    list1.add(fromNetListBean[i])
                }
                val list2 = list1.sortedByDescending {
                    it.close
                }
                secondOptionContractBeanFlow.emit(list2)
            }
        }
    }

    /**
     * Works the same way as organiseData0, but orders by chg. Unlike the other two methods, mode 0
     * here emits a fresh copy of the cached list rather than the cached object.
     */
    suspend fun organiseData2(reminder: Int) {
        when (reminder % 3) {
            0 -> {
                var list1 = ArrayList<SecondOptionContractBean>()
                for(i in fromNetListBean.indices) {
                    list1.add(fromNetListBean[i])
                }
                secondOptionContractBeanFlow.emit(list1)
            }
            1 -> {
                var list1 = ArrayList<SecondOptionContractBean>()
                for(i in fromNetListBean.indices) {
                    list1.add(fromNetListBean[i])
                }
                val list2 = list1.sortedBy {
                    it.chg
                }

                secondOptionContractBeanFlow.emit(list2)
            }
            2 -> {
                var list1 = ArrayList<SecondOptionContractBean>()
                for(i in fromNetListBean.indices) {
                    list1.add(fromNetListBean[i])
                }
                val list2 = list1.sortedByDescending {
                    it.chg
                }
                secondOptionContractBeanFlow.emit(list2)
            }
        }
    }

    //获取合约数据
    suspend fun getAllContract(state:Int)  {
        // State 0 loads from the second endpoint and any other value loads from the option
        // endpoint. Only the second branch has a catch, so in state 0 a request or parse error
        // reaches the caller.
        if (state == 0) {
            RxHttp.get("/forerest/second/coin/findAll?ctm=1")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<SecondOptionContractBean>>(typeOf<List<SecondOptionContractBean>>().javaType))
                .collect {
                    secondOptionContractBeanFlow.emit(it)
                    // The cache is replaced only when the parsed list is a MutableList. Otherwise
                    // the earlier cache, starting as an empty list, stays in use for sorting.
                    if (it is MutableList) {
                        fromNetListBean = it
                    }
                }
        } else {
            RxHttp.get("/forerest/option/coin/findAll?ctm=1")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<SecondOptionContractBean>>(typeOf<List<SecondOptionContractBean>>().javaType))
                .catch {

                }
                .collect {
                    secondOptionContractBeanFlow.emit(it)
                    if (it is MutableList) {
                        fromNetListBean = it
                    }
                }
        }

    }

    //取消自选
    suspend fun cancelContract(symbol:String, state:Int) {
        // Success codes for removal are 0 for the second endpoint and 1 for the option endpoint.
        // The empty catch means a failure emits no code at all.
        if (state == 0) {
            RxHttp.postJson("/forerest/second/coin/self/remove")
                .add("symbol", symbol)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<EmptyBean>(typeOf<EmptyBean>().javaType))
                .catch {

                }
                .collect {
                  noticeActivity(0)
                }
        } else {
            RxHttp.postJson("/forerest/option/coin/self/remove")
                .add("symbol", symbol)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<EmptyBean>(typeOf<EmptyBean>().javaType))
                .catch {

                }
                .collect {
                    noticeActivity(1)
                }
        }
    }

    //添加自选
    suspend fun addContract(symbol:String, state:Int) {
        // Success codes for adding are 2 for the second endpoint and 3 for the option endpoint,
        // continuing the numbering used by cancelContract.
        if (state == 0) {
            RxHttp.postJson("/forerest/second/coin/self/add")
                .add("symbol", symbol)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<EmptyBean>(typeOf<EmptyBean>().javaType))
                .catch {

                }
                .collect {
                    noticeActivity(2)
                }
        } else {
            RxHttp.postJson("/forerest/option/coin/self/add")
                .add("symbol", symbol)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<EmptyBean>(typeOf<EmptyBean>().javaType))
                .catch {

                }
                .collect {
                    noticeActivity(3)
                }
        }
    }

    /**
     * The emit suspends until every current subscriber of addOrCancleFlow has received the code.
     */
    private suspend fun noticeActivity(type:Int){
        addOrCancleFlow.emit(type)
    }

}
