/*
 * Runs the perpetual-contract trading screen. It holds the selected contract in symbolBean and
 * builds the order-entry form, the order book and the K-line chart. Their arrangement follows
 * stored layout preferences, and WebSocketManager live data keeps them current. initData registers
 * for EventBus, joins the depth channel and builds views and observers in a fixed order. onVisible
 * and the symbol event then load the balance, chart and order data for symbolBean. Amount and
 * price input become margin and position estimates through Rx text streams, which
 * setSecurityDeposit and setDownSecurityDeposit rebuild whenever the multiples or the entrust type
 * change. Several click handlers, popup listeners and flow collectors are helper classes that
 * receive this fragment, which is why many members are internal rather than private.
 */
package com.caltenia.bitmart.perpetuals.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.github.jalvitra.klinechart.KLineEntity
import com.github.jalvitra.klinechart.draw.Status
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.bean.CollectionRefreshEvent
import com.caltenia.base.bean.Deep
import com.caltenia.base.bean.LayoutConfig
import com.caltenia.base.bean.MultipleInfoBean
import com.caltenia.base.bean.PerpetualsSymbolBean
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.bean.SelectedTypeBean
import com.caltenia.base.bean.SubPriceBean
import com.caltenia.base.bean.SymbolDeepBean
import com.caltenia.base.bean.SymbolType
import com.caltenia.base.eventbusBean.LoginOutEvent
import com.caltenia.base.eventbusBean.PerpetualsSymbolSymbolEvent
import com.caltenia.base.eventbusBean.PrepetualsNumEvent
import com.caltenia.base.eventbusBean.RefreshBalance
import com.caltenia.base.eventbusBean.RefreshColorEvent
import com.caltenia.base.getBetMaxAmount
import com.caltenia.base.getBetMinAmount
import com.caltenia.base.getBuyTypePerpetEnable
import com.caltenia.base.isRedUp
import com.caltenia.base.getPerpetualCapSwitchType
import com.caltenia.base.getPerpetualKlineLayout
import com.caltenia.base.getPerpetualOrderLayout
import com.caltenia.base.getSellTypePerpetEnable
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.httputil.websocket.WebSocketManager
import com.caltenia.base.httputil.websocket.joinDeepChannel
import com.caltenia.base.util.KlineLimitUtil
import com.caltenia.base.util.KlineType
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.NumberValueFilter
import com.caltenia.base.util.ViewPager1Delegate
import com.caltenia.base.util.addSingleUnit
import com.caltenia.base.util.checkLoginAction
import com.caltenia.base.util.countDownCoroutines
import com.caltenia.base.util.getGmtMills
import com.caltenia.base.util.gone
import com.caltenia.base.util.init
import com.caltenia.base.util.invisible
import com.caltenia.base.util.isLogin
import com.caltenia.base.util.maxLenth
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.util.performOn
import com.caltenia.base.util.runWithTryCatch
import com.caltenia.base.util.setDrawableRight
import com.caltenia.base.util.setMarginBottom
import com.caltenia.base.util.toGson
import com.caltenia.base.util.transMarketBean
import com.caltenia.base.util.visible
import com.caltenia.base.views.SelectTypeAttachView
import com.caltenia.base.views.SwitchLayoutPopView
import com.caltenia.base.views.ViewPagerFragmentAdapter
import com.caltenia.base.views.adapter.AmplitudeAdapter
import com.caltenia.base.views.trade.TradeKlineView
import com.caltenia.bitmart.activity.SymbolContentActivity
import com.caltenia.bitmart.databinding.AppFragmentPerpetualsBinding
import com.caltenia.bitmart.perpetuals.adapter.DeepDataAdapter
import com.caltenia.bitmart.perpetuals.adapter.SelectEntrustAdapter
import com.caltenia.bitmart.perpetuals.adapter.SelectMultipleAdapter
import com.caltenia.bitmart.perpetuals.viewModel.PerpetualsVIewModel
import com.caltenia.contract.fragment.ContractMainFragment
import com.caltenia.market.ui.SymbolDetailsActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The ARouter path lets other modules build this fragment from the path string, without a direct
 * class reference.
 */
