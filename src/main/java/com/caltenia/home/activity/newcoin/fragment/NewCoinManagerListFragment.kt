/*
 * Shows a list of new-coin user entries in a RecyclerView, filled from outside through
 * setListData. setListData keeps a master copy, mDataList, sorted by rise4Hold descending and
 * limited to entries whose offSaleTime is later than the current time. The lock filters and the
 * Normal sort option rebuild the shown list from that master copy. The column sort buttons instead
 * reorder whatever the adapter currently shows. Tapping a row routes to the manager details screen
 * with that entry's id.
 */
package com.caltenia.home.activity.newcoin.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.caltenia.base.BaseFragment
import com.caltenia.base.bean.newcoin.NewCoinUserBean
import com.caltenia.base.databinding.BaseEmptyBinding
import com.caltenia.home.adapter.NewCoinManagerListAdapter
import com.caltenia.home.databinding.FragmentNewCoinManagerListBinding
import com.caltenia.home.viewmodel.NewCoinManagerListViewModel

class NewCoinManagerListFragment : BaseFragment<FragmentNewCoinManagerListBinding, NewCoinManagerListViewModel>() {
    private val adapter = NewCoinManagerListAdapter()
    /**
     * Master list from the last accepted setListData call; each call builds a new list instead of
     * clearing this one in place.
     */
    private var mDataList: ArrayList<NewCoinUserBean> = ArrayList()

    override fun initObservable() {
    }

    override fun initData(view: View, savedInstanceState: Bundle?) {
        viewBinding.rvManagerList.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvManagerList.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.items[position]
            ARouter.getInstance()
                .build("/home/newCoin/managerDetails")
                .withString("newCoinId", item.id)
                .navigation()
        }

        adapter.emptyView = BaseEmptyBinding.inflate(layoutInflater).root
        adapter.isEmptyViewEnable = true

        initSortView()
    }

    fun setListData(data: ArrayList<NewCoinUserBean>?) {
        if (data == null) return
        // Data arriving while the fragment is not resumed is dropped, not queued, so the list
        // keeps its previous contents until a later call.
        if (!isResumed) return
        val list = data.sortedByDescending { it.rise4Hold }
        mDataList = ArrayList()
        val time = System.currentTimeMillis()
        // keep only coins whose off-sale time is still in the future
        mDataList.addAll(list.filter { it.offSaleTime.toLong() > time })
        adapter.submitList(mDataList)
        viewBinding.newCoinSortView.refresh()
    }

    fun sortByLock() {
        // Starts from mDataList rather than the shown items, so an earlier column sort is
        // discarded and the result keeps the rise4Hold order.
        val list = mDataList.filter { it.isCanTrade == 0 }
        adapter.submitList(list)
        viewBinding.newCoinSortView.refresh()
    }

    fun sortByUnLock() {
        val list = mDataList.filter { it.isCanTrade == 1 }
        adapter.submitList(list)
        viewBinding.newCoinSortView.refresh()
    }

    private fun initSortView() {
        viewBinding.newCoinSortView
            .setOnNameUpClick {
                // Each sort option reorders adapter.items, so it applies on top of an active
                // filter; for example, after sortByLock, name ascending sorts only the isCanTrade
                // == 0 entries.
                adapter.submitList(adapter.items.sortedBy { it.symbol })
            }.setOnNameDownClick {
                adapter.submitList(adapter.items.sortedByDescending { it.symbol })
            }.setOnBalanceUpClick {
                adapter.submitList(adapter.items.sortedBy { it.balance })
            }.setOnBalanceDownClick {
                adapter.submitList(adapter.items.sortedByDescending { it.balance })
            }.setOnRemoveUpClick {
                adapter.submitList(adapter.items.sortedBy { it.offSaleTime })
            }.setOnRemoveDownClick {
                adapter.submitList(adapter.items.sortedByDescending { it.offSaleTime })
            }.setOnChgUpClick {
                adapter.submitList(adapter.items.sortedBy { it.rise4Hold })
            }.setOnChgDownClick {
                adapter.submitList(adapter.items.sortedByDescending { it.rise4Hold })
            }.setOnNormalClick {
                // Normal puts back the full master list, which also drops any lock or unlock
                // filter.
                adapter.submitList(mDataList)
            }
    }

    fun setHiddenBalance(isHidden: Boolean) {
        adapter.isHiddenBalance = !isHidden
        adapter.notifyDataSetChanged()
    }
}
