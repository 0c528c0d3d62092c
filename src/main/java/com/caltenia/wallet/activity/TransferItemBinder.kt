/*
 * Binds one WithDrawDetailBean into a WalletTransferItemBinding row: creation time, id, signed
 * amount, local_rate remark, symbol, and a direction label and color chosen from tag.
 */
package com.caltenia.wallet.activity

import com.drake.brv.BindingAdapter
import com.blankj.utilcode.util.TimeUtils
import com.caltenia.base.R
import com.caltenia.base.bean.WithDrawDetailBean
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.wallet.databinding.WalletTransferItemBinding

internal class TransferItemBinder(private val activity: TransactionRecordActivity) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<WalletTransferItemBinding>()
        val withDrawDetailBean = holder.getModel<WithDrawDetailBean>()

        binding.tvDateValue.text = TimeUtils.millis2String(withDrawDetailBean.createTime)
        binding.tvOrderValue.text = withDrawDetailBean.id.toString()
        // Only amounts above zero get a plus; negatives keep the minus from toString, and zero
        // gets no sign.
        val symbol = if (withDrawDetailBean.amount > 0) "+" else ""
        // Trailing zeros are stripped before comma grouping.
        binding.tvNumberValue.text =
            symbol + MathUtil.strAddComma(MathUtil.stripZeros(withDrawDetailBean.amount.toString()))
        binding.tvRemarkValue.text = withDrawDetailBean.local_rate

        // Tag 0 means outgoing; every other tag value is shown as incoming.
        binding.tvStatus.text =
            if (withDrawDetailBean.tag == 0) activity.getString(R.string.base_trans_out) else activity.getString(
                R.string.base_trans_in
            )

        // Outgoing (tag 0) and incoming records use different colors
        val variableColor = KtUtils.getVariableColor(withDrawDetailBean.tag != 0)
        // Status text and amount share one color, so both reflect the direction.
        binding.tvStatus.setTextColor(variableColor)
        binding.tvNumberValue.setTextColor(variableColor)
        binding.tvSymbol.text = withDrawDetailBean.symbol
    }
}
