/*
 * Placeholder page whose BaseFragment hooks are both empty, so it shows its binding's layout with
 * no data loading or observers.
 */
package com.caltenia.contract.fragment

import android.os.Bundle
import android.view.View
import com.caltenia.base.BaseFragment
import com.caltenia.contract.databinding.ContractEmptyFragmentBinding
import com.caltenia.contract.viewmodel.OptionViewModel

class EmptyFragment : BaseFragment<ContractEmptyFragmentBinding, OptionViewModel>() {

    override fun initData(view: View, savedInstanceState: Bundle?) {

    }

    override fun initObservable() {
    }
}
