/*
 * Shows a paged list of lending records that can be filtered by status tab, with actions on each
 * item to copy the order number or start a repayment. initData sends the first request and
 * collects the view model's lendingHisFlow, which passes each result to the adapter together with
 * the current page. Load-more, a tab reselection and a repayment-success event each update page or
 * states and then call getListData again. The register call in initView is paired with unregister
 * in onDestroy.
 */
package com.caltenia.home.lending.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.BaseActivity
import com.caltenia.base.bean.LendingDateBean
import com.caltenia.base.bean.RePaySuc
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.util.setHelperLoadMore
import com.caltenia.base.util.setPageData
import com.caltenia.base.views.BaseRecordInfoView
import com.caltenia.home.R
import com.caltenia.home.databinding.ActivityLendingRecordBinding
import com.caltenia.home.lending.adapter.LendingRecordAdapter
import com.caltenia.home.lending.viewmodel.LendingRecordViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LendingRecordActivity :
    BaseActivity<ActivityLendingRecordBinding, LendingRecordViewModel>() {

    // Status filter sent with the request; -1 means all records
    private var states = -1
    /**
     * The page number starts at 1. It goes back to 1 when the tab filter changes or a repayment
     * succeeds, and goes up by 1 for each load-more.
     */
    private var page = 1
    private val recordAdapter by lazy { LendingRecordAdapter() }

    /**
     * Records passed in by the caller fill the list before the first response arrives.
     */
    private val list by lazy { intent?.getSerializableExtra("serializable_key1") as ArrayList<LendingDateBean> }
    /**
     * These symbols are not used on this screen; they are only passed on to LendingRePayActivity.
     */
    private val listSymbol by lazy { intent?.getSerializableExtra("serializable_key2") as ArrayList<SymbolBean> }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        setMyTitle(getString(com.caltenia.base.R.string.lending_order_title))
        recordAdapter.list = list
        recordAdapter.isEmptyViewEnable = true
        recordAdapter.setEmptyViewLayout(this, com.caltenia.base.R.layout.base_empty)
        // Page is incremented before the request, so loading from page 1 next asks for page 2.
        recordAdapter.setHelperLoadMore { page++;getListData() }
        viewBinding.recycler.adapter = recordAdapter.helper?.adapter
        recordAdapter.addOnItemChildClickListener(R.id.orderNo) { adapter, view, position ->
            val item = recordAdapter.getItem(position)
            (view as BaseRecordInfoView).setRightIcon(com.caltenia.base.R.drawable.icon_copy_gray) {
                // If the item is null, the text "null" is copied, because toString works on a null
                // receiver.
                ClipboardUtils.copyText(item?.id.toString())
                ToastUtils.showShort(com.caltenia.base.R.string.base_success)
            }
        }
        recordAdapter.addOnItemChildClickListener(R.id.tvGoRepay) { adapter, view, position ->
            val item = recordAdapter.getItem(position)
            val bundle = Bundle().apply {
                putSerializable("serializable_key",item)
                putSerializable("serializable_key1",listSymbol)
            }

            // Opens the repayment screen with the tapped record and the symbol list.
            ActivityUtils.startActivity(bundle,LendingRePayActivity::class.java)
        }

        viewBinding.tablayout.configTabLayoutConfig {
            // The reload below runs only when the callback reports reSelect as true.
            setOnSelectIndexChange { _, selectIndexList, _, reSelect ->
                if (reSelect) {
                    val index = selectIndexList.first()
                    page = 1
                    // Map the selected tab to its status filter
                    when (index) {
                        0 -> states = -1
                        1 -> states = 0
                        2 -> states = 1
                        3 -> states = 2
                    }
                    lifecycleScope.launch {
                        // Waits 200 ms before the request is sent.
                        delay(200)
                        getListData()
                    }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData()
        lifecycleScope.launch {
            viewModel.lendingHisFlow.collect {
                // Uses the page value at the time each result arrives, not the value at the time
                // it was requested.
                recordAdapter.setPageData(page, it.records)
                // A first-page result replaces the list, so the view scrolls back to the top.
                if (page==1)viewBinding.recycler.scrollToPosition(0)
            }
        }
    }

    private fun getListData() {
       lifecycleScope.launch {
           viewModel.findLendingHis(page, states)
       }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRePaySucEvent(bean: RePaySuc) {
        // Reloads from the first page and keeps the current status filter.
        page = 1
        getListData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
