/*
 * Handles the result of the order-type popup on SpotFragment. It first resets tvMarketCommission
 * to unselected with a down arrow. For a non-null choice, it stores bean.type in entrustType,
 * shows bean.content, and switches between the etPrice input and the tvMarketPrice label.
 */
package com.caltenia.bitmart.spot.fragment

import com.caltenia.base.R
import com.caltenia.base.bean.SelectedTypeBean
import com.caltenia.base.util.gone
import com.caltenia.base.util.setDrawableRight
import com.caltenia.base.util.visible

class SelectEntrustPopViewHandler(private val fragment: SpotFragment) :
    (SelectedTypeBean?) -> Unit {
    override fun invoke(bean: SelectedTypeBean?) {
        fragment.viewBinding.tvMarketCommission.isSelected = false
        fragment.viewBinding.tvMarketCommission.setDrawableRight(R.drawable.icon_spot_arrow_down)
        // The arrow and selection reset above also run when the popup returns null, so the
        // selector is restored either way.
        if (bean == null) return
        fragment.selectEntrustAdapter.notifyDataSetChanged()
        fragment.entrustType = bean.type
        fragment.viewBinding.tvMarketCommission.text = bean.content
        // type 0 is a market order: no price input, market price label instead
        if (bean.type == 0) {
            fragment.viewBinding.etPrice.gone()
            fragment.viewBinding.tvMarketPrice.visible()
        } else {
            fragment.viewBinding.etPrice.visible()
            fragment.viewBinding.etPrice.setText(fragment.symbolBean?.symbolBalance)
            fragment.viewBinding.tvMarketPrice.gone()
        }
    }
}
