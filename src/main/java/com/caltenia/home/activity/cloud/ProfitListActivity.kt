/*
 * Lists cloud mining income records page by page, filtered by a time window chosen from tabs. A
 * tab tap resets page to 1, sets time to a start point in milliseconds and requests again.
 * Load-more only advances page. Both fields are read when each request is made. The flow collector
 * reads page again to place each returned batch in the adapter.
 */
package com.caltenia.home.activity.cloud

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.loadState.LoadState
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.util.setHelperLoadMore
import com.caltenia.base.util.setPageData
import com.caltenia.home.activity.cloud.adapter.ProfitListAdapter
import com.caltenia.home.databinding.ActivityProfitListBinding
import com.caltenia.home.viewmodel.CloudMiningViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfitListActivity : BaseActivity<ActivityProfitListBinding, CloudMiningViewModel>() {
    private val adapter = ProfitListAdapter()
    var page = 1
    /**
     * Null means no time filter, which is tab 0. Otherwise it holds a millisecond timestamp a set
     * number of days before now.
     */
    var time:Long? = null
    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(R.string.order_profit_list)

        viewBinding?.apply {
            rvList.layoutManager = LinearLayoutManager(baseContext)
            adapter.setEmptyViewLayout(this@ProfitListActivity, R.layout.base_empty)
            adapter.isEmptyViewEnable = true
            adapter.setHelperLoadMore {
                page++
                getListData()
            }
            rvList.adapter = adapter
        }
        initTabLayout()
    }

    private fun initTabLayout() {
        viewBinding!!.tablayout.configTabLayoutConfig {
            // Only user taps reset the page and reload. Selection changes made by code are
            // ignored.
            onSelectIndexChange = { fromIndex, selectIndexList, reselect, fromUser ->
                if (fromUser) {
                    // The first selected index decides the window. An index outside 0 to 3 leaves
                    // time as it was, though the page still resets and the list reloads.
                    val indexTo = selectIndexList.first()
                    page = 1
                    when (indexTo) {
                        0 -> {
                            time = null
                        }
                        1 -> {
                            // This is now minus 7 days, that is now minus 604,800,000 ms, so only
                            // the last week is requested.
                            time = TimeUtils.getMillisByNow(-7, TimeConstants.DAY)
                        }
                        2 -> {
                            time = TimeUtils.getMillisByNow(-15, TimeConstants.DAY)
                        }
                        3 -> {
                            time = TimeUtils.getMillisByNow(-30, TimeConstants.DAY)
                        }
                    }
                    lifecycleScope.launch {
                        // The request waits 200 ms. By then page is already 1, so the returned
                        // batch reaches setPageData with page 1.
                        delay(200)
                        getListData()
                    }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The first request uses page 1 and a null time, so it has no time filter.
        getListData()
        lifecycleScope.launchWhenCreated {
            viewModel.inComeOutBeanFlow.collect {
                adapter.setPageData(page, it.records)
                adapter.helper?.trailingLoadState =
                    LoadState.NotLoading(it.records.isEmpty())
                // A page with fewer than 20 records is the last one
                if (it.records.isEmpty() || it.records.size < 20) {
                    adapter.helper?.trailingLoadState = LoadState.None
                }
            }
        }
    }

    fun getListData() {
        lifecycleScope.launchWhenCreated {
            // time goes through as is, including null, so the view model decides what an absent
            // filter means.
            viewModel.cloudminingIncomeList(page,time)
        }
    }
}
