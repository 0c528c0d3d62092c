/*
 * Builds a picker titled with base_choose_symbol that lists the current channel's symbols through
 * udunSelectAdapter and passes the pick to SymbolSelectCallback, which reads that same channel.
 */
package com.caltenia.base.views.wallet

import android.content.Context
import com.caltenia.base.R
import com.caltenia.base.bean.UdunWithDrawBean
import com.caltenia.base.databinding.ItemSelectCoinBinding
import com.caltenia.base.views.SelectBotPopView

internal class SymbolsPopFactory(
    private val context: Context,
    private val view: ThirdDepositView
) :
    Function0<SelectBotPopView<UdunWithDrawBean, ItemSelectCoinBinding>> {
    override fun invoke(): SelectBotPopView<UdunWithDrawBean, ItemSelectCoinBinding> =
        SelectBotPopView(
            context,
            context.getString(R.string.base_choose_symbol),
            view.currentChannel?.symbols ?: arrayListOf(),
            view.udunSelectAdapter,
            SymbolSelectCallback(view)
        )
}
