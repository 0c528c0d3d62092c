/*
 * Lists the user's open perpetual positions and lets them add margin, close positions or set
 * take-profit and stop-loss through popups. Each position list from the view model is copied into
 * datas. The adapter then gets either all of datas or only the rows for the current symbol,
 * depending on the checkbox. WebSocket live data writes amounts and prices into those same bean
 * objects and rebinds the rows, while status changes and the margin, close and stop results fetch
 * the positions again through onVisible. EventBus is registered in initData and unregistered in
 * onDestroyView, and it carries the shown row count and balance-refresh events out of this screen.
 */
package com.caltenia.bitmart.perpetuals.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseFragment
import com.caltenia.base.bean.CurrentPerpetualsBean
import com.caltenia.base.eventbusBean.LoginOutEvent
import com.caltenia.base.eventbusBean.PrepetualsNumEvent
import com.caltenia.base.eventbusBean.RefreshBalance
import com.caltenia.base.httputil.websocket.WebSocketManager
import com.caltenia.base.perpetualQuickClose
import com.caltenia.base.util.checkLoginAction
import com.caltenia.base.util.onClick
import com.caltenia.base.util.performOn
import com.caltenia.base.util.setCustomizeEmpty
import com.caltenia.bitmart.R
import com.caltenia.bitmart.databinding.AppCurrentHoldBinding
import com.caltenia.bitmart.perpetuals.adapter.CurrentHoldAdapter
import com.caltenia.bitmart.perpetuals.viewModel.PerpetualsVIewModel
import com.caltenia.bitmart.perpetuals.widget.AddEarnestMoneyPopView
import com.caltenia.bitmart.perpetuals.widget.OffsetPopView
import com.caltenia.bitmart.perpetuals.widget.ProfitLossPopView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 合约 当前持仓
 */

class CurrentHoldFragment : BaseFragment<AppCurrentHoldBinding, PerpetualsVIewModel>() {

    /**
     * When the checkbox is on, this is compared with each row's symbol; changing it through
     * setCurrentSymbol does not refilter until the checkbox toggles or new positions arrive.
     */
    var symbol = "BTC/USDT"

    /**
     * 持仓列表
     */
    val datas = mutableListOf<CurrentPerpetualsBean>()

    /**
     * 可用保证金, 在追加保证金弹窗使用
     */
    var balance = "0"

    /**
     * Created lazily on first use, which is in initData when it is attached to the RecyclerView.
     */
    private val currentHoldAdapter: CurrentHoldAdapter by lazy { CurrentHoldAdapter() }

    /**
     * 平仓弹窗
     */
    private var offsetPopView: OffsetPopView? = null

    /**
     * 持仓数据, 给弹窗使用的
     */
    var offsetData: CurrentPerpetualsBean? = null

    /**
     * 止盈止损弹窗
     */
    private var profitLossPopView: ProfitLossPopView? = null

