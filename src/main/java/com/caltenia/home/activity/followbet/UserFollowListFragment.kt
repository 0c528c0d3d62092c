/*
 * Shows the user's follow-bet records as a paged list, with two dropdown filters and per-row
 * cancel and copy actions. Each reload goes through refData, which clears the list and its page
 * index and then asks the view model for data. Results come back through userProjectListData and
 * are appended to the adapter. Filter picks and a confirmed cancel write view-model fields or send
 * a request, then reload from page zero.
 */
package com.caltenia.home.activity.followbet

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.databinding.BaseEmptyBinding
import com.caltenia.base.util.gone
import com.caltenia.base.util.setOnRecyclerScrollEnd
import com.caltenia.base.util.visible
import com.caltenia.home.activity.followbet.adapter.RecyclerUserFollowAdapter
import com.caltenia.home.activity.followbet.viewmodel.FollowBetViewModel
import com.caltenia.home.databinding.FragmentUserFollowListBinding

class UserFollowListFragment : BaseFragment<FragmentUserFollowListBinding, FollowBetViewModel>() {

    private val adapter = RecyclerUserFollowAdapter()

    /**
     * initRecycler runs before refData, so the adapter is already attached when the first response
     * arrives.
     */
    override fun initData(view: View, savedInstanceState: Bundle?) {
        initRecycler()
        initListFilter()
        refData()
    }

    override fun initObservable() {
        // Each emission is appended, never replaced, so paging stacks pages. The empty view is
        // switched on only on the first emission after refData turned it off, so it cannot show
        // while the first page is still loading.
        viewModel.userProjectListData.observe(this) {
            it?.let {
                adapter.addAll(it)
            }
            if (!adapter.isEmptyViewEnable) {
                adapter.isEmptyViewEnable = true
                adapter.emptyView = BaseEmptyBinding.inflate(layoutInflater).root
            }
        }

        // A finished cancel reloads from page zero, so the cancelled row's new state comes from
        // the server.
        viewModel.cancelFollowBetResultData.observe(this) {
            refData()
            ToastUtils.showLong(
                getString(R.string.pages_followOrder01)
            )
        }
    }

    private fun initRecycler() {
        viewBinding.recyclerUserFollow.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerUserFollow.adapter = adapter

        // Starts with an empty list so later addAll calls have a list to append to.
        adapter.submitList(mutableListOf())

        // Reaching the bottom asks for more without resetting userOrderPageIndex, so new rows are
        // appended after the current ones.
        viewBinding.recyclerUserFollow.setOnRecyclerScrollEnd {
            viewModel.getUserFollowBetList()
        }

        // The cancel request is sent only after the dialog is confirmed. If no item exists at the
        // position, a null id is passed on.
        adapter.addOnItemChildClickListener(com.caltenia.home.R.id.tvCancelBet) { adapter, view, i ->
            val item = this@UserFollowListFragment.adapter.getItem(i)
            val bet = DialogCancelFollowBet().setOnConfirmClick {
                viewModel.requestUserCancelFollowBet(item?.id)
            }
            bet.show(childFragmentManager)
        }

        // A missing item copies a null quick code, but the success toast still shows.
        adapter.addOnItemChildClickListener(com.caltenia.home.R.id.tvCopyQuickCode) { adapter, view, i ->
            val item = this@UserFollowListFragment.adapter.getItem(i)
            ClipboardUtils.copyText(item?.quickCode)
            ToastUtils.showShort(R.string.base_success)
        }

    }


    /**
     * The steps run in this order so the page index and the empty list are reset before the
     * request goes out. Its response then lands on a clean list.
     */
    private fun refData() {
        viewModel.userOrderPageIndex = 0
        // The empty view stays hidden until the first response, which the observer uses to turn it
        // back on.
        adapter.isEmptyViewEnable = false
        adapter.submitList(mutableListOf())
        viewModel.getUserFollowBetList()
    }

    private fun initListFilter() {
        val listOne = arrayListOf<String>(
            requireContext().getString(R.string.pages_followOrder18),
            StringUtils.getString(R.string.pages_followOrder04),
            StringUtils.getString(R.string.pages_followOrder05),
            StringUtils.getString(R.string.base_settled),
            StringUtils.getString(R.string.pages_followOrder01)
        )
        val listTwo = arrayListOf<String>(
            StringUtils.getString(R.string.base_all),
            StringUtils.getString(R.string.base_contract),
            StringUtils.getString(R.string.base_options_contract)
        )
        // The tab row starts with the first entry of each option list, and tapping a tab opens
        // that tab's dropdown.
        viewBinding.recyclerFilter.setData(
            arrayListOf<String>(
                listOne[0],
                listTwo[0]
            )
        ).setOnItemClick { position ->
            // Show the dropdown belonging to the tapped filter tab
            when (position) {
                0 -> {
                    viewBinding.orderTypeFilter.visible()
                    viewBinding.contactTypeFilter.gone()
                }

                1 -> {
                    viewBinding.contactTypeFilter.visible()
                    viewBinding.orderTypeFilter.gone()
                }
            }
            viewBinding.recyclerFilter.modifyItem(position, listOne[position])
        }

        viewBinding.orderTypeFilter.setData(listOne).setOnItemClick { position ->
            viewBinding.recyclerFilter.mAdapter[0] = listOne[position]
            // The status is the picked position minus one, so position 0 ("all") gives -1 and
            // position 3 gives 2.
            when (position) {
                0 -> {
                    viewModel.userOrderFilterStatus = -1
                }

                1 -> {
                    viewModel.userOrderFilterStatus = 0
                }

                2 -> {
                    viewModel.userOrderFilterStatus = 1
                }

                3 -> {
                    viewModel.userOrderFilterStatus = 2
                }

                4 -> {
                    viewModel.userOrderFilterStatus = 3
                }
            }
            refData()
        }.setOnViewGone {
            viewBinding.recyclerFilter.changePosition(-1)
        }
        viewBinding.contactTypeFilter.setData(listTwo).setOnItemClick { position ->
            viewBinding.recyclerFilter.mAdapter[1] = listTwo[position]
            // Position 0 gives -1 and positions 1 and 2 give 0 and 1. The chosen label goes back
            // into tab 1.
            when (position) {
                0 -> {
                    viewModel.userOrderType = -1
                }

                1 -> {
                    viewModel.userOrderType = 0
                }

                2 -> {
                    viewModel.userOrderType = 1
                }
            }
            refData()
        }.setOnViewGone {
            viewBinding.recyclerFilter.changePosition(-1)
        }
    }

}
