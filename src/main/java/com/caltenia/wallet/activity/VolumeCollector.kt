/*
 * Turns the withdraw fee settings into a fee-rule hint on the USDT withdraw screen and keeps the
 * bean on the activity.
 */
package com.caltenia.wallet.activity

import android.view.View
import com.caltenia.base.R
import com.caltenia.base.bean.newcoin.VolumeBean
import com.caltenia.base.util.MathUtil
import kotlinx.coroutines.flow.FlowCollector

class VolumeCollector(private val activity: WithDrawUsdtActivity) : FlowCollector<VolumeBean> {
    override suspend fun emit(value: VolumeBean) {
        activity.volumeBean = value
        // Type 0 shows a percentage of the amount, 1 a fixed fee, 2 fixed plus percentage, 4 the
        // percentage from threeWithdrawFeeScaleVolume; any other type gives an empty hint.
        activity.rules = when (value.withdrawFeeType) {
            0 -> "\u200E(${MathUtil.percentage(value.withdrawFeeScale)}\u200E${activity.getString(R.string.base_withdraw_amount)})"
            1 -> "(${value.withdrawFeeFix})"
            2 -> "\u200E(${value.withdrawFeeFix}+${MathUtil.percentage(value.withdrawFeeScale)}\u200E${activity.getString(R.string.base_withdraw_amount)})"
            4 -> "\u200E(${MathUtil.percentage(value.threeWithdrawFeeScaleVolume)}\u200E${activity.getString(R.string.base_withdraw_amount)})"
            else -> ""
        }
        activity.viewBinding.tvRules.text = activity.rules
        // The hint is visible only when withdrawEnableType is 0.
        activity.viewBinding.tvRules.visibility = if (value.withdrawEnableType != 0) View.GONE else View.VISIBLE
    }
}
