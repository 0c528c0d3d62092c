/*
 * Opens the symbol drawer. It sets the fragment's isGetOption flag, shares its type through
 * ContractMainFragment.selectType and posts a ShowLeftDrawerEvent.
 */
package com.caltenia.contract.fragment

import com.caltenia.base.bean.SymbolType
import com.caltenia.base.eventbusBean.ShowLeftDrawerEvent

import org.greenrobot.eventbus.EventBus

class ContractFragmentShowLeftDrawer(private val fragment: ContractFragment) : () -> Unit {
    override fun invoke() {
        fragment.isGetOption = true
        ContractMainFragment.selectType = fragment.type
        // Type 0 maps to SymbolType.SECOND; every other type maps to OPTIONS.
        EventBus.getDefault().post(
            ShowLeftDrawerEvent(
                true,
                if (fragment.type == 0) SymbolType.SECOND else SymbolType.OPTIONS
            )
        )
    }
}
