/*
 * A ViewModel that loads new-coin listings, single coin details, the user's wallet holdings and
 * order records from REST endpoints, and publishes each result through LiveData. Every request
 * runs inside onNet and turns an RxHttp call into a Flow parsed by wrapCalteNiaResponseParser.
 * Errors are swallowed by empty catch blocks, and non-null payloads are posted with postValue.
 * pageIndex is shared by three paged requests, and two of them advance it, so callers must reset
 * it when switching lists or starting over. Coin beans pass through NewCoinHelper.initSymbolStatus
 * before they are posted.
 */
package com.caltenia.home.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.newcoin.NewCoinListResponse
import com.caltenia.base.bean.newcoin.NewCoinRecordBean
import com.caltenia.base.bean.newcoin.NewCoinRecordResponse
import com.caltenia.base.bean.newcoin.NewCoinSymbolBean
import com.caltenia.base.bean.newcoin.NewCoinUserBean
import com.caltenia.base.bean.newcoin.NewCoinUserResponse
import com.caltenia.home.activity.newcoin.NewCoinHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.zip
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
open class NewCoinMainViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Starts at 1 and is shared across requests; for example, after getNewCoinList loads page 1, a
     * following getNewCoinRecord asks for page 2 unless this is reset first.
     */
    var pageIndex: Int = 1
    /**
     * Used by the list and record requests; getUserNewCoinList2 sends a literal 200 instead.
     */
    var pageSize: Int = 200

    //filter value sent with the new-coin page request
    var currentFilter: Int = 0

    var symbolListData: MutableLiveData<ArrayList<NewCoinSymbolBean>> = MutableLiveData()

    var userRevenueData: MutableLiveData<Double> = MutableLiveData()

    val userHoldListData = MutableLiveData<ArrayList<NewCoinUserBean>>()

    val userHoldSimpleListData = MutableLiveData<ArrayList<NewCoinRecordBean>>()

    val userHoldData = MutableLiveData<NewCoinUserBean>()


    fun getNewCoinList() {
        onNet {
            RxHttp.postJson("/forerest/newCoin/findPage")
                .add("filter", currentFilter)
                .add("pageNo", pageIndex)
                .add("pageSize", pageSize)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<NewCoinListResponse?>(typeOf<NewCoinListResponse?>().javaType))
                .catch { e ->

                }.collect {
                    // On a request or parse error, the empty catch completes the flow without
                    // emitting, so nothing is posted and pageIndex stays put.
                    it?.let {
                        it.records?.forEach { bean ->
                            NewCoinHelper.initSymbolStatus(bean)
                        }
                        // Advances after any non-null response, even when records is null or
                        // empty, in which case that null or empty value is still posted.
                        pageIndex++
                        symbolListData.postValue(it.records)
                    }
                }
        }
    }

    fun getUserNewCoinInfo() {
        onNet {
            RxHttp.get("/forerest/newCoinUserWallet/info")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<NewCoinUserResponse?>(typeOf<NewCoinUserResponse?>().javaType))
                .catch { e ->

                }.collect {
                    // Income and holdings go to two separate LiveData objects, so observers may
                    // receive them in separate dispatches.
                    it?.let {
                        userRevenueData.postValue(it.totalIncome)
                        userHoldListData.postValue(it.newCoinDtoList)
                    }
                }

        }
    }

    /**
     * Written by both getNewCoinById and getNewCoinData, so an observer cannot tell which call
     * produced a value.
     */
    var symbolDetailsData: MutableLiveData<NewCoinSymbolBean> = MutableLiveData()

    fun getNewCoinById(newCoinId: String) {
        onNet {
            RxHttp.postJson("/forerest/newCoin/findOne")
                .add("id", newCoinId)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<NewCoinSymbolBean?>(typeOf<NewCoinSymbolBean?>().javaType))
                .catch { e ->

                }.collect {
                    it?.let {
                        NewCoinHelper.initSymbolStatus(it)
                        symbolDetailsData.postValue(it)
                    }
                }
        }
    }


    fun getNewCoinData(newCoinId: String?) {
        onNet {
            // This flow is cold, so the detail request is only sent when it is collected through
            // the zip below.
            val detail = RxHttp.postJson("/forerest/newCoin/findOne")
                .add("id", newCoinId)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<NewCoinSymbolBean?>(typeOf<NewCoinSymbolBean?>().javaType))
                .catch { e ->

                }

            // zip pairs the first wallet response with the first detail response; if either
            // request fails, its catch ends that flow empty, zip emits nothing, and
            // symbolDetailsData is not updated.
            RxHttp.get("/forerest/newCoinUserWallet/info")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<NewCoinUserResponse?>(typeOf<NewCoinUserResponse?>().javaType))
                .catch { e ->

                }.zip(detail) { uItem, sItem ->
                    var hold: List<NewCoinUserBean>? = uItem?.newCoinDtoList?.filter {
                        // TextUtils.equals treats two nulls as equal, so a detail with a null id
                        // matches holdings whose id is also null.
                        TextUtils.equals(it.id, sItem?.id)
                    }
                    hold?.let {
                        // Only the first matching holding is attached. The detail is posted either
                        // way, possibly null.
                        if (it.isNotEmpty()) {
                            sItem?.userHoldBean = it[0]
                        }
                    }
                    NewCoinHelper.initSymbolStatus(sItem)
                    symbolDetailsData.postValue(sItem)
                }.catch {

                }.collect {
                }
        }
    }

    val userRecordListData = MutableLiveData<ArrayList<NewCoinRecordBean>>()
    /**
     * Reads and advances the shared pageIndex, so set it to 1 before loading the first page of a
     * coin's records.
     */
    fun getNewCoinRecord(newCoinId: String = "") {
        onNet {
            RxHttp.postJson("/forerest/newCoinUserOrder/findPage")
                .add("ncid", newCoinId)
                .add("pageNo", pageIndex)
                .add("pageSize", pageSize)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<NewCoinRecordResponse?>(typeOf<NewCoinRecordResponse?>().javaType))
                .catch { e ->

                }.collect {
                    it?.let {
                        pageIndex++
                        userRecordListData.postValue(it.records)
                    }
                }
        }
    }

    /**
     * Does not advance pageIndex, so repeated calls request the same page again.
     */
    fun getUserNewCoinList2() {
        onNet {
            RxHttp.postJson("/forerest/newCoinUserWallet/findPage")
                .add("pageNo", pageIndex)
                .add("pageSize", 200)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<NewCoinRecordResponse?>(typeOf<NewCoinRecordResponse?>().javaType))
                .catch { e ->

                }.collect {
                    it?.let {
                        userHoldSimpleListData.postValue(it.records)
                    }
                }
        }
    }

}
