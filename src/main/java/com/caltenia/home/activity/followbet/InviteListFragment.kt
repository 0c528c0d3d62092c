/*
 * Lists invited follow-bet projects page by page and lets the user open a trader's details or
 * place a follow bet. initData clears the list and requests the first page, the observer appends
 * each page that arrives, and reaching the scroll end requests more. The empty view stays off
 * until the first page after a reset arrives, so a list that has not loaded yet never shows as
 * empty.
 */
package com.caltenia.home.activity.followbet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.BaseFragment
import com.caltenia.base.bean.FollowBetBean
import com.caltenia.base.databinding.BaseEmptyBinding
import com.caltenia.base.util.setOnRecyclerScrollEnd
import com.caltenia.home.activity.followbet.adapter.RecyclerTraderFollowListAdapter
import com.caltenia.home.activity.followbet.viewmodel.FollowBetViewModel
import com.caltenia.home.databinding.FragmentInviteListBinding
import java.io.Serializable

class InviteListFragment :
    BaseFragment<FragmentInviteListBinding, FollowBetViewModel>() {
    private val adapter = RecyclerTraderFollowListAdapter()

    override fun initData(view: View, savedInstanceState: Bundle?) {
        initRecycler()
        refListData()
        viewModel.getUserBalance()

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Passes type 1 and the tapped item's traderId; if getItem returns null, the extra is
            // put as null.
            val intent = Intent(requireContext(), TraderDetailsActivity::class.java)
            intent.putExtra("type", 1)
            intent.putExtra("traderId", item?.traderId as Serializable?)
            startActivity(intent)
        }

        adapter.addOnItemChildClickListener(com.caltenia.home.R.id.tvCancelBet) { _, _, position ->
            // A negative balance means it has not been loaded yet
            if (viewModel.userBalance < 0.0) return@addOnItemChildClickListener

            val item = adapter.getItem(position)
            // The dialog gets the item and the loaded balance, and its bet callback sends that
            // item's id and betBalance to the view model.
            DialogRequestFollowBet().setData(item).setBalance(viewModel.userBalance)
                .setOnBetClick { p1: FollowBetBean? ->
                    viewModel.requestFollowBet(p1?.id, p1?.betBalance)
                }.show(childFragmentManager)
        }
    }

    private fun refListData() {
        // Page index 0 and an emptied adapter make the next response the first page, because the
        // observer only appends.
        viewModel.pageIndex = 0
        adapter.isEmptyViewEnable = false
        adapter.submitList(arrayListOf())
        viewModel.getAllBetProjectList(isInvited = 1)
    }

    override fun initObservable() {
        viewModel.allProjectListData.observe(this) { list ->
            list?.let {
                adapter.addAll(list)
            }
            // Runs once per reset: the first page updates tab 1 with userInvited, which needs the
            // host to be FollowBetMainActivity, then turns the empty view on.
            if (!adapter.isEmptyViewEnable) {
                (activity as FollowBetMainActivity).modifyTabNumber(1, viewModel.userInvited)
                adapter.isEmptyViewEnable = true
                adapter.emptyView = BaseEmptyBinding.inflate(layoutInflater).root
            }
        }

        viewModel.followBetResultData.observe(this) { b ->
            if (b) ToastUtils.showLong(getString(com.caltenia.base.R.string.pages_followOrder16))
        }
    }

    private fun initRecycler() {
        viewBinding.recyclerInvite.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerInvite.adapter = adapter
        viewBinding.recyclerInvite.setOnRecyclerScrollEnd {
            viewModel.getAllBetProjectList(isInvited = 1)
        }
    }
}
