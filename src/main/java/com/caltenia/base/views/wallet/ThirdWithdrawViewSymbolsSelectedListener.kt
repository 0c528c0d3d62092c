/*
 * Coin selection callback on the withdraw view that updates the current symbol and coin label,
 * fills the address rows, refreshes the adapter, then reports the symbol type to blockSelectCoin.
 */
package com.caltenia.base.views.wallet

import com.caltenia.base.bean.UdunWithDrawBean

class ThirdWithdrawViewSymbolsSelectedListener(
    private val view: ThirdWithdrawView
) : (UdunWithDrawBean?)->Unit {
    override fun invoke(selected: UdunWithDrawBean?) {
        // A null selection falls back to USDT here and in the reported type.
        view.symbolUdun = selected?.symbol ?: "USDT"
        view.binding.tvCoin.text = view.symbolUdun
        view.adapter?.list?.forEach {
            if (it.parmsKey == "address"){
                it.inputContent = selected?.address ?: ""
                it.selectContent = selected?.address ?: ""
            }
        }
        view.adapter?.notifyDataSetChanged()
        view.blockSelectCoin?.invoke(selected?.symbolType ?: "USDT")
    }
}
