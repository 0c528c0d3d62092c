/*
 * Shows the records for one coin in a list, filled from the view model's userRecordListData.
 * setNewCoinId must run before initData, which reads the id and sets the adapter's scale; a null
 * id is sent as an empty string.
 */
package com.caltenia.home.activity.newcoin.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltenia.base.BaseFragment
import com.caltenia.home.adapter.NewCoinRecordListAdapter
import com.caltenia.home.databinding.FragmentCoinRecordListBinding
import com.caltenia.home.viewmodel.NewCoinRecordListViewModel

class NewCoinRecordListFragment : BaseFragment<FragmentCoinRecordListBinding, NewCoinRecordListViewModel>() {

    private val adapter = NewCoinRecordListAdapter()
    private var newCoinId: String? = null

    override fun initData(view: View, savedInstanceState: Bundle?) {
        viewBinding.rvRecordList.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvRecordList.adapter = adapter
        viewModel.getNewCoinRecord(newCoinId?:"")
    }

    fun refshData(){
        // Paging restarts at page 1, so the refreshed request reloads the list from the start.
        viewModel.pageIndex = 1
        viewModel.getNewCoinRecord(newCoinId?:"")
    }

    override fun initObservable() {
        viewModel.userRecordListData.observe(this) {
            adapter.submitList(it)
        }
    }

    fun setNewCoinId(id: String?,scale:Int){
        this.newCoinId = id
        adapter.scale = scale
    }

}
