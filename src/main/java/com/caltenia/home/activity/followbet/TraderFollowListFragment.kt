/*
 * Shows a trader's follow-bet orders in a list with pull-to-refresh and load-more on scroll end,
 * with row buttons to invite more followers, copy a quick code, and follow or cancel an order.
 * Clicks only start view model requests, and the observers in initObservable react to the results.
 * An invite click stores dialogID and dialogInvite before calling getFollowItemInfo. The itemInfo
 * observer then reads both fields to build the invite dialog.
 */
package com.caltenia.home.activity.followbet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.BaseFragment
import com.caltenia.base.bean.FollowBetBean
import com.caltenia.base.databinding.BaseEmptyBinding
import com.caltenia.base.util.setOnRecyclerScrollEnd
import com.caltenia.home.R
import com.caltenia.home.activity.followbet.adapter.RecyclerTraderFollowListAdapter
import com.caltenia.home.activity.followbet.viewmodel.FollowBetViewModel
import com.caltenia.home.databinding.FragmentTraderFollowListBinding

class TraderFollowListFragment : BaseFragment<FragmentTraderFollowListBinding, FollowBetViewModel>() {
    private var traderId: Long = 0
    private val adapter = RecyclerTraderFollowListAdapter()
    private var type = 1
    private var inviteFollowBet: DialogFragment = DialogFragment()
    private var dialogInvite = "0"
    var dialogID: Long = 0
    override fun initData(view: View, savedInstanceState: Bundle?) {
        // A missing argument reads as 0 in both lines, so type is 0 unless "type" is passed, and
        // the else branch at tvCancelBet runs.
        traderId = arguments?.getLong("traderId") ?: 0
        type = arguments?.getInt("type") ?: 0
        adapter.type = type
        initRecycler()
        viewModel.getUserBalance()
        refListData()
        viewBinding.swipeRefresh.setOnRefreshListener {
            refListData()
        }
        adapter.addOnItemChildClickListener(R.id.tvInvite) { quickAdapter, childView, position ->
            LogUtils.e("=======點擊邀請=======")
            // The click does nothing while the balance is below zero, and the tvCancelBet follow
            // path uses the same check.
            if (viewModel.userBalance<0.0){return@addOnItemChildClickListener}
            val itemData = adapter.getItem(position)!!
            dialogID = itemData.id!!
            viewModel.getFollowItemInfo(dialogID)
            // The row's count is kept as a fallback in case the fetched item info has a blank
            // scopeUidCount.
            dialogInvite = "${itemData.scopeUidCount}"
        }
        adapter.addOnItemChildClickListener(R.id.tvCopyQuickCode) { quickAdapter, childView, position ->
            val itemData = adapter.getItem(position)
            ClipboardUtils.copyText(itemData?.quickCode)
            ToastUtils.showShort(com.caltenia.base.R.string.base_success)
        }
        adapter.addOnItemChildClickListener(R.id.tvCancelBet) { quickAdapter, childView, position ->
            if (type == 1) {
                if (viewModel.userBalance<0.0){return@addOnItemChildClickListener}
                val itemData = adapter.getItem(position)
                DialogRequestFollowBet()
                    .setData(itemData)
                    .setBalance(viewModel.userBalance)
                    .setOnBetClick {
                        viewModel.requestFollowBet(it?.id, it?.betBalance)
                    }
                    .show(childFragmentManager)
            } else {
                val itemData = adapter.getItem(position)
                DialogCancelFollowBet()
                    .setOnConfirmClick {
                        viewModel.requestCancelTraderOrder(itemData?.id)
                    }
                    .show(childFragmentManager)
            }
        }
    }

    fun removeWhitespace(input: String): String {
        return input.replace("\\s".toRegex(), "")
    }

