/*
 * When the entrust record list has entries, builds a status dialog for the first record and stores
 * it on the fragment. The dialog gets an action that calls onVisible on the history fragment.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.bean.EntrustRecordListBean
import com.caltenia.base.views.SecondOrder2StatusDialog
import kotlinx.coroutines.flow.FlowCollector

class EntrustRecordCollector(private val fragment: SecondsFragment) :
    FlowCollector<EntrustRecordListBean> {

    override suspend fun emit(value: EntrustRecordListBean) {
        // An empty record list shows no dialog and leaves the stored one untouched.
        if (value.records.isNotEmpty()) {
            val data = value.records[0]
            fragment.secondOrderStatusDialog =
                SecondOrder2StatusDialog(data, HistoryVisibleAction(fragment))
            fragment.secondOrderStatusDialog?.show(fragment.childFragmentManager, fragment.tag)
        }
    }
}
