/*
 * Shows one trader's fans in a list. initData reads the trader id, attaches the adapter and starts
 * the first load. The observer then appends each list the view model publishes.
 */
package com.caltenia.home.activity.followbet

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltenia.base.BaseFragment
import com.caltenia.base.databinding.BaseEmptyBinding
import com.caltenia.home.activity.followbet.adapter.RecyclerTraderFansAdapter
import com.caltenia.home.activity.followbet.viewmodel.FollowBetViewModel
import com.caltenia.home.databinding.FragmentTraderFansBinding

class TraderFansFragment : BaseFragment<FragmentTraderFansBinding, FollowBetViewModel>() {
    private var traderId: Long? = null
    private val mAdapter = RecyclerTraderFansAdapter()

    override fun initData(view: View, savedInstanceState: Bundle?) {
        // Bundle.getLong returns 0 when the key is absent, so traderId is null only when the
        // fragment has no arguments at all.
        traderId = arguments?.getLong("traderId")
        with(viewBinding.recyclerTraderFans){
            layoutManager = LinearLayoutManager(this@TraderFansFragment.context)
        }
        viewBinding.recyclerTraderFans.adapter = mAdapter
        refListData()
    }

    override fun initObservable() {
        viewModel.traderFansListData.observe(this){
            if (it != null) {
                mAdapter.addAll(it)
            }
            // The empty view is turned on only after a result arrives, so the placeholder does not
            // show while the first request is pending.
            if (mAdapter.isEmptyViewEnable.not()) {
                mAdapter.isEmptyViewEnable = true
                mAdapter.emptyView = BaseEmptyBinding.inflate(layoutInflater).root
            }
        }
    }

    private fun refListData() {
        viewModel.pageIndex = 0
        // This clears the list and switches the empty view off until the observer turns it back
        // on.
        mAdapter.isEmptyViewEnable = false
        mAdapter.submitList(arrayListOf())
        viewModel.getTraderFansList(traderId?:0L)
    }
}
