/*
 * Shows a paged list of history records fetched through HisProxViewModel, filtered by a
 * record-type tag and a start/end time window. Changing the type in the bottom popup, or changing
 * the range through setStartTime, resets pageNo to 1 and fetches again, while load-more increments
 * pageNo. Results come back through hisCapitaldListFlow and are handed to the adapter together
 * with the current pageNo. Requests therefore rely on pageNo, selectTag, startTime and endTime
 * being set before getListData runs.
 */
package com.caltenia.bitmart.perpetuals.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.bean.PerpetualsSymbolBean
import com.caltenia.base.bean.SelectedTypeBean
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.base.util.setHelperLoadMore
import com.caltenia.base.util.setPageData
import com.caltenia.base.views.SelectBotPopView
import com.caltenia.bitmart.databinding.FragmentHisProxRecordBinding
import com.caltenia.bitmart.perpetuals.adapter.HisCapitalRecordAdapter
import com.caltenia.bitmart.perpetuals.adapter.SelectHisTypeAdapter
import com.caltenia.bitmart.perpetuals.viewModel.HisProxViewModel
import com.caltenia.home.databinding.ItemSelectCoinBinding
import kotlinx.coroutines.launch

class HisCapitalRecordFragment : BaseFragment<FragmentHisProxRecordBinding, HisProxViewModel>() {

    var list: ArrayList<PerpetualsSymbolBean> = ArrayList()
    var pageNo = 1
    private var selectSymbol = ""
    /**
     * -99 matches the "all" entry in listType and is also the fallback when the popup returns no
     * selection.
     */
    var selectTag = -99
    /**
     * Gives other code read-only access to the current day span, which setStartTime can change.
     */
    val startDay get() = day
    private var startTime = 0L
    private var day = 7
    /**
     * Starts the window's end at the value from getTimesnight, and setStartTime recomputes it on
     * every range change.
     */
    private var endTime = DatetimeUtil.getTimesnight()
    val adapter: HisCapitalRecordAdapter by lazy { HisCapitalRecordAdapter() }

    private val listType: ArrayList<SelectedTypeBean> by lazy {
        arrayListOf(
            SelectedTypeBean(getString(R.string.base_all), -99),
            SelectedTypeBean(getString(R.string.his_order_type_add_margin), 2),
            SelectedTypeBean(getString(R.string.his_order_type_asset_fee), 3),
        )
    }

    val adapterType: SelectHisTypeAdapter by lazy { SelectHisTypeAdapter() }

    private val selectTypePop: SelectBotPopView<SelectedTypeBean, ItemSelectCoinBinding> by lazy {
        adapterType.mSelectContent = getString(R.string.base_all)
        SelectBotPopView(
            requireContext(),
            getString(R.string.his_select_type_title),
            listType,
            adapterType
        ) {
            selectTag = it?.type ?: -99
            val selectedContent =
                if (it?.content == getString(R.string.base_all)) getString(R.string.his_all_type) else it?.content
                    ?: ""
            adapterType.mSelectContent = it?.content ?: ""
            adapterType.notifyDataSetChanged()
            viewBinding.fliterView.setFliter2Content(selectedContent, true)
            pageNo = 1
            getListData()
        }
    }

    override fun initData(view: View, savedInstanceState: Bundle?) {
        // Must run before the first getListData call, otherwise startTime stays 0 for that
        // request.
        initStarTime()
        initClick()
        adapter.isEmptyViewEnable = true
        adapter.setEmptyViewLayout(requireContext(), R.layout.base_empty)
        // Each load-more request asks for the next page while keeping the current tag and time
        // window.
        adapter.setHelperLoadMore {
            pageNo++
            getListData()
        }
        viewBinding.recyclerHis.adapter = adapter.helper?.adapter
        getListData()
        lifecycleScope.launch {
            viewModel.getPerpetualBasicData()
        }

        viewBinding.fliterView.setFliter2Content(getString(R.string.his_all_type), false)
    }

    fun getListData() {
        lifecycleScope.launch {
            // second parameter is left at its default
            viewModel.findHisCapital(pageNo, tag = selectTag, createTimeStart = startTime, createTimeEnd = endTime)
        }
    }

    private fun initStarTime() {
        val time = DatetimeUtil.getTimeBeFore(day)
        startTime = DatetimeUtil.getTimeToLong(time)
    }

    private fun initClick() {
        viewBinding.fliterView.hideFliter1()
        viewBinding.fliterView.setFliter2Block {
            XPopup.Builder(activity)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(selectTypePop).show()
        }
    }

    override fun initObservable() {
        lifecycleScope.launch {
            // pageNo is read when each result arrives, not when it was requested, so a reset to 1
            // between request and response changes how the page is applied.
            viewModel.hisCapitaldListFlow.collect {
                adapter.setPageData(pageNo, it.records)
            }
        }
        lifecycleScope.launch {
            viewModel.perpetualBeanFlow.collect {
                list = it as ArrayList<PerpetualsSymbolBean>
            }
        }
    }

    /**
     * Updates the start time and day count from the caller, then moves endTime forward and reloads
     * from page 1.
     */
    fun setStartTime(day: Int, startTime: Long) {
        this.startTime = startTime
        this.day = day
        endTime = DatetimeUtil.getTimesnight()
        pageNo = 1
        getListData()
    }


}