    override fun initData(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        viewBinding.rv.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rv.adapter = currentHoldAdapter
        currentHoldAdapter.isEmptyViewEnable = true

        // RxBinding emits the checkbox's current state on subscription, so the filter and the row
        // count are also applied once at startup.
        RxCompoundButton.checkedChanges(viewBinding.cb)
            .subscribe { value ->
                if (value) {
                    // For example, with BTC/USDT and ETH/USDT rows in datas and symbol "BTC/USDT",
                    // only the BTC row is submitted and a count of 1 is posted.
                    var newList = datas.filter { TextUtils.equals(symbol, it.symbol) }
                    currentHoldAdapter.submitList(newList)
                } else {
                    currentHoldAdapter.submitList(datas)
                }
                // Posts the number of rows actually shown, which can be smaller than datas.size
                // when filtering.
                EventBus.getDefault().post(PrepetualsNumEvent(1, currentHoldAdapter.items.size))
            }

        //追加保证金
        currentHoldAdapter.addOnItemChildClickListener(R.id.tv_security_deposit_value) { adapter, view, position ->
            XPopup.Builder(requireContext()).asCustom(AddEarnestMoneyPopView(requireContext(), balance, adapter.getItem(position) as CurrentPerpetualsBean) {
                lifecycle.performOn {
                    val item = adapter.getItem(position) as CurrentPerpetualsBean
                    // Sends the amount entered in the popup with the row's id; the result comes
                    // back through addMarginBeanFlow, which triggers a refetch.
                    viewModel.addMargin(item.id, it)
                }
            }).show()
        }
        //平仓
        currentHoldAdapter.addOnItemChildClickListener(R.id.tv_close_position) { adapter, view, position ->
            val item = adapter.getItem(position) as CurrentPerpetualsBean
            // Kept so that setCurrentPrice can push live prices into whichever popup is open for
            // this row.
            offsetData = item

            // With quick close on, the position is closed at once by id and no popup appears.
            if (perpetualQuickClose) {
                lifecycle.performOn {
                    viewModel.closePosition(arrayOf(offsetData!!.id))
                }
            } else {
                // The popup is built once and reused; later clicks only swap its bean through
                // setDynamicCurrentPerpetualsBean.
                if (null == offsetPopView) {
                    offsetPopView = OffsetPopView(requireContext(), offsetData!!, { data ->//确认平仓
                        lifecycle.performOn {
                            // The popup hands back a pair whose first value is the position id and
                            // whose second value is passed through to closePosition.
                            viewModel.closePosition(arrayOf(data.first), data.second)
                        }
                    }) {//选择快速平仓
                        lifecycle.performOn {
                            // The quick-close choice is sent as 1 for on and 0 for off.
                            viewModel.modifyPerpetualQuickClose(if (it) 1 else 0)
                        }
                    }
                }
                offsetPopView?.setDynamicCurrentPerpetualsBean(offsetData!!)
                XPopup.Builder(requireContext()).asCustom(offsetPopView).show()
            }
        }
        //止盈止损
        currentHoldAdapter.addOnItemChildClickListener(R.id.tv_stop) { adapter, view, position ->
            offsetData = adapter.getItem(position) as CurrentPerpetualsBean

            if (null == profitLossPopView) {
                profitLossPopView = ProfitLossPopView(requireContext(), offsetData!!) { type: Int, text: String ->
                    lifecycle.performOn {
                        var win: String? = null
                        var lose: String? = null
                        // Type 0 sets only the win value and type 1 only the lose value; any other
                        // type sends both as null. The id is read from offsetData when the user
                        // confirms, so it is the row clicked most recently.
                        if (type == 0) {
                            win = text
                        }
                        if (type == 1) {
                            lose = text
                        }
                        viewModel.setStopWinLose(offsetData!!.id, win, lose)
                    }
                }
            }
            profitLossPopView?.setPerpetualsBean(offsetData!!)
            XPopup.Builder(requireContext()).isViewMode(true).asCustom(profitLossPopView).show()
            LogUtils.e("value")
        }

        // Registers the price observer once per view creation.
        setCurrentPrice()

        viewBinding.tvAllCancel.onClick {
            lifecycle.performOn {
                // Takes the ids of the rows currently shown, so with the filter on, only positions
                // for the current symbol are closed.
                val value = currentHoldAdapter.items.map { it.id }
                lifecycle.performOn {
                    // An empty list sends no request.
                    if (value.isNotEmpty()) {
                        viewModel.closePosition(value.toTypedArray())
                    }
                }
            }
        }

        // Positions are requested only when the user is logged in.
        checkLoginAction {
            lifecycle.performOn {
                viewModel.currPositions()
            }
        }
    }

