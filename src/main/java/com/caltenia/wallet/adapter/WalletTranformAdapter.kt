/*
 * Renders transfer records (WithDrawDetailBean) in a list. Each row shows the creation time, the
 * id, a signed amount, local_rate as the remark, and the symbol. A tag of 0 picks the outgoing
 * label, colour and fee display, while any other tag picks the incoming label and colour and hides
 * the fee.
 */
package com.caltenia.wallet.adapter

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.WithDrawDetailBean
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.wallet.databinding.WalletTransferItemBinding

class WalletTranformAdapter : BindingAdapter<WithDrawDetailBean, WalletTransferItemBinding>() {

    override fun onBindView(
        binding: WalletTransferItemBinding,
        position: Int,
        item: WithDrawDetailBean
    ) {
        // createTime is read as epoch milliseconds and formatted with TimeUtils' default pattern.
        binding.tvDateValue.text = TimeUtils.millis2String(item.createTime)
        binding.tvOrderValue.text = item.id.toString()

        // Only positive amounts get an explicit "+". Negative amounts keep the "-" from toString,
        // and zero gets no sign.
        val noSymbol = if (item.amount > 0) "+" else ""
        binding.tvNumberValue.text = noSymbol + MathUtil.stripZeros(item.amount.toString())
        binding.tvRemarkValue.text = item.local_rate

        binding.tvStatus.text = if (item.tag == 0) context.getString(R.string.base_trans_out)
        else context.getString(R.string.base_trans_in)

        // The same colour is applied to both the status text and the amount below.
        val color = if (item.tag == 0) KtUtils.getVariableColor(false)
        else KtUtils.getVariableColor(true)

        binding.tvStatus.setTextColor(color)
        binding.tvNumberValue.setTextColor(color)

        binding.tvSymbol.text = item.symbol

        // The fee label and fee value are visible only when tag is 0.
        binding.tvFee.visibility = if (item.tag == 0) View.VISIBLE else View.GONE
        binding.tvFeeValue.visibility = if (item.tag != 0) View.GONE else View.VISIBLE
        // The fee text is filled in even when hidden. The symbol is appended with no space between
        // it and the number.
        binding.tvFeeValue.text = MathUtil.stripZeros(item.fee.toString()) + item.symbol
    }

}
