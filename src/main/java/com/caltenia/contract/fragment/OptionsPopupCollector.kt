/*
 * Builds a new OptionsPopupView from the direction flag, the balance and the emitted periods, then
 * shows it with XPopup. Choosing an option calls optionAdd.
 */
package com.caltenia.contract.fragment

import com.lxj.xpopup.XPopup
import com.caltenia.base.bean.BuyOptionPeriodBean
import com.caltenia.base.views.OptionsPopupView
import kotlinx.coroutines.flow.FlowCollector

class OptionsPopupCollector(private val fragment: ContractFragment): FlowCollector<List<BuyOptionPeriodBean>> {

    override suspend fun emit(value: List<BuyOptionPeriodBean>) {
        fragment.optionsView = OptionsPopupView(
            fragment.requireActivity(),
            fragment.optionIsUp,
            fragment.banlance,
            value,
            { fragment.optionAdd(it) }
        )
        // The view stays in optionsView, which SymbolIssueUpdater later refreshes with new issue
        // data.
        fragment.optionsView?.let {view->
            XPopup.Builder(fragment.requireActivity())
                .asCustom(view)
                .show()
        }
    }

}
