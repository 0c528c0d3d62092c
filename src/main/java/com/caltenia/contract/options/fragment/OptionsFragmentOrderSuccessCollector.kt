/*
 * After a successful order, clears the amount input and refreshes the current-orders fragment and
 * the balance. It then shows a success toast, calls selectorAll(false, true, false) on the scale
 * tabs and sets the seek bar to 0.
 */
package com.caltenia.contract.options.fragment

import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.R
import kotlinx.coroutines.flow.FlowCollector

class OptionsFragmentOrderSuccessCollector(private val optionsFragment: OptionsFragment) : FlowCollector<String> {


    override suspend fun emit(value: String) {
        optionsFragment.viewBinding.etUsdt.setText("")
        optionsFragment.optionsCurrentFragment.onVisible()
        optionsFragment.getBalance()
        ToastUtils.showShort(R.string.base_doorderSuccess)

        optionsFragment.viewBinding.tablayoutScale.dslSelector.selectorAll(false, true, false)
        optionsFragment.viewBinding.tablayoutScale.updateTabLayout()
        optionsFragment.viewBinding.indicatorSeekBar.setProgress(0F)


    }

}
