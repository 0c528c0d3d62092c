/*
 * Loads one page of AI hosting order records, twenty per page, filtered by an optional status
 * list. It sends either the records or an empty-state signal to observers.
 */
package com.caltenia.home.viewmodel

import android.app.Application

import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.AIRecordData
import com.caltenia.base.bean.AIRecordListBean

import rxhttp.wrapper.utils.javaTypeOf

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch

import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class AIRecordViewModel(app: Application) : BaseViewModel(app) {

    val aiRecordDataBeanFlow = MutableSharedFlow<List<AIRecordData>>()
    /**
     * Receives "" when the request fails or when page 1 has no records.
     */
    val emptyFlow = MutableSharedFlow<String>()


    /**
     * AI托管
     */
    suspend fun getAIList(pageNo: String,status: Array<String>?) {
        RxHttp.postJson("/forerest/aipledge/order/findPage")
            .add("pageSize",20)
            .add("pageNo",pageNo)
            .add("statusList",status)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<AIRecordListBean>(javaTypeOf<AIRecordListBean>()))
            .catch { emptyFlow.emit("") }
            .collect {
                // pageNo must be numeric text, since toInt throws otherwise. Page "1" with no
                // records emits on emptyFlow, while page "3" with no records emits an empty list
                // on aiRecordDataBeanFlow.
                if( it.records.isEmpty() && pageNo.toInt() == 1){
                    emptyFlow.emit("")
                }else{
                    aiRecordDataBeanFlow.emit(it.records)
                }
            }
    }

}
