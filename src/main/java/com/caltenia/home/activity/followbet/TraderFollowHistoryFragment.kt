/*
 * Lists a trader's bet history page by page and lets the user follow a listed bet or copy its
 * quick code. initData picks the endpoint from the "type" argument, sets up the list, starts the
 * first load and registers the item-child click handlers. Later pages are requested when the list
 * is scrolled to its end. Each emission of historyListData is appended to the adapter. The first
 * load and every later page use the same traderId, status array, flag and url.
 */
package com.caltenia.home.activity.followbet

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.caltenia.base.BaseFragment
import com.caltenia.base.bean.FollowBetBean
import com.caltenia.base.databinding.BaseEmptyBinding
import com.caltenia.base.util.setOnRecyclerScrollEnd
import com.caltenia.home.R
import com.caltenia.home.activity.followbet.adapter.RecyclerTraderFollowHistoryAdapter
import com.caltenia.home.activity.followbet.viewmodel.FollowBetViewModel
import com.caltenia.home.databinding.FragmentTraderFollowHistoryBinding

class TraderFollowHistoryFragment : BaseFragment<FragmentTraderFollowHistoryBinding, FollowBetViewModel>() {
    private var traderId: Long = 0
    private val adapter: RecyclerTraderFollowHistoryAdapter = RecyclerTraderFollowHistoryAdapter()
    private var type = 1
    var url = "/forerest/traderOrder/user/queryTraderPage"

    override fun initData(view: View, savedInstanceState: Bundle?) {
        traderId = arguments?.getLong("traderId") ?: 0

        // getInt returns 0 for a missing key, so a fragment without a "type" argument uses the
        // personalPage endpoint. Only type 1 selects queryTraderPage.
        type = arguments?.getInt("type") ?: 0

        url = if (type == 1){
            "/forerest/traderOrder/user/queryTraderPage"
        } else{
            "/forerest/traderOrder/trader/personalPage"
        }


        initRecycler()
        refListData()

        adapter.addOnItemChildClickListener(R.id.tvCancelBet) { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (viewModel.userBalance < 0) return@addOnItemChildClickListener
            val bean = adapter.getItem(position)

            DialogRequestFollowBet()
                .setData(bean)
                .setBalance(viewModel.userBalance)
                .setOnBetClick {
                    // The id and betBalance come from the bean the dialog passes back, and either
                    // may be null when that bean is null.
                    viewModel.requestFollowBet(it?.id,it?.betBalance)
                }.show(childFragmentManager)




        }
        adapter.addOnItemChildClickListener(R.id.tvCopyQuickCode) { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val bean = adapter.getItem(position)
            ClipboardUtils.copyText(bean?.quickCode)
            ToastUtils.showShort(com.caltenia.base.R.string.base_success)
        }

    }
    private fun refListData() {
        viewModel.pageIndex = 0
        // The empty view is switched off before the list is cleared, so an empty page is not shown
        // while the reload is pending.
        adapter.isEmptyViewEnable = false
        adapter.submitList(arrayListOf())
        viewModel.getUserCurrentBetList(traderId,arrayOf(2,3),1,url)
    }

    override fun initObservable() {
        viewModel.historyListData.observe(this){
            if (it != null) {
                adapter.addAll(it)
            }
            // The observer turns the empty view on with its first result after a reset, just as
            // the fans list does.
            if (adapter.isEmptyViewEnable.not()) {
                adapter.isEmptyViewEnable = true
                adapter.emptyView = BaseEmptyBinding.inflate(layoutInflater).root
            }
        }
    }
    private fun initRecycler() {
        with(viewBinding.recyclerTraderHistory){
            layoutManager = LinearLayoutManager(requireContext())
        }
        viewBinding.recyclerTraderHistory.adapter = adapter
        // A further page is requested only once at least 10 items are loaded. For example, a first
        // page of 9 items never triggers another request.
        viewBinding.recyclerTraderHistory.setOnRecyclerScrollEnd {
            // 滑动到底部时加载下一页
            if (adapter.itemCount < 10) {
                return@setOnRecyclerScrollEnd
            }
            viewModel.getUserCurrentBetList(traderId,arrayOf(2,3),1,url)
        }
    }
}
