/*
 * Keeps a contract list fetched from one of two endpoints and pushes it to the UI through a shared
 * flow, either unsorted or sorted. It also reports the results of add and remove calls through a
 * second flow. getAllContract must succeed first, because it fills fromNetListBean, and the three
 * organiseData methods reorder that cached list. A state of 0 picks the second-coin endpoints, and
 * any other value picks the option-coin endpoints. Both flows have no replay, so a value emitted
 * while nothing is collecting is dropped.
 */
package com.caltenia.contract.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.EmptyBean
import com.caltenia.base.bean.SecondOptionContractBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

class ContractDrawerViewModel(mApplication: Application) : BaseViewModel(mApplication) {

    /**
     * Receives every fetched or reordered list, which collectors use to redraw the drawer.
     */
    var secondOptionContractBeanFlow =
        MutableSharedFlow<List<SecondOptionContractBean>>()
    /**
     * Carries one code for each successful call: 0 means removed from second, 1 removed from
     * option, 2 added to second and 3 added to option.
     */
    var addOrCancelFlow = MutableSharedFlow<Int>()
    /**
     * Starts empty, so any organiseData call made before a successful fetch emits an empty list.
     */
    var fromNetListBean: MutableList<SecondOptionContractBean> = ArrayList()

    /**
     * reminder % 3 picks the order: 0 is server order, 1 is ascending by symbol and 2 is
     * descending. A counter of 4 gives 1, which means ascending. A negative counter such as -1
     * gives -1, falls to else and emits nothing.
     */
    suspend fun organiseData0(reminder: Int) {
        when (reminder % 3) {
            // Emits the cached list object itself, not a copy.
            0 -> secondOptionContractBeanFlow.emit(fromNetListBean)
            1 -> {
                val newList = ArrayList<SecondOptionContractBean>()
                for (element in fromNetListBean) {
                    newList.add(element)
                }
                // sortedBy returns a new list, so the cache keeps its server order for the next 0
                // case.
                val ascList = newList.sortedBy { it.symbol }
                secondOptionContractBeanFlow.emit(ascList)
            }
            2 -> {
                val newList = ArrayList<SecondOptionContractBean>()
                for (element in fromNetListBean) {
                    newList.add(element)
                }
                val desList = newList.sortedByDescending { it.symbol }
                secondOptionContractBeanFlow.emit(desList)
            }
            else -> return
        }
    }

    /**
     * Follows the same three-step cycle as organiseData0 but sorts by close.
     */
    suspend fun organiseData1(reminder: Int) {
        when (reminder % 3) {
            0 -> secondOptionContractBeanFlow.emit(fromNetListBean)
            1 -> {
                val newList = ArrayList<SecondOptionContractBean>()
                for (element in fromNetListBean) {
                    newList.add(element)
                }
                val ascList = newList.sortedBy { it.close }
                secondOptionContractBeanFlow.emit(ascList)
            }
            2 -> {
                val newList = ArrayList<SecondOptionContractBean>()
                for (element in fromNetListBean) {
                    newList.add(element)
                }
                val desList = newList.sortedByDescending { it.close }
                secondOptionContractBeanFlow.emit(desList)
            }
            else -> return
        }
    }

    /**
     * Follows the same cycle and sorts by chg. Unlike the other two methods, case 0 emits a fresh
     * copy of the cache.
     */
    suspend fun organiseData2(reminder: Int) {
        when (reminder % 3) {
            0 -> {
                val newList = ArrayList<SecondOptionContractBean>()
                for (element in fromNetListBean) {
                    newList.add(element)
                }
                secondOptionContractBeanFlow.emit(newList)
            }

            1 -> {
                val newList = ArrayList<SecondOptionContractBean>()
                for (element in fromNetListBean) {
                    newList.add(element)
                }
                val ascList = newList.sortedBy { it.chg }
                secondOptionContractBeanFlow.emit(ascList)
            }

            2 -> {
                val newList = ArrayList<SecondOptionContractBean>()
                for (element in fromNetListBean) {
                    newList.add(element)
                }
                val desList = newList.sortedByDescending { it.chg }
                secondOptionContractBeanFlow.emit(desList)
            }

            else -> return
        }
    }

    /**
     * Requests the list for the chosen market, emits it and then caches it. The empty catch
     * swallows any failure, so nothing is emitted and the previous cache stays in place.
     */
    suspend fun getAllContract(state: Int) {
        if (state == 0) {
            RxHttp.get("/forerest/second/coin/findAll?ctm=1")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<SecondOptionContractBean>>(javaTypeOf<List<SecondOptionContractBean>>()))
                .catch {

                }.collect {
                    // Collectors receive the new list before fromNetListBean is updated.
                    secondOptionContractBeanFlow.emit(it)
                    // Only a mutable result replaces the cached list
                    if (it is MutableList<SecondOptionContractBean>) {
                        fromNetListBean = it
                    }
                }
        } else {
            RxHttp.get("/forerest/option/coin/findAll?ctm=1")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<SecondOptionContractBean>>(javaTypeOf<List<SecondOptionContractBean>>()))
                .catch {

                }.collect {
                    secondOptionContractBeanFlow.emit(it)
                    if (it is MutableList<SecondOptionContractBean>) {
                        fromNetListBean = it
                    }
                }
        }
    }

    /**
     * Removes the symbol from the self list on the server. On success it emits 0 for state 0 and 1
     * otherwise; on failure it emits nothing.
     */
    suspend fun cancelContract(symbol: String, state: Int) {
        if (state == 0) {
            RxHttp.postJson("/forerest/second/coin/self/remove")
                .add("symbol", symbol)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<EmptyBean>(javaTypeOf<EmptyBean>()))
                .catch {

                }.collect {
                    noticeActivity(0)
                }
        } else {
            RxHttp.postJson("/forerest/option/coin/self/remove")
                .add("symbol", symbol)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<EmptyBean>(javaTypeOf<EmptyBean>()))
                .catch {

                }.collect {
                    noticeActivity(1)
                }
        }
    }

    /**
     * Adds the symbol to the self list. The success codes are 2 for state 0 and 3 otherwise, so
     * they stay distinct from the cancelContract codes.
     */
    suspend fun addContract(symbol: String, state: Int) {
        if (state == 0) {
            RxHttp.postJson("/forerest/second/coin/self/add")
                .add("symbol", symbol)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<EmptyBean>(javaTypeOf<EmptyBean>()))
                .catch {

                }.collect {
                    noticeActivity(2)
                }
        } else {
            RxHttp.postJson("/forerest/option/coin/self/add")
                .add("symbol", symbol)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<EmptyBean>(javaTypeOf<EmptyBean>()))
                .catch {

                }.collect {
                    noticeActivity(3)
                }
        }
    }

    /**
     * Acts as the single place that emits to addOrCancelFlow. It suspends until active collectors
     * have taken the value.
     */
    private suspend fun noticeActivity(type: Int) {
        addOrCancelFlow.emit(type)
    }
}
