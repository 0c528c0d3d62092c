/*
 * Pages through historical trades within a date window that ends at getTimesnight and begins a
 * chosen number of days back, defaulting to 7. initData derives the start time, adds the empty
 * view and load-more, then requests page 1. Load-more raises pageNo before requesting again. Every
 * orderFlow emission is passed to setPageData with the current pageNo. setStartTime resets to page
 * 1 over a new window.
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
import com.caltenia.bitmart.spot.adapter.HisTransAdapter
import com.caltenia.bitmart.spot.viewModel.HisSpotViewModel
import kotlinx.coroutines.launch

/**
 * 历史成交
 */
class HisTranFragment: BaseFragment<FragmentSpotHisBinding, HisSpotViewModel>() {

    private var startTime:Long = 0
    /**
     * Set at creation and refreshed only by setStartTime.
     */
    private var endTime:Long = DatetimeUtil.getTimesnight()

    internal val adapter:HisTransAdapter by lazy { HisTransAdapter() }

    /**
     * Read by the collector when a result arrives, so it must already match the page that was
     * requested.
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
        // Uses the adapter built by setHelperLoadMore, so that call must come first; a null helper
        // leaves the list with no adapter.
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
            // Unlike the order query, the window goes in the fifth and sixth arguments, with 1 in
            // the third and no status filter.
            viewModel.getOrder(pageNo, null, 1, null, startTime, endTime, null)
        }
    }

    //根据设置的天数获取开始时间
    private fun initStarTime(){
        val starTime = DatetimeUtil.getTimeBeFore(day)
        startTime = DatetimeUtil.getTimeToLong(starTime)
    }

    /**
     * The caller supplies both values; startTime is not derived from day, which getStartDay
     * reports back.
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