@Route(path = "/app_main/PerpetualsFragment")
class PerpetualsFragment :
    BaseFragment<AppFragmentPerpetualsBinding, PerpetualsVIewModel>() {
    /**
     * Becomes true only as the last step of initData. EventBus delivers a sticky event during
     * register(), before initView has run, so until then onSymbolChange only records the symbol
     * and skips every view update.
     */
    var isInit = false
    /**
     * Holds the bottom of the visible window frame, taken in initData and refreshed whenever the
     * layout listener finds the keyboard hidden. observerKeyBoard subtracts the current bottom
     * from it to lift viewShadow above the keyboard.
     */
    var oldHeight = 0
    /**
     * The contract on screen. It is null until a symbol event sets it. Some methods return early
     * when it is null, but others dereference it with !!, so those may only run after a symbol is
     * known.
     */
    var symbolBean: PerpetualsSymbolBean? = null
    /**
     * The funding countdown coroutine. calculateTime cancels and joins it before starting a new
     * one, so only one countdown writes the timer text at a time.
     */
    var timeJob: Job? = null
    /**
     * Holds the market-order subscription on etNum for the up side. It is disposed before being
     * replaced and in onDestroyView, so no subscription writes to a destroyed binding.
     */
    private var upNumDisposable: Disposable? = null
    private var downNumDisposable: Disposable? = null


    /**
     * Created in initView and moved between flKlineTop and flKlineBot by switchKline. Because it
     * is lateinit, anything that touches it before initView runs throws, which is why initData
     * calls initView before switchKline and initKlineView.
     */
    private lateinit var tradeKlineView: TradeKlineView

    /**
     * Six placeholder rows whose price is "--". The depth row click listeners skip rows with that
     * price, so tapping a placeholder never writes into the price field.
     */
    val defaultDeepList = listOf(
        Deep("--", "--"),
        Deep("--", "--"),
        Deep("--", "--"),
        Deep("--", "--"),
        Deep("--", "--"),
        Deep("--", "--")
    )

    /**
     * Text shown in tvFee. getDataBySymbol recomputes it from the contract's mnyFeeScale, and
     * every setTimeDown call writes it out again.
     */
    var funding_rate: String = "0.00%"
    /**
     * Number of depth rows per side. notifyDeep sets it to 6 when both lists are visible and to 12
     * when only one is, then re-renders the cached depth so the new count applies at once.
     */
    var takeDeepNum = 6

    /**
     * Reference open prices collected from subPriceBeanFlow. The collector replaces its contents,
     * and refreshAmplitude rewrites each entry's amplitude in place on every ticker push.
     */
    val subPriceList: MutableList<SubPriceBean> = ArrayList()

    /**
     * Writes the countdown and the funding rate together, so every countdown refresh also shows
     * the latest funding_rate.
     */
    fun setTimeDown(time: String = "00:00:00") {
        viewBinding.tvCountTime.text = time
        viewBinding.tvFee.text = funding_rate.toString()
    }


    /**
     * Wires every listener on the screen and creates tradeKlineView. It must run before
     * switchKline, switchTradeDeep and initKlineView, which all use that view.
     */
    private fun initView() {
        viewBinding?.apply {
            // Hides the keyboard and clears focus on etNum. It also hides viewShadow directly,
            // since losing focus alone does not hide it.
            tvFinish.onClick {
                KeyboardUtils.hideSoftInput(requireActivity())
                etNum.clearFocus()
                viewShadow.gone()
            }

            tvFeeLabel.text = getString(R.string.perpetauals_time_down) + ":"
            tvCountTimeLabel.text = getString(R.string.base_time_down) + ":"

            // switchTradeDeep runs right after the chart view exists, so the order panel and depth
            // panel sit on the stored side before first layout.
            tradeKlineView = TradeKlineView(requireContext())
            switchTradeDeep()

            etPrice.hint = getString(R.string.base_price) + "(USDT)"

            // Focus on the amount field marks it selected and shows viewShadow. On focus loss only
            // the selected state changes here; the global layout listener in observerKeyBoard
            // hides the shadow.
            etNum.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    etNum.isSelected = hasFocus
                    if (hasFocus) {
                        viewBinding.viewShadow.visible()
                    }
                }
            // Highlights the price container while its field is focused, so the border covers the
            // whole price row.
            etPrice.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    constraintPrice.isSelected = hasFocus
                }

            // Flips the favorite flag locally first, so the icon updates without waiting for the
            // server. It then asks the view model to add or cancel the collection for the
            // PERPETUAL symbol type.
            viewBinding.ivCollect.onClick {
                symbolBean?.apply {
                    if (coinThumb.isFavorite == 1) {
                        coinThumb.isFavorite = 0
                        viewModel.cancelCollection(
                            coinThumb,
                            SymbolType.PERPETUAL.name
                        )
                    } else {
                        coinThumb.isFavorite = 1
                        viewModel.addCollection(
                            coinThumb,
                            SymbolType.PERPETUAL.name
                        )
                    }
                    // Shows the selected icon only when the contract is a favorite and the user is
                    // logged in. A logged-out user therefore always sees the unselected icon, even
                    // if the flag is 1.
                    viewBinding.ivCollect.setImageResource(
                        if (coinThumb.isFavorite == 1 && isLogin()) {
                            R.drawable.base_contract_selected
                        } else {
                            R.drawable.base_contract_unselect
                        }
                    )
                    // Writes the updated bean back to UrlHandle.PERPETUALS_LOCAL_SYMBOL, so the
                    // details screen started from ivSymbolDetails receives the new favorite flag.
                    UrlHandle.PERPETUALS_LOCAL_SYMBOL = this.toGson()
                }
            }

            // Builds a PerpetualsFragmentMultipleClick from the binding and this fragment, then
            // invokes it at once on each click.
            linearMultiple.onClick(1000) {
                PerpetualsFragmentMultipleClick(viewBinding, this@PerpetualsFragment)()
            }
            ivSymbolDetails.onClick {
                // A halted contract (isTrade == 0) does not open the details screen. Otherwise the
                // screen gets the PERPETUAL type and the serialized symbol from UrlHandle.
                if (symbolBean?.coinThumb?.isTrade == 0) {
                    return@onClick
                }
                ActivityUtils.startActivity(
                    Intent(
                        context, SymbolDetailsActivity::class.java
                    ).putExtra(
                        "string_key", SymbolType.PERPETUAL.name
                    ).putExtra(
                        "PERPETUAL", UrlHandle.PERPETUALS_LOCAL_SYMBOL
                    )
                )
            }
            ivCapSwitch.onClick {
                // Steps the stored depth type 0 to 1 to 2 and back to 0; any other value is stored
                // unchanged. notifyDeep reads the type back through getPerpetualCapSwitchType, so
                // the write must come before that call.
                val currentType = getPerpetualCapSwitchType()
                // cycles the depth layout: both sides -> bids only -> asks only
                val nextType = when (currentType) {
                    0 -> 1
                    1 -> 2
                    2 -> 0
                    else -> currentType
                }
                mmkv().encode("PERPETUAL_CAP_SPOT_LAYOUT", nextType)
                notifyDeep()
            }
            // A tap on the amount value first requires login, then reuses the multiple selector by
            // clicking linearMultiple.
            tvAmountValue.onClick {
                checkLoginAction(true) {
                    viewBinding.linearMultiple.performClick()
                }
            }

            tvSymbol1.onClick {
                // The unit popup is anchored below etNum. The arrow turns upward when it opens,
                // and its listener, SelectOrderSymbolPopViewListener, handles the choice.
                selectOrderSymbolPopView?.apply {
                    XPopup.Builder(requireContext()).atView(
                        viewBinding.etNum
                    ).asCustom(this).show()
                }
                viewBinding.ivUnit.setImageResource(R.drawable.icon_spot_arrow_up)
            }
            // Both step buttons pass 200 to onClick and adjust the price by one step through
            // countPrice.
            ivMinus.onClick(200) {
                countPrice(false)
            }
            ivPlus.onClick(200) {
                countPrice(true)
            }
            ivMore.onClick {
                switchLayoutPopView?.apply {
                    XPopup.Builder(requireContext()).asCustom(this).show()
                }
            }


            tvPriceVariety.text = getString(R.string.base_price) + "\n" +
                    "(${getString(R.string.base_usdt)})"

            // Turns seek bar progress into an amount. progressFloat is divided by 100, so 25 gives
            // a factor of 0.25. That factor scales the number in tvOpenedValue when amounts are
            // entered in coin, or the balance when they are in USDT, rounded at the coin scale or
            // at 2 when no contract is set.
            indicatorSeekBar.init { it ->
                if (!isUsdtOrder) {
                    val price = MathUtil.getNumber(viewBinding.tvOpenedValue.text.toString())
                    val multiplyResult =
                        MathUtil.multiply(
                            (it.progressFloat / 100).toString(),
                            price, symbolBean?.coinThumb?.scale ?: 2
                        )
                    viewBinding.etNum.setText(multiplyResult)
                } else {
                    viewBinding.etNum.setText(
                        MathUtil.multiply(
                            (it.progressFloat / 100).toString(),
                            balance, symbolBean?.coinThumb?.scale ?: 2
                        )
                    )
                }
            }
            // Opens the limit/market popup anchored to tvMarketCommission. It clears amount focus
            // so the keyboard shadow goes away, and marks the selector open with an up arrow.
            tvMarketCommission.onClick {
                XPopup.Builder(requireContext()).atView(
                    viewBinding.tvMarketCommission
                ).asCustom(selectEntrustPopView).show()
                viewBinding.etNum.clearFocus()
                tvMarketCommission.isSelected = true
                tvMarketCommission.setDrawableRight(R.drawable.icon_spot_arrow_up)
            }

            // The pager holds current orders first and positions second. onNumChange writes those
            // tab labels, and ViewPager1Delegate ties the pager to the tab layout.
            viewBinding.viewPager.adapter = ViewPagerFragmentAdapter(childFragmentManager).apply {
                this.setFragmentList(arrayListOf<Fragment>(currentOrderFragment, currentHoldFragment))
            }
            ViewPager1Delegate.install(viewBinding.viewPager, viewBinding.tablayout)

            // Opens the long-order confirmation with direction "0", the up multiple and the
            // balance, after requiring login. RANDOM carries the current time, so each request's
            // extras differ.
            viewBinding.tvUp.onClick {
                checkLoginAction(true) {
                    ARouter.getInstance()
                        .build("/contract/PerpetualsOrderConfirmActivity")
                        .withString("string_key", "0")
                        .withString("string_key1", viewModel.upMultiple.toString())
                        .withString("string_key2", balance)
                        .withString("RANDOM", System.currentTimeMillis().toString())
                        .navigation(requireActivity(), object : NavCallback() {
                            // Once the confirmation screen is reached, the form resets: amount
                            // cleared, seek bar at 0, both minimum balances zeroed and the price
                            // field back to the last price. The zeroed minimums also turn off the
                            // keyboard shadow logic in observerKeyBoard.
                            override fun onArrival(postcard: Postcard?) {
                                viewBinding.etNum.setText("")
                                viewBinding.indicatorSeekBar.setProgress(0F)

                                viewModel.upMinBalance = 0.0
                                viewModel.downMinBalance = 0.0
                                viewBinding.etPrice.setText(symbolBean?.coinThumb?.symbolBalance ?: "0")
                            }
                        })
                }
            }

            // The short-side counterpart sends direction "1" and the down multiple. It also sends
            // the last price as string_key3, which the long side does not.
            viewBinding.tvDown.onClick {
                checkLoginAction(true) {
                    ARouter.getInstance()
                        .build("/contract/PerpetualsOrderConfirmActivity")
                        .withString("string_key", "1")
                        .withString("RANDOM", System.currentTimeMillis().toString())
                        .withString("string_key1", viewModel.downMultiple.toString())
                        .withString("string_key2", balance)
                        .withString("string_key3", symbolBean?.coinThumb?.symbolBalance ?: "0")
                        .navigation(requireActivity(), object : NavCallback() {
                            override fun onArrival(postcard: Postcard?) {
                                viewBinding.etNum.setText("")
                                viewBinding.indicatorSeekBar.setProgress(0F)

                                viewModel.upMinBalance = 0.0
                                viewModel.downMinBalance = 0.0
                                viewBinding.etPrice.setText(symbolBean?.coinThumb?.symbolBalance ?: "0")
                            }
                        })
                }
            }
            // The symbol title and the switch icon share one handler,
            // PerpetualsFragmentShowDrawerClick.
            listOf<View>(viewBinding.tvSymbol, viewBinding.ivSwitch).onClick(PerpetualsFragmentShowDrawerClick)
            // Opens the record screen for the symbol last stored in UrlHandle.PERPETUALS_SYMBOL,
            // which onSymbolChange updates even before init.
            viewBinding.ivHistory.onClick {
                ARouter.getInstance().build("/app_main/FuturesRecordActivity")
                    .withString("string_key", UrlHandle.PERPETUALS_SYMBOL)
                    .navigation()
            }

            // Does nothing until a contract is set; otherwise it opens the content screen keyed by
            // the contract symbol.
            ivDoubt.onClick {
                symbolBean?.let {
                    val intent = Intent(requireContext(), SymbolContentActivity::class.java)
                    intent.putExtra("string_key", it.symbol)
                    ActivityUtils.startActivity(intent)
                }
            }

            rvUp.layoutManager = LinearLayoutManager(requireContext())
            rvUp.adapter = upDeepDataAdapter

            rvDown.layoutManager = LinearLayoutManager(requireContext())
            rvDown.adapter = downDeepDataAdapter

            // Tapping a real depth row copies its price into the limit price field. That edit in
            // turn drives the limit-mode estimate stream through etPrice's text changes.
            upDeepDataAdapter.setOnItemClickListener { adapter, view, position ->
                val data = adapter.getItem(position) as Deep?
                if (!TextUtils.equals(data?.p, "--")) {
                    viewBinding.etPrice.setText(data?.p)
                }
            }

            downDeepDataAdapter.setOnItemClickListener { adapter, view, position ->
                val data = adapter.getItem(position) as Deep?
                if (!TextUtils.equals(data?.p, "--")) {
                    viewBinding.etPrice.setText(data?.p)
                }
            }

            // The amplitude list inside the chart view shows subPriceList, which refreshAmplitude
            // keeps up to date.
            tradeKlineView.RecyclerView().adapter = amplitudeAdapter
            tvCurrentEntrust.text = getString(R.string.base_current_entrust) + "(0)"
            // The position label is cut with maxLenth(10) before the count, matching the text
            // onNumChange and onLoginOutEvent write.
            tvCurrentHold.text =
                getString(R.string.current_position).maxLenth(10) + "(0)"

            // Opens the rule page with ruleUrl, which stays an empty string until something
            // assigns it.
            ivExplain.onClick {
                ARouter.getInstance().build("/app_main/RuleWebActivity")
                    .withString("string_key", ruleUrl)
                    .navigation()
            }
        }

    }

    private fun countPrice(isPlus: Boolean) {
        val numStr = viewBinding.etPrice.text.toString()

        val scale =
            symbolBean?.coinThumb?.let { symbolBean?.coinThumb?.scale } ?: 2
        // The step comes from MathUtil.getMinScale(scale), the same value shown in tvCap. For
        // example, if that is 0.01 at scale 2, "10.5" becomes 10.51 on plus.
        val step = MathUtil.getMinScale(scale).toDouble()

        val num = if (numStr.isNotEmpty()) numStr.toDouble() else 0.0

        val newPrice = if (isPlus) {
            //添加
            num + step
        } else {
            // Minus at or below zero pins the field to "0" and stops, so repeated taps never step
            // further down from zero.
            if (num <= 0) {
                viewBinding.etPrice.setText("0")
                return
            }
            //相减
            num - step
        }

        // Rounding with roundByScale keeps additions of binary doubles from showing long
        // fractional tails in the field.
        viewBinding.etPrice.setText(
            "${MathUtil.roundByScale(
                newPrice,
                symbolBean?.coinThumb?.scale ?: 2
            )}"
        )
    }

    /**
     * Shows the up multiple with an "X" suffix, so 5 appears as "5X".
     */
    private fun setMultipleText(upMultiple: Int?, downMultiple: Int?) {
        viewBinding.tvMultipleUp.text = "${upMultiple}X"
    }

    /**
     * Places the order panel and the depth panel on either side of viewLineMid. With ORDER_LEFT
     * the guideline sits at 0.6 and constraint_left is tied between the parent start and the mid
     * line; otherwise the guideline moves to 0.4 and the two containers swap sides.
     */
    internal fun switchTradeDeep() {
        if (getPerpetualOrderLayout() == LayoutConfig.ORDER_LEFT.name) {
            viewBinding.guildline.setGuidelinePercent(0.6f)

            // The constraint set is cloned from the live layout, so only the four connections
            // changed here differ when it is applied. An id of 0 is ConstraintSet.PARENT_ID, which
            // means the parent edge.
            with(ConstraintSet()) {
                clone(viewBinding.clTopRoot)
                connect(
                    com.caltenia.bitmart.R.id.constraint_left,
                    ConstraintSet.END,
                    com.caltenia.bitmart.R.id.viewLineMid,
                    ConstraintSet.START
                )
                connect(com.caltenia.bitmart.R.id.constraint_left, ConstraintSet.START, 0, ConstraintSet.START)

                connect(
                    com.caltenia.bitmart.R.id.constraint_right,
                    ConstraintSet.START,
                    com.caltenia.bitmart.R.id.viewLineMid,
                    ConstraintSet.END
                )
                connect(com.caltenia.bitmart.R.id.constraint_right, ConstraintSet.END, 0, ConstraintSet.END)

                applyTo(viewBinding.clTopRoot)
            }
        } else {
            viewBinding.guildline.setGuidelinePercent(0.4f)
            with(ConstraintSet()) {
                clone(viewBinding.clTopRoot)
                connect(
                    com.caltenia.bitmart.R.id.constraint_left,
                    ConstraintSet.START,
                    com.caltenia.bitmart.R.id.viewLineMid,
                    ConstraintSet.END
                )
                connect(com.caltenia.bitmart.R.id.constraint_left, ConstraintSet.END, 0, ConstraintSet.END)

                connect(
                    com.caltenia.bitmart.R.id.constraint_right,
                    ConstraintSet.END,
                    com.caltenia.bitmart.R.id.viewLineMid,
                    ConstraintSet.START
                )
                connect(com.caltenia.bitmart.R.id.constraint_right, ConstraintSet.START, 0, ConstraintSet.START)

                applyTo(viewBinding.clTopRoot)
            }
        }

    }

    /**
     * Moves the single chart view into the top or bottom frame, following the stored K-line
     * layout. Any value other than KLINE_TOP puts it at the bottom.
     */
    internal fun switchKline() {
        val type = getPerpetualKlineLayout()
        // Both frames are emptied before addView because a view that still has a parent makes
        // addView throw an IllegalStateException.
        viewBinding.flKlineBot?.apply {
            removeAllViews()
        }
        viewBinding.flKlineTop?.apply {
            removeAllViews()
        }
        when (type) {
            LayoutConfig.KLINE_TOP.name -> {
                tradeKlineView.initIsBot(false)
                viewBinding.flKlineTop?.apply {
                    addView(tradeKlineView)
                }
            }

            else -> {
                tradeKlineView.initIsBot(true)
                viewBinding.flKlineBot?.apply {
                    addView(tradeKlineView)
                }
            }
        }
    }

    /**
     * Matches the depth icon, the row count and the visibility of rvUp and rvDown to the stored
     * type and side. The icon also depends on isRedUp. Type 0 shows both lists with 6 rows; type 1
     * keeps only rvUp and type 2 only rvDown, each with 12 rows. Other values change nothing.
     */
    internal fun notifyDeep() {
        val type = getPerpetualCapSwitchType()
        val isOrderLeft = getPerpetualOrderLayout() == LayoutConfig.ORDER_LEFT.name
        if (isOrderLeft) {
            when (type) {
                0 -> {
                    viewBinding.ivCapSwitch.setBackgroundResource(
                        if (isRedUp) R.drawable.icon_spot_deep7 else R.drawable.icon_spot_deep1
                    )
                    takeDeepNum = 6
                    viewBinding.rvUp.visible()
                    viewBinding.rvDown.visible()
                }

                1 -> {
                    viewBinding.ivCapSwitch.setBackgroundResource(
                        if (isRedUp) R.drawable.icon_spot_deep3 else R.drawable.icon_spot_deep2
                    )
                    takeDeepNum = 12
                    viewBinding.rvUp.visible()
                    viewBinding.rvDown.gone()
                }

                2 -> {
                    viewBinding.ivCapSwitch.setBackgroundResource(
                        if (isRedUp) R.drawable.icon_spot_deep2 else R.drawable.icon_spot_deep3
                    )
                    takeDeepNum = 12
                    viewBinding.rvUp.gone()
                    viewBinding.rvDown.visible()
                }
            }
        } else {
            when (type) {
                0 -> {
                    viewBinding.ivCapSwitch.setBackgroundResource(
                        if (isRedUp) R.drawable.icon_spot_deep8 else R.drawable.icon_spot_deep4
                    )
                    takeDeepNum = 6
                    viewBinding.rvUp.visible()
                    viewBinding.rvDown.visible()
                }

                1 -> {
                    viewBinding.ivCapSwitch.setBackgroundResource(
                        if (isRedUp) R.drawable.icon_spot_deep6 else R.drawable.icon_spot_deep5
                    )
                    takeDeepNum = 12
                    viewBinding.rvUp.visible()
                    viewBinding.rvDown.gone()
                }

                2 -> {
                    viewBinding.ivCapSwitch.setBackgroundResource(
                        if (isRedUp) R.drawable.icon_spot_deep5 else R.drawable.icon_spot_deep6
                    )
                    takeDeepNum = 12
                    viewBinding.rvUp.gone()
                    viewBinding.rvDown.visible()
                }
            }
        }
        // Re-renders from the last cached depth value, so a layout change shows at once instead of
        // waiting for the next socket push.
        if (!WebSocketManager.symbolDeepLiveData.value.isNullOrEmpty()) {
            val deepData = WebSocketManager.symbolDeepLiveData.value ?: arrayListOf()
            getDeepData(deepData)
        }
    }

    /**
     * Builds a DeepDataUpdate from the list and this fragment and runs it at once inside
     * runWithTryCatch. It is called both by the live-data observer and by notifyDeep.
     */
    private fun getDeepData(it: List<SymbolDeepBean>) {
        runWithTryCatch {
            // The feed carries every symbol's book; DeepDataUpdate shows this contract's.
            DeepDataUpdate(it, this)()
        }
    }

    private fun initLoginLabel() {
    }

    /**
     * JvmName renames the getter because the private getBalance() function has the same JVM name
     * and no parameters, which would otherwise be a platform declaration clash. The value is a
     * string and is passed straight into MathUtil and into the confirmation extras.
     */
    var balance: String = "0"
        @JvmName("getBalance_2") get


    /**
     * Resets the form for a newly chosen contract: the price field shows the last price, the seek
     * bar is at 0 and both multiples are 5. choiceMultiple then rebuilds the estimate streams with
     * those multiples. It needs symbolBean to be non-null.
     */
    internal fun setDefaultData() {
        viewBinding.constraintPrice.visible()
        viewBinding.etPrice.setText(symbolBean!!.coinThumb.symbolBalance)
        viewBinding.tvMarketPrice.gone()
        viewBinding.indicatorSeekBar.setProgress(0F)

        viewModel.upMultiple = 5
        viewModel.downMultiple = 5

        choiceMultiple()
        notifyTradeBtn()
    }

    private val amplitudeAdapter by lazy { AmplitudeAdapter() }
    private var priceUnit = "0"
    /**
     * Reapplies the up/down button backgrounds each time the screen becomes visible. Only when a
     * contract is known does it also load the balance and the contract data.
     */
    private fun loadBasicData() {
        viewBinding.tvUp.background =
            resources.getDrawable(KtUtils.getVariablebg(true))
        viewBinding.tvDown.background =
            resources.getDrawable(KtUtils.getVariablebg(false))
        lifecycle.performOn {
            if (symbolBean != null) {
                getBalance()
                getDataBySymbol()
            }
        }
    }


    /**
     * Reloads everything tied to the contract. endLineBean is cleared and the chart emptied, so
     * the next batch sets a fresh last candle. Candles are then requested up to mToTime, and both
     * child fragments are pointed at the symbol. The countdown, funding rate and amount filter
     * follow, and finally the sub prices are requested.
     */
    internal fun getDataBySymbol() {
        lifecycle.performOn {
            viewModel.endLineBean = null
            tradeKlineView.klineView().clearData()
            // mToTime is derived from the current time and the current period by addSingleUnit.
            // The same value is passed later when initKlineView's callback loads older candles.
            viewModel.mToTime = addSingleUnit(
                System.currentTimeMillis(), viewModel.klineLimitType
            )
            viewModel.getKlineData(
                symbolBean?.symbol ?: defaultSymbol, viewModel.klineLimitType,
                viewModel.mToTime
            )
            currentOrderFragment.setCurrentSymbol(symbolBean?.symbol ?: defaultSymbol)
            currentHoldFragment.setCurrentSymbol(symbolBean?.symbol ?: defaultSymbol)

            // A null gap becomes 0, which calculateTime treats as "no countdown" and shows
            // 00:00:00.
            calculateTime(symbolBean?.mnyFeeGap ?: 0)
            val scale = symbolBean?.mnyFeeScale
            // With no fee scale the rate is computed from 0.0.
            funding_rate = MathUtil.percentage(scale ?: 0.0).toString()
            // The amount field accepts digits only up to the coin's scale and at most 16
            // characters in total.
            viewBinding.etNum.filters = arrayOf<InputFilter>(
                NumberValueFilter().setDigits(symbolBean!!.coinThumb.scale),
                InputFilter.LengthFilter(16)
            )

            viewModel.findSub(symbolBean!!.symbol)
        }
    }

    /**
     * Sets each reference entry's amplitude to (now - open) / open at 4 decimals. For example,
     * open 100 and now 103 give 3 / 100 = 0.03. An empty list returns at once, and nowPrice must
     * parse as a BigDecimal or toBigDecimal throws.
     */
    private fun refreshAmplitude(nowPrice: String) {
        //刷新涨跌幅数据
        if (subPriceList.isEmpty()) {
            return
        }
        val copyNowPrice = nowPrice.toBigDecimal()
        subPriceList.forEach { subPriceBean ->
            val diffPrice =
                copyNowPrice.subtract(subPriceBean.open.toString().toBigDecimal()).toString()
            val rang = MathUtil.divide(
                diffPrice, subPriceBean.open.toString(),
                4
            )

            subPriceBean.amplitude = rang.toDouble().toString()
        }
        // Entries are mutated in place, so the adapter is also told the whole data set changed.
        amplitudeAdapter.submitList(subPriceList)
        amplitudeAdapter.notifyDataSetChanged()
    }

    /**
     * Builds the minimum and maximum order hint in tvMin. The minimum margin is the larger of the
     * server minBuy and getBetMinAmount(balance). The maximum is the smaller of maxBuy and
     * getBetMaxAmount(balance), unless that smaller value is 0; then the larger one is used, so a
     * zero on one side adds no cap. For example, maxBuy 0 and a bet max of 500 give 500, while 300
     * and 500 give 300.
     */
    internal fun setMinData(it: MultipleInfoBean?) {
        if (it == null || symbolBean == null) return

        //最小保证金数量
        val minMargin = max(it.minBuy ?: 0.0, getBetMinAmount(balance))
        //验证最大保证金数量
        val maxMargin = if (min(
                it.maxBuy ?: 0.0,
                getBetMaxAmount(balance)
            ) == 0.0
        ) max(
            it.maxBuy ?: 0.0,
            getBetMaxAmount(balance)
        ) else min(
            it.maxBuy ?: 0.0,
            getBetMaxAmount(balance)
        )
        // A non-positive maximum leaves out the maximum part of the hint entirely.
        val maxDesc =
            if (maxMargin > 0) "-${getString(R.string.pages_followOrder36)}: ${maxMargin} ${getString(R.string.base_usdt)}" else ""

        if (!isUsdtOrder) {
            // Limit orders (entrustType 1) convert with the typed limit price; market orders use
            // the last close.
            val currentPrice =
                symbolBean!!.coinThumb.close.toString().run { if (entrustType == 1) viewBinding.etPrice.text.toString() else this }
            // Converts margin to a coin amount as margin / price × up multiple, at 8 decimals. For
            // example, a minimum of 10 USDT at price 20000 with multiple 5 gives 0.0005 × 5 =
            // 0.0025.
            val minNum =
                MathUtil.divide(
                    minMargin.toString(),
                    currentPrice,
                    8
                ).run {
                    MathUtil.multiply(this, viewModel.upMultiple.toString(), 8)
                }

            val maxDescSub = if (maxMargin <= 0) {
                ""
            } else {
                "-${getString(R.string.pages_followOrder36)}: ${
                    MathUtil.divide(
                        maxMargin.toString(),
                        currentPrice,
                        8
                    ).run { MathUtil.multiply(this, viewModel.upMultiple.toString(), 8) }
                } ${symbolBean?.getSymbolName()}"
            }
            viewBinding.tvMin.text =
                getString(R.string.trade_min_amount) + ": $minNum ${symbolBean?.getSymbolName()}$maxDescSub"
        } else {
            viewBinding.tvMin.text =
                getString(R.string.trade_min_amount) + ": $minMargin USDT" + maxDesc
        }
    }

    /**
     * Created once and reused, so the pager and getDataBySymbol work on the same instances.
     */
    internal val currentHoldFragment by lazy {
        CurrentHoldFragment()
    }
    internal val currentOrderFragment by lazy {
        CurrentOrderFragment()
    }
    /**
     * The flag passed to DeepDataAdapter is the only difference between the two depth lists.
     */
    internal val upDeepDataAdapter by lazy { DeepDataAdapter(true) }
    internal val downDeepDataAdapter by lazy { DeepDataAdapter(false) }
    /**
     * The popup starts from ORDER_LEFT with KLINE_BOT. Its callback ignores the chosen value and
     * re-reads the stored preferences through switchKline, switchTradeDeep and notifyDeep, so the
     * popup must store the choice before calling back.
     */
    private val switchLayoutPopView by lazy {
        SwitchLayoutPopView(
            false,
            requireContext(),
            Pair(LayoutConfig.ORDER_LEFT, LayoutConfig.KLINE_BOT)
        ) { _ ->
            switchKline()
            switchTradeDeep()
            notifyDeep()
        }
    }
    /**
     * True while amounts are entered in USDT and false when they are entered in the contract's
     * coin. setBasicData resets it to true for each new contract.
     */
    var isUsdtOrder = true
    /**
     * Evaluated at construction, when symbolBean is still null, so the second entry starts as an
     * empty string. setBasicData later writes the symbol name into it.
     */
    var orderSymbolLists: List<SelectedTypeBean> = listOf(
        SelectedTypeBean("USDT", 0),
        SelectedTypeBean(symbolBean?.symbol ?: "", 1)
    )
    /**
     * Reads the width of tvMarketCommission when first used, so it must not be created before that
     * view has been laid out.
     */
    private val selectOrderSymbolPopView by lazy {
        SelectTypeAttachView(
            requireContext(),
            orderSymbolLists[0].content,
            orderSymbolLists,
            viewBinding.tvMarketCommission.width,
            SelectOrderSymbolPopViewListener(this)
        )
    }
    /**
     * Starts with the limit label, matching the default entrustType of 1. Choices go to
     * PerpetualsFragmentEntrustTypeSelected.
     */
    private val selectEntrustPopView by lazy {
        SelectTypeAttachView(
            requireContext(),
            getString(R.string.his_order_type_limit),
            entrustLists,
            viewBinding.tvMarketCommission.width,
            PerpetualsFragmentEntrustTypeSelected(this)
        )
    }
    /**
     * Chooses which estimate stream setSecurityDeposit and setDownSecurityDeposit build.
     * setMinData prices with etPrice only when this is 1.
     */
    var entrustType = 1//0-市价 1-限价
    /**
     * The limit option comes first, then market; their ids 1 and 0 match entrustType.
     */
    val entrustLists by lazy {
        listOf(
            SelectedTypeBean(
                getString(R.string.his_order_type_limit2), 1
            ),
            SelectedTypeBean(
                getString(R.string.his_order_type_market2), 0
            )
        )
    }

    private val selectEntrustAdapter by lazy { SelectEntrustAdapter() }
    private val selectMultipleAdapter by lazy { SelectMultipleAdapter() }


    /**
     * The order matters. EventBus registration is guarded because registering the same subscriber
     * twice throws. oldHeight is measured before any keyboard shows. initView must come before
     * switchKline, switchTradeDeep, notifyDeep and initKlineView. isInit is set last so sticky
     * events delivered during register skip their view work.
     */
    override fun initData(view: View, savedInstanceState: Bundle?) {
        LogUtils.e("初始化2 ContractMainFragment")
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        viewBinding.main.apply {
            val r = Rect()
            this.getWindowVisibleDisplayFrame(r)
            oldHeight = r.bottom
        }
        lifecycle.performOn {
            viewModel.getPerpetualBasicData()
        }
        // Joins the depth channel once now, scoped to the fragment lifecycle.
        joinDeepChannel(lifecycleScope)
        // A join sent before the feed connects is dropped, so the book is joined again on connect.
        WebSocketManager.connectLiveData.observe(this) { if (it == true) joinDeepChannel(lifecycleScope) }
        initView()
        switchKline()
        switchTradeDeep()
        notifyDeep()
        initKlineView()
        setTimeDown("00:00:00")
        observerKeyBoard()
        isInit = true

    }

    var ruleUrl = ""
    val defaultSymbol = "BTC/USDT"
    /**
     * Each time the screen becomes visible, it refreshes the price unit, the balance and contract
     * data, and the button state, so a login elsewhere is picked up.
     */
    override fun onVisible() {
        super.onVisible()
        setPriceUnit()
        loadBasicData()
        LogUtils.e("onVisible2222")
        notifyTradeBtn()
    }

    /**
     * Sets the two trade buttons to one of three states. Logged out, both read "login" and stay
     * enabled, because their click goes through checkLoginAction. A halted contract disables both
     * with a grey background and returns early. Otherwise they show the buy/sell labels with the
     * current multiples.
     */
    private fun notifyTradeBtn() {
        if (!isLogin()) {
            viewBinding.tvUp.text = getString(R.string.base_login)
            viewBinding.tvDown.text = getString(R.string.base_login)
            viewBinding.tvUp.isEnabled = true
            viewBinding.tvDown.isEnabled = true
            viewBinding.tvUp.background =
                resources.getDrawable(KtUtils.getVariablebg(true))
            viewBinding.tvDown.background =
                resources.getDrawable(KtUtils.getVariablebg(false))

        } else {
            if (symbolBean?.coinThumb?.isTrade == 0) {
                viewBinding.tvUp.text = getString(R.string.pages_home_market_halt)
                viewBinding.tvDown.text = getString(R.string.pages_home_market_halt)
                viewBinding.tvUp.isEnabled = false
                viewBinding.tvDown.isEnabled = false
                viewBinding.tvUp.setBackgroundResource(R.drawable.base_8f90a9_round_4)
                viewBinding.tvDown.setBackgroundResource(R.drawable.base_8f90a9_round_4)
                return
            }
            viewBinding.tvUp.text = getBuyTypePerpetEnable(requireContext()) + " ${viewModel.upMultiple}X"
            viewBinding.tvDown.text = getSellTypePerpetEnable(requireContext()) + " ${viewModel.downMultiple}X"
            viewBinding.tvUp.isEnabled = true
            viewBinding.tvDown.isEnabled = true
            viewBinding.tvUp.background =
                resources.getDrawable(KtUtils.getVariablebg(true))
            viewBinding.tvDown.background =
                resources.getDrawable(KtUtils.getVariablebg(false))
        }
    }

    /**
     * Disposes the stored subscriptions before the view is destroyed, so they stop writing into a
     * binding that is going away.
     */
    override fun onDestroyView() {
        upNumDisposable?.dispose()
        upNumDisposable = null
        downNumDisposable?.dispose()
        downNumDisposable = null
        super.onDestroyView()
    }

    /**
     * Unregisters only if registered, mirroring the guard in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Sticky, so the last contract chosen before this fragment existed is delivered on register.
     * The symbol string always goes to UrlHandle. View work runs only after init: the last candle
     * is reset, the bean is stored, formatted and serialized, then setBasicData, getDataBySymbol
     * and setDefaultData run in that order.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public fun onSymbolChange(event: PerpetualsSymbolSymbolEvent) {
        UrlHandle.PERPETUALS_SYMBOL = event.symbol.symbol
        if (isInit) {
            viewModel.endLineBean = null

            LogUtils.e(event.symbol)
            symbolBean = event.symbol
            symbolBean?.coinThumb?.formatData()
            UrlHandle.PERPETUALS_LOCAL_SYMBOL = symbolBean!!.toGson()

            // setBasicData resets isUsdtOrder to true before setDefaultData rebuilds the estimate
            // streams, so the new streams start in USDT mode.
            setBasicData()
            getDataBySymbol()
            setDefaultData()
        }
    }

    /**
     * Type 0 updates the current-orders tab count and type 1 the positions tab count; other types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onNumChange(event: PrepetualsNumEvent) {
        when (event.type) {
            0 -> {
                viewBinding.tvCurrentEntrust.text =
                    getString(R.string.base_current_entrust) + "(${event.num})"
            }

            1 -> {
                viewBinding.tvCurrentHold.text =
                    getString(R.string.current_position).maxLenth(
                        10
                    ) + "(${event.num})"
            }

        }
    }

    /**
     * Reloads the balance; getBalance itself goes through checkLoginAction.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun refreshBalance(event: RefreshBalance) {
        getBalance()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onRfreshColor(event: RefreshColorEvent) {
        tradeKlineView.refreshColor()
    }

    /**
     * On logout, both tab counts go back to 0, the amount and price fields are cleared, and the
     * buttons switch to their login state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onLoginOutEvent(event: LoginOutEvent) {
        viewBinding.tvCurrentEntrust.text =
            getString(R.string.base_current_entrust) + "(0)"
        viewBinding.tvCurrentHold.text =
            getString(R.string.current_position).maxLenth(
                10
            ) + "(0)"
        viewBinding.etNum.setText("")
        viewBinding.etPrice.setText("")
        notifyTradeBtn()
        setPriceUnit()

    }

    /**
     * "0" when logged in, "--" when logged out.
     */
    private fun setPriceUnit() {
        priceUnit = if (isLogin()) {
            "0"
        } else {
            "--"
        }
    }

    /**
     * Shows viewShadow above the soft keyboard while the amount field is focused and a minimum
     * applies. The listener is attached inside post so it starts after the first layout pass. It
     * then runs on every global layout, which is why toolBottomHeightType remembers the last state
     * (1 shown, 2 hidden) and margins are set only on a change.
     */
    private fun observerKeyBoard() {
        // A 70pt offset, converted to pixels, is subtracted from the shadow's bottom margin.
        val pt2Px = AdaptScreenUtils.pt2Px(70f)
        val main = viewBinding.main
        var toolBottomHeightType = 0
        main.post {
            main.viewTreeObserver.addOnGlobalLayoutListener {
                // Acts only while etNum has focus and either upMinBalance or
                // getBetMinAmount(balance) is not ≤ 0. Written as !(x <= 0.0), that test is true
                // for positive values and also for NaN. Otherwise a visible shadow is hidden.
                if (viewBinding.etNum.hasFocus() && (!(viewModel.upMinBalance <= 0.0) || !(getBetMinAmount(
                        balance
                    ) <= 0.0))
                ) {
                    if (viewBinding.viewShadow.visibility == View.GONE) {
                        viewBinding.viewShadow.visible()
                    }
                    //获取当前界面可视部分
                    val rect = Rect()
                    main.getWindowVisibleDisplayFrame(rect)
                    val rootViewHeight = main.rootView.height
                    // The keyboard counts as shown when more than 15% of the root height is
                    // covered. For example, with a root of 2000 px and a visible bottom of 1200,
                    // the covered 800 exceeds 300.
                    if (rootViewHeight - rect.bottom > rootViewHeight * 0.15) { // 超过屏幕15%可以是显示了软键盘
                        // The margin is oldHeight minus the visible bottom minus the 70pt offset,
                        // which places the shadow just above the keyboard.
                        if (toolBottomHeightType != 1) {
                            viewBinding.viewShadow.visible()
                            viewBinding.viewShadow.setMarginBottom(oldHeight - rect.bottom - pt2Px)
                            toolBottomHeightType = 1
                        }
                    } else {// 键盘隐藏
                        viewBinding.viewShadow.gone()
                        // While the keyboard is hidden, oldHeight tracks the full visible bottom,
                        // so the next keyboard height is measured against it.
                        oldHeight = rect.bottom
                        if (toolBottomHeightType != 2) {
                            viewBinding.viewShadow.setMarginBottom(0)
                            toolBottomHeightType = 2
                        }
                    }
                } else {
                    //不显示软件盘
                    if (viewBinding.viewShadow.visibility == View.VISIBLE) {
                        viewBinding.viewShadow.gone()
                    }
                }
            }
        }

    }

    private fun initKlineView() {
        viewBinding.apply {
            // The first callback loads older candles, passing the chart's current entries. The
            // second handles a period change by clearing endLineBean and resetting the chart, with
            // "0m" mapped to range1m.
            tradeKlineView.initKlineView(
                { it: ArrayList<KLineEntity> ->
                    viewModel.getKlineData(
                        symbolBean?.symbol,
                        viewModel.klineLimitType,
                        viewModel.mToTime, it
                    )
                }, { it: KlineType ->
                    viewModel.endLineBean = null
                    resetKlineSymbol(if (it.limitName == "0m") KlineLimitUtil.range1m else it)
                })
            // Status.NONE draws no main-chart indicator by default.
            tradeKlineView.klineView().changeMainDrawType(Status.NONE)

            (this@PerpetualsFragment.parentFragment as ContractMainFragment).apply {
                // Touching the chart tells the parent's viewPager2 not to intercept, so horizontal
                // drags scroll the chart instead of the pages. Returning false leaves the event to
                // the chart. The cast means this fragment must be hosted inside
                // ContractMainFragment.
                tradeKlineView.klineView().setOnTouchListener { v, event ->
                    this.viewBinding.viewPager2.requestDisallowInterceptTouchEvent(true)
                    false
                }
            }

            // The empty view is shown only when the batch is empty, the chart holds nothing and
            // the chart is expanded. An empty batch on top of existing data keeps the chart
            // visible.
            viewModel.kLineFootData.observe(this@PerpetualsFragment) { list: List<KLineEntity>? ->
                //显示空数据
                if (list.isNullOrEmpty() && tradeKlineView.klineChartAdapter().count == 0 && tradeKlineView.isExpand) {
                    tradeKlineView.klineView().invisible()
                    tradeKlineView.isShowEmptyView(true)
                } else if (tradeKlineView.isExpand) {
                    tradeKlineView.klineView().visible()
                    tradeKlineView.isShowEmptyView(false)
                }
                // The first non-empty batch after a reset sets endLineBean to its last entry. That
                // is the candle ticker updates later refresh.
                if (viewModel.endLineBean == null && !list.isNullOrEmpty()) {
                    viewModel.endLineBean = list.last()
                }
                // The observer expects a non-null list; a posted null throws here.
                tradeKlineView.klineView().addFootData(list!!)
            }

            // A newer head batch makes its first entry the last candle, then redraws.
            viewModel.kLineHeaderData.observe(this@PerpetualsFragment) { list: List<KLineEntity> ->
                if (list.isNotEmpty()) {
                    viewModel.endLineBean = list[0]
                    tradeKlineView.klineView().chartAdapter.notifyDataSetChanged()
                }
            }
            // Replaces the chart's final candle with the refreshed entity, and only when the chart
            // has at least one.
            viewModel.refreshENtity.observe(this@PerpetualsFragment) { it: KLineEntity ->
                if (tradeKlineView.klineView().chartAdapter.count > 0)
                    tradeKlineView.klineView().chartAdapter.changeItem(
                        tradeKlineView.klineView().chartAdapter.count - 1, it
                    )
            }

            // Candle pushes are used only for the current contract, while visible, and when their
            // period equals klineLimitType.limitName. Other periods are dropped.
            WebSocketManager.symbolKlineData.observe(this@PerpetualsFragment) {
                if (it?.symbol == symbolBean?.symbol && (this@PerpetualsFragment).isVisibleToUser()) {
                    if (it.period == viewModel.klineLimitType.limitName) {
                        viewModel.transHeaderEntity(
                            it,
                            tradeKlineView.klineView().chartAdapter.data,
                            viewModel.klineLimitType
                        )
                    }
                }
            }


            // 监听t行情数据
            WebSocketManager.symbolLiveData.observe(this@PerpetualsFragment) {
                // The ticker map is looked up by the contract symbol; an empty map or a missing
                // key returns without changes.
                if (symbolBean?.symbol == null) return@observe
                if (this@PerpetualsFragment.isVisibleToUser()) {
                    if (it.isNullOrEmpty()) return@observe
                    val thumb = it[symbolBean?.symbol ?: return@observe]
                    if (symbolBean == null) return@observe
                    thumb?.let {
                        // transMarketBean copies the ticker into coinThumb. The new last price
                        // then feeds the chart line, the header, the last candle via
                        // refreshEntity, and every reference amplitude.
                        symbolBean!!.coinThumb.transMarketBean(it)
                        tradeKlineView.klineView().newsBalance =
                            symbolBean!!.coinThumb.symbolBalance
                        setSymbol(symbolBean!!.coinThumb)

                        viewModel.endLineBean?.apply {
                            viewModel.refreshEntity(this, it)
                        }

                        refreshAmplitude(it.close.toString())

                        tradeKlineView.klineView().chartAdapter.notifyDataSetChanged()
                    }

                }
            }
            //监听深度数据/
            WebSocketManager.symbolDeepLiveData.observe(this@PerpetualsFragment) { list: List<SymbolDeepBean> ->
                getDeepData(list)

            }
        }
    }

    /**
     * Switches period: mToTime moves one unit past now for the new type and the chart is emptied.
     * The stored period changes last, so later pushes compare against it.
     */
    private fun resetKlineSymbol(type: KlineType) {
        viewModel.mToTime = addSingleUnit(
            System.currentTimeMillis(), type
        )
        //清除当前数据
        tradeKlineView.klineView().clearData()
        viewModel.klineLimitType = type
    }

    //获取时间
    internal fun calculateTime(mnyFeeGap: Int) {
        // A gap of 0 shows 00:00:00 and returns. It also keeps 24 / mnyFeeGap from dividing by
        // zero.
        if (mnyFeeGap == 0) {
            setTimeDown("00:00:00")
            return
        }
        lifecycle.performOn {
            timeJob?.run {
                // cancelAndJoin suspends until the old countdown has fully stopped, so two
                // countdowns never write the timer at once.
                this.cancelAndJoin()
            }
            timeJob = null
            // Splits the day into 24 / gap windows of gap hours each. For a gap of 8 these are
            // [0,8], [8,16] and [16,24].
            val maxTime = 24 / mnyFeeGap
            val list = arrayListOf<Pair<Int, Int>>()
            val pair = Pair(0, mnyFeeGap)
            list.add(pair)
            (1..(maxTime - 1)).forEach {
                val paid = Pair(pair.first + mnyFeeGap * it, pair.second + mnyFeeGap * it)
                list.add(paid)
            }
            // gmtMills is compared with window bounds in milliseconds, so it is read as
            // milliseconds into the day.
            val gmtMills = getGmtMills()
            // the funding period that contains the current time of day
            val filter = list.filter {
                val start2 = it.first * 60 * 60 * 1000
                val end2 = it.second * 60 * 60 * 1000
                gmtMills <= end2 && start2 <= gmtMills
            }
            // Seconds to the end of the matching window. At 10:00 with a gap of 8, (57,600,000 −
            // 36,000,000) / 1000 = 21,600 s. At an exact boundary such as 8:00, the earlier window
            // [0,8] comes first and gives 0.
            val value = (filter[0].second * 60 * 60 * 1000 - gmtMills) / 1000

            if (timeJob == null) {
                // Each tick goes to CalculateTimeTick. On an error the job reference is cleared
                // and the countdown is recomputed from the current contract's gap.
                timeJob = countDownCoroutines(
                    value,
                    lifecycleScope,
                    onTick = CalculateTimeTick(this@PerpetualsFragment),
                    onFinish = {
                    },
                    onCatch = {
                        timeJob = null
                        calculateTime(symbolBean?.mnyFeeGap ?: 0)
                    }
                )
            }
        }
    }

    /**
     * Hooks up view-model results. Multiple info refreshes the order hint, and the list, balance
     * and rule flows go to collector classes that receive this fragment. A completed add reloads
     * the balance, and the coin content request is sent with the language header.
     */
    override fun initObservable() {
        viewModel.getUpMultipleInfoData.observe(this) {
            setMinData(it)
        }
        lifecycle.performOn {
            viewModel.perpetualBeanFlow.collect(SymbolListCollector(this@PerpetualsFragment))
        }

        lifecycle.performOn {
            viewModel.balanceBeanFlow.collect(BalanceCollector(this@PerpetualsFragment))
        }

        lifecycle.performOn {
            viewModel.addStatusBeanFlow.collect {
                getBalance()
            }
        }

        lifecycle.performOn {
            // Replaces the reference prices wholesale; amplitudes are recomputed at the next
            // ticker push.
            viewModel.subPriceBeanFlow.collect { it ->
                subPriceList.clear()
                subPriceList.addAll(it)
            }
        }

        lifecycle.performOn {
            viewModel.getCoinContent("3", KtUtils.getLanguageHeader())
        }
        lifecycle.performOn {
            viewModel.ruleBeanFlow.collect(RuleCollector(this@PerpetualsFragment))
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Shows the long-side position estimate and rebuilds the long-side stream. totalCost is
     * multiple × balance, and the coin estimate is totalCost / last close. For example, a balance
     * of 100 at multiple 5 is 500, which at 20000 gives 0.025. USDT mode shows balance ×
     * upMultiple instead.
     */
    internal fun setSecurityDeposit(multiple: Int?) {
        if (multiple == null || symbolBean == null) return
        val springDismissAndRateLimit = multiple.toString()
        val totalCost = MathUtil.multiply(springDismissAndRateLimit, balance, symbolBean!!.coinThumb.scale)
        val priceLastPrice = symbolBean!!.coinThumb.close.toString()
        val minTokenQuantity = MathUtil.divide(totalCost, priceLastPrice, symbolBean!!.coinThumb.scale)

        if (isUsdtOrder) {
            viewBinding.tvOpenedValue.text = "≈ ${MathUtil.multiply(balance, viewModel.upMultiple.toString(), symbolBean!!.coinThumb.scale)} USDT"
        } else {
            viewBinding.tvOpenedValue.text = "≈ ${minTokenQuantity} ${symbolBean!!.coinThumb.symbolName}"
        }

        // Removing every text watcher on both fields drops the watchers left by earlier limit-mode
        // streams, since RxTextView works through TextWatchers. setDownSecurityDeposit removes
        // none, so it must run after this method, as choiceMultiple does.
        KtUtils.removeAllTextChangedListener(viewBinding.etNum)
        KtUtils.removeAllTextChangedListener(viewBinding.etPrice)
        upNumDisposable?.dispose()
        // Market mode watches only the amount. Limit mode combines price and amount.
        when (entrustType) {
            0 -> {
                // Waits 800 ms after typing stops. An empty or zero amount shows "0 USDT". USDT
                // mode shows the typed amount; coin mode shows amount × close / multiple at 2
                // decimals, so 0.1 at 20000 with multiple 5 gives 400 USDT.
                upNumDisposable = RxTextView.textChanges(viewBinding.etNum).debounce(800, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe {
                        val transAmountPerShare = it.toString()
                        val sharesAmount = if (!TextUtils.isEmpty(transAmountPerShare) && (transAmountPerShare.toDoubleOrNull() ?: 0.0) != 0.0) {
                            if (isUsdtOrder) "${it} ${getString(R.string.base_usdt)}"
                            else {
                                val dpsForFiscalYear = symbolBean!!.coinThumb.close.toString()
                                val totalReinvestedDividendPerShare = MathUtil.multiply(transAmountPerShare, dpsForFiscalYear, symbolBean!!.coinThumb.scale)
                                val minTokenQuantity = MathUtil.divide(totalReinvestedDividendPerShare, multiple.toString(), 2)
                                "${minTokenQuantity} ${getString(R.string.base_usdt)}"
                            }
                        } else {
                            "0 USDT"
                        }

                        viewBinding.tvSecurityDepositValue.text = "≈ ${sharesAmount}"
                    }
            }

            // combineLatest emits once both fields have emitted; RxBinding's textChanges emits the
            // current text on subscribe, so this happens at once. Either field then recomputes the
            // margin from the limit price, and the position from balance × upMultiple in USDT mode
            // or totalCost / price in coin mode.
            1 -> {
//          限价
                val priceChanges = RxTextView.textChanges(viewBinding.etPrice)
                val amountChanges = RxTextView.textChanges(viewBinding.etNum)
                Observable.combineLatest(priceChanges, amountChanges) { price, amount ->
                    val amount = (amount).toString()
                    val sharesAmount = if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(amount)
                        && (price.toString().toDoubleOrNull() ?: 0.0) != 0.0 && (amount.toDoubleOrNull() ?: 0.0) != 0.0
                    ) {
                        if (isUsdtOrder) "${amount} ${getString(R.string.base_usdt)}"
                        else {
                            val dpsForFiscalYear = price.toString()
                            val totalReinvestedDividendPerShare = MathUtil.multiply(amount, dpsForFiscalYear, symbolBean!!.coinThumb.scale)
                            val minTokenQuantity = MathUtil.divide(totalReinvestedDividendPerShare, multiple.toString(), 2)
                            "${minTokenQuantity} ${getString(R.string.base_usdt)}"
                        }
                    } else {
                        "0 USDT"
                    }
                    val openedValue = if (!TextUtils.isEmpty(price)
                        && (price.toString().toDoubleOrNull() ?: 0.0) != 0.0
                    ) {
                        if (isUsdtOrder) {
                            MathUtil.multiply(balance, viewModel.upMultiple.toString(), symbolBean!!.coinThumb.scale).toString()
                        } else MathUtil.divide(totalCost, price.toString(), symbolBean!!.coinThumb.scale)
                    } else {
                        "0"
                    }
                    Pair(sharesAmount, openedValue)

                }.observeOn(AndroidSchedulers.mainThread()).subscribe {
                    viewBinding.tvSecurityDepositValue.text = "≈ ${it.first}"
                    if (isUsdtOrder)
                        viewBinding.tvOpenedValue.text = "≈ ${it.second ?: ""} USDT"
                    else
                        viewBinding.tvOpenedValue.text = "≈ ${it.second ?: ""} ${symbolBean!!.coinThumb.symbolName}"
                    // The hint is refreshed after each change because in limit mode it is priced
                    // from etPrice.
                    setMinData(viewModel.getUpMultipleInfoData.value)

                }
            }
        }

    }

    /**
     * The short-side counterpart of setSecurityDeposit, using downMultiple and the tvDown views.
     * It does not clear text watchers and does not refresh the order hint.
     */
    internal fun setDownSecurityDeposit(multiple: Int?) {
        if (multiple == null || symbolBean == null) return

        val springDismissAndRateLimit = multiple.toString()
        val totalCost = MathUtil.multiply(springDismissAndRateLimit, balance, symbolBean!!.coinThumb.scale)
        val priceLastPrice = symbolBean!!.coinThumb.close
        val minTokenQuantity = MathUtil.divide(totalCost, priceLastPrice.toString(), symbolBean!!.coinThumb.scale)
        if (isUsdtOrder) {
            viewBinding.tvDownOpenedValue.text = "≈ ${MathUtil.multiply(balance, viewModel.downMultiple.toString(), symbolBean!!.coinThumb.scale)} USDT"
        } else {
            viewBinding.tvDownOpenedValue.text = "≈ ${minTokenQuantity} ${symbolBean!!.coinThumb.symbolName}"
        }

        downNumDisposable?.dispose()
        when (entrustType) {
            0 -> {
                downNumDisposable = RxTextView.textChanges(viewBinding.etNum).debounce(800, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe {
                        val transAmountPerShare = it.toString()
                        val sharesAmount = if (!TextUtils.isEmpty(transAmountPerShare) && (transAmountPerShare.toDoubleOrNull() ?: 0.0) != 0.0) {
                            if (isUsdtOrder) "${it} ${getString(R.string.base_usdt)}"
                            else {
                                val dpsForFiscalYear = symbolBean!!.coinThumb.close
                                val totalReinvestedDividendPerShare = MathUtil.multiply(transAmountPerShare, dpsForFiscalYear.toString(), symbolBean!!.coinThumb.scale)
                                val minTokenQuantity = MathUtil.divide(totalReinvestedDividendPerShare, multiple.toString(), 2)
                                "${minTokenQuantity} ${getString(R.string.base_usdt)}"
                            }
                        } else {
                            "0 USDT"
                        }

                        viewBinding.tvDownSecurityDepositValue.text = "≈ ${sharesAmount}"
                    }
            }

            1 -> {
//          限价
                val priceChanges = RxTextView.textChanges(viewBinding.etPrice)
                val amountChanges = RxTextView.textChanges(viewBinding.etNum)
                Observable.combineLatest(priceChanges, amountChanges) { price, amount ->
                    val amount = (amount).toString()
                    val sharesAmount = if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(amount)
                        && (price.toString().toDoubleOrNull() ?: 0.0) != 0.0 && (amount.toDoubleOrNull() ?: 0.0) != 0.0
                    ) {
                        if (isUsdtOrder) "${amount} ${getString(R.string.base_usdt)}"
                        else {
                            val dpsForFiscalYear = price.toString()
                            val totalReinvestedDividendPerShare = MathUtil.multiply(amount, dpsForFiscalYear, symbolBean!!.coinThumb.scale)
                            val minTokenQuantity = MathUtil.divide(totalReinvestedDividendPerShare, multiple.toString(), 2)
                            "${minTokenQuantity} ${getString(R.string.base_usdt)}"
                        }
                    } else {
                        "0 USDT"
                    }
                    val openedValue = if (!TextUtils.isEmpty(price)
                        && (price.toString().toDoubleOrNull() ?: 0.0) != 0.0
                    ) {
                        if (isUsdtOrder) {
                            MathUtil.multiply(balance, viewModel.downMultiple.toString(), symbolBean!!.coinThumb.scale)
                        } else MathUtil.divide(totalCost, price.toString(), symbolBean!!.coinThumb.scale)
                    } else {
                        "0"
                    }
                    Pair(sharesAmount, openedValue)

                }.observeOn(AndroidSchedulers.mainThread()).subscribe {
                    viewBinding.tvDownSecurityDepositValue.text = "≈ ${it.first}"
                    if (isUsdtOrder)
                        viewBinding.tvDownOpenedValue.text = "≈ ${it.second} USDT"
                    else
                        viewBinding.tvDownOpenedValue.text = "≈ ${it.second ?: ""} ${symbolBean!!.coinThumb.symbolName}"
                }
            }
        }
    }


    /**
     * Refreshes the button labels when logged in and rebuilds both estimate streams, up first then
     * down, since only the up call clears old watchers. It then requests multiple info for both
     * sides.
     */
    internal fun choiceMultiple() {
        if (isLogin()) {
            viewBinding.tvUp.text = getBuyTypePerpetEnable(requireContext()) + " ${viewModel.upMultiple}X"
            viewBinding.tvDown.text = getSellTypePerpetEnable(requireContext()) + " ${viewModel.downMultiple}X"
        }
        setMultipleText(viewModel.upMultiple, viewModel.downMultiple)
        setSecurityDeposit(viewModel.upMultiple)
        setDownSecurityDeposit(viewModel.downMultiple)

        viewModel.getUpMultipleInfo(symbolBean?.symbol)
        viewModel.getDownMultipleInfo(symbolBean?.symbol)
    }

    /**
     * Fills the header from the ticker. Change text and price turn black when chg is exactly 0,
     * otherwise the up or down color given by isChgUp.
     */
    private fun setSymbol(it: SecondOptionContractBean) {
        viewBinding.tvSymbol.text = it.symbol
        viewBinding.tvChgPercent.text = (it.formatChg)
        viewBinding.tvChgPercent.setTextColor(
            if (it.chg == 0.0) {
                requireContext().getColor(R.color.base_black)
            } else KtUtils.getVariableColor(it.isChgUp == 1)
        )
        viewBinding.tvDeepPrice.text = (it.symbolBalance)
        viewBinding.tvDeepPrice.setTextColor(
            if (it.chg == 0.0) {
                requireContext().getColor(R.color.base_black)
            } else KtUtils.getVariableColor(it.isChgUp == 1)
        )

        // tvCap shows the step value, the same one countPrice adds or subtracts.
        viewBinding.tvCap.text = MathUtil.getMinScale(it.scale)
        tradeKlineView.setSymbol(it)
    }

    /**
     * Shows a new contract's static data and resets the amount unit to USDT. It returns at once
     * when no contract is set.
     */
    internal fun setBasicData() {
        if (symbolBean == null) return
        val coinThumb = symbolBean!!.coinThumb
        coinThumb.formatData()
        viewBinding.etPrice.setText(symbolBean!!.coinThumb.symbolBalance)
        setSymbol(coinThumb)
        tradeKlineView.setKlineType(coinThumb)
        viewBinding.ivCollect.setImageResource(
            if (coinThumb.isFavorite == 1 && isLogin()) {
                R.drawable.base_contract_selected
            } else {
                R.drawable.base_contract_unselect
            }
        )
        // The second unit option takes the contract's name, which replaces the empty text set at
        // construction.
        orderSymbolLists[1].content = symbolBean!!.getSymbolName()
        selectOrderSymbolPopView.setList(orderSymbolLists)
        isUsdtOrder = true
        viewBinding.tvSymbol1.text = "USDT"
        viewBinding.tvNumVariety.text =
            getString(R.string.base_number) + "\n" + coinThumb.symbolName


        val ivDoubt = viewBinding.ivDoubt
        // The help icon appears only when the contract carries html content.
        ivDoubt.visibility = if (TextUtils.isEmpty(symbolBean?.html)) View.GONE else View.VISIBLE
    }

    /**
     * Requests the balance through checkLoginAction. The result arrives on balanceBeanFlow, which
     * BalanceCollector handles.
     */
    private fun getBalance() {
        checkLoginAction {
            lifecycle.performOn {
                viewModel.getBalance()
            }
        }
    }


    /**
     * Applies a favorite change made elsewhere, but only for the PERPETUAL type and this
     * contract's symbol. It sets the flag from isAdd, redraws the icon and reserializes the bean
     * into UrlHandle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onCollectionRefreshEvent(event: CollectionRefreshEvent) {
        //com.caltenia.base.bean.SymbolType.PERPETUAL.name 且 合约 ==  symbol 判断添加收藏
        when (event.type) {
            SymbolType.PERPETUAL.name -> {
                if (event.symbol == symbolBean?.symbol) {
                    symbolBean?.coinThumb?.isFavorite = event.isAdd
                    viewBinding.ivCollect.setImageResource(
                        if (symbolBean?.coinThumb?.isFavorite == 1 && isLogin()) {
                            R.drawable.base_contract_selected
                        } else {
                            R.drawable.base_contract_unselect
                        }
                    )
                    UrlHandle.PERPETUALS_LOCAL_SYMBOL = symbolBean!!.toGson()
                }
            }
        }
    }
}
