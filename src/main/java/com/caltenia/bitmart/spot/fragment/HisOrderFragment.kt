/*
 * Pages through historical orders within a date window that ends at getTimesnight and begins a
 * chosen number of days back, defaulting to 7. initData derives the start time, adds the empty
 * view and load-more, then requests page 1. Load-more raises pageNo and requests again. Each
 * orderFlow emission goes to setPageData with the pageNo current at that moment. setStartTime
 * resets to page 1 over a new window.
 */
package com.caltenia.bitmart.spot.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.base.util.setHelperLoadMore
import com.caltenia.base.util.setPageData
import com.caltenia.bitmart.databinding.FragmentSpotHisBinding
import com.caltenia.bitmart.spot.adapter.HisOrderAdapter
import com.caltenia.bitmart.spot.viewModel.HisSpotViewModel
import kotlinx.coroutines.launch

/**
 * 历史委托
 */
class HisOrderFragment: BaseFragment<FragmentSpotHisBinding, HisSpotViewModel>() {

    private var startTime:Long = 0
    /**
     * Fixed when the fragment is created and refreshed only by setStartTime.
     */
    private var endTime:Long = DatetimeUtil.getTimesnight()

    internal val adapter:HisOrderAdapter by lazy { HisOrderAdapter() }

    /**
     * Sent unchanged with every request to filter by these status codes.
     */
    private var statuses: ArrayList<Int> = arrayListOf(1, 2)

    /**
     * Shared by load-more, setStartTime and the collector, so it must already hold the page being
     * requested when its result arrives.
     */
    var pageNo = 1

    private var day = 7

    override fun initData(view: View, savedInstanceState: Bundle?) {
         initStarTime()
         adapter.apply {
             isEmptyViewEnable = true
             setEmptyViewLayout(requireContext(), R.layout.base_empty)
         }
        adapter.setHelperLoadMore {
            pageNo++
            getListData()
        }
        // The helper's wrapping adapter is read after setHelperLoadMore has run; a null helper
        // leaves the recycler with no adapter.
        viewBinding.recycler.adapter = adapter.helper?.adapter
        getListData()
    }

    override fun initObservable() {
        lifecycleScope.launch {
            viewModel.orderFlow.collect {
                setPageData(adapter, pageNo, it)
            }
        }
    }

    private fun getListData() {
        lifecycleScope.launch {
            // The window goes in the second and fourth arguments, with 0 in the third and the
            // statuses list last.
            viewModel.getOrder(pageNo, startTime, 0, endTime, null, null, statuses)
        }
    }

    //根据设置的天数获取开始时间
    private fun initStarTime(){
        val starTime = DatetimeUtil.getTimeBeFore(day)
        startTime = DatetimeUtil.getTimeToLong(starTime)
    }

    /**
     * The given startTime is used as is and is not recomputed from day; day is stored only for
     * getStartDay.
     */
    fun setStartTime(day:Int,startTime:Long){
        this.startTime =  startTime
        this.day = day
        this.endTime = DatetimeUtil.getTimesnight()
        pageNo = 1
        getListData()
    }

    fun getStartDay():Int{
        return day
    }
}
