/*
 * Handles a pick in the source-symbol popup. It records the choice, keeps the destination
 * consistent with it, then refreshes the path, rate and inputs on the screen.
 */
package com.caltenia.wallet.activity

import android.text.TextUtils

import com.caltenia.base.R
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.views.SymbolPopupView

class TransferFromSymbolCallback(private val activity: TransferActivity) : SymbolPopupView.PopupCallBack{
    override fun callback(bean: SymbolBean) {
        activity.let {
            it.changeSymbol()
            it.fromSelectSymbol = bean
            it.setFrom()
            // Choosing USDT as the source clears the destination only if it is also USDT, then
            // limits both popups to non-USDT symbols. Any other source forces USDT as the
            // destination.
            if (bean.symbol == it.getString(R.string.base_usdt)) {
                if (it.fromSelectSymbol == it.toSelectSymbol) {
                    it.toSelectSymbol = null
                    it.setTo()
                }
                // Every symbol except USDT is offered in both popups
                val filter = it.symbolBeanList.filter {
                    !TextUtils.equals(
                        it.symbol, "USDT"
                    )
                }
                it.symbolToPopupView?.setNoUsdt(filter)
                it.symbolFromPopupView?.setNoUsdt(filter)
            } else {
                it.toSelectSymbol = it.usdtSymbol
                it.setTo()
            }
            // These refreshes run only after both selections have been settled.
            it.setPathText()
            it.setSymbolRate()
            it.default()
            it.setInputValue()
        }
    }
}
