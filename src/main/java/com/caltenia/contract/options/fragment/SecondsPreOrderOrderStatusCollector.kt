/*
 * Shows a status dialog for the first record of each emitted list, attached to the fragment's
 * child fragment manager and stored in secondOrderStatusDialog; an empty list shows nothing.
 */
package com.caltenia.contract.options.fragment

import android.text.TextUtils
import com.caltenia.base.bean.EntrustRecordListBean
import com.caltenia.base.views.SecondOrder2StatusDialog

internal class SecondsPreOrderOrderStatusCollector(
    private val fragment: SecondsFragment1,
) : kotlinx.coroutines.flow.FlowCollector<EntrustRecordListBean> {
    override suspend fun emit(it: EntrustRecordListBean) {
        with(fragment) {
            if (it.records.isNotEmpty()) {
                val data = it.records[0]
                secondOrderStatusDialog = SecondOrder2StatusDialog(data) {
                    // The dialog's callback refreshes the history fragment only while
                    // secondOrderPostBean.preTime is empty.
                    if (TextUtils.isEmpty(secondOrderPostBean.preTime)) secondHistoryFragment.onVisible()
                }
                secondOrderStatusDialog?.show(childFragmentManager, tag)
            }
        }
    }
}
