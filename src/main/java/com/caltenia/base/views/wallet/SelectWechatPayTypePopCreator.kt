/*
 * Builds the WeChat pay-type bottom popup from the given ThirdDepositView's type list and adapter.
 * WechatPayTypeSelectedHandler receives the item the user picks.
 */
package com.caltenia.base.views.wallet

import android.content.Context
import com.caltenia.base.bean.SelectedTypeBean
import com.caltenia.base.databinding.ItemSelectCoinBinding
import com.caltenia.base.views.SelectBotPopView

internal class SelectWechatPayTypePopCreator(
    private val context: Context, private val view: ThirdDepositView
) : () -> SelectBotPopView<SelectedTypeBean, ItemSelectCoinBinding> {
    override fun invoke(): SelectBotPopView<SelectedTypeBean, ItemSelectCoinBinding> {
        return SelectBotPopView(
            context,
            "",
            view.listWechatType,
            view.selectWechatAdapter,
            WechatPayTypeSelectedHandler(view)
        )

    }
}
