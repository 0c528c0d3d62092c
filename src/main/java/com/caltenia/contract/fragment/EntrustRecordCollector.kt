/*
 * Shows each page of entrust records and ends the paging load. When the first record has close
 * 0.0, it also updates the count, subscribes to the channel and sets load-more.
 */
package com.caltenia.contract.fragment

import com.caltenia.base.bean.EntrustRecordListBean
import com.caltenia.base.util.complete
import com.caltenia.base.util.setPageData
import kotlinx.coroutines.flow.FlowCollector

class EntrustRecordCollector(
    private val fragment: ContractFragment,
): FlowCollector<EntrustRecordListBean> {

    override suspend fun emit(value: EntrustRecordListBean) {
        val list  = value.records
        fragment.viewBinding.state.showContent()
        fragment.viewBinding.rv.setPageData(fragment.page, list)
        fragment.viewBinding.page.complete()
        // A first record with both close 0.0 and issue 0 also starts the fragment's timer.
        if (list.isNotEmpty() && list[0].close == 0.0 && list[0].issue == 0) fragment.timer()
        if (list.isNotEmpty() && list[0].close == 0.0) {
            fragment.setEntrustNum(value.total)
            fragment.subChannel()
            // Load more stays enabled only when exactly 20 records arrive, so 12 records disable
            // it.
            fragment.viewBinding.page.setEnableLoadMore(list.size == 20)
        }
    }

}
