/*
 * Reacts to a pick in the symbol popup of PerpetualsFragment. The arrow icon is reset even when
 * the pick is null. A real pick switches the entry mode and clears the amount input.
 */
package com.caltenia.bitmart.perpetuals.fragment

import com.caltenia.base.R
import com.caltenia.base.bean.SelectedTypeBean

internal class SelectOrderSymbolPopViewListener(
    private val fragment: PerpetualsFragment
) : Function1<SelectedTypeBean?, Unit> {
    override fun invoke(it: SelectedTypeBean?) {
        fragment.viewBinding.ivUnit.setImageResource(R.drawable.icon_spot_arrow_down)
        if (it == null) return
        // Only type 0 makes this a USDT order; type 1 or any other value sets it false.
        fragment.isUsdtOrder = it.type == 0
        fragment.viewBinding.tvSymbol1.text = it.content
        fragment.viewBinding.etNum.hint = when (it.type) {
            0 -> fragment.context?.getString(R.string.amount_txt)
            else -> fragment.context?.getString(R.string.base_number)
        }
        fragment.viewBinding.indicatorSeekBar.setProgress(0f)
        fragment.viewBinding.etNum.setText("")
        // Recomputes deposits and the minimum from the view model's current multiples for the
        // newly chosen unit.
        fragment.setSecurityDeposit(fragment.viewModel.upMultiple)
        fragment.setDownSecurityDeposit(fragment.viewModel.downMultiple)
        fragment.setMinData(fragment.viewModel.getUpMultipleInfoData.value)
    }
}
