/*
 * Turns emitted withdrawal volume settings into the fee rule label. It saves the bean on the
 * fragment and builds a rule string from the fixed fee, the percentage or both. It then sets the
 * label's visibility and text from that string.
 */
package com.caltenia.wallet.fragment

import android.view.View

import com.caltenia.base.R
import com.caltenia.base.bean.newcoin.VolumeBean
import com.caltenia.base.util.MathUtil

import kotlinx.coroutines.flow.FlowCollector

internal class VolumeFlowCollector(
    private val fragment: NewWithdrawCypFragment
) : FlowCollector<VolumeBean> {
    override suspend fun emit(value: VolumeBean) {
        // withdrawFeeType selects how the fee rule text is built; rules stay visible only while withdrawEnableType is 0
        fragment.volumeBean = value
        val enabled = value.withdrawEnableType == 0
        when (value.withdrawFeeType) {
            0 -> {
                fragment.viewBinding.tvRules.visibility = if (enabled) View.VISIBLE else View.GONE
                fragment.rules = "\u200e(${MathUtil.percentage(value.withdrawFeeScale)}\u200e${fragment.getString(R.string.base_withdraw_amount)})"
            }
            1 -> {
                fragment.viewBinding.tvRules.visibility =
                    if (enabled && value.withdrawFeeFix > 0) View.VISIBLE else View.GONE
                fragment.rules = "(${value.withdrawFeeFix})"
            }
            2 -> {
                fragment.viewBinding.tvRules.visibility = if (enabled) View.VISIBLE else View.GONE
                // The combined type puts the fixed fee first, then a plus sign, then the
                // percentage followed by the amount text.
                fragment.rules = "\u200e(${value.withdrawFeeFix}+" +
                        "${MathUtil.percentage(value.withdrawFeeScale)}" +
                        "\u200e${fragment.getString(R.string.base_withdraw_amount)})"
            }
            3 -> {
                fragment.viewBinding.tvRules.visibility = if (enabled) View.VISIBLE else View.GONE
                fragment.rules = ""
            }
            else -> {
                // Unknown types clear the text but leave the label's visibility as it was.
                fragment.rules = ""
            }
        }
        // The text is set after the when, so every branch, including the blank type 3 and unknown
        // types, overwrites the earlier rule.
        fragment.viewBinding.tvRules.text = fragment.rules
    }
}
