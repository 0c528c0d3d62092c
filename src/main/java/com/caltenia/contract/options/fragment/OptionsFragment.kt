/*
 * Runs a timed-period options trading screen: it shows the chosen symbol's price and k-line chart,
 * lists the trading periods as cards, takes an order amount and sends buy-up or buy-down orders. A
 * sticky SelectSymbolEvent sets symbolBean, and loadData then requests chart, period and balance
 * data and joins the websocket channels. initObservable collects OptionViewModel flows into fields
 * such as lisOptionIssueBean, subPriceList and ruleUrl, while WebSocketManager live data pushes
 * prices, candles and per-period ratios. Click handlers, the debounced input and the tab selectors
 * all write into the one secondOrderPostBean before optionAdd or the confirm popup sends it.
 * isInit stays false outside the span from the end of initData to onDestroyView, and
 * onSymbolChange applies a symbol only while it is true.
 */
package com.caltenia.contract.options.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.tablayout.DslTabLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.jalvitra.klinechart.draw.Status
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.bean.BuyOptionPeriodBean
import com.caltenia.base.bean.CollectionRefreshEvent
import com.caltenia.base.bean.ContractConfirmBean
import com.caltenia.base.bean.CycleBean
import com.caltenia.base.bean.OptionIssueBean
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.bean.SecondOrderPostBean
import com.caltenia.base.bean.SubPriceBean
import com.caltenia.base.bean.SymbolType
import com.caltenia.base.eventbusBean.OptionsNumEvent
import com.caltenia.base.eventbusBean.RefreshColorEvent
import com.caltenia.base.eventbusBean.SelectSymbolEvent
import com.caltenia.base.eventbusBean.ShowLeftDrawerEvent
import com.caltenia.base.getBetMaxAmount
import com.caltenia.base.getBetMinAmount
import com.caltenia.base.getBuyTypeOptionEnable
import com.caltenia.base.getFollowBetSwitch
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.getOptionsArrow
import com.caltenia.base.getSellTypeOptionEnable
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.httputil.websocket.WebSocketManager
import com.caltenia.base.httputil.websocket.joinKlineChannel
import com.caltenia.base.httputil.websocket.joinSymbolChannels
import com.caltenia.base.util.Int
import com.caltenia.base.util.KlineLimitUtil
import com.caltenia.base.util.KlineType
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.ViewPager1Delegate
import com.caltenia.base.util.addSingleUnit
import com.caltenia.base.util.checkLoginAction
import com.caltenia.base.util.countDownCoroutines
import com.caltenia.base.util.gone
import com.caltenia.base.util.init
import com.caltenia.base.util.invisible
import com.caltenia.base.util.isLogin
import com.caltenia.base.util.maxLenth
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.util.performOn
import com.caltenia.base.util.setMarginBottom
import com.caltenia.base.util.toGson
import com.caltenia.base.util.transMarketBean
import com.caltenia.base.util.visible
import com.caltenia.base.views.SecondConfirmPopView
import com.caltenia.base.views.ViewPagerFragmentAdapter
import com.caltenia.base.views.adapter.AmplitudeAdapter
import com.caltenia.base.views.adapter.CycleAdapter
import com.caltenia.base.views.trade.TradeKlineView
import com.caltenia.contract.activity.ContractHistoryActivity
import com.caltenia.contract.databinding.OptionsFragmentBinding
import com.caltenia.contract.fragment.ContractMainFragment
import com.caltenia.contract.viewmodel.OptionViewModel
import com.caltenia.market.ui.SymbolDetailsActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * 秒合约
 * */
