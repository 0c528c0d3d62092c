/*
 * Shows the rank list for one new coin. The host passes the coin in through setData. When the view
 * is set up, initData asks the view model for that coin's rank list, and each rankListData update
 * replaces the adapter's items.
 */
package com.caltenia.home.activity.newcoin.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltenia.base.BaseFragment
import com.caltenia.base.R as BaseR
import com.caltenia.base.bean.newcoin.NewCoinSymbolBean
import com.caltenia.base.databinding.BaseEmptyBinding
import com.caltenia.home.adapter.NewCoinRankAdapter
import com.caltenia.home.databinding.FragmentNewCoinRankBinding
import com.caltenia.home.viewmodel.NewCoinRankViewModel

class NewCoinRankFragment : BaseFragment<FragmentNewCoinRankBinding, NewCoinRankViewModel>() {
    private val adapter = NewCoinRankAdapter()

    private var mData: NewCoinSymbolBean? = null

    override fun initObservable() {
        viewModel.rankListData.observe(this) {
            adapter.submitList(it)
        }
    }

    override fun initData(view: View, savedInstanceState: Bundle?) {
        viewBinding.rvRankList.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvRankList.adapter = adapter
        // The U+200E left-to-right marks keep the label and its unit suffix in order when the text
        // is shown in a right-to-left layout.
        viewBinding.tvBalanceLabel.text = '\u200E' + getString(BaseR.string.base_new_coin_price_title) + "\u200E(USDT)"
        viewBinding.tvChgLabel.text = '\u200E' + getString(BaseR.string.base_new_coin_label2) + "\u200E(%)"

        adapter.emptyView = BaseEmptyBinding.inflate(layoutInflater).root
        adapter.isEmptyViewEnable = true

        // Only a coin set through setData before initData runs triggers the request; a later
        // setData call stores the coin but starts no load.
        mData?.let {
            viewModel.getNewCoinRankList(it.id)
        }
    }

    fun setData(data: NewCoinSymbolBean?) {
        mData = data
    }
}
