/*
 * Loads market symbol lists by type and adds or removes favorites over HTTP, publishing the
 * results through LiveData for observers. getMyChoose picks an endpoint from the SymbolType,
 * parses the response with wrapCalteNiaResponseParser, runs formatData on the items and posts the
 * list to the LiveData for that type. Failed requests and empty non-perpetual lists set
 * emptyStatus instead. The single-symbol favorite calls change the bean's isFavorite before
 * sending and undo the change on error. Every request runs inside an onNet block from
 * BaseViewModel.
 */
package com.caltenia.market.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.BaseViewModel
import com.caltenia.base.R
import com.caltenia.base.bean.EmptyBean
import com.caltenia.base.bean.PerpetualsSymbolBean
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.bean.SymbolType
import com.caltenia.base.util.showLoading
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class MarketListViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Each of the three list LiveData below receives the result of getMyChoose for its matching
     * SymbolType. Perpetual results go to PerpetualsSymbolListData.
     */
    var symbolSecondListData : MutableLiveData<List<SecondOptionContractBean>> =MutableLiveData()
    var symbolOptionListData : MutableLiveData<List<SecondOptionContractBean>> =MutableLiveData()
    var symbolSpotListData : MutableLiveData<List<SecondOptionContractBean>> =MutableLiveData()
    var PerpetualsSymbolListData : MutableLiveData<List<PerpetualsSymbolBean>> =MutableLiveData()


    /**
     * Posted true only after a successful add request. Failures post nothing here.
     */
    var addCollectionData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Posted true only after a successful remove request.
     */
    var cancelCollectionData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Only ever posted true in this class, for a failed request or an empty SECOND, OPTIONS or
     * SPOT list. No code here resets it to false.
     */
    val emptyStatus = MutableLiveData<Boolean>()

    /**
     * PERPETUAL has its own branch because its response type differs. All other types share one
     * request path and post to a LiveData chosen by type.
     */
    fun getMyChoose(type: SymbolType){
        when(type){
            SymbolType.PERPETUAL->{
                onNet {
                    RxHttp.get("/forerest/perpetual/findAll")
                        .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<PerpetualsSymbolBean>>())
                        .catch { emptyStatus.postValue(true) }
                        .collect {
                            // formatData is called on each item's coinThumb, not the item itself.
                            // The list is posted even when empty, and a failure posts
                            // emptyStatus true.
                            it.map {
                                it.coinThumb
                            }.forEach {
                                it.formatData()
                            }

                            PerpetualsSymbolListData.postValue(it)
                        }
                }
            }
            else ->{
                // Any type other than SECOND, OPTIONS or SPOT gets an empty path. Its result
                // matches no branch in the when below, so it is posted nowhere.
                val url : String = when(type){
                    SymbolType.SECOND -> {
                        "/forerest/second/coin/findAll?ctm=1"
                    }
                    SymbolType.OPTIONS ->{
                        "/forerest/option/coin/findAll?ctm=1"
                    }
                    SymbolType.SPOT -> {
                        "/forerest/spots/findAll"
                    }
                    else -> ""
                }
                onNet {
                    RxHttp.get(url)
                        .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<SecondOptionContractBean>>())
                        .catch { emptyStatus.postValue(true) }
                        .collect {
                            // Unlike the perpetual branch, an empty list is not posted to the list
                            // LiveData. Only emptyStatus changes, and observers keep the previous
                            // list.
                            if(it.isEmpty()){
                                emptyStatus.postValue(true)
                                return@collect
                            }
                            // Formatting and posting run in a further onNet block started from
                            // inside collect.
                            onNet {
                                it.forEach {
                                    it.formatData()
                                }

                                // The same type that chose the URL also chooses the target, so a
                                // SECOND request always fills symbolSecondListData.
                                when(type){
                                    SymbolType.SECOND -> {
                                        symbolSecondListData.postValue(it)
                                    }
                                    SymbolType.OPTIONS ->{
                                        symbolOptionListData.postValue(it)
                                    }
                                    SymbolType.SPOT -> {
                                        symbolSpotListData.postValue(it)
                                    }
                                    else -> {

                                    }
                                }
                            }

                        }
                }
            }
        }
    }

    /**
     * Bulk add sends all symbols in one request and leaves each bean's isFavorite untouched.
     * Errors are swallowed by the empty catch, so nothing is posted on failure.
     */
    fun addCollection(symbolList: MutableList<SecondOptionContractBean>, type: SymbolType) {
        // OPTIONS and any type not listed fall to the option path.
        val url : String = when(type){
            SymbolType.SECOND -> "/forerest/second/coin/self/add"
            SymbolType.SPOT ->    "/forerest/spots/coin/self/add"
            SymbolType.PERPETUAL -> "/forerest/perpetual/coin/self/add"
            else ->                 "/forerest/option/coin/self/add"
        }
        // Only the symbol strings are sent. For example, beans with symbols "BTC/USDT" and
        // "ETH/USDT" become the array ["BTC/USDT", "ETH/USDT"] under the key symbolList.
        val list : MutableList<String> = mutableListOf()
        symbolList.forEach {
            list.add(it.symbol)
        }

        onNet {
            RxHttp.postJson(url)
                .add("symbolList",list.toTypedArray())
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<EmptyBean>())
                .catch {  }
                .showLoading {
                    // The toast and post run in the block passed to showLoading rather than in
                    // collect.
                    ToastUtils.showShort(R.string.base_add_favorite)
                    addCollectionData.postValue(true)
                }
        }
    }

    /**
     * The single-symbol overload sends one value under the key symbol instead of an array.
     */
    fun addCollection(symbol: SecondOptionContractBean, type: SymbolType) {
        val url : String = when(type){
            SymbolType.SECOND -> "/forerest/second/coin/self/add"
            SymbolType.SPOT ->    "/forerest/spots/coin/self/add"
            SymbolType.PERPETUAL -> "/forerest/perpetual/coin/self/add"
            else ->                 "/forerest/option/coin/self/add"
        }

        // The flag is set before the request. On failure catch resets the bean to
        // favorite 0 and addCollectionData is not posted.
        symbol.isFavorite = 1


        onNet {
            RxHttp.postJson(url)
                .add("symbol",symbol.symbol)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<EmptyBean>())
                .catch { symbol.isFavorite = 0 }
                .collect {
                    // Reached only when the response parses without error.
                    ToastUtils.showShort(R.string.base_add_favorite)
                    addCollectionData.postValue(true)
                }
        }
    }

    /**
     * Mirrors the single addCollection with the remove paths and the opposite isFavorite values.
     */
    fun cancelCollection(symbol: SecondOptionContractBean, type: SymbolType) {
        val url : String = when(type){
            SymbolType.SECOND -> "/forerest/second/coin/self/remove"
            SymbolType.SPOT ->    "/forerest/spots/coin/self/remove"
            SymbolType.PERPETUAL -> "/forerest/perpetual/coin/self/remove"
            else ->                 "/forerest/option/coin/self/remove"
        }
        // Cleared before the request; on failure it is set back to 1 and cancelCollectionData is not
        // posted.
        symbol.isFavorite=0
        onNet {
            RxHttp.postJson(url)
                .add("symbol",symbol.symbol)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<EmptyBean>())
                .catch { symbol.isFavorite = 1 }
                .collect {
                    // Uses the remove string, not the add string used by both addCollection
                    // overloads.
                    ToastUtils.showShort(R.string.base_remove_favorite)
                    cancelCollectionData.postValue(true)
                }
        }
    }

}
