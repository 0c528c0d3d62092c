package com.caltenia.wallet.activity

import android.view.View
import com.caltenia.base.R
import com.caltenia.base.bean.newcoin.VolumeBean
import com.caltenia.base.util.MathUtil
import kotlinx.coroutines.flow.FlowCollector

class VolumeBeanCollector(private val activity: WithDrawByBankActivity) : FlowCollector<VolumeBean> {
    override suspend fun emit(value: VolumeBean) {
        activity.volumeBean = value
        activity.viewBinding.tvRules.text = when (value.threeWithdrawFeeType) {
            0 -> {
                //按比例
                activity.viewBinding.tvRules.visibility = if (value.withdrawEnableType==0) View.VISIBLE else View.GONE
                "\u200e(" + MathUtil.percentage(value.threeWithdrawFeeScale) + "\u200e" + activity.getString(R.string.base_withdraw_amount) + ")"
            }
            // The fixed fee is hidden when it is 0; for example, 5.0 shows as "(5.0)".
            1 -> {
                //按固定
                activity.viewBinding.tvRules.visibility = if (value.withdrawEnableType==0&&value.threeWithdrawFeeFix>0.0) View.VISIBLE else View.GONE
                "(${value.threeWithdrawFeeFix})"
            }
            // Rules show only when withdrawEnableType is 0. An unknown fee type sets empty text
            // and leaves visibility unchanged.
            2 -> {
                //按比例和固定
                activity.viewBinding.tvRules.visibility = if (value.withdrawEnableType==0) View.VISIBLE else View.GONE
                "\u200e(${value.threeWithdrawFeeFix}+${MathUtil.percentage(value.threeWithdrawFeeScale)}\u200e${activity.getString(R.string.base_withdraw_amount)})"
            }
            else -> {
                ""
            }
        }
    }
}
