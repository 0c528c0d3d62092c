/*
 * Drives the seconds-contract trading screen, with a K-line chart view, a symbol header, an amount
 * field helped by either a seek bar or percentage tabs, a pre-order minute picker and up/down
 * order buttons. Order taps either go through a confirmation popup or reach addSecondOrderData
 * directly. initData wires the views and listeners, and initObservable collects the
 * OptionViewModel flows for the contract list, balance, periods, orders, sub-prices and rules.
 * Ticker and candle pushes from WebSocketManager update symbolBean in place, the header price, the
 * newest candle and the amplitude list. Symbol switches arrive as sticky SelectSymbolEvent posts
 * and only touch views once isInit is true, and onDestroyView removes the keyboard listener and
 * the EventBus registration and resets the flags.
 */
package com.caltenia.contract.options.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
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
import com.warkiz.widget.SeekParams
import com.caltenia.base.BaseActivity
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.bean.CollectionRefreshEvent
import com.caltenia.base.bean.ContractConfirmBean
import com.caltenia.base.bean.CycleBean
import com.caltenia.base.bean.CycleData
import com.caltenia.base.bean.EntrustData
import com.caltenia.base.bean.SecondHighConfirmBean
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.bean.SecondOrderPostBean
import com.caltenia.base.bean.SubPriceBean
import com.caltenia.base.bean.SymbolType
import com.caltenia.base.eventbusBean.EntrustDataEvent
import com.caltenia.base.eventbusBean.RefreshColorEvent
import com.caltenia.base.eventbusBean.SecondsNumEvent
import com.caltenia.base.eventbusBean.SelectSymbolEvent
import com.caltenia.base.eventbusBean.ShowLeftDrawerEvent
import com.caltenia.base.getBetMaxAmount
import com.caltenia.base.getBetMinAmount
import com.caltenia.base.getBuyAndSellRatio
import com.caltenia.base.getBuyTypeEnable
import com.caltenia.base.enableSecondAdvancedWindow
import com.caltenia.base.getFollowBetSwitch
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.secondPreCount
import com.caltenia.base.getSellTypeEnable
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
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.util.performOn
import com.caltenia.base.util.setMarginBottom
import com.caltenia.base.util.toGson
import com.caltenia.base.util.transMarketBean
import com.caltenia.base.util.visible
import com.caltenia.base.views.SecondConfirmHighPopView
import com.caltenia.base.views.SecondConfirmPopView
import com.caltenia.base.views.SecondOrder2StatusDialog
import com.caltenia.base.views.ViewPagerFragmentAdapter
import com.caltenia.base.views.adapter.AmplitudeAdapter
import com.caltenia.base.views.adapter.CycleAdapter
import com.caltenia.base.views.trade.TradeKlineView
import com.caltenia.contract.activity.ContractHistoryActivity
import com.caltenia.contract.databinding.ContractSecondsFragment1Binding
import com.caltenia.contract.fragment.ContractMainFragment
import com.caltenia.contract.viewmodel.OptionViewModel
import com.caltenia.market.ui.SymbolDetailsActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * secondOrderPostBean is shared by every input control and both order buttons, so a tap reads
 * whatever symbol, amount, direction and pre-order time the controls last wrote into it.
 */
class SecondsFragment1: BaseFragment<ContractSecondsFragment1Binding, OptionViewModel>() {
    /**
     * Set true as the last step of initData and false in onDestroyView; while it is false,
     * onSymbolChange only records UrlHandle.SECOND_SYMBOL and leaves the views alone.
     */
    var isInit = false
    /**
     * timer starts a ticker only while this is null, so repeated initData calls on the same
     * instance do not stack tickers.
     */
    var job: Job? = null
    /**
     * Bottom of the visible window frame while no keyboard is shown; first taken in initData,
     * refreshed by the keyboard listener each time the keyboard looks hidden, and used to place
     * viewShadow above the keyboard.
     */
    var oldHeight: Int = 0
    /**
     * Both are kept so onDestroyView can remove exactly the listener that observerKeyBoard added,
     * from the observer it was added to.
     */
    private var keyBoardObserver: ViewTreeObserver? = null
    private var keyBoardListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Only the high confirm popup is tracked, so ticker pushes can update its price and
     * onInvisible can close it.
     */
    private var secondConfirmHighPopView: SecondConfirmHighPopView? = null
    /**
     * When non-null, receives the win flag from onResultChange while showing and every live close
     * price from the ticker observer.
     */
    var secondOrderStatusDialog: SecondOrder2StatusDialog? = null
    /**
     * The shown contract, taken from optionBeanFlow or a SelectSymbolEvent and then mutated in
     * place by each ticker push; loadData skips chart and header work while it is null, and
     * isTrade == 0 on it hides the order panels.
     */
    var symbolBean: SecondOptionContractBean? = null
    /**
     * Created in initData before initKlineView runs, and every observer and loadData call reads
     * it, so none of them may run before initData.
     */
    lateinit var tradeKlineView: TradeKlineView
    var upMaxBalance = 0.0
    /**
     * Read by the keyboard listener: the shadow logic runs only while this or
     * getBetMinAmount(banlance) is above zero.
     */
    var upMinBalance = 0.0
    private val amplitudeAdapter by lazy { AmplitudeAdapter() }
    /**
     * Backing list for amplitudeAdapter; subPriceBeanFlow replaces its contents and
     * refreshAmplitude edits its items in place on every ticker push.
     */
    val subPriceList = mutableListOf<SubPriceBean>()
    /**
     * Handed to tradeKlineView once in initData and checked again by the footer observer before it
     * shows the empty view.
     */
    var isExpand = true
    val secondCurrentFragment by lazy(SecondsPreOrderCurrentFragmentFactory)
    val secondHistoryFragment by lazy(SecondsPreOrderHistoryFragmentFactory)
    /**
     * A single mutable order draft reused for every order: the buttons write direction, setSymbol
     * the symbol, the amount field the amount and the minute picker preTime.
     */
    val secondOrderPostBean = SecondOrderPostBean("",30, 1, "0.0", "")
    /**
     * Period options handed to the high confirm popup; the period tabs map onto it index by index.
     */
    val cycleBeanList = mutableListOf<CycleData>()

