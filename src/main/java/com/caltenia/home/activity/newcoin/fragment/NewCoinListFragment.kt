package com.caltenia.home.activity.newcoin.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.caltenia.base.BaseFragment
import com.caltenia.base.bean.newcoin.NewCoinSymbolBean
import com.caltenia.base.bean.newcoin.NewCoinUserBean
import com.caltenia.base.databinding.BaseEmptyBinding
import com.caltenia.home.activity.newcoin.NewCoinDetailsActivity
import com.caltenia.home.adapter.NewCoinListAdapter
import com.caltenia.home.databinding.FragmentNewCoinListBinding
import com.caltenia.home.viewmodel.NewCoinListViewModel

/**
 * New-coin list of NewCoinMainActivity. A tap opens the coin's details (extra newCoinId).
 */
class NewCoinListFragment : BaseFragment<FragmentNewCoinListBinding, NewCoinListViewModel>() {

    private val adapter = NewCoinListAdapter()
    private var holdList: ArrayList<NewCoinUserBean>? = null

    override fun initData(view: View, savedInstanceState: Bundle?) {
        viewBinding.rvNewCoinList.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvNewCoinList.adapter = adapter
        adapter.emptyView = BaseEmptyBinding.inflate(layoutInflater).root
        adapter.isEmptyViewEnable = true
        adapter.setOnItemClickListener { _, _, position ->
            ActivityUtils.startActivity(Bundle().apply { putString("newCoinId", adapter.items[position].id) },
                NewCoinDetailsActivity::class.java)
        }
    }

    override fun initObservable() {
    }

    /** Shows the list, each coin carrying the user's holding of it. */
    fun referenceData(data: ArrayList<NewCoinSymbolBean>) {
        data.forEach { it.setUserHoldById(holdList) }
        adapter.submitList(data)
    }

    fun setUserHoldList(list: ArrayList<NewCoinUserBean>) {
        holdList = list
        adapter.items.forEach { it.setUserHoldById(list) }
    }
}
