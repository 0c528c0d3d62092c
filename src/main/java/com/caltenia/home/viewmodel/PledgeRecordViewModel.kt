/*
 * Requests one page of pledge records, 20 per page, filtered by an optional status list. It sends
 * each outcome to one of two flows: emptyFlow for a failure or an empty first page, and
 * pledgeRecordDataBeanFlow for record lists.
 */
package com.caltenia.home.viewmodel

import android.app.Application
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.PledgeRecordData
import com.caltenia.base.bean.PledgeRecordListBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

class PledgeRecordViewModel(app: Application) : BaseViewModel(app) {

    val emptyFlow = MutableSharedFlow<String>()
    val pledgeRecordDataBeanFlow = MutableSharedFlow<List<PledgeRecordData>>()

    /**
     * 质押记录分页
     */
    suspend fun getPledgeList(pageNo: String, status: Array<String>?) {
        RxHttp.postJson("/forerest/pledge/order/findPage")
            .add("pageSize", 20)
            .add("pageNo", pageNo)
            .add("statusList", status)
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<PledgeRecordListBean>(javaTypeOf<PledgeRecordListBean>()))
            .catch {
                // A failed request is reported the same way as having no records.
                emptyFlow.emit("")
            }.collect {
                // Only page 1 counts as empty, so an empty page 3 emits an empty list to
                // pledgeRecordDataBeanFlow. A non-numeric pageNo throws here, and the upstream
                // catch does not handle it.
                if (it.records.isEmpty() && pageNo.toInt() == 1){
                    emptyFlow.emit("")
                }else{
                    pledgeRecordDataBeanFlow.emit(it.records)
                }
            }
    }

}
