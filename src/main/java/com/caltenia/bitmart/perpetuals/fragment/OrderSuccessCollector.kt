/*
 * Runs after each successful order. It refreshes the order and hold fragments through onVisible,
 * sets the seek bar to zero, clears the volume field and shows a success toast; the emitted value
 * is never used.
 */
package com.caltenia.bitmart.perpetuals.fragment

import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.R
import com.caltenia.bitmart.databinding.AppFragmentPerpetualsBinding
import kotlinx.coroutines.flow.FlowCollector

class OrderSuccessCollector(
    private val fragment: PerpetualsFragment
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {

        fragment.currentOrderFragment.onVisible()
        fragment.currentHoldFragment.onVisible()
        val mBinding = (fragment.viewBinding as AppFragmentPerpetualsBinding)
        mBinding.indicatorSeekBar.setProgress(0f)
        mBinding.etNum.setText("")
        fragment.balance
        ToastUtils.showShort(R.string.base_doorderSuccess)
    }
}
