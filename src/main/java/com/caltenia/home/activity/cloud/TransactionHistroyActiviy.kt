/*
 * Shows a paged list of cloud mining transactions, filtered by the selected tab. The first load,
 * load-more and tab changes all call getListData, which asks the view model for one page using the
 * shared page and state fields. Results arrive on the view model's flow, which initData collects
 * and hands to the adapter together with the current page. Tapping a row opens the details screen
 * with that item's id.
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
import com.caltenia.home.activity.cloud.adapter.TransactionHistoryAdapter
import com.caltenia.home.databinding.ActivityTransactionHistroyBinding
import com.caltenia.home.viewmodel.CloudMiningViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//交易历史
class TransactionHistroyActiviy: BaseActivity<ActivityTransactionHistroyBinding,CloudMiningViewModel>() {

    private val adapter = TransactionHistoryAdapter()
    /**
     * Null requests all records (tab 0); any other tab sends its own index as the filter.
     */
    var state:Int? = null
    var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(R.string.wallet_record)
        viewBinding?.apply {
            rvList.layoutManager = LinearLayoutManager(baseContext)
            adapter.setEmptyViewLayout(this@TransactionHistroyActiviy,R.layout.base_empty)
            adapter.isEmptyViewEnable = true
            adapter.setHelperLoadMore {
               // Page is incremented before the request, so the collector later passes the new
               // page number to setPageData.
               page++
                getListData()
            }
            adapter.setOnItemClickListener{ adapter,_, position ->
               val bundle = Bundle()
                bundle.putString("string_key", adapter.getItem(position)?.id.toString())
                ActivityUtils.startActivity(bundle,CloudTransactionDetailsActivity::class.java)
            }
            // The list gets the helper's adapter rather than the raw one, so the load-more
            // trailing state is shown.
            rvList.adapter = adapter.helper?.adapter
        }
        inittabLayout()
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData()
        lifecycleScope.launchWhenCreated {
            viewModel.cloudTransactionOutBeanFlow.collect {
                adapter.setPageData(page = page, it.records)
                adapter.helper?.apply {
                    trailingLoadState = LoadState.NotLoading(it.records.isEmpty())
                }
                // A page shorter than 20 is taken as the last one, e.g. 15 records sets None and
                // stops further load-more.
                if (it.records.isEmpty() || it.records.size<20){
                    adapter.helper?.apply {
                        trailingLoadState = LoadState.None
                    }
                }
            }
        }
    }

    private fun inittabLayout() {
        viewBinding!!.tablayout.configTabLayoutConfig {
            setOnSelectIndexChange { _, selectIndexList, isSelected, isPreselect ->
                if (isPreselect){
                    val index = selectIndexList.first()
                    // A tab change starts again from page 1, so the next result is handed to
                    // setPageData as the first page.
                    page = 1
                    state = if (index == 0) null else index
                    lifecycleScope.launch {
                        delay(200)
                        getListData()
                    }

                }
            }
        }
    }

    fun getListData(){
        lifecycleScope.launchWhenCreated {
            viewModel.cloudminingTransactionList(page, state)
        }
    }


}
