package com.caltenia.base.views.wallet

import android.content.Context
import com.caltenia.base.R
import com.caltenia.base.bean.ThirdBankInfoBean
import com.caltenia.base.databinding.ItemSelectCoinBinding
import com.caltenia.base.views.SelectBotPopView

internal class UzPayPopFactory(
    private val context: Context,
    private val view: ThirdDepositView
) :
    Function0<SelectBotPopView<ThirdBankInfoBean, ItemSelectCoinBinding>> {
    /**
     * Builds a picker titled his_select_type_title over view.uzpayPayType, shown through
     * uzPayTypeAdapter, and passes the pick to UzPaySelectCallback.
     */
    override fun invoke(): SelectBotPopView<ThirdBankInfoBean, ItemSelectCoinBinding> =
        SelectBotPopView(
            context,
            context.getString(R.string.his_select_type_title),
            view.uzpayPayType,
            view.uzPayTypeAdapter,
            UzPaySelectCallback(view)
        )
}
