/*
 * Applies the symbol picked in the order-symbol popup to SpotFragment. The arrow is reset first.
 * On a non-null pick, the label and viewModel.orderSymbol are updated, the quantity and seek bar
 * are cleared, and then setMinAmount, setEtNumHint and notifyNumInputScale run in that order.
 */
package com.caltenia.bitmart.spot.fragment

import android.util.Log
import com.caltenia.base.R
import com.caltenia.base.bean.SelectedTypeBean
import com.caltenia.base.util.setDrawableRight

class SelectOrderSymbolPopViewHandler(private val fragment: SpotFragment) :
    (SelectedTypeBean?) -> Unit {
    override fun invoke(bean: SelectedTypeBean?) {
        fragment.viewBinding.tvSymbol1.setDrawableRight(R.drawable.icon_spot_arrow_down)
        if (bean == null) return
        fragment.viewBinding.etNum.clearFocus()
        fragment.viewBinding.etPrice.requestFocus()
        fragment.viewBinding.tvSymbol1.text = bean.content
        fragment.viewModel.orderSymbol = bean.content ?: "USDT"
        Log.e("TAG", "SelectTypeAttachView: ")
        fragment.viewBinding.etNum.setText("")
        fragment.viewBinding.indicatorSeekBar.setProgress(0f)
        fragment.setMinAmount()
        fragment.setEtNumHint()
        fragment.notifyNumInputScale()
    }
}
