/*
 * Runs after an order succeeds and resets the order form. It refreshes the current orders and the
 * balance, clears the amount field, rebuilds the tabs and zeroes the seek bar. The emitted string
 * is not read.
 */
package com.caltenia.contract.options.fragment

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.R
import com.caltenia.base.getNoShowSwitch
import kotlinx.coroutines.launch

internal class SecondsPreOrderOrderSuccessCollector(
    private val fragment: SecondsFragment1,
) : kotlinx.coroutines.flow.FlowCollector<String> {
    override suspend fun emit(it: String) {
        with(fragment) {
            secondCurrentFragment.onVisible()
            getBalance()
            viewBinding.etUsdt.setText("")
            inittabLayout()
            viewBinding.indicatorSeekBar.setProgress(0f)
            // When switch 116 is on, the entrust list is requested in the lifecycle scope in place
            // of the success toast.
            if (getNoShowSwitch(116)) {
                lifecycleScope.launch { viewModel.getEntrusttList(0, null, 1, 0) }
            } else {
                ToastUtils.showShort(R.string.base_doorderSuccess)
            }
        }
    }
}
