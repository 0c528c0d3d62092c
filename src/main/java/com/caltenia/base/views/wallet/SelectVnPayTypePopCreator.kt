/*
 * Builds the VN pay-type bottom popup on each call, titled from a string resource. It takes the
 * type list and adapter from the given ThirdDepositView, and VnPayTypeSelectCallback receives the
 * item the user picks.
 */
package com.caltenia.base.views.wallet

import android.content.Context
import com.caltenia.base.R
import com.caltenia.base.bean.SelectedTypeBean
import com.caltenia.base.databinding.ItemSelectCoinBinding
import com.caltenia.base.views.SelectBotPopView

internal class SelectVnPayTypePopCreator(
    private val context: Context, private val view: ThirdDepositView
) : () -> SelectBotPopView<SelectedTypeBean, ItemSelectCoinBinding> {
    /**
     * Each call constructs a new popup, reading the view's list and adapter at that moment.
     */
    override fun invoke(): SelectBotPopView<SelectedTypeBean, ItemSelectCoinBinding> {
        return SelectBotPopView(
            context,
            context.getString(R.string.his_select_type_title),
            view.listVnType,
            view.selectVnAdapter,
            VnPayTypeSelectCallback(view)
        )

    }
}
