/*
 * Shows the user's balance of one coin and its USDT value, then lists their other coins with a
 * positive balance. setData must be called before initData, because the header and the adapter
 * scale are filled from mData only there; with null mData they stay unset. initData then calls
 * getUserNewCoinInfo, whose result arrives through userHoldListData.
 */
package com.caltenia.home.activity.newcoin.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltenia.base.BaseFragment
import com.caltenia.base.bean.newcoin.NewCoinSymbolBean
import com.caltenia.base.databinding.BaseEmptyBinding
import com.caltenia.base.util.visible
import com.caltenia.home.adapter.NewCoinResourceAdapter
import com.caltenia.home.databinding.FragmentNewCoinResourceBinding
import com.caltenia.home.viewmodel.NewCoinMainViewModel

class NewCoinResourceManagerFragment : BaseFragment<FragmentNewCoinResourceBinding, NewCoinMainViewModel>() {

    private val adapter = NewCoinResourceAdapter()
    private var mData: NewCoinSymbolBean? = null

    override fun initData(view: View, savedInstanceState: Bundle?) {
        viewBinding.rvOtherResource.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvOtherResource.adapter = adapter

        mData?.let {
            viewBinding.tvResourceSymbol.text = "${it.symbol}/USDT"
            viewBinding.symbolView.setItemData(it.logo,it.symbol,it.userHoldBean?.balance,it.scale)
            // The USDT row shows totalValue, formatted with the coin's own scale.
            viewBinding.symbolUnitView.setItemData("/coin/USDT.png","USDT",it.userHoldBean?.totalValue,it.scale)
            adapter.scale = it.scale
        }

        adapter.emptyView = BaseEmptyBinding.inflate(layoutInflater).root
        adapter.isEmptyViewEnable = true

        viewModel.getUserNewCoinInfo()
    }

    override fun initObservable() {
        viewModel.userHoldListData.observe(this) { list ->
            if (null == list) return@observe
            // holdings other than the current coin
            val resList = list.filter { item-> item.id != mData?.id }
            // The section is shown as soon as any other coin exists, before zero balances are
            // filtered out, so it can appear with only the empty view.
            if (resList.isNotEmpty()) {
                viewBinding.tvResourceOther.visible()
                viewBinding.rvOtherResource.visible()
                adapter.submitList(resList.filter { item-> item.balance.toDouble() > 0 })
            }
        }
    }

    fun setData(data: NewCoinSymbolBean?){
        this.mData = data
    }
}
