/*
 * Drives a spot trading screen: a buy/sell order form, two order-book lists, a candlestick chart
 * view and pager tabs for open orders and holdings. Symbol data arrives from view-model flows,
 * from sticky SelectSymbolEvent posts and from WebSocketManager live data; each symbol change runs
 * setBasicData, setEtNumHint, getDataBySymbol, getMyBalance and notifyNumInputScale in that order.
 * Mutable fields such as symbolBean, balance, spotBalance, currentPrice, TAG and entrustType are
 * shared state that switchBuySale, setMinAmount, compCanTradeNum and the seek bar read to fill
 * labels and the amount field. EventBus registration in initview is paired with unregistering in
 * onDestroyView, and onSymbolChange applies a full symbol only after initview has set isInit.
 */
package com.caltenia.bitmart.spot.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.github.jalvitra.klinechart.draw.Status
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseFragment
import com.caltenia.base.bean.CollectionRefreshEvent
import com.caltenia.base.bean.Deep
import com.caltenia.base.bean.LayoutConfig
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.bean.SelectedTypeBean
import com.caltenia.base.bean.SubPriceBean
import com.caltenia.base.bean.SymbolDeepBean
import com.caltenia.base.bean.SymbolType
import com.caltenia.base.eventbusBean.LoginOutEvent
import com.caltenia.base.eventbusBean.RefreshBalance
import com.caltenia.base.eventbusBean.RefreshColorEvent
import com.caltenia.base.eventbusBean.RefreshScale
import com.caltenia.base.eventbusBean.SelectSymbolEvent
import com.caltenia.base.eventbusBean.ShowLeftDrawerEvent
import com.caltenia.base.eventbusBean.SpotNumEvent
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
import com.caltenia.base.util.gone
import com.caltenia.base.util.init
import com.caltenia.base.util.invisible
import com.caltenia.base.util.isLogin
import com.caltenia.base.util.onClick
import com.caltenia.base.util.performOn
import com.caltenia.base.util.setDrawableRight
import com.caltenia.base.util.setMarginBottom
import com.caltenia.base.util.toGson
import com.caltenia.base.util.transMarketBean
import com.caltenia.base.util.visible
import com.caltenia.base.views.SelectTypeAttachView
import com.caltenia.base.views.SwitchLayoutPopView
import com.caltenia.base.views.ViewPagerFragmentAdapter
import com.caltenia.base.views.trade.TradeKlineView
import com.caltenia.bitmart.R
import com.caltenia.bitmart.databinding.ActivitySpotBinding
import com.caltenia.bitmart.perpetuals.adapter.DeepDataAdapter
import com.caltenia.bitmart.perpetuals.adapter.SelectEntrustAdapter
import com.caltenia.bitmart.spot.viewModel.SpotViewModel
import com.caltenia.market.ui.SymbolDetailsActivity
import com.caltenia.base.views.adapter.AmplitudeAdapter
import com.caltenia.base.getBetMaxAmount
import com.caltenia.base.getBetMinAmount
import com.caltenia.base.capSwitchType
import com.caltenia.base.getOrderLayout
import com.caltenia.base.getKlineLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

/**
 * BaseFragment supplies viewBinding and viewModel. All view wiring starts from initData, and the
 * data collectors start from initObservable.
 */
class SpotFragment : BaseFragment<ActivitySpotBinding, SpotViewModel>() {

    /**
     * Values stored in entrustType and used as the type values of entrustLists; they choose
     * between the market and limit branches of the seek bar and compCanTradeNum.
     */
    companion object {
        const val MARKET_ORDER = 0
        const val LIMIT_ORDER = 1
    }

    /**
     * BUY and SALE are the only values TAG takes. The radio group listener sets TAG, and TAG
     * selects the branch in switchBuySale, compCanTradeNum, checkAmount and the seek bar.
     */
    val BUY = 0
    val SALE = 1
    var TAG = BUY
    /**
     * Stays null until the first non-empty spotBeanFlow list or a sticky SelectSymbolEvent after
     * init; readers that need a key fall back to defaultSymbol.
     */
    var symbolBean: SecondOptionContractBean? = null
    private lateinit var tradeKlineView: TradeKlineView
    /**
     * Fallback key for the scale maps and for balance, subscription and kline requests while
     * symbolBean is null.
     */
    var defaultSymbol = "BTC/USDT"
    /**
     * Both balances are decimal strings. spotBalance is read on the sell side, where it is
     * multiplied by a price; balance is read on the buy side, where it is divided by a price. They
     * are overwritten by the balance flows and reset to "0" on logout.
     */
    var spotBalance = "0.0"
    var balance = "0.0"
    var entrustType = MARKET_ORDER
    var isInit = false
    val leftContract = "leftSpot"
    /**
     * Copied from symbolBalance in setSymbol; it is the price used for market-order conversions,
     * for the sell preview and for the USDT cap in checkAmount.
     */
    var currentPrice = "0"
    var isExpand = false

    private val amplitudeAdapter: AmplitudeAdapter by lazy { AmplitudeAdapter() }

    /**
     * Filled by copying from subPriceBeanFlow; refreshAmplitude then rewrites each element's
     * amplitude in place on every ticker update.
     */
    val subPriceList: MutableList<SubPriceBean> = mutableListOf()

    /**
     * Number of rows kept from each side of the order book in getDeepData; notifyDeep sets it to 5
     * when both lists show and to 10 when only one does.
     */
    var takeDeepNum = 5

    /**
     * One instance stays on etNum so that notifyNumInputScale can change its digit count without
     * rebuilding the filter array.
     */
    private val numberValueFilter = NumberValueFilter()

    /**
     * Both pages are created lazily and added to the pager as open orders first, then holdings, so
     * tab index 1 is the holdings page.
     */
    internal val spotCurrentHoldFragment: SpotCurrentHoldFragment by lazy { SpotCurrentHoldFragment() }

    internal val spotCurrentOrderFragment: SpotCurrentOrderFragment by lazy(SpotCurrentOrderFragmentFactory)

    /**
     * The true adapter backs rvUp and receives the tail of the bs list; the false adapter backs
     * rvDown and receives the head of the ss list. The first row of the true adapter also supplies
     * the price for market conversions when capSwitchType is not 0.
     */
    private val upDeepDataAdapter: DeepDataAdapter by lazy { DeepDataAdapter(true) }

    private val downDeepDataAdapter: DeepDataAdapter by lazy { DeepDataAdapter(false) }

