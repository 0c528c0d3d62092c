/*
 * Shows the user's open spot orders in a list, with cancel-one and cancel-all, and can hide orders
 * whose symbol differs from the current one. Each load from the view model's orderFlow is copied
 * into datas. It is then sent to the adapter, filtered by the checkbox if that is checked.
 * onVisible starts a fetch. A cancel result, or a websocket order push while visible, refreshes
 * the balance and fetches again. EventBus registration in initData is undone in onDestroyView.
 */
package com.caltenia.bitmart.spot.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltenia.base.BaseFragment
import com.caltenia.base.bean.HisSpotBean
import com.caltenia.base.eventbusBean.LoginOutEvent
import com.caltenia.base.eventbusBean.RefreshBalance
import com.caltenia.base.eventbusBean.SpotNumEvent
import com.caltenia.base.httputil.websocket.WebSocketManager
import com.caltenia.base.util.checkLoginAction
import com.caltenia.base.util.gone
import com.caltenia.base.util.isLogin
import com.caltenia.base.util.onClick
import com.caltenia.base.util.performOn
import com.caltenia.base.util.setCustomizeEmpty
import com.caltenia.base.util.visible
import com.caltenia.bitmart.R
import com.caltenia.bitmart.databinding.AppCurrentOrderBinding
import com.caltenia.bitmart.spot.adapter.SpotCurrentOrderAdapter
import com.caltenia.bitmart.spot.viewModel.SpotViewModel
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description 现货当前委托
 */

class SpotCurrentOrderFragment : BaseFragment<AppCurrentOrderBinding, SpotViewModel>() {

    /**
     * Holds the full, unfiltered result of the latest load, and the checkbox filter reads from it.
     * getDatas returns this same mutable instance.
     */
    private val datas: MutableList<HisSpotBean> = mutableListOf()
    /**
     * Symbol matched by the hide-other filter. Changing it through setCurrentSymbol does not
     * refilter the list until the next checkbox change or load.
     */
    var symbol: String = "BTC/USDT"

    companion object {

        /**
         * The flag goes into the arguments under "boolean_key1", where the lazy isShowHideOther
         * reads it back, defaulting to false.
         */
        fun newInstance(isShowHideOther: Boolean = false): SpotCurrentOrderFragment {
            val fragment = SpotCurrentOrderFragment()
            val bundle = Bundle()
            bundle.putBoolean("boolean_key1", isShowHideOther)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val spotCurrentOrderAdapter by lazy {
        SpotCurrentOrderAdapter()
    }

    private val isShowHideOther: Boolean by lazy {
        arguments?.getBoolean("boolean_key1", false) ?: false
    }

    override fun initData(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        if (isShowHideOther) {
            viewBinding.cb.visible()
            viewBinding.tvHide.visible()
        } else {
            viewBinding.cb.gone()
            viewBinding.tvHide.gone()
        }

        val layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rv.layoutManager = layoutManager
        viewBinding.rv.adapter = spotCurrentOrderAdapter
        spotCurrentOrderAdapter.isEmptyViewEnable = true
        spotCurrentOrderAdapter.setCustomizeEmpty(requireContext())

        // When checked, only orders whose symbol equals symbol exactly are kept. With BTC/USDT
        // selected and orders for BTC/USDT and ETH/USDT, only the first stays. Unchecking shows
        // datas again.
        RxCompoundButton.checkedChanges(viewBinding.cb).subscribe {
            if (it) {
                val lists = ArrayList<HisSpotBean>()
                datas.forEach { item ->
                    if (TextUtils.equals(symbol, item.symbol)) {
                        lists.add(item)
                    }
                }
                spotCurrentOrderAdapter.submitList(lists)
            } else {
                spotCurrentOrderAdapter.submitList(datas)
            }
            // Posts the count of shown rows, while a load posts datas.size, the unfiltered count.
            EventBus.getDefault().post(SpotNumEvent(0, spotCurrentOrderAdapter.items.size))
        }

        // Cancels the tapped order by its id. The result comes back through cancelOrderBeanFlow,
        // which triggers a reload.
        spotCurrentOrderAdapter.addOnItemChildClickListener(R.id.tv_cancel) { adapter, view, position ->
            lifecycle.performOn {
                viewModel.cancelOpenOrder(
                    arrayOf(adapter.getItem(position)!!.id)
                )
            }
        }

        viewBinding.tvAllCancel.onClick {
            val ids: MutableList<Long> = mutableListOf()
            // Ids are taken from the adapter's shown items, so with the filter on only the visible
            // orders are cancelled.
            spotCurrentOrderAdapter.items.forEach { item ->
                ids.add(item.id)
            }

            lifecycle.performOn {
                // An empty list sends no cancel request.
                if (ids.isNotEmpty()) {
                    viewModel.cancelOpenOrder(ids.toTypedArray())
                }
            }
        }
    }

    override fun initObservable() {
        lifecycle.performOn {
            viewModel.orderFlow.collect {
                datas.clear()
                datas.addAll(it)
                // The filter is applied again here because each load replaces the whole list.
                spotCurrentOrderAdapter.submitList(
                    if (viewBinding.cb.isChecked) it.filter { item -> TextUtils.equals(symbol, item.symbol) } else it
                )
                EventBus.getDefault().post(SpotNumEvent(0, datas.size))
                // An empty load hides the group. A non-empty one shows the cancel-all button and,
                // when isShowHideOther is set, the checkbox, its label and the line.
                if (it.isEmpty()) {
                    viewBinding.group.visibility = View.GONE
                } else {
                    if (isShowHideOther) {
                        viewBinding.cb.visible()
                        viewBinding.tvHide.visible()
                        viewBinding.line.visible()
                    } else {
                        viewBinding.cb.gone()
                        viewBinding.tvHide.gone()
                    }
                    viewBinding.tvAllCancel.visible()
                }
            }

        }

        lifecycle.performOn {
            // Each cancel result posts a balance refresh and reloads the orders through onVisible.
            viewModel.cancelOrderBeanFlow.collect {
                EventBus.getDefault().post(RefreshBalance(true))
                onVisible()
            }
        }

        // Websocket order pushes cause a reload only while the fragment is visible to the user.
        WebSocketManager.spotOrderLiveData.observe(this) {
            if (isVisibleToUser()) {
                EventBus.getDefault().post(RefreshBalance(true))
                onVisible()
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // A logged-out user gets a hidden group, and the fetch itself goes through
        // checkLoginAction.
        if (!isLogin()) {
            viewBinding.group.gone()
        }
        checkLoginAction {
            lifecycle.performOn {
                viewModel.getOrder()
            }
        }

        spotCurrentOrderAdapter.setCustomizeEmpty(requireContext())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginOutEvent(event: LoginOutEvent) {
        // Clears both the cached list and the adapter, so no orders from the previous account
        // remain shown.
        datas.clear()
        spotCurrentOrderAdapter.submitList(mutableListOf())
        spotCurrentOrderAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    fun getDatas(): MutableList<HisSpotBean> {
        return datas
    }

    fun setCurrentSymbol(symbol: String) {
        this.symbol = symbol
    }
}