    override fun initObservable() {
        lifecycle.performOn {
            viewModel.currentPositionBeanFlow.collect {
                // datas is replaced in place rather than reassigned, because the checkbox handler
                // and the socket observer read this same list.
                datas.clear()
                datas.addAll(it)
                if (viewBinding.cb.isChecked) {
                    var newList = datas.filter { TextUtils.equals(symbol, it.symbol) }
                    currentHoldAdapter.submitList(newList)
                } else {
                    currentHoldAdapter.submitList(datas)
                }
                // Forces a rebind even when the submitted list is the same datas instance as
                // before.
                currentHoldAdapter.notifyDataSetChanged()
                EventBus.getDefault().post(PrepetualsNumEvent(1, currentHoldAdapter.items.size))
                // Follows the full list, not the filtered one, so the button can stay visible
                // while the filter shows no rows.
                viewBinding.tvAllCancel.visibility = if (it.isEmpty()) View.INVISIBLE else View.VISIBLE
            }
        }
        lifecycle.performOn {
            viewModel.addMarginBeanFlow.collect {
                // Fetches positions again so the list shows the new margin.
                onVisible()
                EventBus.getDefault().post(RefreshBalance(true))
            }
        }
        lifecycle.performOn {
            viewModel.closePositionBeanFlow.collect {
                onVisible()
                EventBus.getDefault().post(RefreshBalance(true))
            }
        }
        lifecycle.performOn {
            viewModel.stopWinLoseBeanFlow.collect {
                // Closes the popup once the stop values are saved, then reloads the positions.
                profitLossPopView?.dismiss()
                onVisible()
            }
        }

        // Status 1 with a matching id copies the new amount into the row; status 2 or 3 triggers a
        // full refetch and a balance refresh instead.
        WebSocketManager.prepetualsOrderLiveData.observe(this) {
            // id 相同 amount / position status = 1
            datas.forEach { item ->
                if (it.status == 1 && it.id == item.id) {
                    item.amount = it.amount
                }
            }
            if (it.status == 2 || it.status == 3) {
                onVisible()
                EventBus.getDefault().post(RefreshBalance(true))
            }
            // The shown rows hold the same item objects as datas, so rebinding them makes the
            // in-place amount updates visible while keeping the symbol filter as the user set it.
            currentHoldAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Runs on each visibility change and after every margin, close or stop result, so it is the
     * common way this screen reloads positions.
     */
    override fun onVisible() {
        super.onVisible()
        checkLoginAction {
            lifecycle.performOn {
                viewModel.currPositions()
            }
        }

        // Reapplies the custom empty view after each reload.
        currentHoldAdapter?.setCustomizeEmpty(requireContext())
    }

    private fun setCurrentPrice() {
        WebSocketManager.symbolLiveData.observe(this) { hashtable ->
            if (!this.isVisibleToUser()) {
                return@observe
            }

            if (null == hashtable || hashtable.isEmpty()) {
                return@observe
            }

            currentHoldAdapter.items?.let {
                if (!it.isNullOrEmpty()) {
                    it.forEach { item ->
                        val bean = (item as CurrentPerpetualsBean)
                        // The map is keyed by symbol; a row whose symbol has no entry keeps its
                        // previous current price.
                        val margin = hashtable[item.symbol]
                        margin?.let {
                            bean.current = margin.close
                        }
                    }
                    currentHoldAdapter.notifyDataSetChanged()
                }
            }

            offsetData?.let {
                val margin = hashtable[it.symbol]
                offsetPopView?.let {
                    // A popup receives prices only while it is showing, and the price comes from
                    // the symbol of the row last chosen.
                    if (it.isShow) {
                        it.setCurrentPrice(margin?.close.toString())
                    }
                }
                profitLossPopView?.let {
                    if (it.isShow) {
                        it.setNowPrice(margin?.close.toString())
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread because it touches the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginOutEvent(event: LoginOutEvent) {
        // Clears datas too, so the filter checkbox cannot bring back the previous account's rows.
        datas.clear()
        // Submits a fresh empty list instead of datas.
        currentHoldAdapter.submitList(arrayListOf())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registration in initData, so each created view registers and unregisters
        // exactly once.
        EventBus.getDefault().unregister(this)
    }

    fun setAmount(amount: String) {
        // Kept as a string and passed to the add-margin popup the next time it opens; it stays "0"
        // until this is called.
        balance = amount
    }

    fun setCurrentSymbol(symbol: String) {
        // Only stores the symbol; the shown list changes the next time the filter is applied.
        this.symbol = symbol
    }
}
