/*
 * Creates a new bottom selection popup on each call, listing the view's channel symbols under the
 * choose-symbol title, sharing the view's udunSelectAdapter and sending picks to a listener
 * wrapping that view.
 */
package com.caltenia.base.views.wallet

import android.content.Context

import com.caltenia.base.R
import com.caltenia.base.bean.UdunWithDrawBean
import com.caltenia.base.databinding.ItemSelectCoinBinding
import com.caltenia.base.views.SelectBotPopView

class SelectSymbolsTypePopFactory(private val context: Context, private val view: ThirdWithdrawView) : () -> SelectBotPopView<UdunWithDrawBean, ItemSelectCoinBinding> {
    override fun invoke(): SelectBotPopView<UdunWithDrawBean, ItemSelectCoinBinding> {
        return SelectBotPopView(context, context.getString(R.string.base_choose_symbol),
            view.channel?.symbols?: arrayListOf(),
            view.udunSelectAdapter,
            ThirdWithdrawViewSymbolsSelectedListener(view))
    }
}
