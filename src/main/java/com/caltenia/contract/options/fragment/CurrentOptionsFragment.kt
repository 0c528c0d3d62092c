/*
 * Shows one type of current option orders, loaded through OptionViewModel each time the fragment
 * becomes visible and kept up to date from two websocket sources. initData builds the adapter and
 * the quick-follow code input. initObservable collects the view model's flows into the adapter
 * and, for type 0, posts the row count over EventBus. When the first record's close is zero, every
 * row's symbol is joined to a channel, and incoming prices overwrite each item's current value.
 * Option order pushes trigger a fresh load.
 */
package com.caltenia.contract.options.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.enableQuickFollow
import com.caltenia.base.bean.EntrustData
import com.caltenia.base.bean.EntrustRecordListBean
import com.caltenia.base.bean.ThumbBean
import com.caltenia.base.eventbusBean.OptionsNumEvent
import com.caltenia.base.httputil.websocket.WebSocketManager
import com.caltenia.base.httputil.websocket.joinSymbolChannels
import com.caltenia.base.util.checkLoginAction
import com.caltenia.base.util.onClick
import com.caltenia.base.util.setCustomizeEmpty
import com.caltenia.contract.databinding.ContractOptionsEntrustBinding
import com.caltenia.contract.options.adapter.CurrentEntrustAdapter
import com.caltenia.contract.viewmodel.OptionViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

//期权当前委托
class CurrentOptionsFragment : BaseFragment<ContractOptionsEntrustBinding, OptionViewModel>() {
    companion object {
        /**
         * The type is stored under "int_key" and read back in initData, where missing arguments
         * fall back to type 0.
         */
        fun newInstance(type: Int): CurrentOptionsFragment {
            val bundle = Bundle()
            bundle.putInt("int_key", type)
            val fragment = CurrentOptionsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var adapter: CurrentEntrustAdapter? = null
    var type = 0
    /**
     * Nothing shown here changes page, so every getEntrusttList call passes 1.
     */
    var page = 1

    override fun initData(view: View, savedInstanceState: Bundle?) {
        type = arguments?.getInt("int_key", 0) ?: 0
        adapter = CurrentEntrustAdapter(type)
        viewBinding.apply {
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = adapter
            adapter?.isEmptyViewEnable = true
            adapter?.setCustomizeEmpty(requireContext())

            //快速下单
            clQuickFollow.visibility = if (enableQuickFollow) View.VISIBLE else View.GONE
            // The follow button is enabled only for at least six characters after trimming, so "
            // 12345 " trims to five and stays disabled.
            etQuickCode.addTextChangedListener(afterTextChanged = {
                tvFollow.isEnabled = it.toString().trim().length >= 6
            })
            tvFollow.onClick {
                checkLoginAction(block = {
                    if (etQuickCode.text.toString().trim().isNotEmpty()) {
                        // The code is sent untrimmed, and the field is cleared once quickFollow
                        // returns inside the coroutine.
                        lifecycleScope.launch {
                            viewModel.quickFollow(etQuickCode.text.toString())
                            etQuickCode.setText("")
                        }
                    }
                })
            }
        }
    }

    override fun initObservable() {
        lifecycleScope.launch {
            launch {
                // Every result clears the input again, and the toast appears only for the exact
                // string "success".
                viewModel.quickFollow.collect {
                    viewBinding.etQuickCode.setText("")
                    if (it == "success") {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.base_transaction_success),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            launch {
                viewModel.emptyFlow.collect {
                    // An empty result clears the list; type 0 also resets the count to 0.
                    if (type == 0) {
                        EventBus.getDefault().post(OptionsNumEvent(0))
                    }
                    adapter?.submitList(null)
                }
            }
            launch {
                viewModel.entrustBeanFlow.collect { entrustBean: EntrustRecordListBean ->
                    val list = entrustBean.records
                    adapter?.submitList(list)
                    if (type == 0) {
                        EventBus.getDefault().post(OptionsNumEvent(list.size))
                    }
                    // Only the first record's close is checked, parsed from its string form, so
                    // "0.0" subscribes the whole list while "12.5" subscribes nothing.
                    if (list.isNotEmpty() && list[0].close.toString().toDouble() == 0.0) {
                        //未收盘时订阅实时行情
                        subChannel()
                    }
                }
            }
        }
        WebSocketManager.symbolLiveData.observe(this@CurrentOptionsFragment) {
            // Ticks are dropped while the fragment is hidden, when the tick map is empty, or when
            // the list has no rows.
            if (!isVisibleToUser() || it.isNullOrEmpty() || adapter?.items.isNullOrEmpty()) {
                return@observe
            }
            val list = adapter?.items ?: return@observe
            if (adapter?.items?.get(0)?.close.toString().toDouble() != 0.0) {
                return@observe
            }

            // The tick map is looked up by each row's symbol, and only rows whose price differs
            // are changed.
            list.forEach { item: EntrustData ->
                val thumbBean: ThumbBean? = it[item.symbol]
                if (thumbBean != null) {
                    if (TextUtils.equals(item.symbol, thumbBean.symbol) && item.current != thumbBean.close) {
                        item.current = thumbBean.close
                    }
                }
            }
            // Items are changed in place rather than submitted as a new list, so the whole adapter
            // is redrawn by hand.
            viewBinding.rv.adapter?.notifyDataSetChanged()
        }

        // Any option order push reloads the list, but only while the fragment is visible.
        WebSocketManager.optionOrderLiveData.observe(this@CurrentOptionsFragment) {
            if (isVisibleToUser()) {
                getListData()
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Reloading on every visibility change keeps the list and the type 0 count fresh after
        // switching tabs.
        getListData()
        adapter?.setCustomizeEmpty(requireContext())
    }

    fun getListData(){
        checkLoginAction(block = {
            if (isVisibleToUser()) {
                // Visibility is checked again inside the login block, so a load is skipped if the
                // fragment is hidden by the time the block runs.
                lifecycleScope.launch { viewModel.getEntrusttList(type, null, page, 1) }
            }
        })
    }

    private fun subChannel() {
        val list: MutableList<String> = ArrayList()
        if (!adapter?.items.isNullOrEmpty()) {
            // If the list is empty or already closed, an empty symbol list is still passed to
            // joinSymbolChannels.
            if (adapter?.items?.get(0)?.close.toString().toDouble() == 0.0) {
                list.addAll(adapter?.items?.map { it.symbol } ?: emptyList())
            }
        }
        list.apply { joinSymbolChannels(this, lifecycleScope) }
    }
}
