/*
 * Shows a paged history of deal records for a chosen time window and loads one page per request
 * through the view model. Each request sends the current page number with startTime and endTime.
 * The results come back through hisRecordListFlow, where setPageData receives the same pageNo.
 * setStartTime changes the window, goes back to page 1 and reloads. Symbol basic data is requested
 * once in initData and stored in list.
 */
package com.caltenia.bitmart.perpetuals.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.caltenia.base.BaseFragment
import com.caltenia.base.bean.PerpetualsSymbolBean
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.base.util.setHelperLoadMore
import com.caltenia.base.util.setPageData
import com.caltenia.bitmart.databinding.FragmentHisProxRecordBinding
import com.caltenia.bitmart.perpetuals.adapter.HisDealRecordAdapter
import com.caltenia.bitmart.perpetuals.viewModel.HisProxViewModel
import kotlinx.coroutines.launch

class HisDealRecordFragment : BaseFragment<FragmentHisProxRecordBinding, HisProxViewModel>() {

    private val adapter : HisDealRecordAdapter by lazy { HisDealRecordAdapter() }

    /**
     * 开始时间
     */

    private var startTime: Long = 0
    var list = ArrayList<PerpetualsSymbolBean>()

    /**
     * Starts at 1 and goes up by one on each load-more. When results arrive it is read again, so
     * it should still match the page that was requested.
     */
    var pageNo: Int = 1

    private var selectSymbol: String = ""
    private var selectType: Int = -1
    private var day: Int = 7
    /**
     * Taken again from getTimesnight on every setStartTime call.
     */
    private var endTime: Long = DatetimeUtil.getTimesnight()


    override fun initData(view: View, savedInstanceState: Bundle?) {
        initStarTime()
        initClick()
        adapter.isEmptyViewEnable = true
        adapter.setEmptyViewLayout(requireContext(), com.caltenia.base.R.layout.base_empty)
        // Each load-more raises pageNo before the request, so the first trigger asks for page 2.
        adapter.setHelperLoadMore {
            pageNo++
            Log.e("TAG", "setHelperLoadMore: "+pageNo )
            getListData()
        }
        // The recycler is bound to the adapter exposed by the helper, not to adapter directly.
        viewBinding.recyclerHis.adapter = adapter.helper?.adapter
        getListData()
        lifecycleScope.launch {

            viewModel.getPerpetualBasicData()
        }
    }

    private fun getListData() {
        lifecycleScope.launch {

            // The second argument is always 1.
            viewModel.findHisRecord(pageNo, 1, createTimeStart = startTime, createTimeEnd = endTime)
        }
    }

    private fun initStarTime() {
        // The window begins day days back, 7 by default, and is turned into a Long timestamp.
        val originalDate: String = DatetimeUtil.getTimeBeFore(day)
        startTime = DatetimeUtil.getTimeToLong(originalDate)
    }

    private fun initClick() {
        viewBinding.fliterView.hideFliter1()
        viewBinding.fliterView.hideFliter2()
    }

    override fun initObservable() {
        lifecycleScope.launch {
            viewModel.hisRecordListFlow.collect {
                adapter.setPageData(pageNo,it.records)
            }

        }
        lifecycleScope.launch {
            viewModel.perpetualBeanFlow.collect {
                list = it as ArrayList<PerpetualsSymbolBean>
            }

        }
    }

    fun setStartTime(day: Int, startTime: Long) {
        this.startTime = startTime
        this.day = day
        this.endTime = DatetimeUtil.getTimesnight()
        // Goes back to page 1 so the reload for the new window starts from the first page.
        pageNo = 1
        getListData()
    }

    fun getStartDay(): Int {
        return day
    }

}
