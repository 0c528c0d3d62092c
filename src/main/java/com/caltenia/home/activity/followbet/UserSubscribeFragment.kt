/*
 * Lists the traders the user follows. Tapping a row opens that trader's details. The list reloads
 * from page zero each time the fragment resumes or becomes visible again, and only while it is
 * resumed. The first result also pushes viewModel.totalSize into tab 2 of the host activity.
 */
package com.caltenia.home.activity.followbet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.databinding.BaseEmptyBinding
import com.caltenia.home.activity.followbet.adapter.RecyclerSubscribeAdapter
import com.caltenia.home.activity.followbet.viewmodel.FollowBetViewModel
import com.caltenia.home.databinding.FragmentUserSubscribeBinding

class UserSubscribeFragment : BaseFragment<FragmentUserSubscribeBinding, FollowBetViewModel>() {
    private val adapter = RecyclerSubscribeAdapter()
    override fun initData(view: View, savedInstanceState: Bundle?) {
        viewBinding.recyclerSubscribe.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerSubscribe.adapter = adapter

        // traderId is null when there is no item at the tapped position. type 1 and the title
        // travel with the trader id.
        adapter.setOnItemClickListener { adapter, view, i ->
            val item = this@UserSubscribeFragment.adapter.getItem(i)
            startActivity(Intent(requireContext(), TraderDetailsActivity::class.java).apply {
                putExtra("type", 1)
                putExtra("title", getString(R.string.pages_my_follow))
                putExtra("traderId", item?.traderId)
            })
        }
    }

    /**
     * The isResumed check stops a reload while the fragment is not resumed, for example when
     * onHiddenChanged fires before onResume.
     */
    fun refData() {
        //懒加载
        if (isResumed) {
            viewModel.userOrderPageIndex = 0
            adapter.submitList(mutableListOf())
            viewModel.getFollowTraderList()
        }
    }

    override fun onResume() {
        super.onResume()
        refData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refData()
        }
    }

    override fun initObservable() {
        viewModel.userProjectListData.observe(this) {
            it?.let {
                adapter.addAll(it)
            }
            // refData here never sets isEmptyViewEnable back to false. So this block, including
            // the tab count update, runs only while it is still false.
            if (!adapter.isEmptyViewEnable) {
                (activity as FollowBetMainActivity).modifyTabNumber(2, viewModel.totalSize)
                adapter.isEmptyViewEnable = true
                adapter.emptyView = BaseEmptyBinding.inflate(layoutInflater).root
            }
        }
    }
}
