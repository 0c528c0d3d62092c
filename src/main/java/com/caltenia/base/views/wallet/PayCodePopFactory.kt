/*
 * Builds an untitled picker over the view's payCodeList, shown through payCodeAdapter, and passes
 * the chosen entry to PayCodeSelectCallback.
 */
package com.caltenia.base.views.wallet

import android.content.Context
import com.caltenia.base.bean.ThirdBankInfoBean
import com.caltenia.base.databinding.ItemSelectCoinBinding
import com.caltenia.base.views.SelectBotPopView

internal class PayCodePopFactory(
    private val context: Context,
    private val view: ThirdDepositView
) :
    Function0<SelectBotPopView<ThirdBankInfoBean, ItemSelectCoinBinding>> {
    override fun invoke(): SelectBotPopView<ThirdBankInfoBean, ItemSelectCoinBinding> =
        SelectBotPopView(
            context,
            "",
            view.payCodeList ?: arrayListOf(),
            view.payCodeAdapter,
            PayCodeSelectCallback(view)
        )
}
