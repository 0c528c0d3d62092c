/*
 * Fragment bound to ContractEmptyFragmentBinding and EmptyViewModel. It leaves both BaseFragment
 * hooks empty, so it adds no observers or data setup of its own.
 */
package com.caltenia.base.fragment

import android.os.Bundle
import android.view.View
import com.caltenia.base.BaseFragment
import com.caltenia.base.databinding.ContractEmptyFragmentBinding

class EmptyFragment :BaseFragment<ContractEmptyFragmentBinding,EmptyViewModel>() {
    override fun initObservable() {

    }

    override fun initData(view: View, savedInstanceState: Bundle?) {
    }
}
