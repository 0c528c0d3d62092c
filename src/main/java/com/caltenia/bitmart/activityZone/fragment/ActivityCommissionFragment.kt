/*
 * Shows paged commission history with pull-to-refresh and load-more. Each request sends the page
 * number and lastDate, which is the statDate of the last row already shown. Results come back
 * through the view model's flow, where the page decides whether the adapter replaces or appends. A
 * short or empty page ends paging by disabling load-more and appending a -91 marker row.
 */
package com.caltenia.bitmart.activityZone.fragment

import android.os.Bundle
import android.view.View
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.bean.CommissionHistory
import com.caltenia.base.util.performOn
import com.caltenia.base.util.setPageData
import com.caltenia.bitmart.activityZone.ActivityZoneViewModel
import com.caltenia.bitmart.activityZone.adapter.ActivityCommissionAdapter
import com.caltenia.bitmart.databinding.FragmentActivityCommissionBinding
import com.chad.library.adapter.base.loadState.LoadState

class ActivityCommissionFragment :
    BaseFragment<FragmentActivityCommissionBinding, ActivityZoneViewModel>() {

    /**
     * 0 asks for the first page; later it holds the last loaded statDate, used as the paging
     * cursor.
     */
    var lastDate = 0
    private val adapter: ActivityCommissionAdapter by lazy { ActivityCommissionAdapter() }
    var page = 1
    override fun initData(view: View, savedInstanceState: Bundle?) {
        viewBinding.srlActivityCommission.run {
            setOnLoadMoreListener {
                // Takes the cursor from the last adapter row before requesting the next page.
                page++
                lastDate = adapter.getItem(adapter.itemCount - 1)!!.statDate
                getListData()
            }
            setOnRefreshListener {
                page = 1
                lastDate = 0
                setEnableLoadMore(true)
                // Clears the list before the request so the results of page 1 start fresh.
                adapter.setPageData(1, null)
                getListData()
            }
        }
        viewBinding.rvActivityCommission.adapter = adapter
        adapter.isEmptyViewEnable = true
        adapter.setEmptyViewLayout(requireContext(), R.layout.base_empty)
        getListData()
    }

    fun getListData() {
        lifecycle.performOn {
            viewModel.getCommissionHistory(lastDate, page)
        }
    }

    override fun initObservable() {
        lifecycle.performOn {
            viewModel.commissionHistoryFlow.collect { list ->
                if (page != 1) viewBinding.srlActivityCommission.finishLoadMore()
                else viewBinding.srlActivityCommission.finishRefresh()
                // Depends on page still matching the request that produced this list, as it picks
                // finishLoadMore or finishRefresh and replace or append.
                adapter.setPageData(page, list)
                val showListEnable = list.isNotEmpty()
                adapter.helper?.trailingLoadState =
                    if (showListEnable) LoadState.NotLoading(true) else LoadState.None
                // Fewer than 20 rows counts as the last page; disabling load-more first keeps the
                // appended -91 marker from ever becoming the cursor.
                if (!showListEnable || list.size < 20) {
                    viewBinding.srlActivityCommission.setEnableLoadMore(false)
                    adapter.add(CommissionHistory(-91, 20250101, 0.0, 0, 0, 0))
                }
            }
        }
    }
}
