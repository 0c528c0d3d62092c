/*
 * Shows a paged, filterable list of follow-bet projects and lets the user open a trader's details
 * or place a follow bet through a dialog. initData sets up the filters and the list, then loads
 * the first page. Swipe-to-refresh and both filter pickers reload through refListData, while
 * scrolling to the end asks the view model for the next page. Each response from
 * allProjectListData is appended to the adapter. Filter choices are stored on the view model as
 * orderFilterStatus and orderType before the reload.
 */
package com.caltenia.home.activity.followbet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.BaseFragment
import com.caltenia.base.databinding.BaseEmptyBinding
import com.caltenia.base.util.gone
import com.caltenia.base.util.setOnRecyclerScrollEnd
import com.caltenia.base.util.visible
import com.caltenia.home.activity.followbet.adapter.RecyclerFollowBetAdapter
import com.caltenia.home.activity.followbet.viewmodel.FollowBetViewModel
import com.caltenia.home.databinding.FragmentAllProjectBinding
import java.io.Serializable

class AllProjectFragment : BaseFragment<FragmentAllProjectBinding,FollowBetViewModel>() {


private val mAdapter = RecyclerFollowBetAdapter()

    override fun initData(view: View, savedInstanceState: Bundle?) {
        initListFilter()
        initList()
        refListData()

        viewBinding.swipeRefresh.setOnRefreshListener {
            refListData()
        }

        viewModel.getUserBalance()
    }

    override fun initObservable() {
        //全部项目列表
        viewModel.allProjectListData.observe(this) {
            viewBinding.swipeRefresh.isRefreshing = false
            // Pages are appended, not replaced, so the list grows with each scroll-end load. A
            // null result adds nothing but still stops the refresh spinner above.
            if(it != null) mAdapter.addAll(it)
            // refListData turns the empty view off before clearing the list, so an empty list does
            // not show the placeholder while the reload is pending. It is turned back on when the
            // first response arrives.
            if(!mAdapter.isEmptyViewEnable){
                mAdapter.isEmptyViewEnable = true
                mAdapter.emptyView = BaseEmptyBinding.inflate(layoutInflater).root
            }
        }

        viewModel.followBetResultData.observe(this){
            // The balance is fetched again whether the follow bet succeeded or not, so the next
            // dialog sees the current amount.
            viewModel.getUserBalance()
            if(it){
                ToastUtils.showLong(getString(com.caltenia.base.R.string.pages_followOrder16))
            }
        }
    }


    private fun initList(){
        viewBinding.recyclerFollowBet.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerFollowBet.adapter = mAdapter
        // The list starts empty so that later addAll calls have a list to append to.
        mAdapter.submitList(arrayListOf())

        // Requests the next page from the view model's paging state. refListData sets pageIndex
        // back to 0 first.
        viewBinding.recyclerFollowBet.setOnRecyclerScrollEnd {
            viewModel.getAllBetProjectList()
        }

        //item点击
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            val intent = Intent(requireContext(), TraderDetailsActivity::class.java).apply {
                putExtra("type",1)
                putExtra("traderId",item?.traderId as Serializable?)
            }
            startActivity(intent)
        }

        //跟单
        mAdapter.addOnItemChildClickListener(com.caltenia.home.R.id.tvFollowBet) { adapter, view, position ->
            if(viewModel.userBalance < 0.0) return@addOnItemChildClickListener

            // Reached only when userBalance is non-negative. A negative balance means no dialog
            // opens.
            val item = mAdapter.getItem(position)
            val bet = DialogRequestFollowBet().setData(item)
                .setBalance(viewModel.userBalance)
                .setOnBetClick {
                    // The dialog hands back an item whose id and betBalance are sent as the
                    // follow-bet request.
                    viewModel.requestFollowBet(it?.id,it?.betBalance)
                }
            bet.show(childFragmentManager)
        }

    }


    fun refListData(){
        // The order matters: reset the page, disable the empty view, clear the list, then request
        // page one.
        viewModel.pageIndex = 0
        mAdapter.isEmptyViewEnable = false
        mAdapter.submitList(arrayListOf())
        viewModel.getAllBetProjectList()
    }


    private fun initListFilter(){
        //排序类型List
        val traderList = arrayListOf(
            getString(com.caltenia.base.R.string.pages_system_recommendation),
            getString(com.caltenia.base.R.string.pages_follow_order_amount),
            getString(com.caltenia.base.R.string.pages_day_return_rate),
            getString(com.caltenia.base.R.string.pages_win_rate_last_15_days)
        )
        //全部类型List
        val typeList = arrayListOf(
            getString(com.caltenia.base.R.string.base_all),
            getString(com.caltenia.base.R.string.base_contract),
            getString(com.caltenia.base.R.string.base_options_contract),
        )

        // The filter bar has two slots. Slot 0 holds the sort order and slot 1 holds the contract
        // type, each starting at its first option.
        viewBinding.recyclerFilter.setData(arrayListOf(traderList[0],typeList[0]))
            .setOnItemClick {
                // Tapping a slot opens its picker, hides the other picker and hides the activity's
                // bottom buttons.
                if(it == 0){
                    viewBinding.orderTypeFilter.visible()
                    (requireActivity() as FollowBetMainActivity).showBottomButton(false)
                    viewBinding.contactTypeFilter.gone()
                } else if(it == 1){
                    viewBinding.contactTypeFilter.visible()
                    (requireActivity() as FollowBetMainActivity).showBottomButton(false)
                    viewBinding.orderTypeFilter.gone()
                }
                viewBinding.recyclerFilter.modifyItem(it,traderList[it])
            }

        viewBinding.orderTypeFilter.setData(traderList)
            .setOnItemClick {
                viewBinding.recyclerFilter.mAdapter.set(0,traderList[it])
                // Picker positions map to filter codes shifted down by one. For example, position
                // 2 (day return rate) gives 1, and position 0 (system recommendation) gives -1.
                when(it){
                    0 -> viewModel.orderFilterStatus = -1
                    1 -> viewModel.orderFilterStatus = 0
                    2 -> viewModel.orderFilterStatus = 1
                    3 -> viewModel.orderFilterStatus = 2
                }
                refListData()
            }
            .setOnViewGone {
                (requireActivity() as FollowBetMainActivity).showBottomButton(true)
                // When the picker closes, -1 clears the highlighted slot and the bottom buttons
                // come back.
                viewBinding.recyclerFilter.changePosition(-1)
            }

        viewBinding.contactTypeFilter.setData(typeList)
            .setOnItemClick {
                viewBinding.recyclerFilter.mAdapter.set(1,typeList[it])
                when(it){
                    // The type filter uses the same shift: "all" at position 0 gives -1, and
                    // position 2 gives 1.
                    0 -> viewModel.orderType = -1
                    1 -> viewModel.orderType = 0
                    2 -> viewModel.orderType = 1
                }
                refListData()
            }
            .setOnViewGone {
                viewBinding.recyclerFilter.changePosition(-1)
                (requireActivity() as FollowBetMainActivity).showBottomButton(true)
            }


    }


}
