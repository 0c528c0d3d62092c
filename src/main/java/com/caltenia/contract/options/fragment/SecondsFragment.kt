/*
 * Runs a seconds-cycle options trading screen with a TradeKlineView chart, a cycle picker, an
 * amount field and buy-up and buy-down buttons, all feeding one shared SecondOrderPostBean. Data
 * comes from OptionViewModel flows and LiveData, WebSocketManager price and kline streams, and
 * EventBus events. The option-list collector picks the current symbol and calls loadData, which
 * fetches cycles, balance and kline history and joins the socket channels; a symbol chosen in the
 * drawer goes through the same path via onSymbolChange. tradeKlineView is created in initData, so
 * every collector and observer that touches it needs initData to have run first. onDestroyView
 * disposes the amount subscription and unregisters from EventBus so that a rebuilt view can
 * register again cleanly.
 */
package com.caltenia.contract.options.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.tablayout.DslTabLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.LogUtils
import com.github.jalvitra.klinechart.KLineEntity
import com.github.jalvitra.klinechart.draw.Status
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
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
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.httputil.websocket.WebSocketManager
import com.caltenia.base.httputil.websocket.joinKlineChannel
import com.caltenia.base.httputil.websocket.joinSymbolChannels
import com.caltenia.base.util.ContactUtils
import com.caltenia.base.util.Int
import com.caltenia.base.util.KlineLimitUtil
import com.caltenia.base.util.KlineType
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.ViewPager1Delegate
import com.caltenia.base.util.addSingleUnit
import com.caltenia.base.util.checkLoginAction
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
import com.caltenia.base.getBetMaxAmount
import com.caltenia.base.getBetMinAmount
import com.caltenia.base.getBuyTypeEnable
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.getSellTypeEnable
import com.caltenia.base.getBuyAndSellRatio
import com.caltenia.base.enableSecondAdvancedWindow
import com.caltenia.base.getFollowBetSwitch
import com.caltenia.contract.activity.ContractHistoryActivity
import com.caltenia.contract.databinding.ContractSecondsFragmentBinding
import com.caltenia.contract.fragment.ContractMainFragment
import com.caltenia.contract.viewmodel.OptionViewModel
import com.caltenia.registerlogin.activity.LoginActivity
import com.caltenia.market.ui.SymbolDetailsActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SecondsFragment : BaseFragment<ContractSecondsFragmentBinding, OptionViewModel>() {

    /**
     * Created in initData and added to flKlineTop; the option collector, loadData and the socket
     * observers all dereference it, so reaching it before initData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tradeKlineView: TradeKlineView
    /**
     * Bet bounds of the selected cycle, copied from its CycleData on a cycle click; upMinBalance
     * also decides whether the keyboard shadow may appear in observerKeyBoard.
     */
    var upMaxBalance=0.0
    var upMinBalance=0.0
    /**
     * Shows subPriceList inside the chart view's recycler.
     */
    private val amplitudeAdapter: AmplitudeAdapter by lazy { AmplitudeAdapter() }

    /**
     * Backing list for amplitudeAdapter: the subPriceBeanFlow collector replaces its contents, and
     * refreshAmplitude rewrites each amplitude in place on every price tick.
     */
    val subPriceList = mutableListOf<SubPriceBean>()

    /**
     * Passed to tradeKlineView once in initData, and checked again by the kLineFootData observer
     * before it shows the empty view.
     */
    var isExpand = true

    /**
     * Bottom of the visible window frame while the keyboard is closed; set in initData, refreshed
     * whenever the keyboard closes, and used to place the shadow above the keyboard.
     */
    var oldHeight = 0
    val secondCurrentFragment: CurrentSecondsFragment by lazy(SecondCurrentFragmentFactory)
    val secondHistoryFragment: CurrentSecondsFragment by lazy(SecondHistoryFragmentFactory)

    /**
     * Kept so that onInvisible can dismiss it and the ticker observer can push live prices into it
     * while it is showing.
     */
    private var secondConfirmHighPopView: SecondConfirmHighPopView? = null

    /**
     * Receives the live price from the ticker observer and the win result from onResultChange;
     * both uses go through a null check.
     */
    var secondOrderStatusDialog: SecondOrder2StatusDialog? = null

    /**
     * One mutable order shared by both buy buttons: setSymbol fills symbol, the debounced amount
     * field fills amount, a cycle click fills cycleTime, and each button sets direction (1 up, 0
     * down) just before confirming or posting.
     */
    val secondOrderPostBean = SecondOrderPostBean("", 30, 1, "0.0", "")

    /**
     * Indexed by adapter position in the cycle click listener, so its order must match the items
     * in cycleAdapter.
     */
    val cycleBeanList = mutableListOf<CycleData>()


    /**
     * Current contract. It is null until the option flow or a SelectSymbolEvent sets it; isTrade
     * == 0 hides the buy area and blocks the details screen.
     */
    var symbolBean: SecondOptionContractBean? = null

    /**
     * onSymbolChange clears this once it has loaded a symbol itself. initData fetches the option
     * list only while it is true, then sets it back to true.
     */
    var isGetOption = true

    /**
     * Comma-separated percentage list read once from the MMKV key "secondRatioConfig";
     * inittabLayout turns each entry into a tab labelled with a trailing "%".
     */
    var radioList = mmkv().decodeString("secondRatioConfig")

    /**
     * Balance text. It starts at "0.0", is the divisor for seekbar progress, feeds getBetMinAmount
     * and getBetMaxAmount, and appears in the amount hint.
     */
    var banlance = "0.0"

    /**
     * Opened in RuleWebActivity. The rule collector overwrites it only with non-empty content, so
     * it stays empty until then.
     */
    var ruleUrl = ""

    val cycleAdapter: CycleAdapter by lazy { CycleAdapter() }

    var isInitPersent = true

    /**
     * onSymbolChange applies a selected symbol only while this is true; initData sets it last and
     * onDestroyView clears it.
     */
    var isInit = false//是否已经初始化

    /**
     * Holds the debounced amount-field subscription so onDestroyView can dispose it.
     */
    private var usdtDisposable: Disposable? = null

    /**
     * Builds the chart, pager, button handlers, amount field, cycle list and keyboard handling for
     * a fresh view, then requests the option list and finally marks the fragment as initialised.
     */
    override fun initData(view: View, savedInstanceState: Bundle?) {
        // EventBus throws when the same subscriber registers twice, and initData runs again for
        // every recreated view. Registering also delivers any sticky SelectSymbolEvent at once,
        // while isInit is still false.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Records the keyboard-free frame bottom as the first baseline for the shadow margin.
        viewBinding.main.apply {
            val r = Rect()
            //获取当前界面可视部分
            getWindowVisibleDisplayFrame(r)
            oldHeight = r.bottom
        }


        viewBinding.tvFollowBet.isVisible = getFollowBetSwitch()

        viewBinding.tvFollowBet.onClick {
            ContactUtils.goChat(ActivityUtils.getTopActivity())
        }
        // The amplitude list lives inside the chart view, and setExpand applies the current
        // isExpand value before the view is attached.
        tradeKlineView = TradeKlineView(requireContext(), true)
        tradeKlineView.RecyclerView().adapter = amplitudeAdapter
        tradeKlineView.isExpand = isExpand
        tradeKlineView.setExpand()
        viewBinding.flKlineTop.addView(tradeKlineView)

        initKlineView()


        // The two child fragments are hosted through childFragmentManager so they belong to this
        // fragment. ViewPager1Delegate keeps the pager and the tab layout in sync.
        viewBinding.viewPager.adapter =
            ViewPagerFragmentAdapter(childFragmentManager).apply {
                setFragmentList(arrayListOf<Fragment>(secondCurrentFragment, secondHistoryFragment))
            }
        ViewPager1Delegate.install(viewBinding.viewPager, viewBinding.tablayout)


        // Sets direction before any popup is built, so the popup and the posted order both carry
        // "up". If getNoShowSwitch(121) is true, a confirmation comes first: the advanced popup
        // gets the cycle list, balance and current close, and the simple one gets only symbol,
        // amount and direction. Otherwise the order is posted at once.
        viewBinding.tvBuyUp.onClick(1000) {

            secondOrderPostBean.direction = 1
            if (getNoShowSwitch(121)) {
                if (enableSecondAdvancedWindow){
                    secondConfirmHighPopView = SecondConfirmHighPopView(
                        requireContext(), cycleBeanList,
                        SecondHighConfirmBean(
                            secondOrderPostBean.symbol,
                            secondOrderPostBean.amount,
                            secondOrderPostBean.direction, banlance,
                            secondOrderPostBean.cycleTime,symbolBean?.close.toString()
                        )
                    ) {
                        // The advanced popup's callback result goes to a dedicated handler for the
                        // up direction.
                        HighBuyUpConfirmHandler(this@SecondsFragment)(it)
                    }
                    XPopup.Builder(requireActivity())
                        .asCustom(secondConfirmHighPopView).show()
                }else {
                    XPopup.Builder(requireActivity()).asCustom(
                        SecondConfirmPopView(
                            requireContext(),
                            false,
                            ContractConfirmBean(
                                secondOrderPostBean.symbol,
                                "",
                                secondOrderPostBean.amount, secondOrderPostBean.direction, 0
                            )
                        ) {
                            // The simple popup's callback result goes to the up-direction contract
                            // handler.
                            ContractBuyUpConfirmHandler(this@SecondsFragment)(it)
                        }
                    ).show()
                }
            } else {
                addSecondOrderData(secondOrderPostBean)
            }
        }
        // Mirrors the up button with direction 0, using the down-direction handlers.
        viewBinding.tvBuyDown.onClick(1000) {
            secondOrderPostBean.direction = 0

            if (getNoShowSwitch(121)) {
                if (enableSecondAdvancedWindow){
                    secondConfirmHighPopView = SecondConfirmHighPopView(
                        requireContext(), cycleBeanList,
                        SecondHighConfirmBean(
                            secondOrderPostBean.symbol,
                            secondOrderPostBean.amount,
                            secondOrderPostBean.direction, banlance, secondOrderPostBean.cycleTime,symbolBean?.close.toString()
                        )
                    ) {
                        HighBuyDownConfirmHandler(this@SecondsFragment)(it)
                    }
                    XPopup.Builder(requireActivity())
                        .asCustom(secondConfirmHighPopView).show()
                }else {
                    XPopup.Builder(requireActivity()).asCustom(
                        SecondConfirmPopView(
                            requireContext(),
                            false,
                            ContractConfirmBean(
                                secondOrderPostBean.symbol,
                                "",
                                secondOrderPostBean.amount, secondOrderPostBean.direction, 0
                            )
                        ) {
                            ContractBuyDownConfirmHandler(this@SecondsFragment)(it)
                        }
                    ).show()
                }
            } else {
                addSecondOrderData(secondOrderPostBean)
            }
        }
        // Opens order history; the "second_contract" extra tells ContractHistoryActivity which
        // list to show.
        viewBinding.ivHistory.onClick {
            val intent = Intent(requireContext(), ContractHistoryActivity::class.java)
            intent.putExtra(
                "string_key",
                "second_contract"
            )
            ActivityUtils.startActivity(intent)
        }


        // Sets the shared selectType on ContractMainFragment before posting the drawer event.
        viewBinding.symbolTopView.onCLickSymbol {
            ContractMainFragment.selectType = 0
            initLeftDrawer()
        }
        viewBinding.symbolTopView.setMoreVisable(false)
        // The details screen opens unless the current symbol has isTrade == 0; with no symbol
        // loaded the else branch still runs.
        viewBinding.symbolTopView.onClickDetails {
            if (symbolBean != null &&symbolBean?.isTrade == 0) {
            } else {
                val intent = Intent(requireContext(), SymbolDetailsActivity::class.java)
                intent.putExtra("symbol", symbolBean.toGson())
                intent.putExtra("string_key", SymbolType.SECOND.name)
                startActivity(intent)
            }
        }
        // Toggling a favourite first requires login. The resulting CollectionRefreshEvent updates
        // the star in onCollectionRefreshEvent.
        viewBinding.symbolTopView.onClickFavorite {
            checkLoginAction(true) {
                CollectionToggleAction(this@SecondsFragment)()
            }


        }
        viewBinding.symbolTopView.onClickExplain {
            ARouter.getInstance()
                .build("/app_main/RuleWebActivity")
                .withString("string_key", ruleUrl).navigation()
        }
        viewBinding.indicatorSeekBar.init(SeekBarChangeListener(viewBinding, this))

        // Text changes are debounced by 500 ms and delivered on the main thread. Each delivery
        // stores the raw text as the order amount, even when the text is empty.
        val observable =
            RxTextView.textChanges(viewBinding.etUsdt).debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
        usdtDisposable = observable.subscribe {
            secondOrderPostBean.amount = it.toString()
            // Progress or tabs react only while the field has focus, so text set while it is
            // unfocused changes nothing but the amount.
            if (viewBinding.etUsdt.hasFocus()) {
                if (getNoShowSwitch(111)){
                    // Empty text counts as "0". For example, with banlance "200", an input of "50"
                    // divides to 0.25 and gives progress 25f; an input of "300" gives 1.5 and is
                    // capped at 100f. Text that cannot be parsed falls back to 0f.
                    val am=if (TextUtils.isEmpty(it.toString())) "0" else it.toString()
                    if (MathUtil.isOverZero(am)){
                        val bi=MathUtil.divide(am, banlance,4)
                        val progress = if (MathUtil.compareTo(bi, "1", false)) 100f
                            else MathUtil.multiply(bi, "100", 2).toFloatOrNull() ?: 0f
                        LogUtils.e("===" + viewBinding.etUsdt.hasFocus() + "==aaaa==" + it + "===" + progress)
                        viewBinding.indicatorSeekBar?.setProgress(progress)
                    }else{
                        viewBinding.indicatorSeekBar?.setProgress(0f)
                    }

                }else{
                    // In ratio-tab mode, typing rebuilds the tabs, and the rebuild clears any
                    // selected percentage.
                    inittabLayout()
                }
            }

        }

        viewBinding.tvUseValue.onClick {
            checkLoginAction(true) {

            }

        }

        // lastPosition is a local captured by the listener. Tapping the cycle that is already
        // selected returns early, and since the value starts at 0, a first tap on item 0 is
        // ignored too.
        var lastPosition = 0
        cycleAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == lastPosition) return@setOnItemClickListener
            // Marks only the tapped CycleBean as checked, so exactly one cycle shows as selected.
            adapter.items.forEachIndexed { index, any ->
                (any as CycleBean).isCheck = position == index
            }
            lastPosition = position
            adapter.notifyDataSetChanged()
            // runCatching absorbs a position outside cycleBeanList. On success, the cycle time and
            // bet bounds go into the order and the min/max label.
            kotlin.runCatching {
                val item = cycleBeanList[position]
                secondOrderPostBean.cycleTime = item.cycleTime
                upMinBalance=item.minAmount
                upMaxBalance=item.maxAmount
                setMinData(upMinBalance, item.maxAmount)
            }
        }

        viewBinding.rv.adapter = cycleAdapter

        viewBinding.login.onClick {
            ActivityUtils.startActivity(LoginActivity::class.java)
        }
        // Sets endLineBean to null before getSecond so that the first footer batch seeds the
        // chart's last candle again.
        lifecycleScope.launch {
            if (isGetOption) {
                viewModel.endLineBean=null
                viewModel.getSecond()
            }
            isGetOption=true
        }
        viewBinding.tvBuyUp.text=getBuyTypeEnable(requireContext())
        viewBinding.tvBuyDown.text=getSellTypeEnable(requireContext())
        // Builds the tabs once here; initUsdtConfig may build them a second time after making the
        // tab layout visible.
        inittabLayout()
        observerKeyBoard()

        initUsdtConfig()

        // Set last, so a sticky symbol delivered during registration only records
        // UrlHandle.SECOND_SYMBOL, which the option collector then prefers.
        isInit=true
    }

    /**
     * getNoShowSwitch(111) chooses between seekbar mode and ratio-tab mode. In tab mode, the saved
     * ratio from getBuyAndSellRatio is looked up in radioList, and a missing ratio or a null list
     * gives index -1, meaning no tab is selected. That default is applied only when the user is
     * logged in.
     */
    private fun initUsdtConfig() {

        if (getNoShowSwitch(111)) {
            viewBinding.indicatorSeekBar.isVisible=true
        } else {
            viewBinding.tablayoutScale.isVisible=true
            inittabLayout()
            val index= radioList?.split(",")?.indexOf(getBuyAndSellRatio())
            if (isLogin()) {
                viewBinding.tablayoutScale.setTabDefaultIndex(index ?: -1)
                viewBinding.tablayoutScale.updateTabLayout()
            }
        }
    }

    /**
     * Removes all tab views and rebuilds them from radioList, so repeated calls never duplicate
     * tabs. For example, "10,25,50" gives three 50x32 pt tabs labelled 10%, 25% and 50%, each with
     * a 14 pt right margin. The layout params are cast after addView because DslTabLayout creates
     * its own params type at that point. An empty list, or one for which radioList.Int() returns
     * 0, hides the layout; this method never makes it visible again.
     */
    fun inittabLayout(){
        viewBinding.tablayoutScale.removeAllViews()
        if (!TextUtils.isEmpty(radioList)) {
            if (radioList?.Int() != 0 ){
                radioList?.split(",")?.forEach {
                    val textView = TextView(requireContext())
                    textView.gravity = Gravity.CENTER
                    textView.text = "$it%"
                    textView.setBackgroundResource(R.drawable.base_617eea_d0d1e5_r4)
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(14f).toFloat())
                    viewBinding.tablayoutScale.addView(textView)
                    val layoutParams =
                        textView.layoutParams as DslTabLayout.LayoutParams
                    layoutParams.rightMargin = AdaptScreenUtils.pt2Px(14f)
                    textView.layoutParams.width=AdaptScreenUtils.pt2Px(50f)
                    textView.layoutParams.height= AdaptScreenUtils.pt2Px(32f)
                }
            }else{
                viewBinding.tablayoutScale.isGone=true
            }

        }else{
            viewBinding.tablayoutScale.isGone=true
        }
        // Installs the selection action, then forces index -1, so every rebuild starts with no tab
        // selected.
        viewBinding.tablayoutScale.configTabLayoutConfig {
            onSelectIndexChange = TabSelectAction(this@SecondsFragment)
        }
        viewBinding.tablayoutScale.setTabDefaultIndex(-1)
        viewBinding.tablayoutScale.updateTabLayout()

    }


    /**
     * Starts every view-model collector. The option, balance and order collectors run in
     * lifecycleScope, and the others go through lifecycle.performOn.
     */
    override fun initObservable() {
        lifecycleScope.launch {
            viewModel.optionBeanFlow.collect {
                // An empty option list is ignored and keeps the current symbol. Otherwise the
                // stored UrlHandle.SECOND_SYMBOL wins, with the first entry as fallback.
                if (it.isNullOrEmpty()) {
                    return@collect
                }
                symbolBean = it.firstOrNull { bean -> bean.symbol == UrlHandle.SECOND_SYMBOL } ?: it[0]
                setSymbol(symbolBean)
                tradeKlineView.setKlineType(symbolBean)
                loadData()
            }
        }

        lifecycleScope.launch {
            viewModel.balanceBeanFlow.collect {
                // The hint is rebuilt after each emission, so it shows whatever banlance holds
                // once the collector has run.
                StringFlowCollector(this@SecondsFragment).emit(it)
                viewBinding.etUsdt.hint = getString(R.string.pages_modifyAccountBindAlipay20) + ": ${banlance} USDT"
            }
        }

        lifecycleScope.launch {
            viewModel.orderBeanFlow.collect(SecondsFragmentOrderSuccessCollector(this@SecondsFragment))
        }
        lifecycle.performOn {
            viewModel.subPriceBeanFlow.collect {
                // An empty result keeps the previous list. The same list instance is passed to
                // submitList each time, which is why notifyDataSetChanged follows.
                if (!it.isNullOrEmpty()){
                    subPriceList.clear()
                    subPriceList.addAll(it)
                    amplitudeAdapter.submitList(subPriceList)
                    amplitudeAdapter.notifyDataSetChanged()
                }
            }
        }

        lifecycle.performOn {
            viewModel.cycleBeanFlow.collect(CycleCollector(this@SecondsFragment))
        }
        lifecycle.performOn {
            viewModel.entrustBeanFlow.collect(EntrustRecordCollector(this@SecondsFragment))
        }



        lifecycle.performOn {
            viewModel.getCoinContent("1", KtUtils.languageHeader)
        }
        lifecycle.performOn {
            viewModel.ruleBeanFlow.collect {
                if (!TextUtils.isEmpty(it.introContentHtml)){
                    ruleUrl = it.introContentHtml
                }
            }
        }
    }

    /**
     * Button backgrounds are refreshed even while hidden; everything else runs only when the
     * fragment is visible to the user. With a symbol loaded, it resets endLineBean, clears the
     * chart, moves mToTime one limit unit past now, loads history, joins the sockets and refreshes
     * the top view and buttons, in that order.
     */
    fun loadData() {
        viewBinding.tvBuyUp.background = resources.getDrawable(KtUtils.getVariablebg(true))
        viewBinding.tvBuyDown.background = resources.getDrawable(KtUtils.getVariablebg(false))
        if (!isVisibleToUser) {
            return
        }
        getCycle()
        getBalance()
        if (symbolBean != null) {
            viewModel.endLineBean=null
            tradeKlineView.klineClearData()
            //获取 k线图数据
            viewModel.mToTime = addSingleUnit(System.currentTimeMillis(), viewModel.klineLimitType)
            viewModel.getKlineData(
                symbolBean!!.symbol,
                viewModel.klineLimitType, viewModel.mToTime
            )
            subChannel()
            symbolBean!!.formatData()
            tradeKlineView.setSymbol(symbolBean)
            viewBinding.symbolTopView.setBaseData(symbolBean)
            viewModel.findSub(symbolBean!!.symbol)
            notifyTradeBtn()
        }
    }

    /**
     * Joins the ticker channel for the current symbol, or for "BTC/USDT" when none is set, and the
     * kline channel for the same contract. Both are tied to lifecycleScope.
     */
    private fun subChannel() {
        joinSymbolChannels(mutableListOf(
            symbolBean?.symbol ?: "BTC/USDT"
        ), this.lifecycleScope)
        joinKlineChannel(symbolBean, this.lifecycleScope)
    }

    /**
     * Only events for seconds contracts that match the current symbol are handled; isAdd == 1
     * shows the symbol as a favourite.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectionRefreshEvent(event: CollectionRefreshEvent) {
        if (event.type != SymbolType.SECOND.name) {
            return
        }
        if (event.symbol == symbolBean?.symbol) {
            symbolBean?.isFavorite = event.isAdd
            viewBinding.symbolTopView.setFavorite(event.isAdd == 1)
        }
    }

    /**
     * Because the subscription is sticky, a selection made before registration is delivered as
     * soon as initData registers. The symbol is always stored globally, but it is loaded only once
     * the view is initialised, and isGetOption is then cleared so initData will not fetch the
     * option list again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSymbolChange(event: SelectSymbolEvent) {
        if (event.type !=SymbolType.SECOND) return
        event.symbol?.let {
            UrlHandle.SECOND_SYMBOL = it.symbol
            if (isInit){
                symbolBean = event.symbol
                viewModel.endLineBean = null
                LogUtils.e(event.symbol)
                setSymbol(symbolBean)
                tradeKlineView.setKlineType(symbolBean)
                loadData()
                isGetOption=false
            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRfreshColor(event: RefreshColorEvent) {
        tradeKlineView.refreshColor()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNumChange(event: SecondsNumEvent) {
        viewBinding.tvCurrentEntrust.text =
            getString(R.string.base_current_entrust) + "(${event.num})"
        getBalance()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResultChange(event: EntrustDataEvent) {
        val dialog = secondOrderStatusDialog
        if (dialog != null && KtUtils.isDialogFragmentShowing(dialog)) {
            dialog.setResult(event.entrustData.win)
        }
    }

    /**
     * loadData already updates the buttons when a symbol exists; calling notifyTradeBtn again also
     * covers the case where no symbol has loaded yet.
     */
    override fun onVisible() {
        super.onVisible()
        loadData()
       notifyTradeBtn() 
    }

    /**
     * Only the advanced confirm popup is dismissed when the fragment is hidden.
     */
    override fun onInvisible() {
        super.onInvisible()
        if (secondConfirmHighPopView?.isShow()==true){
            secondConfirmHighPopView?.dismiss()
        }
    }

   
    /**
     * There are three button states. Logged out shows an enabled login button. Logged in with
     * isTrade == 0 shows a disabled halt label. Any other logged-in case shows both buy buttons.
     * The whole buy area is hidden whenever isTrade == 0, whether or not the user is logged in.
     */
    private fun notifyTradeBtn(){
        if (isLogin()){
            if (symbolBean != null &&symbolBean?.isTrade == 0) {
                viewBinding.login.isVisible=true
                viewBinding.tvBuyUp.isVisible=false
                viewBinding.tvBuyDown.isVisible=false
                viewBinding.login.text=getString(R.string.pages_home_market_haltfull)
                viewBinding.login.isEnabled=false
                viewBinding.login.setBackgroundResource(R.drawable.base_8f90a9_round_4)
            }else {
                viewBinding.login.isVisible=false
                viewBinding.tvBuyUp.isVisible=true
                viewBinding.tvBuyDown.isVisible=true
                viewBinding.tvBuyUp.text=getBuyTypeEnable(requireContext())
                viewBinding.tvBuyDown.text=getSellTypeEnable(requireContext())
            }

        }else{
            viewBinding.login.isVisible=true
            viewBinding.login.text=getString(R.string.base_login)
            viewBinding.login.isEnabled=true
            viewBinding.tvBuyUp.isVisible=false
            viewBinding.tvBuyDown.isVisible=false
            viewBinding.login.setBackgroundResource(R.drawable.select_d4d6de_617eea_r4)
        }
        viewBinding.constraintBuy.isGone=symbolBean != null &&symbolBean?.isTrade == 0
    }

    /**
     * Loads the balance only for a logged-in user; checkLoginAction is called here without the
     * true argument that the click handlers pass.
     */
    fun getBalance() {
        checkLoginAction {
            lifecycleScope.launch {
                loadBalance()
            }
        }
    }

    /**
     * 获取周期
     */
    private fun getCycle() {
        lifecycleScope.launch {
            viewModel.getCycle()
        }
    }


    /**
     * The first callback loads older history into the adapter list it is given. The second changes
     * the period and treats the "0m" limit name as KlineLimitUtil.range1m.
     */
    private fun initKlineView() {
        viewBinding.apply {
            tradeKlineView.initKlineView(
                { mChartAdapter: ArrayList<KLineEntity> ->
                    viewModel.getKlineData(
                        symbolBean?.symbol,
                        viewModel.klineLimitType,
                        viewModel.mToTime,
                        mChartAdapter
                    )
                },
                { klineType: KlineType ->
                    viewModel.endLineBean=null
                    resetKlineSymbol(if (TextUtils.equals(klineType.limitName, "0m")) KlineLimitUtil.range1m else klineType)
                })


            tradeKlineView.klineView().changeMainDrawType(Status.NONE)

            // The parent must be a ContractMainFragment; the unchecked cast throws otherwise.
            var fragment = parentFragment as ContractMainFragment
            // Stops the parent ViewPager2 from taking chart drags as page swipes. Returning false
            // lets the chart still handle the touch.
            tradeKlineView.klineView().setOnTouchListener { view, motionEvent ->
                fragment.viewBinding.viewPager2.requestDisallowInterceptTouchEvent(true)
                false
            }
            // The empty view appears only when a batch is empty, the adapter holds nothing and the
            // chart is expanded. endLineBean is seeded from the last entry of the first non-empty
            // batch after a reset.
            viewModel.kLineFootData.observe(this@SecondsFragment.viewLifecycleOwner, Observer { data ->
                    if (data.isNullOrEmpty() && tradeKlineView.klineChartAdapter().count==0&&isExpand) {
                        tradeKlineView.klineView().invisible()
                        tradeKlineView.isShowEmptyView(true)
                    } else if (tradeKlineView.isExpand) {
                        tradeKlineView.klineView().visible()
                        tradeKlineView.isShowEmptyView(false)
                    }

                    //初始化元素
                    if (viewModel.endLineBean==null) {
                        if (!data.isNullOrEmpty()) {
                            viewModel.endLineBean = data.last()
                        }
                    }
                    tradeKlineView.klineView().addFootData(data)

            })
            // The first header entry becomes the live candle that ticker updates refresh.
            viewModel.kLineHeaderData.observe(this@SecondsFragment.viewLifecycleOwner, Observer { headerData ->
                if (headerData.isNotEmpty()) {
                    viewModel.endLineBean = headerData[0]
                    tradeKlineView.klineChartAdapter().notifyDataSetChanged()
                }
            })
            // A refreshed entity replaces the newest candle, and only if the chart already holds
            // data.
            viewModel.refreshENtity.observe(this@SecondsFragment.viewLifecycleOwner, Observer { it ->
                if (tradeKlineView.klineChartAdapter().count > 0) {
                    tradeKlineView.klineChartAdapter().changeItem(
                        tradeKlineView.klineChartAdapter().count - 1,
                        it
                    )
                }
            })


            //k线数据
            WebSocketManager.symbolKlineData.observe(this@SecondsFragment.viewLifecycleOwner, Observer {
                // Socket candles count only for the current symbol, while the fragment is visible,
                // and when their period equals the selected limit name.
                if (it?.symbol == symbolBean?.symbol && isVisibleToUser) {
                    if (it.period == viewModel.klineLimitType.limitName) {
                        val list=tradeKlineView.klineChartAdapter().data
                        viewModel.transHeaderEntity(it,list,viewModel.klineLimitType)
                    }
                }
            })

            // The ticker map is keyed by symbol. A hit updates the contract, the chart price line,
            // the top view, the live candle, the amplitudes, the popup price and the status dialog
            // price, then redraws the chart.
            WebSocketManager.symbolLiveData.observe(this@SecondsFragment.viewLifecycleOwner, Observer {
                if (symbolBean?.symbol != null) {
                    if (!it.isNullOrEmpty()) {

                        var bean = it[symbolBean?.symbol]
                        if (symbolBean==null){
                            return@Observer
                        }
                        if (bean != null) {
                            symbolBean!!.transMarketBean(bean)
                            tradeKlineView.klineView().newsBalance = symbolBean!!.symbolBalance
                            setSymbol(symbolBean)
                            viewModel.endLineBean?.let { kLineENtity ->
                                viewModel.refreshEntity(
                                    kLineENtity,
                                    bean
                                )
                            }
                            refreshAmplitude(bean.close.toString())
                            if (secondConfirmHighPopView?.isShow()==true){
                                secondConfirmHighPopView?.setPrice(bean.close.toString())
                            }
                            secondOrderStatusDialog?.setCurrentPrice(bean.close.toString())
                            tradeKlineView.klineView().chartAdapter.notifyDataSetChanged()
                        }

                    }
                }
            })


        }
    }


    /**
     * Clears the chart and records the new period and end time for later kline requests; it does
     * not request data itself.
     */
    private fun resetKlineSymbol(klineType: KlineType) {
        viewModel.mToTime = addSingleUnit(System.currentTimeMillis(), klineType)
        tradeKlineView.klineView().clearData()
        viewModel.klineLimitType = klineType
    }


    /**
     * Each amplitude is (price − open) / open to 4 decimals; for example, price 105 and open 100
     * give "0.05". price must be numeric, because BigDecimal throws NumberFormatException
     * otherwise.
     */
    private fun refreshAmplitude(price: String) {
        if (subPriceList.isNotEmpty()) {
            subPriceList.forEach {
                val diff = BigDecimal(price).subtract(BigDecimal(it.open.toString())).toString()
                val scale = MathUtil.divide(diff, it.open.toString(), 4)
                it.amplitude = scale.toDouble().toString()
            }

            amplitudeAdapter.submitList(subPriceList)
            amplitudeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Keeps the order's symbol in step with the displayed contract and shows the close price with
     * thousands separators.
     */
    fun setSymbol(secondOptionContractBean: SecondOptionContractBean?) {
        if (secondOptionContractBean != null) {
            secondOrderPostBean.symbol = secondOptionContractBean.symbol
            secondOptionContractBean.formatData()
            viewBinding.symbolTopView.setChg(secondOptionContractBean)
            viewBinding.tvClosePrice.text=MathUtil.strAddComma(secondOptionContractBean.symbolBalance)
        }

    }


    /**
     * Sends the order through the view model; the result arrives through orderBeanFlow.
     */
    fun addSecondOrderData(secondOrderPostBean: SecondOrderPostBean) {
        lifecycleScope.launch {
            viewModel.secondAdd(secondOrderPostBean)
        }
    }

    /**
     * Asks the host to open the left drawer listing seconds contracts.
     */
    private fun initLeftDrawer() {
        EventBus.getDefault().post(
            ShowLeftDrawerEvent(
                true,
                SymbolType.SECOND
            )
        )
    }

    /**
     * The min shown is the larger of the cycle min and the account min; the max is the smaller of
     * the two maxima. If that smaller max is 0, the larger one is used instead. For example, a
     * cycle max of 500 and an account max of 0 show 500.0. A max of 0 after this leaves out the
     * max part of the label.
     */
    fun setMinData(minSymbol:Double,maxSymbol:Double) {
        if (symbolBean == null) {
            return
        }
        val minAmount=Math.max(minSymbol,getBetMinAmount(banlance))
        val maxAmount=Math.min(maxSymbol,getBetMaxAmount(banlance))
        val maxBalance=if (maxAmount==0.0) Math.max(maxSymbol,getBetMaxAmount(banlance)) else Math.min(maxSymbol,getBetMaxAmount(banlance))
        val maxStr = if (maxBalance > 0) "-" + "${getString(R.string.pages_followOrder36)}: ${(maxBalance)} ${getString(R.string.base_usdt)}" else ""
        viewBinding.tvMin.text = "${getString(R.string.trade_min_amount)}: " + "${MathUtil.stripZeros("${minAmount}")} USDT" + maxStr
    }

    /**
     * Shows a shadow above the keyboard only while the amount field has focus and some min bet
     * exists. The keyboard counts as open when the hidden height exceeds 15% of the root height:
     * with a root of 2000 and a frame bottom of 1200, 800 > 300. toolBottomHeightType (0 unset, 1
     * open, 2 closed) stops the margin from being set again on every layout pass.
     */
    private fun observerKeyBoard() {
        val shadowHeight = AdaptScreenUtils.pt2Px(70f)
        var toolBottomHeightType = 0
        viewBinding.main.apply {
            //为页面根布局添加布局监听器
            post {
                viewTreeObserver.addOnGlobalLayoutListener {
                    if (!viewBinding.etUsdt.hasFocus() || (upMinBalance<=0&&getBetMinAmount(banlance) <= 0)) {
                        if (viewBinding.viewShadow.visibility == View.VISIBLE) {
                            viewBinding.viewShadow.gone()
                        }
                        return@addOnGlobalLayoutListener
                    }
                    if (viewBinding.viewShadow.visibility == View.GONE) {
                        viewBinding.viewShadow.visible()
                    }
                    val r = Rect()
                    //获取当前界面可视部分
                    getWindowVisibleDisplayFrame(r)
                    //获取根布局的高度
                    val screenHeight = rootView.height
                    //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                    val heightDifference = screenHeight - r.bottom
                    if (heightDifference > screenHeight * 0.15) {
                        //键盘弹出
                        if (toolBottomHeightType != 1) {
                            viewBinding.viewShadow.visible()
                            viewBinding.viewShadow.setMarginBottom(oldHeight - r.bottom - shadowHeight)
                            toolBottomHeightType = 1
                        }
                    } else {
                        viewBinding.viewShadow.gone()
                        oldHeight = r.bottom
                        if (toolBottomHeightType != 2) {
                            viewBinding.viewShadow.setMarginBottom(0)
                            toolBottomHeightType = 2
                        }
                    }
                }
            }

        }


    }

    /**
     * Requires login first; TurnOverAction receives the entrust record and this fragment.
     */
    fun turnOver(data: EntrustData) {
        checkLoginAction(true) {
            TurnOverAction(data, this)()
        }
    }

    /**
     * The Rx subscription is disposed before super tears the view down, so no debounced emission
     * reaches a released binding. Clearing isInit makes later symbol events only record the symbol
     * until initData runs again.
     */
    override fun onDestroyView() {
        usdtDisposable?.dispose()
        usdtDisposable = null
        super.onDestroyView()
        isInit = false
        // The rebuilt view refetches the option list, whose collector sets up the new chart.
        isGetOption = true
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