    /**
     * Five placeholder rows are shown on a side when the current symbol has no book data or that
     * side is empty.
     */
    val defaultDeepList = listOf(
        Deep("--", "--"),
        Deep("--", "--"),
        Deep("--", "--"),
        Deep("--", "--"),
        Deep("--", "--")
    )

    /**
     * Lazy because getString needs the fragment to be attached.
     */
    val entrustLists by lazy {
        listOf(
            SelectedTypeBean(getString(com.caltenia.base.R.string.his_order_type_market2), MARKET_ORDER),
            SelectedTypeBean(getString(com.caltenia.base.R.string.his_order_type_limit2), LIMIT_ORDER),
        )
    }

    /**
     * Built at construction, when symbolBean is still null, so entry 1 starts with empty content;
     * setBasicData later writes the symbol name into entry 1, so the list must keep at least two
     * entries.
     */
    var orderSymbolLists: List<SelectedTypeBean> = listOf(
        SelectedTypeBean("USDT", 0),
        SelectedTypeBean(symbolBean?.symbolName ?: "", 1),
    )

    internal val selectEntrustAdapter: SelectEntrustAdapter by lazy { SelectEntrustAdapter() }

    /**
     * Built on first tap, so tvMarketCommission already has its laid-out width, which becomes the
     * popup width.
     */
    private val selectEntrustPopView by lazy {
        SelectTypeAttachView(
            requireContext(),
            getString(com.caltenia.base.R.string.market_order),
            entrustLists,
            viewBinding.tvMarketCommission.width,
            SelectEntrustPopViewHandler(this)
        )
    }

    private val selectOrderSymbolPopView by lazy {
        SelectTypeAttachView(
            requireContext(),
            "USDT",
            orderSymbolLists,
            viewBinding.tvMarketCommission.width,
            SelectOrderSymbolPopViewHandler(this)
        )
    }

    /**
     * The callback re-reads both saved layout choices through switchTradeDeep and switchKline
     * after the user picks a new arrangement.
     */
    private val switchLayoutPopView by lazy {
        SwitchLayoutPopView(
            true,
            requireContext(),
            Pair(LayoutConfig.ORDER_LEFT, LayoutConfig.KLINE_BOT)
        ) {
            switchTradeDeep()
            switchKline()
        }
    }

    /**
     * Bottom of the visible window frame while no keyboard is shown. observerKeyBoard uses it to
     * place the shadow bar above the keyboard and updates it whenever the keyboard is judged
     * hidden.
     */
    var oldHeight = 0

    /**
     * URL handed to the rule web page from the explain button; it stays empty until it is assigned
     * elsewhere.
     */
    var ruleUrl = ""

    /**
     * The hint follows the current order unit: an amount prompt for USDT, a quantity prompt for
     * the coin. setBasicData resets the unit to USDT before this runs.
     */
    internal fun setEtNumHint() {
        if (viewModel.orderSymbol == "USDT") {
            viewBinding.etNum.hint = getString(com.caltenia.base.R.string.amount_txt)
        } else {
            viewBinding.etNum.hint = getString(com.caltenia.base.R.string.base_number)
        }
    }

    /**
     * Builds the "min ... [-max ...]" line. getMaxNum only decides whether the max part appears;
     * the shown number comes from viewModel.getMaxNum. Example: maxBuy 1000 and bet max 200 give
     * min 200, so the max part shows; maxBuy 0 and bet max 500 give min 0, so max(0, 500) = 500
     * and it still shows; if both are 0 it is left out.
     */
    internal fun setMinAmount() {

        val maxBuy = symbolBean?.maxBuy ?: 0.0

        var getMaxNum = maxBuy

        getMaxNum = min(getMaxNum, getBetMaxAmount(balance))

        if (getMaxNum == 0.0) {
            getMaxNum = max(maxBuy, getBetMaxAmount(balance))
        }

        var str = ""
        var maxStr = ""

        if (getMaxNum > 0) {
            maxStr = "-${getString(com.caltenia.base.R.string.pages_followOrder36)}: ${
                viewModel.getMaxNum(
                    symbolBean?.maxBuy?.toString() ?: "0.0", currentPrice, balance, getScale()
                )
            } ${viewModel.orderSymbol}"
            str = maxStr
        }

