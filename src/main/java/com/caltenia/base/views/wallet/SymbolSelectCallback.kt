/*
 * Stamps a chosen symbol with the current channel's id and hands it to setAddress; a null choice
 * does nothing.
 */
package com.caltenia.base.views.wallet

import com.caltenia.base.bean.UdunWithDrawBean

internal class SymbolSelectCallback(private val view: ThirdDepositView) :
    Function1<UdunWithDrawBean?, Unit> {
    override fun invoke(it: UdunWithDrawBean?) {
        if (it != null) {
            // Needs a current channel: the !! throws when currentChannel is null.
            it.channelId = view.currentChannel?.channelId!!
            view.setAddress(it)
        }
    }
}
