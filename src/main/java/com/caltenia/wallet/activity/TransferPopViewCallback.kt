/*
 * When the transfer popup is confirmed, launches a lifecycle-scoped coroutine that asks the view
 * model to transfer the etFrom amount between the two selected symbols.
 */
package com.caltenia.wallet.activity

import androidx.lifecycle.lifecycleScope

import com.caltenia.base.views.TransferPopupView

import kotlinx.coroutines.launch

class TransferPopViewCallback(private val activity: TransferActivity): TransferPopupView.PopupCallBack{
    override fun callback() {
        activity.let {
            it.lifecycleScope.launch {
                // This throws if either symbol is still unselected.
                it.viewModel.transfer(it.fromSelectSymbol!!.symbol,it.toSelectSymbol!!.symbol,it.viewBinding.etFrom.text.toString())
            }
        }
    }
}