        // Both bounds are expressed in the current order unit and rounded with getScale(), so they
        // switch between USDT and coin along with the unit selector.
        viewBinding.tvMin.text =
            "${getString(com.caltenia.base.R.string.trade_min_amount)}: ${
                viewModel.getMinNum(
                    symbolBean?.minBuy?.toString() ?: "0.0", currentPrice, balance, getScale()
                )
            } ${viewModel.orderSymbol}${str}"

        LogUtils.e("数据====$getMaxNum===$symbolBean===$maxStr")
    }

    /**
     * All view setup happens once per created view; see initview.
     */
    override fun initData(view: View, savedInstanceState: Bundle?) {
        initview()
    }

    /**
     * Registers with EventBus first. A sticky SelectSymbolEvent is delivered during registration
     * while isInit is still false, so only UrlHandle.SPOT_SYMBOL is stored; obserData later uses
     * that value to pick the matching symbol from the loaded list.
     */
    private fun initview() {
        EventBus.getDefault().register(this)
        // The chart view is created in code rather than inflated; switchKline decides which frame
        // it is attached to.
        tradeKlineView = TradeKlineView(requireContext())
        val rect = Rect()
        // Records the keyboard-free bottom edge as the first baseline for the shadow-bar offset.
        viewBinding.main.getWindowVisibleDisplayFrame(rect)
        oldHeight = rect.bottom

        viewBinding.apply {
            viewPager.adapter = ViewPagerFragmentAdapter(childFragmentManager).apply {
                setFragmentList(
                    arrayListOf<Fragment>(
                        spotCurrentOrderFragment, spotCurrentHoldFragment
                    )
                )
            }
            // Links the pager and the tab layout so that selecting a tab changes the page and
            // swiping changes the tab.
            ViewPager1Delegate.install(viewPager, tablayout)
            tvPriceVariety.text = getString(com.caltenia.base.R.string.base_price) + "\n(" + getString(
                com.caltenia.base.R.string.base_usdt
            ) + ")"

            // Initial checked states come from TAG. Each background is chosen by
            // getVariablebg2(isBuyButton, isUnchecked), so it must be redrawn whenever a checked
            // state changes.
            rbBuy.isChecked = TAG == BUY
            rbSale.isChecked = TAG == SALE
            rbBuy.background = resources.getDrawable(
                KtUtils.getVariablebg2(
                    true, !rbBuy.isChecked
                )
            )
            rbSale.background = resources.getDrawable(
                KtUtils.getVariablebg2(
                    false, !rbSale.isChecked
                )
            )
            // On a side change, selling first requests the coin balance. switchBuySale then clears
            // the form, and getMyBalance(0) refetches the quote balance with no delay. Both button
            // backgrounds are redrawn because their checked states have swapped.
            rb.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {

                    R.id.rb_buy -> {
                        TAG = BUY
                    }

                    R.id.rb_sale -> {
                        TAG = SALE
                        getMySpotBalance()
                    }

                }
                switchBuySale()
                getMyBalance(0)
                rbBuy.background = resources.getDrawable(
                    KtUtils.getVariablebg2(
                        true, !rbBuy.isChecked
                    )
                )
                rbSale.background = resources.getDrawable(
                    KtUtils.getVariablebg2(
                        false, !rbSale.isChecked
                    )
                )
            }

            // Opens the order-type list anchored under the field and drops focus from both inputs.
            // The arrow flips to up while the list is open.
            tvMarketCommission.onClick {
                XPopup.Builder(
                    requireContext()
                ).atView(viewBinding.tvMarketCommission).asCustom(selectEntrustPopView).show()
                etNum.clearFocus()
                etPrice.clearFocus()
                tvMarketCommission.setSelected(true)
                viewBinding.tvMarketCommission.setDrawableRight(com.caltenia.base.R.drawable.icon_spot_arrow_up)
            }
            // The seek bar's percent becomes a fraction of the held amount, which is then
            // converted through a price. Buying divides: balance 100 at 50% is 50, and 50 / 25
            // gives 2 coins. Selling multiplies: spotBalance 2 at 50% is 1, and 1 × 25 gives 25.
            indicatorSeekBar.init {
                checkLoginAction {
                    // The fraction is clamped to 0..1: progress 150 becomes "1" and progress -10
                    // becomes "0"; otherwise 50 becomes "0.5".
                    var seekValue =
                        if ((it.progress / 100.0) > 1) "1" else (it.progress / 100.0)
                            .toString()
                    if ((it.progress / 100.0) < 0) {
                        seekValue = "0"
                    }
                    // The sell side scales spotBalance at 8 decimals, then multiplies by a price
                    // rounded with getScale().
                    if (TAG == SALE) {
                        val amount = MathUtil.multiply(
                            spotBalance, seekValue, 8
                        )
                        // Market orders take currentPrice when capSwitchType is 0, otherwise the
                        // price p of the first row in the up-side adapter; limit orders take the
                        // typed price.
                        if (entrustType == MARKET_ORDER) {
                            etNum.setText(
                                when (capSwitchType) {
                                    0 -> {
                                        MathUtil.multiply(
                                            amount, currentPrice, getScale()
                                        )
                                    }

                                    else -> {
                                        MathUtil.multiply(
                                            amount, upDeepDataAdapter.items[0].p, getScale()
                                        )
                                    }
                                }
                            )
                        } else {
                            etNum.setText(
                                MathUtil.multiply(
                                    amount, etPrice.text.toString(), getScale()
                                )
                            )
                        }
                    } else {
                        // The buy side scales balance at 8 decimals, then divides by the same
                        // choice of price.
                        val amount = MathUtil.multiply(
                            balance, seekValue, 8
                        )
                        if (entrustType == MARKET_ORDER) {
                            etNum.setText(
                                when (capSwitchType) {
                                    0 -> {
                                        MathUtil.divide(
                                            amount, currentPrice, getScale()
                                        )
                                    }

                                    else -> {
                                        MathUtil.divide(
                                            amount, upDeepDataAdapter.items[0].p, getScale()
                                        )
                                    }
                                }
                            )
                        } else {
                            etNum.setText(
                                MathUtil.divide(
                                    amount, etPrice.text.toString(), getScale()
                                )
                            )
                        }
                    }
                }
            }
            // Each book side gets its own vertical list.
            rvUp.layoutManager = LinearLayoutManager(requireContext())
            rvUp.adapter = upDeepDataAdapter

            rvDown.layoutManager = LinearLayoutManager(requireContext())
            rvDown.adapter = downDeepDataAdapter

            // Submitting is delegated to BuyClickAction, which receives the binding and this
            // fragment.
            tvBuy.onClick(method = BuyClickAction(viewBinding, this@SpotFragment))

            // Tapping the symbol name posts ShowLeftDrawerEvent for the spot type instead of
            // opening a picker here.
            symbolTopView.onCLickSymbol {
                initLeftDrawer()
            }

            symbolTopView.onClickMoreDetails {
                switchLayoutPopView?.let {
                    XPopup.Builder(requireContext()).asCustom(it).show()
                }
            }

            symbolTopView.onClickDetails {

                // The details page opens when no symbol is loaded or when isTrade is not 0, so a
                // symbol with isTrade 0 does not open it. The symbol is passed as a JSON string,
                // together with the SPOT type name.
                if (symbolBean == null || symbolBean?.isTrade != 0) {
                    val intent = Intent(requireContext(), SymbolDetailsActivity::class.java)
                    intent.putExtra("symbol", symbolBean.toGson())
                    intent.putExtra("string_key", SymbolType.SPOT.name)
                    startActivity(intent)
                }

            }

            symbolTopView.onClickFavorite {
                // Returns when no symbol is loaded. isFavorite is read inside the launched block
                // to choose between cancel and add, and the collection flows in obserData update
                // the flag afterwards.
                checkLoginAction(true, true) {
                    val symbol = symbolBean ?: return@checkLoginAction
                    lifecycle.performOn {
                        if (symbolBean?.isFavorite == 1) {
                            viewModel.cancelCollection(symbol, SymbolType.SPOT)
                        } else {
                            viewModel.addCollection(symbol, SymbolType.SPOT)
                        }
                    }
                }
            }

            symbolTopView.onClickExplain {

                // Opens the rule page through the router, passing ruleUrl under "string_key".
                ARouter.getInstance().build("/app_main/RuleWebActivity").withString("string_key", ruleUrl).navigation()

            }

            tvAvailableValue.onClick {

                checkLoginAction(true, true) {
                    // fill the order amount with everything that is available
                    indicatorSeekBar.setProgress(100f)
                }

            }

            // Opens the order-unit list anchored to the amount field and flips its arrow up.
            tvSymbol1.onClick {
                selectOrderSymbolPopView?.let {
                    XPopup.Builder(requireContext()).atView(viewBinding.etNum).asCustom(it).show()
                    viewBinding.tvSymbol1.setDrawableRight(com.caltenia.base.R.drawable.icon_spot_arrow_up)
                }
            }

            // Re-runs notifyDeep so the row count and list visibility follow the depth selector.
            deepSelectView.setDeepSwitchBlock {
                notifyDeep()
            }
            // Focusing the price field highlights its container and hides the keyboard shadow bar,
            // which belongs to the amount field.
            etPrice.setOnFocusChangeListener { v, hasFocus ->
                constraintPrice.isSelected = hasFocus
                viewShadow.gone()
            }

            etNum.setOnFocusChangeListener { v, hasFocus ->
                etNum.isSelected = hasFocus
            }

            // The shared numberValueFilter limits decimal places, and the length filter caps the
            // input at 16 characters.
            etNum.filters = arrayOf(numberValueFilter, InputFilter.LengthFilter(16))
            // Every change of the price text recomputes the limit-order preview; compCanTradeNum
            // itself ignores changes unless the price field has focus and the order is a limit
            // order.
            RxTextView.textChanges(viewBinding.etPrice).subscribe {
                compCanTradeNum()
            }
            // The done button hides the keyboard, drops focus from the amount field and hides the
            // shadow bar.
            tvFinish.onClick {
                KeyboardUtils.hideSoftInput(requireActivity())
                viewBinding.etNum.clearFocus()
                viewShadow.gone()
            }

            // Both tab counts start at 0 until SpotNumEvent reports real numbers.
            tvCurrentEntrust.text = "${getString(com.caltenia.base.R.string.base_current_entrust)}(0)"
            tvCurrentHold.text = "${getString(com.caltenia.base.R.string.wallet_asset)}(0)"
            ivHistory.onClick(method = OpenHisSpotClick)

            // Starts keyboard tracking, then applies the saved form layout, the chart placement
            // and the book mode.
            observerKeyBoard()
            switchTradeDeep()
            switchKline()
            notifyDeep()
        }

        // The chart observers are attached after the views exist; isInit is set before
        // switchBuySale and notifyNumInputScale so that later symbol events run the full refresh.
        initKlineView()
        isInit = true
        switchBuySale()
        notifyNumInputScale()

    }

    /**
     * Updates the preview only while a limit price is being typed. Buying divides balance by price
     * at wallet scale: 1000 / 250 gives ≈ 4 coins. Selling multiplies spotBalance by price at 2
     * decimals: 0.5 × 30000 gives ≈ 15,000.00 USDT. An empty or non-positive price shows "--" and
     * returns without touching availableValue.
     */
    private fun compCanTradeNum() {
        if (viewBinding.etPrice.hasFocus() && entrustType == LIMIT_ORDER) {
            // The wallet scale for the symbol, or 8 when the map has no entry.
            val globalScale = UrlHandle.spotWalletScaleHashMap[symbolBean?.symbol ?: defaultSymbol] ?: 8
            if (TAG == BUY) {
                   if (viewBinding.etPrice.text.toString().isNullOrEmpty() || !MathUtil.isOverZero(viewBinding.etPrice.text.toString())) {

                       viewBinding.tvOpenedValue.text =
                           "-- ${symbolBean?.symbolName}"
                       return
                   }

                val accountBl = MathUtil.divide(
                    balance, viewBinding.etPrice.text.toString(), globalScale
                )

                viewBinding.tvOpenedValue.text =
                    "≈ ${MathUtil.strAddComma(accountBl)} ${symbolBean?.symbolName}"

                // Logged-out users get "0" as the available value, whatever the preview shows.
                viewModel.availableValue = if (isLogin()) {
                    accountBl
                } else "0"
            } else {

                if (viewBinding.etPrice.text.toString().isNullOrEmpty() || !MathUtil.isOverZero(viewBinding.etPrice.text.toString())){
                    viewBinding.tvOpenedValue.text =
                        "-- ${symbolBean?.symbolName}"
                    return
                }
                val availValue = MathUtil.multiply(
                    spotBalance, viewBinding.etPrice.text.toString(), 2
                )

                viewBinding.tvOpenedValue.text =
                    "≈ ${MathUtil.strAddComma(availValue)} ${getString(com.caltenia.base.R.string.base_usdt)}"

                viewModel.availableValue = if (isLogin()) availValue else "0"
            }
        }
    }

    /**
     * capSwitchType 0 shows both sides with 5 rows each, 1 shows only rvUp with 10 rows, and 2
     * shows only rvDown with 10 rows. It then redraws from the last socket value so the switch
     * takes effect without waiting for the next push.
     */
    internal fun notifyDeep() {
        when (capSwitchType) {
            0 -> {
                takeDeepNum = 5
                viewBinding.rvUp.visible()
                viewBinding.rvDown.visible()
            }

            1 -> {
                takeDeepNum = 10
                viewBinding.rvUp.visible()
                viewBinding.rvDown.gone()
            }

            2 -> {
                takeDeepNum = 10
                viewBinding.rvUp.gone()
                viewBinding.rvDown.visible()
            }
        }

        val deepValue = WebSocketManager.symbolDeepLiveData.value
        if (deepValue?.isNotEmpty() == true){
            getDeepData(WebSocketManager.symbolDeepLiveData.value ?: arrayListOf())
        }

    }

    /**
     * Requests the symbol list, then starts every collector; the list result reaches the
     * spotBeanFlow collector in obserData.
     */
    override fun initObservable() {
        lifecycle.performOn {
            viewModel.getSpotBasicData()
        }
        obserData()

    }

    /**
     * Runs each time the fragment becomes visible: it rejoins the depth channel and refetches
     * symbol data. Logged out, the button reads login. A symbol with isTrade 0 gives a disabled
     * grey halt button; otherwise switchBuySale redraws the form, which also clears the amount
     * field.
     */
    override fun onVisible() {
        super.onVisible()
        joinDeepChannel(lifecycleScope)
        lifecycle.performOn {
            viewModel.getSpotBasicData()
        }
        if (!isLogin()) {
            viewBinding.tvBuy.text = getString(com.caltenia.base.R.string.base_login)
        } else {
            if (symbolBean?.isTrade == 0) {
                viewBinding.tvBuy.text = getString(com.caltenia.base.R.string.pages_home_market_halt)
                viewBinding.tvBuy.isEnabled = false
                viewBinding.tvBuy.setBackgroundResource(com.caltenia.base.R.drawable.base_8f90a9_round_4)
            } else switchBuySale()
        }
    }

    /**
     * Only posts the request; the drawer's selection comes back as a sticky SelectSymbolEvent.
     */
    private fun initLeftDrawer() {
        EventBus.getDefault().post(ShowLeftDrawerEvent(true, SymbolType.SPOT))
    }

    /**
     * Mirrors getScale: USDT uses the "USDT" entry of symbolScaleHashMap or 2, and the coin uses
     * its wallet scale. A missing wallet entry stays null here and becomes 8 at setDigits.
     */
    internal fun notifyNumInputScale() {
        val globalScale = if (viewModel.orderSymbol == "USDT")  UrlHandle.symbolScaleHashMap[("USDT")] ?: 2 else UrlHandle.spotWalletScaleHashMap[symbolBean?.symbol ?: defaultSymbol]
        Log.e("TAG", "notifyNumInputScale: $globalScale")
        numberValueFilter.setDigits(globalScale ?: 8)
    }

    /**
     * Sticky, so a selection posted before registration is delivered at registration. Non-spot
     * events are ignored. Before init only SPOT_SYMBOL is recorded; after init the symbol is
     * applied fully, the app bar offset is set back to 0, and the holdings page is refreshed if
     * its tab is showing. The price field is cleared in both cases.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSymbolChange(event: SelectSymbolEvent) {

        if (event.type != SymbolType.SPOT) return

        event.symbol?.let {
            UrlHandle.SPOT_SYMBOL = it.symbol
            if (isInit) {
                symbolBean = it
                setBasicData()
                setEtNumHint()
                getDataBySymbol()
                getMyBalance()
                notifyNumInputScale()
                val layoutParams = viewBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = layoutParams.behavior
                if (behavior is AppBarLayout.Behavior) {
                    val topAndBottomOffset = behavior.topAndBottomOffset
                    if (topAndBottomOffset != 0) {
                        behavior.topAndBottomOffset = 0
                    }
                }

                if (viewBinding.tablayout.currentItemIndex == 1) {
                    spotCurrentHoldFragment.onVisible()
                }
            }
            viewBinding.etPrice.setText("")
        }

    }

    /**
     * Refetches both balances; the quote balance waits the default 1000 ms first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBalance(event: RefreshBalance) {
        getMyBalance()
        getMySpotBalance()
    }

    /**
     * Type 0 updates the open-orders count and type 1 the holdings count; any other type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNumChange(event: SpotNumEvent) {
        when (event.type) {
            0 -> viewBinding.tvCurrentEntrust.text = "${getString(com.caltenia.base.R.string.base_current_entrust)}(${event.num})"
            1 -> viewBinding.tvCurrentHold.text = "${getString(com.caltenia.base.R.string.wallet_asset)}(${event.num})"
        }
    }

    /**
     * Reapplies the input digit count and redraws the form labels with the new scales.
     * switchBuySale also clears the amount and the seek bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshScale(event: RefreshScale) {
        notifyNumInputScale()
        switchBuySale()
    }

    /**
     * Redraws every color-dependent part: the chart, both side buttons (each by its checked
     * state), the submit button for the current side, and the depth selector.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRfreshColor(event: RefreshColorEvent) {
        tradeKlineView.refreshColor()
        viewBinding.rbBuy.background = resources.getDrawable(
            KtUtils.getVariablebg2(
                true, !viewBinding.rbBuy.isChecked
            )
        )
        viewBinding.rbSale.background = resources.getDrawable(
            KtUtils.getVariablebg2(
                false, !viewBinding.rbSale.isChecked
            )
        )
        viewBinding.tvBuy.background = resources.getDrawable(KtUtils.getVariablebg(TAG == BUY))
        viewBinding.deepSelectView.notifyDeep()
    }

    /**
     * Does nothing when logged out. The request waits delayTime ms first (1000 by default); the
     * side-change listener passes 0. The result arrives through balanceBeanFlow.
     */
    internal fun getMyBalance(delayTime: Long = 1000) {
        checkLoginAction {
            lifecycle.performOn {
                delay(delayTime)
                viewModel.getBalance()
            }
        }
    }

    /**
     * Requests the coin balance for the current symbol, or for defaultSymbol before one is loaded;
     * the result arrives through spotBalanceBeanFlow.
     */
    internal fun getMySpotBalance() {
        checkLoginAction {
            lifecycle.performOn {
                viewModel.getSpotsBalance(symbolBean?.symbol ?: defaultSymbol)
            }
        }

    }

    /**
     * Each collect runs in its own performOn block, because a collect call suspends until its flow
     * ends and a second collect in the same block would wait behind it.
     */
    private fun obserData() {

        lifecycle.performOn {
            viewModel.spotBeanFlow.collect { list ->
                if (list.isNotEmpty()) {
                    // Prefers the symbol last stored in UrlHandle.SPOT_SYMBOL and falls back to
                    // the first entry of the list.
                    symbolBean = list.firstOrNull { it.symbol == UrlHandle.SPOT_SYMBOL } ?: list[0]
                    setBasicData()
                    setEtNumHint()
                    getDataBySymbol()
                    getMyBalance()
                    notifyNumInputScale()
                }
            }
        }
        lifecycle.performOn {
            // switchBuySale redraws the form with the new balance, and setMinAmount then
            // recomputes the bounds that depend on it.
            viewModel.balanceBeanFlow.collect {
                balance = it
                switchBuySale()
                setMinAmount()
            }
        }
        lifecycle.performOn {
            viewModel.spotBalanceBeanFlow.collect {
                spotBalance = it
                switchBuySale()
            }
        }
        lifecycle.performOn {
            viewModel.addStatusBeanFlow.collect(OrderSuccessCollector(this@SpotFragment))
        }
        lifecycle.performOn {
            // The new rows are copied into subPriceList so that refreshAmplitude can update them
            // in place later.
            viewModel.subPriceBeanFlow.collect {
                subPriceList.clear()
                subPriceList.addAll(it)
                amplitudeAdapter.submitList(subPriceList)
            }
        }
        lifecycle.performOn {
            // Only a true result marks the symbol as a favourite; false leaves the flag and the
            // star unchanged.
            viewModel.addCollectionData.collect {
                if (it) {
                    symbolBean?.isFavorite = 1
                    viewBinding.symbolTopView.setFavorite(true)
                }
            }
        }
        lifecycle.performOn {
            // Only a true result clears the flag; false leaves it unchanged.
            viewModel.cancelCollectionData.collect {
                if (it) {
                    symbolBean?.isFavorite = 0
                    viewBinding.symbolTopView.setFavorite(false)
                }
            }
        }
        // Requests the rule content, whose result comes back through ruleBeanFlow.
        lifecycle.performOn {
            viewModel.getCoinContent("4", KtUtils.getLanguageHeader())
        }
        lifecycle.performOn {
            viewModel.ruleBeanFlow.collect(RuleContentCollector(this@SpotFragment))
        }
    }

    /**
     * Reloads everything tied to the symbol: the coin balance, the price subscription, the symbol
     * on both child pages, and a fresh chart. endLineBean is cleared so the next first page sets
     * it again, mToTime is moved one period past now, and the price field gets a new filter with
     * the symbol's scale (8 when unknown).
     */
    internal fun getDataBySymbol() {

        lifecycle.performOn {
            getMySpotBalance()
            viewModel.findSub(symbolBean?.symbol ?: defaultSymbol)
            spotCurrentOrderFragment.setCurrentSymbol(
                symbolBean?.symbol ?: defaultSymbol
            )
            spotCurrentHoldFragment.setCurrentSymbol(
                symbolBean?.symbol ?: defaultSymbol
            )
            viewModel.endLineBean = null
            tradeKlineView.klineClearData()
            viewModel.mToTime = System.currentTimeMillis().addSingleUnit(viewModel.klineLimitType)
            viewModel.getKlineData(
                symbolBean?.symbol ?: defaultSymbol, viewModel.klineLimitType, viewModel.mToTime
            )
            viewBinding.etPrice.filters = arrayOf(
                NumberValueFilter().setDigits(symbolBean?.scale ?: 8), InputFilter.LengthFilter(16)
            )

        }

    }

    /**
     * Each row's amplitude is (close − open) / open at 4 decimals; for example, close 110 and open
     * 100 give 0.1. Nothing happens while subPriceList is empty.
     */
    private fun refreshAmplitude(symbolPrice: String) {
        if (subPriceList.isNotEmpty()) {
            subPriceList.forEach {
                val sub = BigDecimal(symbolPrice).subtract(BigDecimal(it.open.toString())).toString()
                val divide = MathUtil.divide(sub, it.open.toString(), 4)
                it.amplitude = divide.toDouble().toString()
            }
            // The same list instance is submitted again, and notifyDataSetChanged redraws the rows
            // whose amplitude changed in place.
            amplitudeAdapter.submitList(subPriceList)
            amplitudeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Applies the loaded symbol to the header, the labels and the chart, and resets the order unit
     * to USDT, which setEtNumHint and getScale then read.
     */
    internal fun setBasicData() {
        symbolBean?.apply {
            setSymbol(this)
            viewBinding.tvNumVariety.text = "${getString(com.caltenia.base.R.string.base_number)}\n${symbolName}"
            viewBinding.tvSymbol1.text = "USDT"
            viewModel.orderSymbol = "USDT"
            orderSymbolLists[1].content = symbolName
            selectOrderSymbolPopView?.setList(orderSymbolLists)
            tradeKlineView.setKlineType(symbolBean)
            setMinAmount()
        }
    }

    /**
     * Always clears the amount and the seek bar first. The buy side shows how many coins balance
     * can buy at the close price (wallet scale) and lists balance as available; the sell side
     * shows spotBalance × currentPrice at 2 decimals and lists the coin balance. The button text,
     * background and enabled state depend on login and isTrade.
     */
    internal fun switchBuySale() {
        viewBinding.etNum.setText("")
        viewBinding.indicatorSeekBar.setProgress(0f)

        if (TAG == BUY) {
            val accountBl = MathUtil.divide(
                balance, symbolBean?.close?.toString() ?: "-1", UrlHandle.spotWalletScaleHashMap[symbolBean?.symbol ?: defaultSymbol] ?: 8
            )
            viewBinding.tvOpenedValue.text =
                if (isLogin()) "≈ ${MathUtil.strAddComma(accountBl)} ${symbolBean?.symbolName}" else "-- ${symbolBean?.symbolName}"

            viewBinding.tvBuy.text = getString(
                if (!isLogin()) com.caltenia.base.R.string.base_login else if (symbolBean?.isTrade == 0) com.caltenia.base.R.string.pages_home_market_halt else com.caltenia.base.R.string.spot_buy
            )

            viewBinding.tvBuy.background = if (symbolBean?.isTrade == 0 && isLogin()) resources.getDrawable(com.caltenia.base.R.drawable.base_8f90a9_round_4) else resources.getDrawable(
                KtUtils.getVariablebg(true)
            )

            // Logged out, the button stays enabled; logged in, it is enabled only when isTrade is
            // not 0.
            viewBinding.tvBuy.isEnabled = if (isLogin()) symbolBean?.isTrade != 0 else true

            viewBinding.tvOpened.text = getString(com.caltenia.base.R.string.buyable)
            viewBinding.tvAvailableValue.text =
                if (isLogin()) "${MathUtil.roundByScaleSAndGlobal(balance.toDouble(), 2)} ${getString(com.caltenia.base.R.string.base_usdt)}" else "-- ${getString(com.caltenia.base.R.string.base_usdt)}"

            viewModel.openedValue =
                if (isLogin()) accountBl else "0"

            viewModel.availableValue =
                if (isLogin()) balance else "0"

        } else if (TAG == SALE) {
            // Sell value in USDT at 2 decimals: a spotBalance of 0.5 at a currentPrice of 30000
            // gives 15000.00.
            val accountBl = MathUtil.multiply(spotBalance, currentPrice, 2)
            viewBinding.tvOpenedValue.text =
                if (isLogin()) "≈ ${accountBl} ${getString(com.caltenia.base.R.string.base_usdt)}" else "-- ${getString(com.caltenia.base.R.string.base_usdt)}"

            viewBinding.tvBuy.text = getString(
                if (!isLogin()) com.caltenia.base.R.string.base_login else if (symbolBean?.isTrade == 0) com.caltenia.base.R.string.pages_home_market_halt else com.caltenia.base.R.string.spot_sale
            )

            viewBinding.tvBuy.background = if (symbolBean?.isTrade == 0 && isLogin()) resources.getDrawable(com.caltenia.base.R.drawable.base_8f90a9_round_4) else resources.getDrawable(
                KtUtils.getVariablebg(false)
            )

            viewBinding.tvBuy.isEnabled = if (isLogin()) symbolBean?.isTrade != 0 else true

            viewBinding.tvOpened.text = getString(com.caltenia.base.R.string.sellable)
            viewBinding.tvAvailableValue.text =
                if (isLogin()) " ${MathUtil.stripZeros(spotBalance)} ${symbolBean?.symbolName}" else "-- ${symbolBean?.symbolName}"
            viewModel.openedValue =
                if (isLogin()) accountBl else "0"

            viewModel.availableValue =
                if (isLogin()) spotBalance else "0"
        }

    }

    /**
     * formatData runs before symbolBalance is read. The depth price is black when chg is exactly
     * 0, otherwise the rise or fall color according to isChgUp.
     */
    private fun setSymbol(it: SecondOptionContractBean) {
        it.formatData()
        viewBinding.symbolTopView.setBaseData(it)
        viewBinding.symbolTopView.setChg(it)
        currentPrice = it.symbolBalance
        viewBinding.tvDeepPrice.text = it.symbolBalance
        viewBinding.tvDeepPrice.setTextColor(
            if (it.chg == 0.0) requireContext().getColor(com.caltenia.base.R.color.base_black) else KtUtils.getVariableColor(
                it.isChgUp == 1
            )
        )
        viewBinding.deepSelectView.setSymblo(it)
        tradeKlineView.setSymbol(symbolBean)
    }

    /**
     * Wires the chart: the first callback loads more history with the chart's own argument, and
     * the second handles a period change by clearing endLineBean and resetting the chart, mapping
     * the "0m" period to KlineLimitUtil.range1m. The view-model and socket observers below feed
     * the chart from then on.
     */
    private fun initKlineView() {
        tradeKlineView.apply {
            initKlineView({
                viewModel.getKlineData(
                    this@SpotFragment.symbolBean?.symbol, viewModel.klineLimitType, viewModel.mToTime, it
                )
            }, {
                viewModel.endLineBean = null
                resetKlineSymbol(
                    if (TextUtils.equals(it.limitName, "0m")) KlineLimitUtil.range1m else it
                )
            })
            klineView().changeMainDrawType(Status.NONE)
            RecyclerView().adapter = amplitudeAdapter
        }
        viewModel.apply {
            kLineFootData.observe(this@SpotFragment) { list ->
                if (list.isNullOrEmpty() && tradeKlineView.klineChartAdapter().count == 0 && tradeKlineView.isExpand) {
                    tradeKlineView.klineView().invisible()
                    tradeKlineView.isShowEmptyView(true)
                } else if (tradeKlineView.isExpand) {
                    tradeKlineView.klineView().visible()
                    tradeKlineView.isShowEmptyView(false)
                }

                // endLineBean takes the last entry of the first non-empty page after a reset;
                // header data replaces it with its first entry.
                if (endLineBean == null && !list.isNullOrEmpty()) {
                    endLineBean = list.last()
                }
                tradeKlineView.klineView().addFootData(list)
            }
            kLineHeaderData.observe(this@SpotFragment) { list ->
                if (list.isNotEmpty()) {
                    endLineBean = list[0]
                    tradeKlineView.klineChartAdapter().notifyDataSetChanged()
                }
            }
            // A refreshed candle replaces the chart's last entry, and only when the chart has
            // entries.
            refreshENtity.observe(this@SpotFragment) { klineEntity ->

                if (tradeKlineView.klineChartAdapter().count > 0) {
                    tradeKlineView.klineChartAdapter().changeItem(
                        tradeKlineView.klineChartAdapter().count - 1, klineEntity
                    )
                }

            }
        }
        WebSocketManager.apply {

            symbolKlineData.observe(this@SpotFragment) {
                // Socket candles are applied only for the current symbol, while the fragment is
                // visible, and when their period matches the selected one.
                if (it?.symbol == symbolBean?.symbol && isVisibleToUser() && it.period == viewModel.klineLimitType.limitName) {
                    val entityList = tradeKlineView.klineChartAdapter().getData()

                    viewModel.transHeaderEntity(
                        it, entityList, viewModel.klineLimitType
                    )
                }

            }

            // Ticker updates are skipped when no symbol is loaded, the map is empty or it has no
            // entry for the symbol. Otherwise the ticker is merged into symbolBean, which then
            // drives the header, the last candle, the amplitudes and the chart redraw.
            symbolLiveData.observe(this@SpotFragment) {
                if (symbolBean?.symbol == null) return@observe
                if (it.isNullOrEmpty()) return@observe
                val bean = it[symbolBean?.symbol ?: ""] ?: return@observe

                symbolBean?.transMarketBean(bean)
                tradeKlineView.klineView().newsBalance = symbolBean!!.symbolBalance
                setSymbol(symbolBean!!)
                viewModel.endLineBean?.apply {
                    viewModel.refreshEntity(this, bean)
                }
                refreshAmplitude(bean.close.toString())
                tradeKlineView.klineView().chartAdapter.notifyDataSetChanged()
            }

            symbolDeepLiveData.observe(this@SpotFragment) {

                getDeepData(it)

            }
        }
    }

    /**
     * Uses the first entry whose s equals the current symbol. bs keeps its last takeDeepNum rows
     * and ss its first ones; for example, with 5 kept from 8 rows, bs keeps rows 4–8 and ss keeps
     * rows 1–5. An empty side, or no entry at all, shows placeholders.
     */
    private fun getDeepData(it: List<SymbolDeepBean>?) {
        val deepList = it?.filter { it ->
            TextUtils.equals(it.s, symbolBean?.symbol)
        }

        if (!deepList.isNullOrEmpty()) {
            val bean = deepList[0]

            if (bean.bs?.isNotEmpty() == true) {
                val subList = bean.bs!!.takeLast(takeDeepNum)
                var sumA = 0.0
                subList.forEach {
                    sumA += it.a.toDouble()
                }

                // Each row's percent is its amount over the sum of the kept rows. For example,
                // amounts 1 and 3 give 25 and 75. With a sum of zero, Double division gives
                // NaN or Infinity, not an exception.
                UpDeepPercentFlow(subList.asFlow(), Ref.DoubleRef().apply { element = sumA }).flowOn(Dispatchers.IO).onEach {
                    upDeepDataAdapter.submitList(subList)
                }.launchIn(MainScope())
            } else upDeepDataAdapter.submitList(defaultDeepList)


            if (bean.ss?.isNotEmpty() == true) {
                val subList = bean.ss!!.take(takeDeepNum)
                var sumA = 0.0
                subList.forEach {
                    sumA += it.a.toDouble()
                }

                DownDeepPercentFlow(subList.asFlow(), Ref.DoubleRef().apply { element = sumA }).flowOn(Dispatchers.IO).onEach {
                    downDeepDataAdapter.submitList(subList)
                }.launchIn(MainScope())
            } else downDeepDataAdapter.submitList(defaultDeepList)
        } else {
            downDeepDataAdapter.submitList(defaultDeepList)
            upDeepDataAdapter.submitList(defaultDeepList)
        }
    }

    /**
     * Sets the new end time and clears the chart before the new period is stored.
     */
    private fun resetKlineSymbol(symbol: KlineType) {
        viewModel.mToTime = System.currentTimeMillis().addSingleUnit(symbol)
        tradeKlineView.klineView().clearData()
        viewModel.klineLimitType = symbol
    }

    /**
     * The current constraints are cloned so that only the four horizontal links change. ORDER_LEFT
     * puts constraint_left left of viewLineMid with the guideline at 0.6; any other value swaps
     * the two sides and uses 0.4.
     */
    internal fun switchTradeDeep() {
        if (getOrderLayout() == LayoutConfig.ORDER_LEFT.name) {
            viewBinding.apply {
                guildline.setGuidelinePercent(0.6f)
                val constraintSet = ConstraintSet()
                constraintSet.clone(clTopRoot)
                constraintSet.connect(R.id.constraint_left, ConstraintSet.END, R.id.viewLineMid, ConstraintSet.START)
                constraintSet.connect(R.id.constraint_left, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSet.connect(R.id.constraint_right, ConstraintSet.START, R.id.viewLineMid, ConstraintSet.END)
                constraintSet.connect(R.id.constraint_right, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                constraintSet.applyTo(clTopRoot)
            }


        } else {
            viewBinding.apply {
                guildline.setGuidelinePercent(0.4f)
                val constraintSet = ConstraintSet()
                constraintSet.clone(clTopRoot)
                constraintSet.connect(R.id.constraint_left, ConstraintSet.START, R.id.viewLineMid, ConstraintSet.END)
                constraintSet.connect(R.id.constraint_left, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                constraintSet.connect(R.id.constraint_right, ConstraintSet.END, R.id.viewLineMid, ConstraintSet.START)
                constraintSet.connect(R.id.constraint_right, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSet.applyTo(clTopRoot)
            }
        }
    }

    /**
     * Removes the chart from both frames first, because Android throws IllegalStateException when
     * a view that already has a parent is added again.
     */
    internal fun switchKline() {
        viewBinding.flKlineBot.removeAllViews()
        viewBinding.flKlineTop.removeAllViews()
        if (getKlineLayout() == LayoutConfig.KLINE_TOP.name) {
            tradeKlineView.initIsBot(false)
            viewBinding.flKlineTop.addView(tradeKlineView)
        } else {
            tradeKlineView.initIsBot(true)
            viewBinding.flKlineBot.addView(tradeKlineView)
        }
    }

    /**
     * Posted so that the root is laid out before the listener is added. The listener reacts only
     * while the amount field has focus and a minimum exists from minBuy or getBetMinAmount.
     */
    private fun observerKeyBoard() {

        val defaultHeight = AdaptScreenUtils.pt2Px(70f)

        // 0 = unknown, 1 = keyboard shown, 2 = keyboard hidden
        var keyBoardStatus = 0

        viewBinding.main.apply {
            post {
                getViewTreeObserver().addOnGlobalLayoutListener {

                    if (viewBinding.etNum.hasFocus() && !(((symbolBean?.minBuy ?: 0.0) <= 0.0) && getBetMinAmount(balance) <= 0.0)) {

                        val r = Rect()
                        getWindowVisibleDisplayFrame(r)

                        val screenHeight: Int = this.getRootView().getHeight()
                        // The keyboard counts as shown when more than 15% of the root is covered:
                        // with a root of 2000 and a visible bottom of 1200, 800 > 300. The shadow
                        // margin is then baseline − bottom − defaultHeight, for example 1900 −
                        // 1200 − 140 = 560.
                        val heightDifference = screenHeight - r.bottom

                        if (heightDifference > screenHeight * 0.15) {
                            // keyBoardStatus stops the margin from being set again on every layout
                            // pass while the state stays the same.
                            if (keyBoardStatus != 1) {
                                viewBinding.viewShadow.visible()
                                viewBinding.viewShadow.setMarginBottom(
                                    if (oldHeight == 0) screenHeight - r.bottom - defaultHeight
                                    else oldHeight - r.bottom - defaultHeight
                                )
                                keyBoardStatus = 1
                            }

                        } else {
                            viewBinding.viewShadow.gone()
                            oldHeight = r.bottom
                            if (keyBoardStatus != 2) {
                                viewBinding.viewShadow.setMarginBottom(0)
                                keyBoardStatus = 2
                            }

                        }
                    }

                }
            }
        }
    }

    /**
     * Returns a trimmed string that the caller submits as the order amount.
     */
    internal fun checkAmount(): String {
        // In USDT the amount is checked against what can be spent: the balance when buying, or
        // price × coin balance when selling. A coin amount, or none, is passed through as typed.
        val amount = if (viewModel.orderSymbol == "USDT" && viewBinding.etNum.text.isNotBlank()) {
            var canInputNum = when (TAG) {
                SALE -> {
                    MathUtil.multiply(
                        currentPrice, spotBalance, getScale()
                    )
                }

                else -> balance
            }

            // an entered amount above what is actually held is capped to the held amount
            if (!MathUtil.compareTo(viewBinding.etNum.text.toString().trim(), canInputNum, false)) {
                canInputNum = viewBinding.etNum.text.toString().trim()
            }
            canInputNum
        } else viewBinding.etNum.text.toString().trim()
        return amount
    }

    /**
     * Decimal places for the amount field: the "USDT" entry of symbolScaleHashMap (default 2)
     * while the unit is USDT, otherwise the symbol's wallet scale (default 8).
     */
    internal fun getScale() : Int{
        return if (viewModel.orderSymbol == "USDT")  UrlHandle.symbolScaleHashMap[("USDT")] ?: 2 else UrlHandle.spotWalletScaleHashMap[symbolBean?.symbol ?: defaultSymbol] ?: 8
    }

    /**
     * Unregisters here to pair with the registration in initview, so events stop once the view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Zeroes both counts and all balance values, then redraws the form in its logged-out state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginOutEvent(event: LoginOutEvent) {
        viewBinding.apply {
            tvCurrentEntrust.text =
                "${getString(com.caltenia.base.R.string.base_current_entrust)}(0)"
            tvCurrentHold.text =
                "${getString(com.caltenia.base.R.string.wallet_asset)}(0)"
            viewModel.availableValue = "0"
            viewModel.openedValue = "0"
            balance = "0"
            spotBalance = "0"
            switchBuySale()
        }

    }

    /**
     * Applies favourite changes made elsewhere, but only for the spot symbol currently shown;
     * isAdd is stored directly, so 1 means favourite.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectionRefreshEvent(event: CollectionRefreshEvent) {
        if (event.type == SymbolType.SPOT.name && event.symbol == symbolBean?.symbol) {
            symbolBean?.isFavorite = event.isAdd
            viewBinding.symbolTopView.setFavorite(event.isAdd == 1)
        }
    }


}
