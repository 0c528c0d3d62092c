/*
 * Shows open perpetual orders in a list, optionally narrowed to one trading pair by a checkbox,
 * and lets the user cancel one or all of them. Order lists from the view model's flow are stored
 * in datas; both the checkbox handler and the flow collector filter that list by symbol, submit it
 * to the adapter and post the shown count over EventBus. A finished cancel, or an order push with
 * status 2 or 3, posts a balance refresh and calls onVisible to request open orders again.
 * WebSocket ticker pushes write each shown order's latest close price into its current field. The
 * EventBus registration made in initData is removed in onDestroyView.
 */
package com.caltenia.bitmart.perpetuals.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.caltenia.base.BaseFragment
import com.caltenia.base.bean.CurrentPerpetualsBean
import com.caltenia.base.eventbusBean.LoginOutEvent
import com.caltenia.base.eventbusBean.PrepetualsNumEvent
import com.caltenia.base.eventbusBean.RefreshBalance
import com.caltenia.base.httputil.websocket.WebSocketManager
import com.caltenia.base.util.checkLoginAction
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick
import com.caltenia.base.util.performOn
import com.caltenia.base.util.setCustomizeEmpty
import com.caltenia.bitmart.R
import com.caltenia.bitmart.databinding.AppCurrentOrderBinding
import com.caltenia.bitmart.perpetuals.adapter.CurrentOrderAdapter
import com.caltenia.bitmart.perpetuals.viewModel.PerpetualsVIewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CurrentOrderFragment : BaseFragment<AppCurrentOrderBinding, PerpetualsVIewModel>() {

    private val currentOrderAdapter by lazy { CurrentOrderAdapter() }

    /**
     * Read from the argument that newInsatance sets; when true, the header groups are hidden.
     */
    private val isHideOther by lazy { arguments?.getBoolean("boolean_key1", false) ?: false }

    var symbol = "BTC/USDT"
    /**
     * Holds the full unfiltered list last received, so unchecking the filter restores every order
     * without a new request.
     */
    val datas = mutableListOf<CurrentPerpetualsBean>()

    override fun initData(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        viewBinding.rv.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rv.adapter = currentOrderAdapter
        currentOrderAdapter.isEmptyViewEnable = true
        // When checked, only orders whose symbol equals symbol are shown; for example, with symbol
        // "BTC/USDT" an "ETH/USDT" order is hidden. In either case the shown count is posted
        // afterwards.
        RxCompoundButton.checkedChanges(viewBinding.cb).subscribe {
            if (it) {
                currentOrderAdapter.submitList(datas.filter { TextUtils.equals(symbol, it.symbol) })
            } else {
                currentOrderAdapter.submitList(datas)
            }
            EventBus.getDefault().post(PrepetualsNumEvent(0, currentOrderAdapter.items.size))
        }
        // Cancels only the tapped order, by its id.
        currentOrderAdapter.addOnItemChildClickListener(R.id.tv_cancel) { adapter, view, position ->
            lifecycle.performOn {
                val cancel = adapter.getItem(position)
                viewModel.cancelOpenOrder(arrayOf(cancel!!.id))
            }
        }
        viewBinding.tvAllCancel.onClick {
            checkLoginAction(true) {
                //全部委托单
                val map = currentOrderAdapter.items.map { it.id }
                lifecycle.performOn {
                    // No request is sent when nothing is shown.
                    if (map.isNotEmpty()) {
                        viewModel.cancelOpenOrder(map.toTypedArray())
                    }
                }
            }
        }
        if (isHideOther) {
            viewBinding.group.gone()
        }
        setCurrentPrice()
    }

    override fun initObservable() {
        lifecycle.performOn {
            viewModel.currentOrderBeanFlow.collect {
                // Refills datas so that a later checkbox toggle filters the newest list.
                datas.clear()
                datas.addAll(it)
                currentOrderAdapter.submitList(if (viewBinding.cb.isChecked) datas.filter { bean -> TextUtils.equals(symbol, bean.symbol) } else it)
                EventBus.getDefault().post(PrepetualsNumEvent(0, currentOrderAdapter.items.size))
                if (isHideOther) {
                    viewBinding.groupTop.setVisibility(View.GONE)
                } else {
                    // Based on the unfiltered list, so the button stays visible even when the
                    // filter leaves nothing shown; INVISIBLE keeps its space in the layout.
                    viewBinding.tvAllCancel.visibility = if (it.isEmpty()) View.INVISIBLE else View.VISIBLE
                }
            }
        }

        lifecycle.performOn {
            viewModel.cancelOrderBeanFlow.collect {
                EventBus.getDefault().post(RefreshBalance(true))
                // Reloads open orders once a cancel result arrives.
                onVisible()
            }
        }


        WebSocketManager.prepetualsOrderLiveData.observe(this) {
            //监听委托单推送的成功和失败刷新
            if (it.status == 2 || it.status == 3) {
                EventBus.getDefault().post(RefreshBalance(true))
                onVisible()
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        checkLoginAction {
            lifecycle.performOn {
                viewModel.currOpenOrders()
            }
        }
        currentOrderAdapter?.setCustomizeEmpty(requireContext())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginOutEvent(event: LoginOutEvent) {
        // Clears both the stored and the shown lists, so no orders remain after logout.
        datas.clear()
        currentOrderAdapter.submitList(arrayListOf())
    }

    private fun setCurrentPrice() {
        // Runs only while the fragment is visible. Orders whose pair is missing from the map keep
        // their old current value. Because items are changed in place, every row is redrawn
        // afterwards.
        WebSocketManager.symbolLiveData.observe(this) { map ->
            if (isVisibleToUser()) {
                if (!map.isNullOrEmpty()) {
                    //获取所有当前单子的币对，然后获取其最新的交易信息
                    val items = currentOrderAdapter.items
                    if (items != null && items.isNotEmpty()) {
                        items.forEach {
                            val bean = map[it.symbol]
                            if (bean != null) {
                                it.current = bean.close
                            }
                        }
                        currentOrderAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initData, so onLoginOutEvent is no longer delivered once
        // the view is gone.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        fun newInsatance(isHideAll: Boolean = false) =
            CurrentOrderFragment().apply {
                arguments = Bundle().apply {
                    // Uses the same key that isHideOther reads.
                    putBoolean("boolean_key1", isHideAll)
                }
            }
    }

    /**
     * Changes only the filter key; the shown list is not refiltered until the checkbox toggles or
     * a new order list arrives.
     */
    fun setCurrentSymbol(symbol: String) {
        this.symbol = symbol
    }

}