    /**
     * onSymbolChange sets this to false after init; onDestroyView sets it back to true, so a
     * rebuilt view still runs getSecond.
     */
    var isGetOption = true           //切币是否重新请求套餐

    /**
     * Comma-separated percentages read from MMKV once, when the fragment is constructed; each
     * entry becomes one tab labelled with a percent sign, so "25,50,100" gives 25%, 50% and 100%.
     */
    var radioList: String?= mmkv().decodeString("secondRatioConfig")
    /**
     * Balance as a decimal string; it is the base for every percentage conversion and the value
     * tvUseValue copies into the amount. It starts at "0.0".
     */
    var banlance = "0.0"
    /**
     * Holds introContentHtml from ruleBeanFlow, or an empty string when that is null, and is
     * passed as the string_key extra when the explain icon is tapped.
     */
    var ruleUrl: String = ""

    private val cycleAdapter by lazy { CycleAdapter() }
    /**
     * Labels for the pre-order minute picker, rebuilt by initPicker; entry 0 is the current minute
     * and is the only one checked after each rebuild.
     */
    val times = mutableListOf<CycleBean>()
    var isInitPersent: Boolean = true

    /**
     * Registering with EventBus first means a sticky SelectSymbolEvent is delivered while isInit
     * is still false, so at that point it only records UrlHandle.SECOND_SYMBOL, which the
     * optionBeanFlow collector later uses to pick the contract.
     */
    override fun initData(view: View, savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        //观察键盘高度
        val rootView = viewBinding.main
        // This frame bottom, taken before any keyboard opens, is the baseline observerKeyBoard
        // measures the shadow offset against.
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        oldHeight = rect.bottom

        viewBinding.tvFollowBet.isVisible = getFollowBetSwitch()
        viewBinding.tvFollowBet.onClick {
            ARouter.getInstance().build("/home/follow/bet/main").navigation()
        }

        // The amplitude adapter goes into the chart view's own RecyclerView, and the expand state
        // is applied before the view is attached to flKlineTop.
        tradeKlineView = TradeKlineView(requireContext(), true)
        tradeKlineView.RecyclerView().adapter = amplitudeAdapter
        tradeKlineView.isExpand = isExpand
        tradeKlineView.setExpand()
        viewBinding.flKlineTop.addView(tradeKlineView)
        initKlineView()
        viewBinding.apply {
            // The current and history order pages live in the child fragment manager, so this
            // fragment owns them; ViewPager1Delegate links the pager to tablayout.
            viewPager.adapter = ViewPagerFragmentAdapter(childFragmentManager).apply {
                setFragmentList(arrayListOf<Fragment>(secondCurrentFragment, secondHistoryFragment))
            }
            ViewPager1Delegate.install(viewPager, tablayout)
            // Direction 1 is written into the draft before any bean is built from it, so the
            // popups and the direct order all carry it.
            tvBuyUp.onClick(1000) {
                secondOrderPostBean.direction = 1

                // When getNoShowSwitch(121) is true the order goes through a popup, the high one
                // when enableSecondAdvancedWindow is set and the simple one otherwise; when it is
                // false the draft is sent at once.
                if(getNoShowSwitch(121))
                    if(enableSecondAdvancedWindow)
                        // The high popup gets a snapshot bean of the draft plus banlance and the
                        // current close, and is stored in secondConfirmHighPopView so ticker
                        // pushes can update its price; its result goes to
                        // SecondHighBuyUpConfirmHandler.
                        secondConfirmHighPopView = SecondConfirmHighPopView(
                            requireContext(),
                            cycleBeanList,
                            SecondHighConfirmBean(secondOrderPostBean.symbol, secondOrderPostBean.amount,secondOrderPostBean.direction, banlance,secondOrderPostBean.cycleTime,symbolBean?.close.toString())
                        ){
                            SecondHighBuyUpConfirmHandler(this@SecondsFragment1)(it)
                        }.also {
                            XPopup.Builder(requireActivity())
                                .asCustom(it)
                                .show()
                        }
                    else
                        XPopup.Builder(requireActivity())
                            .asCustom(
                                SecondConfirmPopView(
                                    requireContext(),
                                    false,
                                    ContractConfirmBean(secondOrderPostBean.symbol, "", secondOrderPostBean.amount, secondOrderPostBean.direction, 0)
                                ) {
                                    SecondBuyUpConfirmHandler(this@SecondsFragment1)(it)
                                }
                            ).show()
                else addSecondOrderData(secondOrderPostBean)
            }
            // Same flow as the up button, but with direction 0 and the BuyDown handlers.
            tvBuyDown.onClick(1000) {
                secondOrderPostBean.direction = 0

                if(getNoShowSwitch(121))
                    if(enableSecondAdvancedWindow)
                        secondConfirmHighPopView = SecondConfirmHighPopView(
                            requireContext(),
                            cycleBeanList,
                            SecondHighConfirmBean(secondOrderPostBean.symbol, secondOrderPostBean.amount,secondOrderPostBean.direction, banlance, secondOrderPostBean.cycleTime, symbolBean?.close.toString())
                        ){
                            SecondHighBuyDownConfirmHandler(this@SecondsFragment1)(it)
                        }.also {
                            XPopup.Builder(requireActivity())
                                .asCustom(it)
                                .show()
                        }
                    else
                        XPopup.Builder(requireActivity())
                            .asCustom(
                                SecondConfirmPopView(
                                    requireContext(),
                                    false,
                                    ContractConfirmBean(secondOrderPostBean.symbol, "", secondOrderPostBean.amount, secondOrderPostBean.direction, 0)
                                ) {
                                    SecondBuyDownConfirmHandler(this@SecondsFragment1)(it)
                                }
                            ).show()
                else addSecondOrderData(secondOrderPostBean)
            }
            ivHistory.onClick {
                val intent = Intent(requireContext(), ContractHistoryActivity::class.java)
                intent.putExtra("string_key", "second_contract")
                ActivityUtils.startActivity(intent)
            }
            // Resets ContractMainFragment.selectType to 0, then posts ShowLeftDrawerEvent for the
            // SECOND type.
            symbolTopView.onCLickSymbol {
                ContractMainFragment.selectType = 0
                initLeftDrawer()
            }
            symbolTopView.setMoreVisable(false)
            // Details open for any contract whose isTrade is not 0, passing the contract as JSON
            // and SymbolType.SECOND as string_key.
            symbolTopView.onClickDetails {
                if(symbolBean?.isTrade != 0) {
                    val intent = Intent(requireContext(), SymbolDetailsActivity::class.java)
                    intent.putExtra("symbol", symbolBean.toGson())
                    intent.putExtra("string_key", SymbolType.SECOND.name)
                    startActivity(intent)
                }
            }
            symbolTopView.onClickFavorite {
                // The toggle runs only through checkLoginAction(true); the star itself is redrawn
                // in onCollectionRefreshEvent.
                checkLoginAction(true){
                    SecondsPreOrderFavoriteToggleAction(this@SecondsFragment1)()
                }
            }
            symbolTopView.onClickExplain {
                ARouter.getInstance().build("/app_main/RuleWebActivity")
                    .withString("string_key", ruleUrl)
                    .navigation()
            }

            // Only user drags write the amount: progress / 100 to 4 places, times banlance to 2
            // places, so 25 with a balance of 200 gives 0.25 × 200 = 50.00. Calls to setProgress
            // from the text watcher are not fromUser, so they never write back into the field.
            indicatorSeekBar.init { seekParams: SeekParams ->
                if (seekParams.fromUser) {
                    etUsdt.setText(MathUtil.multiply(MathUtil.divide("${seekParams.progressFloat}", "100", 4), banlance, 2))
                }
            }

            // Each text change, debounced 500 ms and delivered on the main thread, becomes the
            // draft amount, even when it is empty; the slider or the ratio tabs are resynced only
            // while the field has focus.
            RxTextView.textChanges(etUsdt)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    secondOrderPostBean.amount = it.toString()
                    if(etUsdt.hasFocus()){
                        if(getNoShowSwitch(111)){
                            // Empty text counts as "0", which goes to the else branch and resets
                            // the slider to 0.
                            val isBtn = if(!TextUtils.isEmpty(it.toString())) it.toString() else "0"
                            if (MathUtil.isOverZero(isBtn)) {
                                // When MathUtil.compareTo(persent, "1", false) holds, the slider
                                // is pinned at 100; otherwise it shows the ratio times 100, so 50
                                // on a balance of 200 gives 0.2500 and then 25.00. A product that
                                // does not parse falls back to 0.
                                val persent = MathUtil.divide(isBtn, banlance, 4)
                                val proValue = if (MathUtil.compareTo(persent, "1", false)) {
                                    100F
                                } else {
                                    MathUtil.multiply(persent, "100", 2).toFloatOrNull() ?: 0.0f
                                }
                                LogUtils.e("===${etUsdt.hasFocus()}==aaaa==$it===${proValue}")
                                indicatorSeekBar?.setProgress(proValue)
                            }else{
                                indicatorSeekBar?.setProgress(0f)
                            }
                        }
                        else inittabLayout()
                    }

                }
            // After login it copies the whole balance string into the field; the debounced watcher
            // then stores it as the amount.
            tvUseValue.onClick {
                checkLoginAction(true){
                    etUsdt.setText(banlance)
                }

            }
            var checkPos = 0
            // Single-choice minute picker: tapping the checked entry does nothing, otherwise only
            // the tapped entry becomes checked. Index 0 clears preTime; index n sets it to now
            // plus n minutes in epoch milliseconds as a string, so position 3 adds 180000 ms.
            cycleAdapter.setOnItemClickListener { adapter, _, position ->
                if((adapter.items[position] as CycleBean).isCheck) return@setOnItemClickListener
                adapter.items.forEachIndexed { index, any ->
                    (any as CycleBean).isCheck = position == index
                }
                checkPos = position
                adapter.notifyDataSetChanged()
                try {
                    secondOrderPostBean.preTime = if(position == 0) null else (System.currentTimeMillis() + position * 60 * 1000).toString()
                } catch (e: Throwable) {
                }
            }
            rv.adapter = cycleAdapter

            login.onClick {
                checkLoginAction(true) {}
            }

            // Clearing endLineBean before getSecond makes the next footer batch set the chart's
            // end-candle anchor again; the flag is set back to true whether or not the request
            // ran.
            lifecycleScope.launch {
                if (isGetOption){
                    viewModel.endLineBean = null
                    viewModel.getSecond()
                    }

                isGetOption = true
                }
            tvBuyUp.text = requireContext().getBuyTypeEnable()
            tvBuyDown.text = requireContext().getSellTypeEnable()

            inittabLayout()
            tabPeriod()

            // observerKeyBoard defers its registration with post, so the listener is attached
            // after the first layout pass.
            observerKeyBoard()
            initPicker()
            // The ticker rebuilds the minute list that initPicker filled just above.
            timer()
        }
        initUsdtConfig()
        isInit = true
    }

    /**
     * Chooses one of two amount helpers: with getNoShowSwitch(111) true the seek bar is shown;
     * otherwise the ratio tabs are shown, rebuilt and, for a logged-in user, preselected at the
     * index of getBuyAndSellRatio() in radioList. A ratio that is not in the list, or a null
     * radioList, gives -1, so no tab is selected.
     */
    private fun initUsdtConfig() {
        if(getNoShowSwitch(111)){
            viewBinding.indicatorSeekBar.visibility = View.VISIBLE
        } else {
            viewBinding.tablayoutScale.visibility = View.VISIBLE
            inittabLayout()
            val position = radioList?.split(",")?.indexOf(getBuyAndSellRatio())
            if(isLogin()) {
                viewBinding.tablayoutScale.setTabDefaultIndex(position?:-1)
                viewBinding.tablayoutScale.updateTabLayout()
            }
        }
    }

    /**
     * Clears the tabs and rebuilds them each call, so repeated calls never stack views. When
     * radioList is empty or its Int() is 0, the tab layout is hidden instead; in every case the
     * listener is reinstalled and the selection is reset to -1.
     */
    fun inittabLayout() {
        viewBinding.tablayoutScale.removeAllViews()
        if(!TextUtils.isEmpty(radioList) && radioList?.Int() != 0) {
            radioList?.split(",")?.forEach {
                val textView = TextView(requireContext()).apply {
                    gravity = Gravity.CENTER
                    text = "$it%"
                    setBackgroundResource(R.drawable.base_617eea_d0d1e5_r4)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(14f).toFloat())
                }
                viewBinding.tablayoutScale.addView(textView)
                // The DslTabLayout.LayoutParams cast only holds after addView, since that call
                // gives the TextView its params; sizes come from pt units through
                // AdaptScreenUtils.
                val lp = textView.layoutParams as DslTabLayout.LayoutParams
                lp.rightMargin = AdaptScreenUtils.pt2Px(14f)
                textView.layoutParams.width = AdaptScreenUtils.pt2Px(50f)
                textView.layoutParams.height = AdaptScreenUtils.pt2Px(32f)
            }
        } else viewBinding.tablayoutScale.visibility = View.GONE

        viewBinding.tablayoutScale.configTabLayoutConfig {
            onSelectIndexChange = SecondsPreOrderRatioTabListener(this@SecondsFragment1)
        }
        viewBinding.tablayoutScale.setTabDefaultIndex(-1)
        viewBinding.tablayoutScale.updateTabLayout()

    }

    /**
     * The tab index is read from cycleBeanList, which the tabs are built from in the same order.
     */
    private fun tabPeriod(){
        viewBinding.tablayoutPeriod.configTabLayoutConfig {
            // 配置布局
            onSelectIndexChange = SecondsPreOrderPeriodTabListener(this@SecondsFragment1)
        }
    }

    /**
     * Builds secondPreCount labels from the current minute onward in HH:mm, so at 10:58 with a
     * count of 4 it yields 10:58 (checked), 10:59, 11:00 and 11:01.
     */
    private fun initPicker() {
        times.clear()
        val dates = Date()
        for (i in 0 until secondPreCount) {
            val calendar = Calendar.getInstance()
            calendar.time = dates
            calendar.add(Calendar.MINUTE, i)
            times.add(CycleBean(TimeUtils.date2String(calendar.time, "HH:mm"), i == 0))
        }
        cycleAdapter.submitList(times)
    }

    /**
     * Three collectors run in lifecycleScope and the rest through lifecycle.performOn. The
     * contract-list collector ignores empty lists and prefers the entry whose symbol equals
     * UrlHandle.SECOND_SYMBOL, falling back to the first.
     */
    override fun initObservable() {
        lifecycleScope.launch {
            viewModel.optionBeanFlow.collect { list ->
                if (list.isEmpty()) return@collect
                val bean = list.firstOrNull { it.symbol == UrlHandle.SECOND_SYMBOL } ?: list[0]
                // symbolBean is set before loadData, because loadData skips all chart work while
                // it is null.
                symbolBean = bean
                setSymbol(bean)
                tradeKlineView.setKlineType(bean)
                loadData()
            }
        }
        lifecycleScope.launch {
            viewModel.balanceBeanFlow.collect(BalanceStringCollector(this@SecondsFragment1))
        }
        lifecycleScope.launch {
            viewModel.orderBeanFlow.collect(SecondsPreOrderOrderSuccessCollector(this@SecondsFragment1))
        }

        lifecycle.performOn {
            // Replaces the contents, not the reference, so refreshAmplitude keeps editing the same
            // list the adapter was given.
            viewModel.subPriceBeanFlow.collect {
                subPriceList.clear()
                subPriceList.addAll(it)
                amplitudeAdapter.submitList(subPriceList)
            }
        }
        lifecycle.performOn {
            viewModel.cycleBeanFlow.collect(SecondsPreOrderPeriodTabsCollector(this@SecondsFragment1))
        }
        lifecycle.performOn { viewModel.entrustBeanFlow.collect(SecondsPreOrderOrderStatusCollector(this@SecondsFragment1)) }
        lifecycle.performOn { viewModel.getCoinContent("1", KtUtils.languageHeader) }
        lifecycle.performOn { viewModel.ruleBeanFlow.collect { ruleUrl = it.introContentHtml.orEmpty() } }

    }

    /**
     * Ticks through countDownCoroutines with a count of Int.MAX_VALUE; on a tick whose wall-clock
     * second is 0, the minute labels are rebuilt with entry 0 checked and preTime is cleared, so
     * the picker and the draft agree after each minute boundary.
     */
    private fun timer(){
        if(job == null) {
            job = countDownCoroutines(Int.MAX_VALUE, lifecycleScope, {
                val s = LocalDateTime.now().second
                // refresh the pre-order minute list at every full minute
                if (s == 0) {
                    initPicker()
                    secondOrderPostBean.preTime = null
                }
            })
        }
    }

    /**
     * The button backgrounds are refreshed on every call, but the network and chart work runs only
     * while isVisibleToUser, which is why onVisible calls this again. For a loaded contract it
     * clears the chart and endLineBean, moves mToTime one klineLimitType unit past now, requests
     * candles up to it, joins the channels and refreshes the header and buttons.
     */
    fun loadData() {
        viewBinding.tvBuyUp.background = resources.getDrawable(KtUtils.getVariablebg(true))
        viewBinding.tvBuyDown.background = resources.getDrawable(KtUtils.getVariablebg(false))
        if(isVisibleToUser) {
            getCycle()
            getBalance()
            symbolBean?.let {
                viewModel.endLineBean = null
                tradeKlineView.klineClearData()
                viewModel.mToTime = System.currentTimeMillis().addSingleUnit(viewModel.klineLimitType)
                viewModel.getKlineData(it.symbol, viewModel.klineLimitType, viewModel.mToTime)

                subChannel()
                it.formatData()
                tradeKlineView.setSymbol(symbolBean)
                viewBinding.symbolTopView.setBaseData(symbolBean)
                viewModel.findSub(symbolBean!!.symbol)
                notifyTradeBtn()
            }

        }

    }

    /**
     * Joins the ticker channel for the current symbol, or for "BTC/USDT" when there is none, and
     * joins the K-line channel only when a contract exists; both joins get lifecycleScope.
     */
    private fun subChannel() {
        val symbols = mutableListOf<String>()
        symbols.add(symbolBean?.symbol?:"BTC/USDT")
        joinSymbolChannels(
            symbols,
            lifecycleScope,
        )
        symbolBean?.let {
            joinKlineChannel(
                it,
                lifecycleScope
            )
        }
    }

    /**
     * Only events of the SECOND type for the shown symbol update the favorite flag; an isAdd of 1
     * draws the header star as set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectionRefreshEvent(event: CollectionRefreshEvent){
        if(event.type == SymbolType.SECOND.name){
            if(event.symbol == symbolBean?.symbol){
                symbolBean?.isFavorite = event.isAdd
                viewBinding.symbolTopView.setFavorite(event.isAdd == 1)
            }
        }
    }

    /**
     * Being sticky, the last selection is also delivered when this fragment registers. After
     * initialisation it shows the new contract at once, resets the end-candle anchor and lets
     * loadData refetch candles and rejoin channels.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSymbolChange(event: SelectSymbolEvent) {
        if(event.type != SymbolType.SECOND) return

        event.symbol?.let {
            UrlHandle.SECOND_SYMBOL = it.symbol
            if(isInit){
                symbolBean = event.symbol
                viewModel.endLineBean = null
                LogUtils.e(event.symbol)
                setSymbol(symbolBean)
                tradeKlineView.setKlineType(symbolBean)
                loadData()
                // onDestroyView sets this back to true, so a rebuilt view still refetches the
                // option list.
                isGetOption = false
            }
        }

    }

    //切换上下涨跌颜色
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRfreshColor(event: RefreshColorEvent){
        tradeKlineView.refreshColor()
    }

    /**
     * Puts the count into the current-entrust title as "title(n)" and refreshes the balance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNumChange(event: SecondsNumEvent){
        viewBinding.tvCurrentEntrust.text = "${getString(R.string.base_current_entrust)}(${event.num})"
        getBalance()
    }
    
    /**
     * The win flag is pushed only while the status dialog is actually showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResultChange(event: EntrustDataEvent){
        secondOrderStatusDialog?.let {
            if(KtUtils.isDialogFragmentShowing(it)){
                it.setResult(event.entrustData.win)
            }
        }
    }

    /**
     * loadData already calls notifyTradeBtn when a contract is set; this extra call also covers
     * the case without one, such as showing the login button.
     */
    override fun onVisible() {
        super.onVisible()
        loadData()
        notifyTradeBtn()
    }

    /**
     * Only the tracked high popup is dismissed when the fragment is hidden; the simple popup is
     * not tracked here.
     */
    override fun onInvisible() {
        super.onInvisible()
        secondConfirmHighPopView?.let {
            if(it.isShow()){
                it.dismiss()
            }
        }
    }

    /**
     * Three states, checked in order: logged out shows an enabled login button, isTrade == 0 shows
     * a disabled halt button, and otherwise the two order buttons are shown. The buy and period
     * panels hide only for isTrade == 0, so a logged-out user still sees them.
     */
    private fun notifyTradeBtn() {
        if(!isLogin()){
            viewBinding.login.visibility = View.VISIBLE
            viewBinding.login.text = getString(R.string.base_login)
            viewBinding.login.isEnabled = true
            viewBinding.tvBuyUp.visibility = View.GONE
            viewBinding.tvBuyDown.visibility = View.GONE
            viewBinding.login.setBackgroundResource(R.drawable.select_d4d6de_617eea_r4)
        }else if(symbolBean?.isTrade == 0) {
            viewBinding.login.visibility = View.VISIBLE
            viewBinding.tvBuyUp.visibility = View.GONE
            viewBinding.tvBuyDown.visibility = View.GONE
            viewBinding.login.text = getString(R.string.pages_home_market_haltfull)
            viewBinding.login.isEnabled = false
            viewBinding.login.setBackgroundResource(R.drawable.base_8f90a9_round_4)
        }else {
            viewBinding.login.visibility = View.GONE
            viewBinding.tvBuyUp.visibility = View.VISIBLE
            viewBinding.tvBuyDown.visibility = View.VISIBLE
            viewBinding.tvBuyUp.text = requireContext().getBuyTypeEnable()
            viewBinding.tvBuyDown.text = requireContext().getSellTypeEnable()
        }
        viewBinding.constraintBuy.visibility = if(symbolBean?.isTrade == 0) View.GONE else View.VISIBLE
        viewBinding.constraintPeriod.visibility = if(symbolBean?.isTrade == 0) View.GONE else View.VISIBLE
    }

    fun getBalance(){
        checkLoginAction {
            lifecycleScope.launch {
                viewModel.getBalance()
            }
        }
    }

    private fun getCycle(){
        lifecycleScope.launch {
            viewModel.getCycle()
        }
    }

    /**
     * The first callback requests candles for the current symbol, period and mToTime together with
     * the entities it receives; the second handles a period change, mapping a limitName of "0m" to
     * KlineLimitUtil.range1m before resetKlineSymbol.
     */
    private fun initKlineView() {
        viewBinding.apply {
            tradeKlineView.initKlineView(
                {entities ->
                    viewModel.getKlineData(
                        symbolBean?.symbol,
                        viewModel.klineLimitType,
                        viewModel.mToTime,
                        entities
                    )
                },
                {
                    viewModel.endLineBean = null
                    resetKlineSymbol(if (TextUtils.equals(it.limitName, "0m")) KlineLimitUtil.range1m else it)
                }
            )
            tradeKlineView.klineView().changeMainDrawType(Status.NONE)
            // The parent must be ContractMainFragment, otherwise this cast throws; touches on the
            // chart stop viewPager2 from intercepting, and returning false leaves the touch to the
            // chart.
            val fragment  = parentFragment as ContractMainFragment
            tradeKlineView.klineView().setOnTouchListener { _, _ ->
                fragment.viewBinding.viewPager2.requestDisallowInterceptTouchEvent(true)
                false
            }
            viewModel.run {
                this.kLineFootData.observe(
                    this@SecondsFragment1.viewLifecycleOwner,
                    ) {
                    //无数据时才判断是不是初始数据为空的问题
                    if(it.isNullOrEmpty() && tradeKlineView.klineChartAdapter().count == 0 && isExpand){
                        tradeKlineView.klineView().invisible()
                        tradeKlineView.isShowEmptyView(true)
                    } else {
                        if (tradeKlineView.isExpand) {
                            tradeKlineView.klineView().visible()
                            tradeKlineView.isShowEmptyView(false)
                        }

                    }
                    // endLineBean is the candle that ticker pushes refresh; after a reset the
                    // first non-empty footer batch sets it to that batch's last entry.
                    if (viewModel.endLineBean == null && !it.isNullOrEmpty()) viewModel.endLineBean = it.last()
                    tradeKlineView.klineView().addFootData(it)
                }
                // A non-empty header batch replaces endLineBean with its first entry and redraws
                // the chart.
                this.kLineHeaderData.observe(this@SecondsFragment1.viewLifecycleOwner) {
                    if(it.isNotEmpty()) {
                        viewModel.endLineBean = it[0]
                        tradeKlineView.klineChartAdapter().notifyDataSetChanged()
                    }
                }

                // Replaces the newest chart item in place, and is ignored while the chart is
                // empty.
                this.refreshENtity.observe(this@SecondsFragment1.viewLifecycleOwner) {
                    if(tradeKlineView.klineChartAdapter().count > 0) {
                        tradeKlineView.klineChartAdapter().changeItem(
                            tradeKlineView.klineChartAdapter().count - 1,
                            it
                        )
                    }

                }


            }


            // Socket candles are merged only for the shown symbol, only while visible, and only
            // when their period equals the selected limitName.
            WebSocketManager.symbolKlineData.observe(this@SecondsFragment1.viewLifecycleOwner) { data->
                if (data?.symbol == symbolBean?.symbol && isVisibleToUser && data.period == viewModel.klineLimitType.limitName){
                    viewModel.transHeaderEntity(data,
                        tradeKlineView.klineChartAdapter().data,
                        viewModel.klineLimitType)
                }
            }
            // The ticker map is keyed by symbol. A match updates symbolBean in place, the chart
            // balance, the header and draft symbol, the end candle, the amplitudes and any open
            // popup or status dialog, then redraws the chart.
            WebSocketManager.symbolLiveData.observe(this@SecondsFragment1.viewLifecycleOwner){ data->
                if (symbolBean?.symbol != null ){
                    if(data == null || data.isEmpty()) return@observe

                    data[symbolBean?.symbol ?: return@observe]?.let {thumbBean ->
                        symbolBean ?: return@observe
                        symbolBean!!.apply {
                            transMarketBean(thumbBean)
                        }
                        tradeKlineView.klineView().newsBalance = symbolBean!!.symbolBalance
                        setSymbol(symbolBean!!)
                        viewModel.endLineBean?.let { item->
                            viewModel.refreshEntity(item, thumbBean)
                        }
                        refreshAmplitude(thumbBean.close.toString())
                        secondConfirmHighPopView?.let {
                            if(it.isShow()) secondConfirmHighPopView?.setPrice(thumbBean.close.toString())
                        }
                        secondOrderStatusDialog?.setCurrentPrice(thumbBean.close.toString())
                        tradeKlineView.klineView().chartAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

    }

    /**
     * mToTime is computed from the new type before klineLimitType switches to it; the chart is
     * cleared here, but no request is made.
     */
    private fun resetKlineSymbol(type: KlineType) {
        viewModel.mToTime = System.currentTimeMillis().addSingleUnit(type)
        tradeKlineView.klineView().clearData()
        viewModel.klineLimitType = type
    }
    /**
     * Each amplitude is (price − open) / open to 4 places, stored as a Double string, so a price
     * of 105 with an open of 100 gives "0.0500", then 0.05 and then "0.05". notifyDataSetChanged
     * follows because the items were edited in place.
     */
    private fun refreshAmplitude(price: String) {
        if(subPriceList.isNotEmpty()){
            subPriceList.forEach {
                it.amplitude = MathUtil.divide(BigDecimal(price).subtract(BigDecimal(it.open.toString())).toString(), it.open.toString(), 4).toDouble().toString()
            }
            amplitudeAdapter.submitList(subPriceList)
            amplitudeAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Keeps the draft symbol in step with the header; it runs on every ticker push as well as on a
     * symbol switch, and a null bean changes nothing.
     */
    fun setSymbol(bean: SecondOptionContractBean?){
        bean?.let {
            secondOrderPostBean.symbol = it.symbol
            it.formatData()
            viewBinding.symbolTopView.setBaseData(it)
            viewBinding.tvClosePrice.text = MathUtil.strAddComma(it.symbolBalance)
        }
    }

    /**
     * The parameter shadows the field of the same name; both buttons pass that field.
     */
    fun addSecondOrderData(secondOrderPostBean: SecondOrderPostBean){
        lifecycleScope.launch {
            sendSecondOrder(secondOrderPostBean)
        }
    }

    private fun initLeftDrawer() {
        EventBus.getDefault().post(ShowLeftDrawerEvent(true, SymbolType.SECOND))
    }

    /**
     * The minimum is the larger of minSymbol and getBetMinAmount(banlance). The maximum is the
     * smaller of the two limits unless that is 0, in which case the larger is used, so 500 and 300
     * give 300 and 500 and 0 give 500. The maximum text is appended only when the result is
     * positive.
     */
    fun setMinData(minSymbol: Double, maxSymbol: Double) {
        if(symbolBean == null) return
        val min = maxOf(minSymbol, getBetMinAmount(banlance))
        val max = if(minOf(maxSymbol, getBetMaxAmount(banlance)) == 0.0) maxOf(maxSymbol, getBetMaxAmount(banlance)) else minOf(maxSymbol, getBetMaxAmount(banlance))
        var maxText = ""
        if(max > 0){
            maxText = "-${getString(R.string.pages_followOrder36)}: ${MathUtil.stripZeros(max.toString())} ${getString(R.string.base_usdt)}"
        }
        viewBinding.tvMin.text = "${getString(R.string.trade_min_amount)}: ${MathUtil.stripZeros(min.toString())} USDT$maxText"
    }

    /**
     * Treats the keyboard as open when more than 15% of the root height lies below the visible
     * frame, so a 2000 px root with a frame bottom of 1200 gives 800 > 300. While it is open,
     * viewShadow gets a bottom margin of oldHeight − bottom − 70 pt; oldvalue makes each margin
     * change happen once per open or close.
     */
    private fun observerKeyBoard() {
        val move = AdaptScreenUtils.pt2Px(70f)

        val rootView = viewBinding.main

        var oldvalue = 0

        rootView.post {
            // Use ViewTreeObserver to listen for layout changes
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                if (viewBinding.etUsdt.hasFocus() && (!(upMinBalance <= 0) || !(getBetMinAmount(banlance) <= 0))){
                    if(viewBinding.viewShadow.visibility == View.GONE) {
                        viewBinding.viewShadow.visible()
                    }

                    val rect = Rect()
                    rootView.getWindowVisibleDisplayFrame(rect)
                    val screenHeight = rootView.rootView.height

                    // Calculate the difference between screen height and visible display frame height
                    val heightDifference = screenHeight - rect.bottom

                    // Threshold to determine if the keyboard is likely visible
                    if (heightDifference > screenHeight * 0.15) { // Keyboard is likely visible
                        if (oldvalue != 1) {
                            viewBinding.viewShadow.visible()
                            viewBinding.viewShadow.setMarginBottom(oldHeight - rect.bottom - move)
                            oldvalue = 1
                        }
                    } else { // Keyboard is likely hidden
                        viewBinding.viewShadow.gone()
                        oldHeight = rect.bottom
                        if (oldvalue != 2) {
                            viewBinding.viewShadow.setMarginBottom(0)
                            oldvalue = 2
                        }
                    }
                    return@OnGlobalLayoutListener
                }

                // When the field is unfocused or no minimum applies, the shadow is hidden on any
                // layout pass that finds it visible.
                if(viewBinding.viewShadow.isVisible) {
                    viewBinding.viewShadow.gone()
                }
            }
            keyBoardObserver = rootView.viewTreeObserver.apply { addOnGlobalLayoutListener(listener) }
            keyBoardListener = listener
        }
    }

    /**
     * Requires login, then runs SecondsPreOrderTurnOverAction for the given order in
     * lifecycleScope.
     */
    fun turnOver(data: EntrustData) {
        checkLoginAction(true){
            lifecycleScope.launch {
                SecondsPreOrderTurnOverAction(data, this@SecondsFragment1)()
            }
        }
    }

    override fun onDestroyView() {
        // The listener is removed only while the saved observer is still alive, before the view
        // goes; isInit is reset afterwards so events before the next initData skip view work, and
        // the unregister pairs with the register in initData.
        keyBoardObserver?.let { if (it.isAlive) it.removeOnGlobalLayoutListener(keyBoardListener) }
        keyBoardObserver = null
        keyBoardListener = null
        super.onDestroyView()
        isInit = false
        // The rebuilt view refetches the option list, whose collector sets up the new chart.
        isGetOption = true
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }
}
