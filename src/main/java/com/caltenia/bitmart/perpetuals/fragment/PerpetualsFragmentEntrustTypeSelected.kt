/*
 * Applies an order type picked from a list. It stores the type and label, then switches between
 * the price input and the market-price text, and finally recomputes both security deposits from
 * the view model's current multiples.
 */
package com.caltenia.bitmart.perpetuals.fragment

import com.caltenia.base.R
import com.caltenia.base.bean.SelectedTypeBean
import com.caltenia.base.util.gone
import com.caltenia.base.util.setDrawableRight
import com.caltenia.base.util.visible

internal class PerpetualsFragmentEntrustTypeSelected(private val fragment: PerpetualsFragment) : Function1<SelectedTypeBean?, Unit> {
    override fun invoke(bean: SelectedTypeBean?) {
        // The label is deselected and its arrow reset before the null check, so closing the list
        // without a pick still restores it.
        fragment.viewBinding.tvMarketCommission.isSelected = false
        fragment.viewBinding.tvMarketCommission.setDrawableRight(R.drawable.icon_spot_arrow_down)
        if (bean == null) {
            return
        }
        fragment.entrustType = bean.type
        fragment.viewBinding.tvMarketCommission.text = bean.content
        if (bean.type == 0) {
            fragment.viewBinding.constraintPrice.gone()
            fragment.viewBinding.tvMarketPrice.visible()
        } else {
            fragment.viewBinding.constraintPrice.visible()
            // Any type other than 0 prefills the price from the symbol's coinThumb, so symbolBean
            // must already be set.
            fragment.viewBinding.etPrice.setText(fragment.symbolBean!!.coinThumb.symbolBalance)
            fragment.viewBinding.tvMarketPrice.gone()
        }
        fragment.setSecurityDeposit(fragment.viewModel.upMultiple)
        fragment.setDownSecurityDeposit(fragment.viewModel.downMultiple)
    }
}
