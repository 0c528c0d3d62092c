package com.caltenia.home.activity.newcoin

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.databinding.BaseEmptyBinding
import com.caltenia.base.util.onClick
import com.caltenia.base.views.NewCoinFilterPopView
import com.caltenia.home.adapter.NewCoinFilterListAdapter
import com.caltenia.home.adapter.NewCoinRecordAdapter
import com.caltenia.home.databinding.ActivityNewCoinRecordBinding
import com.caltenia.home.viewmodel.NewCoinRecordViewModel

/**
 * 新币交易记录 (/home/newCoin/record): all orders, or those of one held coin picked in the filter.
 */
@Route(path = "/home/newCoin/record")
class NewCoinRecordActivity : BaseActivity<ActivityNewCoinRecordBinding, NewCoinRecordViewModel>() {

    private val adapter = NewCoinRecordAdapter()
    private val filterAdapter = NewCoinFilterListAdapter()
    private val filterPopView by lazy { NewCoinFilterPopView(this, filterAdapter) }

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(R.string.base_new_coin_record_title)
        viewBinding.rvRecord.layoutManager = LinearLayoutManager(this)
        viewBinding.rvRecord.adapter = adapter
        adapter.emptyView = BaseEmptyBinding.inflate(layoutInflater).root
        adapter.isEmptyViewEnable = true
        viewBinding.ItemFliter1.setSelectContent(getString(R.string.base_all))
        viewBinding.ItemFliter1.onClick {
            XPopup.Builder(this).asCustom(filterPopView).show()
        }
        filterAdapter.setOnItemClickListener { _, _, position ->
            // Picking the selected coin again clears the filter.
            val item = filterAdapter.items[position]
            filterAdapter.selectPosition = if (filterAdapter.selectPosition == position) -1 else position
            filterAdapter.notifyDataSetChanged()
            viewModel.coinId = if (filterAdapter.selectPosition == -1) "" else item.id
            viewBinding.ItemFliter1.setSelectContent(if (viewModel.coinId.isEmpty()) getString(R.string.base_all) else item.symbol)
            filterPopView.dismiss()
            loadRecords()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.userRecordListData.observe(this) { adapter.submitList(it) }
        viewModel.userHoldListData.observe(this) { filterAdapter.submitList(it) }
        viewModel.getUserNewCoinInfo()
        loadRecords()
    }

    private fun loadRecords() {
        viewModel.pageIndex = 1
        viewModel.getNewCoinRecord(viewModel.coinId)
    }
}
