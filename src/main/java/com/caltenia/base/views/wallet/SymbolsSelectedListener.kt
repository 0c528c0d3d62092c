/*
 * Symbol selection callback: the chosen entry's address goes into every address row and its symbol
 * into every symbol row, and then the list is redrawn.
 */
package com.caltenia.base.views.wallet

import com.caltenia.base.bean.UdunWithDrawBean

class SymbolsSelectedListener(
    private val adapter: ThirdWithdrawView.InputAdapter
) : (UdunWithDrawBean?)->Unit{
    override fun invoke(selected: UdunWithDrawBean?) {
        adapter.list.forEach {
            if (it.parmsKey == "address"){
                // A null selection blanks both input and display text in both kinds of row.
                it.inputContent = selected?.address ?: ""
                it.selectContent = selected?.address ?: ""
            }
        }
        adapter.list.forEach {
            if (it.parmsKey == "symbol"){
                it.inputContent = selected?.symbol ?: ""
                it.selectContent = selected?.symbol ?: ""
            }
        }
        adapter.notifyDataSetChanged()
    }
}
