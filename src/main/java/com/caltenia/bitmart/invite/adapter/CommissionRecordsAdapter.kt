/*
 * Adapter for commission record rows, typed on plain String items and bound to the commission
 * record item layout.
 */
package com.caltenia.bitmart.invite.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.bitmart.databinding.ItemCommissionRecordBinding

class CommissionRecordsAdapter : BindingAdapter<String, ItemCommissionRecordBinding>() {
    override fun onBindView(
        binding: ItemCommissionRecordBinding,
        position: Int,
        item: String
    ) {
    }
}
