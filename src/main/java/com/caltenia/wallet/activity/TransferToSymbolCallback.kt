/*
 * Handles a pick in the destination-symbol popup. It stores the choice, pairs it with a matching
 * source, clears both amount fields and refreshes the screen.
 */
package com.caltenia.wallet.activity

import com.caltenia.base.R
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.views.SymbolPopupView

class TransferToSymbolCallback(private val activity: TransferActivity): SymbolPopupView.PopupCallBack{
    override fun callback(bean: SymbolBean) {
        activity.let {
            it.changeSymbol()
            it.toSelectSymbol = bean
            it.setTo()
            // USDT as the destination clears the source, and any other destination sets USDT as
            // the source.
            if (bean.symbol == it.getString(R.string.base_usdt)){
                it.fromSelectSymbol = null
                it.setFrom()
            }else{
                it.fromSelectSymbol = it.usdtSymbol
                it.setFrom()
            }
            // Amounts typed for the old pair are cleared.
            it.viewBinding.etFrom.setText("")
            it.viewBinding.etTo.setText("")
            it.viewBinding.etFrom.selectAll()
            it.viewBinding.etTo.selectAll()
            it.setPathText()
            it.setSymbolRate()
            it.default()
            it.setInputValue()

        }
    }
}
