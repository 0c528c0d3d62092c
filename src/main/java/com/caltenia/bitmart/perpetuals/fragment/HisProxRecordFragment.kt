/*
 * Shows paged history records for perpetual contracts, filtered by symbol, record type and a
 * start/end time window. Two lazily built popups set the symbol and type filters. Each selection,
 * each setStartTime call and each load-more event changes pageNo and calls getListData, which asks
 * the view model for one page using the current field values. Pages come back through
 * hisRecordListFlow and go to the adapter. The symbol list shared with the symbol popup is
 * refilled from perpetualBeanFlow, keeping its "All" head entry.
 */
package com.caltenia.bitmart.perpetuals.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.bean.PerpetualsSymbolBean
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.bean.SelectedTypeBean
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.base.util.setHelperLoadMore
import com.caltenia.base.util.setPageData
import com.caltenia.base.views.SelectBotPopView
import com.caltenia.bitmart.databinding.FragmentHisProxRecordBinding
import com.caltenia.bitmart.perpetuals.adapter.HisProxRecordAdapter
import com.caltenia.bitmart.perpetuals.adapter.SelectHisTypeAdapter
import com.caltenia.bitmart.perpetuals.viewModel.HisProxViewModel
import com.caltenia.bitmart.perpetuals.widget.SelectCoinPopView
import kotlinx.coroutines.launch