class OptionsFragment :
    BaseFragment<OptionsFragmentBinding, OptionViewModel>() {

    /**
     * Numeric issue of the period card last tapped; it falls back to 0 when that period's issue is
     * null.
     */
    var checkIssue: Int = 0
    /**
     * Created on first use; initData hands it to the chart's list, and both subPriceBeanFlow and
     * refreshAmplitude resubmit subPriceList to it.
     */
    private val amplitudeAdapter by lazy { AmplitudeAdapter() }
    /**
     * Assigned in initData before initKlineView runs; onSymbolChange and loadData also use it, so
     * any access before initData throws UninitializedPropertyAccessException.
     */
    lateinit var tradeKlineView: TradeKlineView
    /**
     * Stays null until a SelectSymbolEvent is applied. setMinData and loadData return early on
     * null, while notifyTradeBtn treats null as tradable because only isTrade == 0 hides the buy
     * buttons.
     */
    var symbolBean: SecondOptionContractBean? = null
    /**
     * Last value collected from issueTimeBeanFlow; the same value is passed straight to
     * setforecast.
     */
    var optionIssueBean: BuyOptionPeriodBean? = null

    //最小金额
    var upMinBalance = 0.0

    //最大金额
    var upMaxBalance = 0.0

    //总余额
    var banlance = "0.0"
    /**
     * Copied into TradeKlineView once in initData; the footer-data observer also reads it to
     * decide whether an empty first page shows the empty view.
     */
    var isExpand = true//是否展开
    /**
     * When true, the launch at the end of initData's binding block clears endLineBean and calls
     * getOption. onSymbolChange sets it false, and both the symbol click and onDestroyView set it
     * back to true.
     */
    var isGetOption = true
    /**
     * Set true as the last step of initData and false in onDestroyView.
     */
    var isInit = false
    /**
     * Holds the debounced etUsdt subscription so onDestroyView can dispose it together with the
     * view.
     */
    private var usdtDisposable: Disposable? = null
    /**
     * Refilled from subPriceBeanFlow; refreshAmplitude then rewrites each item's amplitude in
     * place on every price tick.
     */
    val subPriceList: MutableList<SubPriceBean> = ArrayList()
    /**
     * Filled from ruleBeanFlow's introContentHtml and passed to the rule page; it stays empty
     * until that flow emits.
     */
    var ruleUrl = ""
    /**
     * Period cards. The click handler and the option-change observer assume adapter positions
     * match lisOptionIssueBean indices.
     */
    val cycleAdapter by lazy { CycleAdapter() }

    /**
     * Wiring order matters here: EventBus registration comes first, so a pending sticky
     * SelectSymbolEvent arrives while isInit is still false and only updates
     * UrlHandle.OPTION_SYMBOL. After that come the chart, the pager, click handlers, the debounced
     * input and the period adapter; the ratio tabs, the keyboard observer and the input mode
     * follow, and isInit is set last.
     */
    override fun initData(view: View, savedInstanceState: Bundle?) {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // the fragment is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        /**记录可见区域的底部位置**/
        viewBinding.main.let {
            val rect = Rect()
            it.getWindowVisibleDisplayFrame(rect)
            // Stored as the baseline visible bottom that observerKeyBoard subtracts from when
            // positioning viewShadow above the keyboard.
            oldHeight = rect.bottom
        }

        // The follow-bet entry is shown only when getFollowBetSwitch() returns true; otherwise it
        // is GONE and takes no space.
        viewBinding.tvFollowBet.visibility =
            if (getFollowBetSwitch()) View.VISIBLE else View.GONE
        viewBinding.tvFollowBet.onClick { OpenBetMainAfterLogin() }
        tradeKlineView = TradeKlineView(requireContext(), true)
        tradeKlineView.RecyclerView().adapter = amplitudeAdapter
        // The expand flag is copied first because setExpand applies whatever flag the view
        // currently holds.
        tradeKlineView.isExpand = isExpand
        tradeKlineView.setExpand()
        // The chart view is added before initKlineView, which registers touch and data listeners
        // on it.
        viewBinding.flKlineTop.addView(tradeKlineView)
        initKlineView()
        with(viewBinding) {
            // 初始化 ViewPager
            viewPager.adapter = ViewPagerFragmentAdapter(childFragmentManager).apply {
                // Page order is current orders first, then history; ViewPager1Delegate links these
                // pages with the tablayout tabs.
                setFragmentList(arrayListOf(optionsCurrentFragment,optionsHistoryFragment))
            }
            ViewPager1Delegate.install(viewPager, tablayout)
            //买涨
            tvBuyUp.onClick(1000) {
                // Direction 1 marks buy-up; the buy-down handler writes 0 into the same shared
                // bean.
                secondOrderPostBean.direction = 1
                // A disabled etUsdt means the amount comes only from a ratio tab, and an empty
                // field then means no tab is picked, so the tap is dropped.
                if(!viewBinding.etUsdt.isEnabled) {//非手输
                    if(TextUtils.isEmpty(viewBinding.etUsdt.text.toString())) {
                        return@onClick
                    }
                }
                // When getNoShowSwitch(120) is true a confirmation popup comes first; otherwise
                // the bean is sent as it stands through optionAdd.
                if (getNoShowSwitch(120)) {
                    if (!viewBinding.etUsdt.isEnabled){
                        // In ratio mode the amount is recomputed as banlance × currentRadio / 100
                        // at scale 2. For example, banlance 200 with currentRadio 25 gives 200 ×
                        // 0.25 = 50. If the stored amount already matches, it is only logged;
                        // otherwise it is overwritten, so the result is the same either way.
                        if(secondOrderPostBean.amount == MathUtil.multiply(banlance,(currentRadio.toFloat() / 100).toString(),2)){
                            Log.e("TAG", "initData:   secondOrderPostBean"+ secondOrderPostBean.amount +"    "+ MathUtil.multiply(banlance,(currentRadio.toFloat() / 100).toString(),2),)
                        }
                        else{
                            secondOrderPostBean.amount = MathUtil.multiply(banlance,(currentRadio.toFloat() / 100).toString(),2)
                        }
                    }
                    // The popup gets whether the amount was typed, plus a ContractConfirmBean
                    // built from the shared bean; its result is handed to OptionBuyUpConfirmAction
                    // for this fragment.
                    contractConfirmView = SecondConfirmPopView(
                        requireContext(),viewBinding.etUsdt.isEnabled,ContractConfirmBean(secondOrderPostBean.symbol,"",secondOrderPostBean.amount,secondOrderPostBean.direction,1)
                    ) {
                        OptionBuyUpConfirmAction(this@OptionsFragment)(it)
                    }
                    val asCustom = XPopup.Builder(requireActivity()).asCustom(contractConfirmView)
                    asCustom.show()
                } else
                    optionAdd(secondOrderPostBean)
            }
            //买跌
            tvBuyDown.onClick(1000) {
                // Direction 0 marks buy-down.
                secondOrderPostBean.direction = 0
                if(!viewBinding.etUsdt.isEnabled) {//非手输
                    if(TextUtils.isEmpty(viewBinding.etUsdt.text.toString())) {
                        return@onClick
                    }
                }

                if (getNoShowSwitch(120)) {
                    if (!viewBinding.etUsdt.isEnabled){
                        // Unlike buy-up, this path always overwrites the amount with the
                        // ratio-based value before confirming.
                        secondOrderPostBean.amount = MathUtil.multiply(banlance,(currentRadio.toFloat() / 100).toString(),2)
                    }
                    contractConfirmView = SecondConfirmPopView(
                        requireContext(),viewBinding.etUsdt.isEnabled,ContractConfirmBean(secondOrderPostBean.symbol,"",secondOrderPostBean.amount,secondOrderPostBean.direction,1)
                    ) {
                        OptionBuyDownConfirmAction(this@OptionsFragment)(it)
                    }
                    val asCustom = XPopup.Builder(requireActivity()).asCustom(contractConfirmView)
                    asCustom.show()
                }else
                    optionAdd(secondOrderPostBean)
            }
            //历史
            ivHistory.onClick {
                val intent = Intent(requireContext(),ContractHistoryActivity::class.java)
                // The history screen receives "options_contract" under string_key.
                intent.putExtra("string_key","options_contract")
                ActivityUtils.startActivity(intent)
            }
            symbolTopView.onCLickSymbol {
                // Sets isGetOption and ContractMainFragment.selectType to 1 before posting the
                // drawer event for SymbolType.OPTIONS.
                isGetOption = true
                ContractMainFragment.selectType = 1
                initLeftDrawer()
            }
            symbolTopView.setMoreVisable(false)
            symbolTopView.onClickDetails {
                // Details are blocked only for a halted symbol (isTrade == 0).
                if (symbolBean?.isTrade == 0)return@onClickDetails
                val intent = Intent(requireContext(), SymbolDetailsActivity::class.java)
                // The symbol travels as JSON, and the OPTIONS type name goes under string_key.
                intent.putExtra("symbol",symbolBean.toGson())
                intent.putExtra("string_key", SymbolType.OPTIONS.name)
                startActivity(intent)
            }

            symbolTopView.onClickFavorite {
                // The toggle runs only through checkLoginAction(true); the new favorite state
                // comes back through onCollectionRefreshEvent.
                checkLoginAction(true) {
                    lifecycleScope.launch {
                        ToggleCollectionAction(this@OptionsFragment)()
                    }
                }
            }

            symbolTopView.onClickExplain {
                ARouter.getInstance()
                    .build("/app_main/RuleWebActivity")
                    .withString("string_key", ruleUrl)
                    .navigation()
            }
            // The recent-results group is shown only when getOptionsArrow() returns true.
            groupRecent.visibility =
                if (getOptionsArrow()) View.VISIBLE else View.GONE
            indicatorSeekBar.init(SeekChangeListener(viewBinding, this@OptionsFragment))

            // Emissions come only after typing pauses for 500 ms and are moved to the main thread
            // because the handler touches views. RxBinding's textChanges also emits the current
            // text once on subscribe.
            val debounce = RxTextView.textChanges(viewBinding.etUsdt)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
            usdtDisposable = debounce.subscribe {
                // The amount is copied on every emission, including programmatic setText calls
                // from the ratio tabs or tvUseValue.
                secondOrderPostBean.amount = it.toString()
                // The seek bar is synced only while the field has focus, so text set from code
                // leaves its progress alone.
                if (viewBinding.etUsdt.hasFocus()){
                    if (getNoShowSwitch(111)){
                        // Empty text counts as "0". The ratio is text / banlance at 4 decimals,
                        // turned into a percent at 2 decimals and capped at 100 when
                        // MathUtil.compareTo(divide, "1", false) is true. For example, typing 30
                        // with banlance 120 gives 0.2500 → 25.00 → progress 25.
                        val str = if (!TextUtils.isEmpty(it.toString())) it.toString() else "0"
                        if (MathUtil.isOverZero(str)) {
                            val divide = MathUtil.divide(str, banlance, 4)
                            val progress = if (MathUtil.compareTo(divide,"1",false)){
                                100f
                            }else{
                                MathUtil.multiply(divide,"100",2).toFloatOrNull() ?: 0f
                            }
                            LogUtils.e("===" + viewBinding.etUsdt.hasFocus() + "==aaaa==" +it +"===" +progress)
                            viewBinding.indicatorSeekBar?.setProgress(progress)
                        } else {
                            viewBinding.indicatorSeekBar?.setProgress(0f)
                        }
                    }else{
                        // When getNoShowSwitch(111) is false, typing rebuilds the global ratio
                        // tabs instead of moving a seek bar.
                        inittabLayout()
                    }
                }
            }
            tvUseValue.onClick {
                // Fills the field with the whole banlance string, which the debounced handler then
                // copies into the order amount.
                checkLoginAction(true) { viewBinding.etUsdt.setText(banlance) }
            }
            // Period card click. A tap on lastPosition is ignored, and lastPosition starts at 0,
            // so position 0 is ignored until lastPosition changes, for example to -1 in the
            // option-change observer.
            cycleAdapter.setOnItemClickListener { adapter, view, position ->
                if (position == lastPosition)
                    return@setOnItemClickListener
                // Exactly one card stays checked: the tapped index.
                adapter.items.forEachIndexed { index, item ->
                    (item as CycleBean).isCheck = position == index
                }
                lastPosition = position
                adapter.notifyDataSetChanged()
                // The adapter position indexes lisOptionIssueBean. An out-of-range index throws,
                // is caught here and skips the field updates, but findCanBuy below still runs.
                try {
                    val optionPeriodBean = lisOptionIssueBean[position]
                    secondOrderPostBean.issue = optionPeriodBean?.issue.toString()
                    checkIssue = optionPeriodBean?.issue ?: 0

                    upMinBalance = optionPeriodBean?.minAmount ?: 0.0
                    upMaxBalance = optionPeriodBean?.maxAmount ?: 0.0

                    // The card's own min and max are merged with the balance limits inside
                    // setMinData.
                    setMinData(upMinBalance,optionPeriodBean?.maxAmount ?: 0.0)

                    setforecast(optionPeriodBean)
                    //是否存在按百分比购买
                    if (!TextUtils.isEmpty(optionPeriodBean.orderAmountRatio)
                        && optionPeriodBean.orderAmountRatio?.Int() != 0 ) {
                        // This branch runs when the period has a non-empty orderAmountRatio whose
                        // Int() is not 0. If getNoShowSwitch(111) is true, typing stays enabled
                        // with the seek bar; otherwise typing is disabled, the tabs are rebuilt
                        // from the period's ratios and the field is cleared so a ratio must be
                        // picked.
                        if (getNoShowSwitch(111)){
                            viewBinding.etUsdt.isEnabled = true
                            initUsdtConfig()
                        }else{
                            viewBinding.etUsdt.isEnabled = false
                            inittabLayoutByIssue(optionPeriodBean.orderAmountRatio!!)
                            viewBinding.etUsdt.clearFocus()
                            viewBinding.etUsdt.setText("")
                        }
                    }else{
                        // A period without its own ratio list falls back to free input under the
                        // global configuration.
                        viewBinding.etUsdt.isEnabled = true
                        initUsdtConfig()
                    }


                } catch (e: Throwable) {
                }
                // After any card change, findCanBuy is requested for the current symbol, or for ""
                // when none is set.
                lifecycle.performOn {
                    viewModel.findCanBuy(symbolBean?.symbol ?: "")
                }
            }
            rv.adapter = cycleAdapter
            // The login button only runs checkLoginAction(true) with an empty body.
            login.onClick {
                checkLoginAction(true) {
                }
            }
            // The option list is fetched only when isGetOption is true; the flag is set back to
            // true right after.
            lifecycleScope.launch {
                if (isGetOption)
                    viewModel.run {
                        endLineBean = null
                        getOption()
                    }
                isGetOption = true
            }

            tvBuyUp.text = requireContext().getBuyTypeOptionEnable()
            // The buy-down label is passed through maxLenth(15); the buy-up label is not.
            tvBuyDown.text = requireContext().getSellTypeOptionEnable().maxLenth(15)
        }
        inittabLayout()
        if (isLogin())
            // When logged in, the ratio tabs start with no default selection.
            viewBinding.tablayoutScale.tabDefaultIndex = -1
        observerKeyBoard()
        initUsdtConfig()
        isInit = true
        // A minimum selection limit of 0 lets the ratio tab group end up with no tab selected.
        viewBinding.tablayoutScale.dslSelector.dslSelectorConfig.dslMinSelectLimit = 0
    }

    /**
     * Picks the amount helper: the seek bar when getNoShowSwitch(111) is true, the global ratio
     * tabs otherwise. Neither branch hides the other control.
     */
    private fun initUsdtConfig(){
        if (getNoShowSwitch(111)){
            viewBinding.indicatorSeekBar.visibility = View.VISIBLE
        }else{
            viewBinding.tablayoutScale.visibility = View.VISIBLE
            inittabLayout()
            if (isLogin()){
                viewBinding.tablayoutScale.tabDefaultIndex = -1
                viewBinding.tablayoutScale.updateTabLayout()
            }
        }
    }

    var contractConfirmView: SecondConfirmPopView? = null

    /**
     * Rebuilds the global ratio tabs from radioList, a comma-separated list read from mmkv. For
     * example, "10,25,50" gives tabs "10%", "25%" and "50%". The group is hidden when radioList is
     * empty or its Int() is 0. Selections go to OptionsFragmentTabLayoutSelector.
     */
    private fun inittabLayout() {
        viewBinding.tablayoutScale.removeAllViews()
        if(!TextUtils.isEmpty(radioList)){
            if(radioList?.Int() != 0) {
                val split = radioList?.split(",")
                split?.forEach {
                    val scaletv = TextView(requireContext()).apply {
                        gravity = Gravity.CENTER
                        text = "${it}%"
                        setBackgroundResource(R.drawable.base_617eea_d0d1e5_r4)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(14f).toFloat())
                    }
                    // addView must come first: before it the TextView has no layoutParams, and the
                    // DslTabLayout.LayoutParams cast relies on the params the layout supplies.
                    viewBinding.tablayoutScale.addView(scaletv)
                    (scaletv.layoutParams as DslTabLayout.LayoutParams).rightMargin =
                        AdaptScreenUtils.pt2Px(14f)
                    scaletv.layoutParams.width = AdaptScreenUtils.pt2Px(48f)
                    scaletv.layoutParams.height = AdaptScreenUtils.pt2Px(32f)
                }
            }else{
                viewBinding.tablayoutScale.visibility = View.GONE
            }
        }else{
            viewBinding.tablayoutScale.visibility = View.GONE
        }
        viewBinding.tablayoutScale.configTabLayoutConfig {
            onSelectIndexChange = OptionsFragmentTabLayoutSelector(this@OptionsFragment)
        }
        // Default index -1 leaves all tabs unselected after each rebuild.
        viewBinding.tablayoutScale.setTabDefaultIndex(-1)
        viewBinding.tablayoutScale.updateTabLayout()
    }


    /**
     * 按期数的下单比例初始化比例选项
     * */
    private fun inittabLayoutByIssue(orderAmountRatio : String?) {
        // Ratio tabs built from a period replace the seek bar, and the global tabs are removed
        // first.
        viewBinding.tablayoutScale.removeAllViews()
        viewBinding.tablayoutScale.visibility = View.VISIBLE
        viewBinding.indicatorSeekBar.visibility = View.GONE
        // Each comma-separated piece becomes one tab, so "20,50,100" gives three tabs.
        val split =orderAmountRatio?.split(",")
        split?.forEach {
            val scaletv = TextView(requireContext()).apply {
                gravity = Gravity.CENTER
                text = "${it}%"
                setBackgroundResource(R.drawable.base_617eea_d0d1e5_r4)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(14f).toFloat())
            }
            viewBinding.tablayoutScale.addView(scaletv)
            (scaletv.layoutParams as DslTabLayout.LayoutParams).rightMargin =
                AdaptScreenUtils.pt2Px(14f)
            scaletv.layoutParams.width = AdaptScreenUtils.pt2Px(48f)
            scaletv.layoutParams.height = AdaptScreenUtils.pt2Px(32f)
        }
        viewBinding.tablayoutScale.configTabLayoutConfig {
            // The last selected index picks the ratio from orderAmountRatio, or "0" when out of
            // range, and the field gets banlance × ratio / 100 at scale 2. For example, banlance
            // 80 with the "50" tab gives 40.
            onSelectIndexChange = { fromIndex, selectIndexList, reselect, fromUser ->
                selectIndexList.lastOrNull()?.let { index ->
                    currentRadio = orderAmountRatio?.split(",")?.getOrNull(index) ?: "0"
                    viewBinding.etUsdt.setText(MathUtil.multiply(banlance,(currentRadio.toFloat() / 100).toString(),2))
                }
            }
        }
        viewBinding.tablayoutScale.setTabDefaultIndex(-1)
        viewBinding.tablayoutScale.updateTabLayout()
    }



    private fun initLeftDrawer() {
        // Asks the host to open the left drawer for options symbols.
        EventBus.getDefault().post(ShowLeftDrawerEvent(true, SymbolType.OPTIONS))
    }


    /**
     * Only options-type events for the symbol on screen are applied; isAdd == 1 shows the favorite
     * mark.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectionRefreshEvent(event: CollectionRefreshEvent) {
        if (event.type == SymbolType.OPTIONS.name) {
            if (event.symbol == symbolBean?.symbol) {
                symbolBean?.isFavorite = event.isAdd
                viewBinding.symbolTopView.setFavorite(event.isAdd == 1)
            }
        }
    }

    /**
     * Every collector is started here. The issue-time collector runs only while the fragment is
     * resumed, and the performOn blocks depend on that helper's lifecycle handling.
     */
    override fun initObservable() {
        lifecycleScope.launch {
            // Symbol, direction, balance and order-success results go to the separate observer
            // classes, each given this fragment.
            viewModel.optionBeanFlow.collect(SymbolBeanObserver(this@OptionsFragment))
        }
        lifecycleScope.launch {
            viewModel.directionBean.collect(IconListObserver(this@OptionsFragment))
        }
        lifecycleScope.launchWhenResumed {
            viewModel.issueTimeBeanFlow.collect {
                optionIssueBean = it
                setforecast(it)
            }
        }
        lifecycleScope.launch {
            viewModel.balanceBeanFlow.collect(OptionsFragmentBalanceCollector(this@OptionsFragment))
        }
        lifecycleScope.launch {
            viewModel.orderBeanFlow.collect(OptionsFragmentOrderSuccessCollector(this@OptionsFragment))
        }
        lifecycle.performOn {
            viewModel.subPriceBeanFlow.collect {
                // The list is replaced, not merged, so the amplitude rows match the newest
                // emission exactly.
                subPriceList.clear()
                subPriceList.addAll(it)
                amplitudeAdapter.submitList(subPriceList)
            }
        }
        lifecycle.performOn {
            launch {
                findDirection()
            }
        }
        lifecycle.performOn {
            viewModel.buyOptionBeanSingleFlow.collect {
                // The list is replaced wholesale so its indices line up with the cycleAdapter
                // cards built from the same data.
                lisOptionIssueBean.clear()
                lisOptionIssueBean.addAll(it)
            }
        }
        lifecycle.performOn { observeIssueList() }
        lifecycle.performOn {
            // Requests the rule content with "2" and the current language header; its result
            // reaches ruleUrl through ruleBeanFlow.
            viewModel.getCoinContent("2", KtUtils.languageHeader)
        }
        lifecycle.performOn {
            viewModel.ruleBeanFlow.collect {
                ruleUrl = it.introContentHtml
            }
        }
        // Pushed per-period ratio changes are ignored while the fragment is not visible. A
        // matching period has the same issue and the current symbol. It takes the new
        // orderAmountRatio, and lastPosition becomes -1 so the next card tap is handled even on
        // the same card.
        WebSocketManager.optionChangeLiveData.observe(viewLifecycleOwner){
            if (!isVisibleToUser())return@observe
            var index = -1
            lisOptionIssueBean.forEachIndexed { indexbet, buyOptionPeriodBean ->
                if (buyOptionPeriodBean.issue == it.issue && TextUtils.equals(it.symbol,symbolBean?.symbol)) {
                    buyOptionPeriodBean.orderAmountRatio = it.orderAmountRatio
                    lastPosition = -1
                    index = indexbet
                }
            }
            // index stays -1 when no period matches the pushed issue and symbol, so nothing is
            // applied.
            if (index >= 0 && cycleAdapter.items.getOrNull(index)?.isCheck == true){
                // The change is reapplied only when the matching card is the checked one, and an
                // open confirm popup is dismissed so it is not confirmed with the old ratio mode.
                setSingleData(lisOptionIssueBean[index])
                if (contractConfirmView?.isShow == true)
                    contractConfirmView?.dismiss()
            }
        }
    }

    /**
     * Same mode choice as the card click, but when ratio tabs take over it returns early, skipping
     * initUsdtConfig. Every other case ends with free input plus initUsdtConfig.
     */
    fun setSingleData(data: BuyOptionPeriodBean){
        if (!TextUtils.isEmpty(data.orderAmountRatio)
            && data.orderAmountRatio?.Int() !=0){
            if (getNoShowSwitch(111)){
                viewBinding.etUsdt.isEnabled = true
            }else{
                viewBinding.etUsdt.isEnabled = false
                inittabLayoutByIssue(data.orderAmountRatio!!)
                viewBinding.etUsdt.clearFocus()
                viewBinding.etUsdt.setText("")
                return
            }
        }
        viewBinding.etUsdt.isEnabled = true
        initUsdtConfig()
    }
    /**
     * 开奖信息
     */
    fun setLotteryData(optionIssueBean: OptionIssueBean) {
        // Shows the open price with commas and without trailing zeros, labels the current issue
        // and the next one (issue + 1), and restarts the countdown.
        viewBinding.let {
            it.tvOpenPriceValue.text = MathUtil.stripZeros(MathUtil.strAddComma(optionIssueBean.open.toString()))
            val tvTimePeriod = optionIssueBean.issue + 1
            it.tvDeadlineOrderValue.text = context?.getString(R.string.base_issue_unit, optionIssueBean.issue.toString())
            it.tvTimePeriodValue.text = context?.getString(R.string.base_issue_unit, tvTimePeriod.toString())
            // Remaining whole seconds to closeTime; a past closeTime becomes 0. For example,
            // 45,500 ms ahead gives 45, and 0 makes setTimeDown call the request at once.
            var timeDowwn = optionIssueBean.closeTime - System.currentTimeMillis()
            if (timeDowwn > 0) {
                timeDowwn /= 1000
            } else {
                timeDowwn = 0
            }
            lifecycleScope.launchWhenResumed {
                // On expiry, recent period data is refetched for the current symbol, or for ""
                // when none is set.
                setTimeDown(timeDowwn.toInt(), lifecycleScope) {
                    getRecentlyData(symbolBean?.symbol ?: "")
                }
            }
        }
    }

    fun setforecast(buyOptionPeriodBean: BuyOptionPeriodBean) {
        viewBinding.let {
            // Shows the forecast window as HH:mm start and end times, for example "10:05-10:06".
            val openTimeOption = TimeUtils.millis2String(buyOptionPeriodBean.openTime, "HH:mm")
            val endTime = TimeUtils.millis2String(buyOptionPeriodBean.closeTime, "HH:mm")
            it.tvForecast.text = "${getString(R.string.base_forecast_period)}: ${openTimeOption}-${endTime}"
        }
    }

    /**
     * The running countdown. onFinish resets it to null, and a new countdown starts only while it
     * is null.
     */
    var job: Job? = null
    /**
     * The previous countdown is cancelled and awaited first. With time 0 both fields show "00" and
     * request runs immediately. Otherwise each tick shows minutes and seconds, so 125 s shows "02"
     * and "05". request runs on the zero tick, and findDirection runs at start.
     */
    suspend fun setTimeDown(
        time: Int,
        scope: CoroutineScope,
        request: () -> Unit
    ) {
        job?.cancelAndJoin()
        if (time == 0) {
            viewBinding.tvTimedownMin.text = "00"
            viewBinding.tvTimedownSeconds.text = "00"
            request()
        } else if (job == null) {
            // No countdown starts here while job is still non-null after the cancel, which depends
            // on whether the cancelled countdown's onFinish ran.
            job = countDownCoroutines(time, scope, onTick = {
                viewBinding.tvTimedownMin.text = String.format("%02d", it / 60)
                viewBinding.tvTimedownSeconds.text = String.format("%02d", it % 60)
                if (it == 0) request()
            }, onStart = {
                findDirection()
            }, onFinish = {
                job = null
            })
        }
    }


    var lastPosition: Int = 0
    var isInitPersent: Boolean = true

    /**
     * Because the subscription is sticky, the last selection is delivered again when the fragment
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSymbolChange(event: SelectSymbolEvent) {
        if (event.type != SymbolType.OPTIONS) return
        event.symbol?.also {
            // The global OPTION_SYMBOL is updated even before init; everything else waits for
            // isInit.
            UrlHandle.OPTION_SYMBOL = it.symbol
            if (!isInit) return
            symbolBean = event.symbol
            viewModel.endLineBean = null
            // A placeholder stays in the open price until setLotteryData runs for the new symbol.
            viewBinding.tvOpenPriceValue.text = "\u00b7\u00b7\u00b7"
            setSymbol(symbolBean)
            tradeKlineView.setKlineType(symbolBean)
            loadData()
            // onDestroyView sets this back to true, so a rebuilt view still refetches the list.
            isGetOption = false
        }
    }

    /**
     * Every time the fragment becomes visible, the data is reloaded and the buy buttons are
     * refreshed.
     */
    override fun onVisible() {
        super.onVisible()
        loadData()
        notifyTradeBtn()
    }

    /**
     * Three states: logged out shows a login button, a halted symbol (isTrade == 0) shows a
     * disabled halt button, and otherwise both buy buttons show.
     */
    private fun notifyTradeBtn() {
        if (!isLogin()) {
            viewBinding.login.visibility = View.VISIBLE
            viewBinding.login.text = getString(R.string.base_login)
            viewBinding.login.isEnabled = true
            viewBinding.tvBuyUp.visibility = View.GONE
            viewBinding.tvBuyDown.visibility = View.GONE
            viewBinding.login.setBackgroundResource(R.drawable.select_d4d6de_617eea_r4)
        } else if (symbolBean?.isTrade == 0) {
            viewBinding.login.visibility = View.VISIBLE
            viewBinding.tvBuyUp.visibility = View.GONE
            viewBinding.tvBuyDown.visibility = View.GONE
            viewBinding.login.text = getString(R.string.pages_home_market_haltfull)
            viewBinding.login.isEnabled = false
            viewBinding.login.setBackgroundResource(R.drawable.base_8f90a9_round_4)
        } else {
            viewBinding.login.visibility = View.GONE
            viewBinding.tvBuyUp.visibility = View.VISIBLE
            viewBinding.tvBuyDown.visibility = View.VISIBLE

            viewBinding.tvBuyUp.text = requireContext().getBuyTypeOptionEnable()
            viewBinding.tvBuyDown.text = requireContext().getSellTypeOptionEnable().maxLenth(15)
        }
        // The buy and basic sections are hidden only for a halted symbol; a null symbol leaves
        // them visible.
        viewBinding.constraintBuy.visibility = if (symbolBean?.isTrade == 0) View.GONE else View.VISIBLE
        viewBinding.constraintBasic.visibility = if (symbolBean?.isTrade == 0) View.GONE else View.VISIBLE
    }

    /**
     * The button backgrounds are reset even when the fragment is hidden; the fetches run only when
     * it is visible. The chart is restarted by clearing endLineBean and the data, then requesting
     * klines up to now plus one unit of klineLimitType.
     */
    fun loadData() {
        viewBinding.tvBuyUp.background = resources.getDrawable(KtUtils.getVariablebg(true))
        viewBinding.tvBuyDown.background = resources.getDrawable(KtUtils.getVariablebg(false))
        if (!isVisibleToUser()) return
        getBalance()
        symbolBean?.also {
            viewModel.run {
                endLineBean = null
                tradeKlineView.klineClearData()
                mToTime = System.currentTimeMillis().addSingleUnit(klineLimitType)
                getKlineData(it.symbol, klineLimitType, mToTime)
            }
            getRecentlyData(symbolBean?.symbol ?: "")
            // Joins the price channel and the k-line channel for the symbol so the live-data
            // observers in initKlineView start receiving it.
            subChannel()
            it.formatData()
            tradeKlineView.setSymbol(symbolBean)
            viewBinding.symbolTopView.setBaseData(symbolBean)
            viewModel.findSub(symbolBean!!.symbol)
            notifyTradeBtn()
        }
    }


    fun getRecentlyData(symbol : String) {
        lifecycleScope.launch {
            checkRecentlyData(symbol)
        }
    }

    fun findDirection() {
        lifecycleScope.launch {
            // The viewModel call is made only when symbolBean is not null.
            if (arrayOf(symbolBean).filterNotNull()
                    .size == 1
            ) viewModel.findDirection(symbolBean?.symbol ?: "")
        }
    }

    fun getBalance() {
        // The balance is requested only through checkLoginAction.
        checkLoginAction {
            lifecycleScope.launch {
                viewModel.getBalance()
            }
        }
    }

    fun optionAdd(secondOrderPostBean: SecondOrderPostBean) {
        lifecycleScope.launch {
            viewModel.optionAdd(secondOrderPostBean)
        }
    }

    private fun initKlineView() {
        // The first lambda loads older candles for a timestamp; the second handles a period
        // switch, where "0m" maps to KlineLimitUtil.range1m before resetKlineSymbol.
        tradeKlineView.initKlineView({ ts ->
            viewModel.run {
                getKlineData(symbolBean?.symbol, viewModel.klineLimitType, viewModel.mToTime, ts)
            }
        }) {
            viewModel.endLineBean = null
            val kLineType = if (it.limitName == "0m") {
                KlineLimitUtil.range1m
            } else {
                it
            }
            resetKlineSymbol(kLineType)
        }
        tradeKlineView.klineView().changeMainDrawType(Status.NONE)

        (parentFragment as ContractMainFragment)
            .let {
                // Touching the chart asks the parent's viewPager2 not to intercept, and returning
                // false still lets the chart handle the gesture.
                tradeKlineView.klineView().setOnTouchListener { v, event ->
                    it.viewBinding.viewPager2.requestDisallowInterceptTouchEvent(true)
                    false
                }
            }
        //首次及下拉、上啦追加
        viewModel.kLineFootData.observe(viewLifecycleOwner, {
            // The empty view shows only when the batch is empty, the chart has no items and
            // isExpand is true.
            if (it.isNullOrEmpty() && tradeKlineView.klineChartAdapter().count == 0 && isExpand) {
                tradeKlineView.klineView().invisible()
                tradeKlineView.isShowEmptyView(true)
            } else if (tradeKlineView.isExpand) {
                tradeKlineView.klineView().visible()
                tradeKlineView.isShowEmptyView(false)
            }
            // The last candle of the first non-empty batch becomes endLineBean, which the price
            // observer updates on each tick.
            if (viewModel.endLineBean == null && !it.isNullOrEmpty()) {
                viewModel.endLineBean = it.last()
            }
            tradeKlineView.klineView().addFootData(it)
        })
        //切换行情重新赋值
        viewModel.kLineHeaderData.observe(viewLifecycleOwner, {
            if (it.isNotEmpty()) {
                tradeKlineView.klineChartAdapter().notifyDataSetChanged()
            }
        })
        // Replaces the last chart item with the refreshed candle when the chart is not empty.
        viewModel.refreshENtity.observe(viewLifecycleOwner, {
            tradeKlineView.klineChartAdapter().run {
                if (count > 0)
                    changeItem(count - 1, it)
            }
        })

        //k线订阅
        WebSocketManager.symbolKlineData.observe(viewLifecycleOwner, { bean ->
            if (bean?.symbol == symbolBean?.symbol && isVisibleToUser() && bean.period == viewModel.klineLimitType.limitName) {
                // Only candles for the symbol on screen, while visible, and for the current period
                // name are merged.
                val datas = tradeKlineView.klineChartAdapter().data
                viewModel.transHeaderEntity(bean, datas, viewModel.klineLimitType)
            }
        })

        // Each price push is merged into symbolBean; then the chart's latest price, the header,
        // the last candle through endLineBean and the amplitudes are updated.
        WebSocketManager.symbolLiveData.observe(viewLifecycleOwner) {
            if (symbolBean?.symbol == null || it.isNullOrEmpty()) return@observe
            val symbolWrap = it[symbolBean?.symbol]
            if (symbolBean == null) return@observe
            if (symbolWrap == null) return@observe
            symbolBean!!.transMarketBean(symbolWrap)
            tradeKlineView.klineView().newsBalance = symbolBean!!.symbolBalance
            setSymbol(symbolBean!!)
            val priceLine = viewModel.endLineBean
            if (priceLine != null) {
                viewModel.refreshEntity(priceLine, symbolWrap)
            }
            refreshAmplitude(symbolWrap.close.toString())
            tradeKlineView.klineView().chartAdapter.notifyDataSetChanged()
        }
    }

    fun setSymbol(symbolBean: SecondOptionContractBean?) {
        symbolBean?.let {
            secondOrderPostBean.symbol = it.symbol
            it.formatData()
            viewBinding.symbolTopView.setChg(it)
            viewBinding.tvClosePrice.setTextColor(if (it.chg == 0.0) resources.getColor(R.color.base_black) else KtUtils.getVariableColor(it.isChgUp == 1))
            viewBinding.tvClosePrice.text = MathUtil.strAddComma(it.symbolBalance)
        }
    }


    fun getTimeGap() {
        lifecycleScope.launch {
            viewModel.findCanBuy(symbolBean?.symbol ?: "")
        }
    }


    private fun subChannel() {
        val symbols = mutableListOf<String>()
        val symbolName = symbolBean?.symbol ?: "BTC/USDT"
        symbols.add(symbolName)
        joinSymbolChannels(symbols, lifecycleScope)
        symbolBean?.apply {
            joinKlineChannel(this, lifecycleScope)
        }

    }

    private fun resetKlineSymbol(kLineType: KlineType) {
        viewModel.mToTime = System.currentTimeMillis().addSingleUnit(kLineType)
        tradeKlineView.klineView().clearData()
        viewModel.klineLimitType = kLineType
        LogUtils.e("ririririri==" + kLineType.limitName)
    }


    private fun refreshAmplitude(price: String) {
        if (subPriceList.isNotEmpty()) {
            subPriceList.forEach {
                // Amplitude is (price − open) / open at 4 decimals. For example, price 105 with
                // open 100 gives 0.0500, stored as "0.05".
                val bigDecimal = BigDecimal(price).subtract(BigDecimal(it.open.toString()))
                    .toString()
                val tenMultiples = MathUtil.divide(bigDecimal, it.open.toString(), 4)
                it.amplitude = tenMultiples.toDouble().toString()
            }
            amplitudeAdapter.submitList(subPriceList)
            amplitudeAdapter.notifyDataSetChanged()
        }
    }


    fun setMinData(minSymbol: Double, maxSymbol: Double) {
        symbolBean ?: return
        var usdtFormat = ""
        // The lower bound is the larger of the period minimum and getBetMinAmount(banlance). The
        // upper bound is the smaller of the two maximums unless that is 0, in which case the
        // larger is used; for example, a period max of 0 with a bet max of 500 shows 500.
        var min = Math.max(minSymbol, getBetMinAmount(banlance))
        var max = Math.min(maxSymbol, getBetMaxAmount(banlance))
        if(max == 0.0){
            max = Math.max(maxSymbol, getBetMaxAmount(banlance))
        }
        // The maximum part of the label appears only when max is positive.
        if (max > 0) {
            usdtFormat = "-"+getString(R.string.pages_followOrder36)+": ${MathUtil.stripZeros(max.toString())} ${getString(R.string.base_usdt)}"
        }
        viewBinding.tvMin.text =
            "${getString(R.string.trade_min_amount)}: " + MathUtil.stripZeros(min.toString()) + " USDT" + usdtFormat
    }


    /**
     * 可见区域的底部位置
     */
    var oldHeight: Int = 0

    /**
     * 监听键盘弹出，调整输入框上方提示的位置
     */
    private fun observerKeyBoard() {
        // Runs after the first layout pass. On each later layout, viewShadow shows only while
        // etUsdt has focus and a positive minimum exists from the period or from getBetMinAmount.
        val constantFloat = AdaptScreenUtils.pt2Px(90f)
        var toolBottomHeightType = 0
        viewBinding.main.post {
            viewBinding.main.viewTreeObserver.addOnGlobalLayoutListener {
                if (viewBinding.etUsdt.hasFocus() && (!(upMinBalance <= 0.0) || !(getBetMinAmount(banlance) <= 0.0))) {
                    if (viewBinding.viewShadow.visibility == View.GONE)
                        viewBinding.viewShadow.visible()
                    val rect = Rect()
                    viewBinding.main.getWindowVisibleDisplayFrame(rect)
                    val screenHeight = viewBinding.main.rootView.height
                    val keyHeight = screenHeight - rect.bottom // 输入法的高度
                    // The keyboard counts as open when the hidden height exceeds 15% of the root
                    // height. For example, with a root of 2000 and a visible bottom of 1200, 800 >
                    // 300 means open.
                    val preShowKeyboard = keyHeight > screenHeight * 0.15
                    when (preShowKeyboard) {
                        true -> {
                            if (toolBottomHeightType != 1) {
                                //之前被隐藏  现在需要显示
                                viewBinding.viewShadow.visible()
                                // Lifts the shadow by the baseline bottom minus the visible bottom
                                // minus 90 pt. toolBottomHeightType limits margin changes to one
                                // per state change.
                                viewBinding.viewShadow.setMarginBottom(oldHeight - rect.bottom - constantFloat)
                                toolBottomHeightType = 1
                            }

                        }
                        false -> {
                            //之前被显示  现在需要隐藏
                            viewBinding.viewShadow.gone()
                            // While the keyboard is closed, the baseline is refreshed from the
                            // current visible bottom.
                            oldHeight = rect.bottom
                            if (toolBottomHeightType != 2) {
                                viewBinding.viewShadow.setMarginBottom(0)
                                toolBottomHeightType = 2
                            }
                        }
                    }
                    return@addOnGlobalLayoutListener
                }
                if (viewBinding.viewShadow.visibility == View.VISIBLE)
                    viewBinding.viewShadow.gone()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRfreshColor(event: RefreshColorEvent) {
        // Reapplies chart colors after a color scheme change.
        tradeKlineView.refreshColor()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNumChange(event: OptionsNumEvent) {
        // Shows the open-order count in the current-orders tab title.
        viewBinding.tvCurrentEntrust.setText(getString(R.string.base_current_entrust) + "(" + event.num + ")")
    }

    /**
     * Both pages are created lazily by their factories on first access, in initData.
     */
    val optionsCurrentFragment by lazy(OptionsFragmentCurrentFragmentFactory)
    val optionsHistoryFragment by lazy(OptionsFragmentHistoryFragmentFactory)
    /**
     * One order draft shared by every handler; its fields carry over between orders until
     * overwritten.
     */
    val secondOrderPostBean =
        SecondOrderPostBean("", 30, 1, "0.0", "")
    val lisOptionIssueBean: MutableList<BuyOptionPeriodBean> = ArrayList()
    /**
     * Read once when the fragment object is created, so later changes to the stored ratio list are
     * not seen by this instance.
     */
    var radioList: String? = mmkv().decodeString("optionRatioConfig")
    /**
     * Selected ratio percent as a string; "0" yields an amount of 0.
     */
    var currentRadio: String = "0"
    override fun onDestroyView() {
        // The subscription is disposed before the view goes away, so no pending debounce touches a
        // destroyed binding.
        usdtDisposable?.dispose()
        usdtDisposable = null
        super.onDestroyView()
        isInit = false
        // The rebuilt view refetches the option list, whose collector sets up the new chart.
        isGetOption = true
        // Unregistering here pairs with registration in initData, so a rebuilt view registers
        // again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
