/*
 * Shows the commission list page. On init it attaches the commission adapter to the list and
 * builds a two-line rebate header with the currency unit in parentheses. It then turns on the
 * shared empty layout, and it observes nothing from the view model.
 */
package com.caltenia.bitmart.invite.fragment

import android.os.Bundle
import android.view.View

import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.bitmart.databinding.FragmentCommissionRecordsBinding
import com.caltenia.bitmart.invite.InviteViewModel
import com.caltenia.bitmart.invite.adapter.CommissionRecordsAdapter

/**
 * Describe: 佣金明细
 */
class CommissionRecordsFragment : BaseFragment<FragmentCommissionRecordsBinding, InviteViewModel>() {


    private val adapter by lazy {
        CommissionRecordsAdapter()
    }

    override fun initData(view: View, savedInstanceState: Bundle?) {
        viewBinding.rv.adapter = adapter
        // If rebate resolves to X and base_usdt to Y, the header reads X, then (Y) on a second
        // line.
        viewBinding.tvCommission.text = getString(R.string.rebate) + "\n(" + getString(R.string.base_usdt) + ")"
        adapter.setEmptyViewLayout(requireContext(),R.layout.base_empty)
        // The empty layout only appears once this flag is set and the adapter holds no items.
        adapter.isEmptyViewEnable = true

    }

    override fun initObservable() {}

}
