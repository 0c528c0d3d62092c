/*
 * Shows the open option orders for one type and keeps their prices and countdowns live. Each time
 * the fragment becomes visible, the view model is asked for the list. The list arrives through two
 * view model flows. emptyFlow clears the adapter, and entrustBeanFlow fills it. When the first
 * record has close 0.0, a repeating timer starts and the records' symbol channels are subscribed,
 * so WebSocket prices rewrite each item's current value. Otherwise the first record is posted as
 * an EntrustDataEvent.
 */
package com.caltenia.contract.options.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.caltenia.base.BaseFragment
import com.caltenia.base.bean.EntrustData
import com.caltenia.base.eventbusBean.EntrustDataEvent
import com.caltenia.base.eventbusBean.SecondsNumEvent
import com.caltenia.base.httputil.websocket.WebSocketManager
import com.caltenia.base.httputil.websocket.joinSymbolChannels
import com.caltenia.base.util.checkLoginAction
import com.caltenia.base.util.countDownCoroutines
import com.caltenia.base.util.setCustomizeEmpty
import com.caltenia.contract.R
import com.caltenia.contract.databinding.ContractOptionsEntrustBinding
import com.caltenia.contract.options.adapter.CurrentSecondsAdapter
import com.caltenia.contract.viewmodel.OptionViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CurrentSecondsFragment :
    BaseFragment<ContractOptionsEntrustBinding, OptionViewModel>() {
    var adapter: CurrentSecondsAdapter? = null
    var type = 0 //当前传过来的type
    var page = 1
    var job: Job? = null

    override fun initData(view: View, savedInstanceState: Bundle?) {
        // The type falls back to 0 when arguments are missing or lack the key; newInstance stores
        // it under "int_key".
        type = arguments?.getInt("int_key", 0) ?: 0
        adapter = CurrentSecondsAdapter(type)
        viewBinding.rv.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rv.adapter = adapter
        adapter?.isEmptyViewEnable = true
        adapter?.setCustomizeEmpty(requireContext())
        // A turn-over tap is forwarded to the parent only when that parent is a SecondsFragment or
        // SecondsFragment1; under any other parent the tap does nothing.
        adapter?.addOnItemChildClickListener(R.id.tv_turn_over) { adapter, view, position ->
            val data = adapter.items[position]
            val parentFragment = this.parentFragment
            if (parentFragment is SecondsFragment) {
                parentFragment.turnOver(data)
            }
            val parentFragment1 = this.parentFragment
            if (parentFragment1 is SecondsFragment1) {
                parentFragment1.turnOver(data)
            }
        }
    }

    /**
     * The list is fetched again on every visibility change, always with the current page value.
     */
    override fun onVisible() {
        super.onVisible()
        getListData()
        adapter?.setCustomizeEmpty(requireContext())
    }

    //当前委托、 持仓接口
    private fun getListData() {
        // The request is only launched inside checkLoginAction's block.
        checkLoginAction {
            lifecycleScope.launch {
                viewModel.getEntrusttList(type, null, page, 0)
            }
        }
    }

    override fun initObservable() {
        lifecycleScope.launch {
            launch {
                viewModel.emptyFlow.collect {
                    // A zero count is posted whatever the type, while the non-empty path below
                    // posts a count only for type 0.
                    EventBus.getDefault().post(SecondsNumEvent((0)))
                    adapter?.submitList(null)
                }
            }
            launch {
                viewModel.entrustBeanFlow.collect { results ->
                    val records = results.records
                    adapter?.submitList(records)
                    if (type == 0) {
                        EventBus.getDefault().post(SecondsNumEvent(records.size))
                    }

                    //1.进入页面开启定时器
                    if (records.isNotEmpty() && (records[0].close == 0.0) && (results.records[0].issue == 0)) {
                        timer()
                    }
                    //2.进入页面订阅行情
                    if (records.isNotEmpty() && (records[0].close == 0.0)) {
                        subChannel()
                    }

                    if (records.isNotEmpty() && (records[0].close != 0.0)) {
                        EventBus.getDefault().post(EntrustDataEvent(records[0]))
                    }
                }
            }
        }

        // The observer is bound to this fragment's lifecycle. It changes prices only while the
        // fragment is visible and the first item still has close 0.0. Updates are looked up by
        // each item's symbol.
        WebSocketManager.symbolLiveData.observe(this) {//订阅
            if (isVisibleToUser) {//显示时子方法才生效
                if (!it.isNullOrEmpty()) {
                    if (!adapter?.items.isNullOrEmpty()) {
                        if (adapter?.items?.get(0)?.close == 0.0) {
                            adapter?.items?.forEach { ite ->
                                val symbolBean = it[ite.symbol]
                                if (symbolBean != null
                                    && TextUtils.equals(ite.symbol, symbolBean.symbol)
                                    && ite.current != symbolBean.close
                                ) {
                                    ite.current = (symbolBean.close)
                                }
                            }
                            // Items are changed in place rather than through submitList, so the
                            // whole list is redrawn.
                            viewBinding.rv.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    fun timer() {
        // The null check keeps a second timer from starting. The job is reset to null once the
        // list empties, so a later emission can start it again.
        if (job == null) {
            job = countDownCoroutines(Int.MAX_VALUE, lifecycleScope, {
                val remove = arrayListOf<EntrustData>()
                if (type == 0) {
                    if (!adapter?.items.isNullOrEmpty()) {
                        if (adapter?.items?.get(0)?.close == 0.0) {
                            if (adapter?.items?.get(0)?.issue == 0) {
                                adapter?.items?.forEach {
                                    // closeTime is in milliseconds and cycle is multiplied into
                                    // milliseconds. For example, closeTime 1,000,060,000 with
                                    // cycle 60 gives opentime 1,000,000,000.
                                    val opentime: Long = it.closeTime - it.cycle * 1000
                                    LogUtils.e("opentime=" + opentime + " open=" + it.open + "  间隔=" + (opentime - System.currentTimeMillis()))
                                    if (it.open == 0.0 && System.currentTimeMillis() > opentime) {//开盘价未下载 当前时间大于开盘时间
                                        // While open stays 0.0 after the open time, this refetches
                                        // on every tick and once for each such item.
                                        getListData()
                                    }
                                    if (it.open > 0.0) {
                                        // Long division drops the fraction, so 30,500 ms left
                                        // shows as 30.
                                        it.timeDown = (it.closeTime - System.currentTimeMillis()) / 1000
                                        if (System.currentTimeMillis() > it.closeTime) {
                                            remove.add(it)
                                        }
                                    }
                                }
                                // Expired items are collected first and removed after the loop, so
                                // the list is not changed while it is being iterated.
                                if (remove.isNotEmpty()) {
                                    remove.forEach {
                                        adapter?.remove(it)
                                    }
                                }
                                if (adapter?.items?.isEmpty() == true) {
                                    job?.cancel()
                                    job = null
                                }
                                adapter?.notifyDataSetChanged()
                                EventBus.getDefault()?.post(SecondsNumEvent(adapter?.items?.size ?: 0))
                            }
                        }
                    }
                }
            })
        }
    }

    fun subChannel() {
        val array = arrayListOf<String>()
        // Symbols are gathered only while the first item has close 0.0; otherwise
        // joinSymbolChannels receives an empty list.
        if (!adapter?.items.isNullOrEmpty() && adapter?.items?.get(0)?.close == 0.0) {
            array.addAll(adapter?.items?.map { it.symbol } ?: emptyList())
        }
        joinSymbolChannels(array, lifecycleScope)
    }

    companion object {
        /**
         * The type is passed through the arguments bundle so that initData can read it back under
         * the same key.
         */
        fun newInstance(type: Int): CurrentSecondsFragment {
            val args = Bundle()
            args.putInt("int_key", type)
            val fragment = CurrentSecondsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
