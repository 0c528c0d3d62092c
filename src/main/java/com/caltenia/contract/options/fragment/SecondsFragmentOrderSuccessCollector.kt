/*
 * Runs after an order succeeds. It calls onVisible on the current fragment and refreshes the
 * balance. It then clears the amount field, rebuilds the tabs and moves the seek bar back to zero.
 */
package com.caltenia.contract.options.fragment

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.R
import com.caltenia.base.getNoShowSwitch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SecondsFragmentOrderSuccessCollector(private val fragment: SecondsFragment) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        fragment.secondCurrentFragment.onVisible()
        fragment.getBalance()
        fragment.viewBinding.etUsdt.setText("")
        fragment.inittabLayout()
        fragment.viewBinding.indicatorSeekBar.setProgress(0f)
        // With switch 116 on, the entrust record is loaded in the fragment's lifecycle scope
        // instead of showing the success toast.
        if (getNoShowSwitch(116)) {
            fragment.lifecycleScope.launch { fragment.loadEntrust() }
        } else {
            ToastUtils.showShort(R.string.base_doorderSuccess)
        }
    }
}