class HisProxRecordFragment :
	BaseFragment<FragmentHisProxRecordBinding, HisProxViewModel>() {

    //  开始结束时间
    private var startTime = 0L
    private var endTime = DatetimeUtil.getTimesnight()
    /**
     * Window length in days. initStarTime passes it to DatetimeUtil.getTimeBeFore to derive
     * startTime, setStartTime replaces it, and getStartDay returns it.
     */
    private var day = 7

    private val adapter: HisProxRecordAdapter by lazy {
        HisProxRecordAdapter()
    }
    /**
     * Backs the symbol popup. The popup's initializer inserts the "All" entry at index 0, and the
     * perpetualBeanFlow collector keeps that entry in front when it refills the list.
     */
    var list = ArrayList<PerpetualsSymbolBean>()
    // 合约分页获取列表
    var pageNo = 1

    // 选中币对
    var selectSymbol = ""

    // 选中类型 -1 all 0 market  1 limit 2 Market_stop 3 limit stop 4 income
    var selectType = -1

    /**
     * Lazy, so the "All" insertion runs only once, when the first symbol-filter tap builds the
     * popup.
     */
    private val selectSymbolsPop by lazy {
        // "All" entry placed at the head of the symbol list
        list.add(
            0,
            PerpetualsSymbolBean(
                SecondOptionContractBean(
                    0.0, 0.0, 0.0, "", 0.0, 0.0, "", 0.0,
                    false, false, 0, 0, 0, false
                ),
                0, 0, 0, 0.0,
                getString(R.string.base_all)
            )
        )
        SelectCoinPopView(requireContext(), getString(R.string.base_all), list) {
            // "All" is recognised by comparing its localized label, and it maps to an empty
            // selectSymbol.
            val s = if (it.symbol == getString(R.string.base_all)) {
                selectSymbol = ""
                getString(R.string.his_all_perpetuals)
            } else {
                selectSymbol = it.symbol
                it.symbol?:""
            }
            viewBinding.fliterView.setFliter1Content(s, true)
            // A new filter restarts paging at page 1 before fetching.
            pageNo = 1
            getListData()

        }
    }
    /**
     * Display order differs from the type codes. For example, the second row, Limit, carries code
     * 1, and that code becomes selectType.
     */
    private val listType by lazy {
        arrayListOf(
            SelectedTypeBean(
                getString(R.string.base_all), -1
            ),
            SelectedTypeBean(
                getString(R.string.his_order_type_limit), 1
            ),

            SelectedTypeBean(
                getString(R.string.his_order_type_market), 0
            ),
            SelectedTypeBean(
                getString(R.string.his_order_type_limit_stop), 3
            ),
            SelectedTypeBean(
                getString(R.string.his_order_type_market_stop), 2
            ),
			SelectedTypeBean(
				getString(R.string.his_order_type_income),
				4
			),
            )
    }
    private val adapterType by lazy {
        SelectHisTypeAdapter()
    }
    private val selectTypePop by lazy {
        // Preselects "All" before the popup first shows.
        adapterType.mSelectContent = getString(R.string.base_all)
        SelectBotPopView(
            requireContext(),
            getString(R.string.his_select_type_title),
            listType,
            adapterType
        ) {
            // A null selection falls back to -1, meaning all types.
            selectType = it?.type?:-1
            val s = if (it?.content==getString(R.string.base_all)){
                getString(R.string.his_all_type)
            }else{
                it?.content?:""
            }
            // The adapter tracks the selection by its content string. notifyDataSetChanged redraws
            // every row so the mark moves.
            adapterType.mSelectContent = it?.content ?: ""
            adapterType.notifyDataSetChanged()
            viewBinding.fliterView.setFliter2Content(s, true)
            pageNo = 1
            getListData()
        }
    }

    override fun initData(view: View, savedInstanceState: Bundle?) {
        // Must run before the fetch below; otherwise startTime stays 0 for the first request.
        initStarTime()
        initClick()
        adapter.isEmptyViewEnable = true
        adapter.setEmptyViewLayout(requireContext(), R.layout.base_empty)
        // Load-more advances pageNo first, so the fetch and the later setPageData call both see
        // the next page number.
        adapter.setHelperLoadMore {
            pageNo += 1
            Log.e("TAG", "setHelperLoadMore: ${pageNo}")
            getListData()
        }
        viewBinding.apply {
            recyclerHis.layoutManager = LinearLayoutManager(requireContext())
            recyclerHis.adapter = adapter.helper?.adapter
        }
        getListData()
        lifecycleScope.launch {
            viewModel.getPerpetualBasicData()
        }


        viewBinding.fliterView.setFliter1Content(getString(R.string.his_all_perpetuals),false)
        viewBinding.fliterView.setFliter2Content(getString(R.string.his_all_type),false)
    }

    private fun initStarTime() {
        val timeBeFore = DatetimeUtil.getTimeBeFore(day)
        startTime = DatetimeUtil.getTimeToLong(timeBeFore)
    }

    // 获取数据
    fun getListData() {
        // Each call launches its own coroutine and reads the filter fields at that moment.
        lifecycleScope.launch {
			viewModel.findHisRecord(
				pageNo = pageNo,
				symbol = selectSymbol,
				type = selectType,
				createTimeStart = startTime,
				createTimeEnd = endTime
			)
		}
    }

    private fun initClick() {
        viewBinding.fliterView.setFliter1Block {
            XPopup.Builder(activity).dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(selectSymbolsPop).show()
        }
        viewBinding.fliterView.setFliter2Block {
            XPopup.Builder(activity).dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(selectTypePop).show()
        }
    }

    /**
     * Replaces the window from outside. endTime is recomputed and paging restarts at page 1 before
     * refetching.
     */
    fun setStartTime(day: Int, startTime: Long) {
        this.startTime = startTime
        this.day = day
        endTime = DatetimeUtil.getTimesnight()
        pageNo = 1
        getListData()
    }

    override fun initObservable() {
        lifecycleScope.launch {
            viewModel.hisRecordListFlow.collect {
                // pageNo is read when the result arrives, not when the request was made.
                adapter.setPageData(pageNo, it.records)
            }
        }
        lifecycleScope.launch {
            viewModel.perpetualBeanFlow.collect {
                // Copies the emitted list so that later clearing of list does not touch the
                // source.
                val items = ArrayList(it as ArrayList<PerpetualsSymbolBean>)
                // The "All" entry is found by its label and re-added at the head. If the popup has
                // not been built yet, there is none, and the popup inserts it later.
                val allEntry = list.firstOrNull { bean -> bean.symbol == getString(R.string.base_all) }
                list.clear()
                allEntry?.let { entry -> list.add(entry) }
                list.addAll(items)
            }
        }
    }

    fun getStartDay(): Int {
        return day
    }
}
