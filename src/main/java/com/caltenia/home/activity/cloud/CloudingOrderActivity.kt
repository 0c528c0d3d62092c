/*
 * Shows the user's cloud mining orders as a paged list and opens a transaction detail screen when
 * an order is tapped. The page field is shared state. The initial load and load-more read or
 * advance it before asking the view model for data. The flow collector in initData reads it again
 * when it hands each returned batch to the adapter.
 */
package com.caltenia.home.activity.cloud

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.loadState.LoadState
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.util.setHelperLoadMore
import com.caltenia.base.util.setPageData
import com.caltenia.home.activity.cloud.adapter.CloudOrderAdapter
import com.caltenia.home.databinding.ActivityCloudingOrderBinding
import com.caltenia.home.viewmodel.CloudMiningViewModel

class CloudingOrderActivity : BaseActivity<ActivityCloudingOrderBinding, CloudMiningViewModel>() {

    private val adapter: CloudOrderAdapter = CloudOrderAdapter()
    var page = 1
    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(R.string.my_order)
        viewBinding?.apply {
            rv.layoutManager = LinearLayoutManager(baseContext)
            adapter.setEmptyViewLayout(this@CloudingOrderActivity, R.layout.base_empty)
            adapter.isEmptyViewEnable = true
            // Each load-more callback increments page before fetching. Page 1 comes from initView,
            // and later pages 2, 3 and so on come from here.
            adapter.setHelperLoadMore {
                page++
                getListData()
            }
            adapter.setOnItemClickListener { itemAdapter, _, position ->
                val bundle = Bundle()
                // The tapped order's id is passed as a string under string_key for the detail
                // screen to read.
                bundle.putString("string_key", itemAdapter.getItem(position)?.id.toString())
                ActivityUtils.startActivity(bundle, CloudTransactionDetailsActivity::class.java)
            }
            rv.adapter = adapter
        }
        getListData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launchWhenCreated {
            viewModel.cloudOrderOutBeanFlow.collect {
                adapter.setPageData(page, it.records)
                // NotLoading(true) marks the end when a batch is empty. A full batch of 20 keeps
                // loading open, while a batch of 15 falls through to None below.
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
            // This only triggers the request. Results arrive later through cloudOrderOutBeanFlow,
            // which initData collects.
            viewModel.cloudminingOrder(page)
        }
    }

    override fun isShowLine(): Boolean {
        return false
    }
}