    /**
     * Trims the given symbols from both ends, then collapses each run of them into one; with
     * symbols {'-'}, "--a--b-" gives start 2 and end 5, which trims it to "a--b" and collapses
     * that to "a-b". An input made only of symbols returns "".
     */
    fun normalizeString(input: String, symbols: Set<Char>): String {
        var start = 0
        var end = input.length - 1
        while (start < input.length && symbols.contains(input[start])) {
            start++
        }
        while (end >= 0 && symbols.contains(input[end])) {
            end--
        }
        val trimmedString = if (start <= end) {
            input.substring(start, end + 1)
        } else {
            ""
        }
        // collapse runs of consecutive symbols into a single one
        return trimmedString.foldIndexed(StringBuilder()) { _, acc, char ->
            if (!symbols.contains(char) || (acc.isEmpty() || !symbols.contains(acc.last()))) {
                acc.append(char)
            }
            acc
        }.toString()
    }

    fun refListData() {
        // Resetting the page index and clearing the list makes the next response fill an empty
        // adapter rather than append to old rows.
        viewModel.userCurrentBetPageIndex = 0
        // Turning the empty view off here marks the next list result as the first page, which the
        // userCurrentListData observer checks.
        adapter.isEmptyViewEnable = false
        adapter.submitList(arrayListOf())
        viewModel.getUserCurrentBetList(traderId, arrayOf(0, 1), 0, "/forerest/traderOrder/user/queryTraderPage")
    }

    override fun initObservable() {
        viewModel.itemInfo.observe(this) {
            LogUtils.e("=====scopeUidCount======  " + it?.scopeUidCount)
            val scopeUidCount = it?.scopeUidCount
            if (!scopeUidCount.isNullOrBlank()){
                dialogInvite = scopeUidCount.trim()
            }

            // A new dialog is created for each item info result, and the field keeps it so the
            // followInviteMore observer can dismiss it.
            inviteFollowBet = DialogInviteFollowBet()
                .setData(dialogInvite)
                .setOnConfirmClick {
                    viewModel.postInviteMoreFollowBet(dialogID, it)
                }
            (inviteFollowBet as DialogInviteFollowBet).show(childFragmentManager)
        }
        viewModel.userCurrentListData.observe(this) {
            viewBinding.swipeRefresh.isRefreshing = false
            it?.let {
                adapter.addAll(it)
            }
            // This block runs once per refresh: on the first page it updates tab 0 with totalSize,
            // then enables the empty view so later pages skip it.
            if (!adapter.isEmptyViewEnable) {
                (activity as TraderDetailsActivity).modifyTabNumber(0, viewModel.totalSize)
                adapter.isEmptyViewEnable = true
                adapter.emptyView = BaseEmptyBinding.inflate(layoutInflater).root
            }
        }
        viewModel.followBetResultData.observe(this) {
            // The balance is reloaded after every follow attempt, and the toast only appears when
            // the result is true.
            viewModel.getUserBalance()
            if (!it) return@observe
            ToastUtils.showLong(getString(com.caltenia.base.R.string.pages_followOrder16))
        }
        viewModel.followInviteMore.observe(this) {
            if (it) {
                ToastUtils.showLong(getString(com.caltenia.base.R.string.sumbit_suc))
            }
            // The dialog is dismissed whether or not the submit succeeded.
            inviteFollowBet.dismiss()
        }
        viewModel.traderCancelOrderData.observe(this) {
            // Any cancel result reloads the list from its first page.
            refListData()
        }
    }

    private fun initRecycler() {
        viewBinding.recyclerTrader.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerTrader.adapter = adapter
        viewBinding.recyclerTrader.setOnRecyclerScrollEnd {
            // Loading more is skipped while fewer than 10 rows are shown, and the request
            // otherwise relies on the view model's page index.
            if (adapter.itemCount < 10) return@setOnRecyclerScrollEnd
            viewModel.getUserCurrentBetList(traderId, arrayOf(0, 1), 0, "/forerest/traderOrder/user/queryTraderPage")
        }
    }
}
