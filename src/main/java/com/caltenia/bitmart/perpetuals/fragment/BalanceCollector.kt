/*
 * Stores each emitted balance string on the fragment and shows it rounded to two places with the
 * USDT label. It then passes the balance to the hold fragment and recomputes both security
 * deposits and the minimum data from the view model's current multiples.
 */
package com.caltenia.bitmart.perpetuals.fragment

import com.blankj.utilcode.util.StringUtils
import com.caltenia.base.R
import com.caltenia.base.util.MathUtil
import com.caltenia.bitmart.databinding.AppFragmentPerpetualsBinding
import com.caltenia.bitmart.perpetuals.viewModel.PerpetualsVIewModel
import kotlinx.coroutines.flow.FlowCollector

class BalanceCollector(
    private val fragment: PerpetualsFragment
):FlowCollector<String>{

    override suspend fun emit(value: String) {
        fragment.balance=value
        val mBinding=(fragment.viewBinding as AppFragmentPerpetualsBinding)
        mBinding.tvAmountValue.text="${MathUtil.roundByScaleSAndGlobal(value.toDouble(), 2)}\u200e ${StringUtils.getString(R.string.base_usdt)}"
        fragment.currentHoldFragment.setAmount(fragment.balance)
        fragment.setSecurityDeposit(fragment.viewModel.upMultiple)
        fragment.setDownSecurityDeposit(fragment.viewModel.downMultiple)
        fragment.setMinData((fragment.viewModel as PerpetualsVIewModel).getUpMultipleInfoData.value)
    }

}
