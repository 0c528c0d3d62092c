/*
 * Drives the binary-options trading screen: a K-line chart, the selected symbol's period game with
 * its countdown, the bet amount entry, and buy-up and buy-down buttons, with two child pages in a
 * view pager. initData builds the views and wires the clicks, and initObservable subscribes to the
 * view model's flows and to websocket LiveData. Those results fill shared fields such as
 * symbolBean, optionIssueBean, banlance, tabCheckIndex and secondOrderPostBean, which the click
 * handlers read back when an order is placed. A sticky SelectSymbolEvent sets the symbol and, once
 * isInit is true, calls loadData to refetch the chart, balance and channels. Each period decides,
 * through its orderAmountRatio and getNoShowSwitch(111), whether the amount is typed freely with a
 * seek bar or picked from percentage tabs applied to the balance.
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
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.bean.BuyOptionPeriodBean
import com.caltenia.base.bean.CollectionRefreshEvent
import com.caltenia.base.bean.ContractConfirmBean
import com.caltenia.base.bean.CycleBean
import com.caltenia.base.bean.CycleData
import com.caltenia.base.bean.OptionIssueBean
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.bean.SecondOrderPostBean
import com.caltenia.base.bean.SettingInfoBean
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
import com.caltenia.base.util.page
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
import com.caltenia.contract.databinding.BinaryOptionsFragmentBinding
import com.caltenia.contract.fragment.ContractMainFragment
import com.caltenia.contract.viewmodel.OptionViewModel
import com.caltenia.market.ui.SymbolDetailsActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Binding and view model come from BaseFragment. The fields below are shared between click
 * handlers, flow collectors and the helper objects constructed with this fragment, so their values
 * persist between calls rather than being passed along.
 */
class BinaryOptionsFragment : BaseFragment<BinaryOptionsFragmentBinding, OptionViewModel>() {
    /**
     * Assigned in initData after EventBus registration; onSymbolChange only touches it once isInit
     * is true.
     */
    lateinit var tradeKlineView: TradeKlineView
    /**
     * Minimum amount of the checked period, set on a cycle item click and 0.0 before any.
     * observerKeyBoard reads it to decide whether the shadow view may appear.
     */
    var upMinBalance = 0.0

    /**
     * Game at tabCheckIndex in the latest issue list. Its canBuys list is indexed by the same
     * positions as cycleAdapter items, and findDirection only sends a request while both this and
     * symbolBean are non-null.
     */
    var optionIssueBean: OptionIssueBean? = null
    /**
     * Running countdown. setTimeDown cancels and joins it before anything else and only starts a
     * new one while it is null; the countdown's finish and catch callbacks set it back to null.
     */
    var job: Job? = null
    /**
     * Issue number of the chosen period, or 0 when the period or its issue is missing.
     */
    var checkIssue = 0
    var upMaxBalance = 0.0
    /**
     * Picks which entry of the issue list becomes optionIssueBean; 0 takes the first entry.
     */
    var tabCheckIndex = 0
    var symbolBean: SecondOptionContractBean? = null
    var infoData: SettingInfoBean? = null
    /**
     * Last confirm popup created, kept so the option change observer can dismiss it when the
     * checked period's ratio is pushed.
     */
    var contractConfirmView: SecondConfirmPopView? = null
    /**
     * Position of the checked cycle item; a click on the same position is ignored. The option
     * change observer sets it to -1 so the next click, even on the same item, is handled again.
     */
    var lastPosition = 0
    /**
     * Bottom of the visible window frame while no keyboard is shown. It is measured first in
     * initData and refreshed in observerKeyBoard each time the keyboard is judged closed, and the
     * shadow margin is computed from it.
     */
    var oldHeight = 0
    /**
     * True from the end of initData until onDestroyView. While it is false, onSymbolChange only
     * stores UrlHandle.OPTION_SYMBOL and leaves the views alone.
     */
    var isInit: Boolean = false
    /**
     * Initial expand state pushed into tradeKlineView. The footer observer's empty check reads
     * this field, not tradeKlineView.isExpand.
     */
    var isExpand = true
    var isInitPersent = true
    /**
     * Refilled on each subPriceBeanFlow emission and changed in place by refreshAmplitude, which
     * then resubmits it to amplitudeAdapter.
     */
    val subPriceList: MutableList<SubPriceBean> = mutableListOf()
    val lisOptionIssueBean: MutableList<OptionIssueBean> = mutableListOf()
    /**
     * The single order object reused for every buy. setSymbol, the cycle click, the debounced
     * amount watcher and the ratio tabs write its symbol, issue and amount. The button handlers
     * set direction and pass it to the confirm popup or to optionAdd.
     */
    val secondOrderPostBean = SecondOrderPostBean("", 30, 1, "0.0", "")

    /**
     * Created lazily from the two factory initializers; these are the only two pages given to the
     * view pager adapter in initData.
     */
    val optionsCurrentFragment by lazy(CurrentOptionsFactory)
    val optionsHistoryFragment by lazy(HistoryOptionsFactory)

    /**
     * Order matters here. EventBus is registered before tradeKlineView exists, so a sticky
     * SelectSymbolEvent delivered on registration sees isInit false and only records the symbol.
     * isInit becomes true only on the last line.
     */
    override fun initData(view: View, savedInstanceState: Bundle?) {

        lifecycleScope.launch {
            viewModel.getInfo()
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Records the frame bottom before any keyboard opens, as the baseline that
        // observerKeyBoard subtracts from when it positions the shadow view.
        val rect = Rect()
        viewBinding.main.getWindowVisibleDisplayFrame(rect)
        oldHeight = rect.bottom
        viewBinding.tvFollowBet.visibility = if (getFollowBetSwitch()) View.VISIBLE else View.GONE
        viewBinding.tvFollowBet.onClick {
            "/home/follow/bet/main".page()
        }
        // The chart is built in code with the amplitude adapter on its inner list, then added to
        // the top container. initKlineView must run after this because it wires listeners on this
        // instance.
        tradeKlineView = TradeKlineView(requireContext(), true)
        tradeKlineView.RecyclerView().adapter = amplitudeAdapter
        tradeKlineView.isExpand = isExpand
        tradeKlineView.setExpand()
        viewBinding.flKlineTop.addView(tradeKlineView)
        initKlineView()
        with(viewBinding) {
            viewPager.apply {
                adapter = ViewPagerFragmentAdapter(childFragmentManager)
                    .apply {
                        val widgetList =
                            arrayListOf<Fragment>(optionsCurrentFragment, optionsHistoryFragment)
                        setFragmentList(widgetList)
                    }
            }
            ViewPager1Delegate.install(viewPager, tablayout)
            // Direction 1 is an up order, matching directionBean, where 1 enables this button.
            // When the amount comes from ratio tabs (field disabled) and no tab has filled the
            // field, nothing is ordered. With getNoShowSwitch(120) the order goes through the
            // confirm popup and BuyUpConfirmOrderAction; otherwise it goes straight to optionAdd.
            tvBuyUp.onClick(1000) {
                secondOrderPostBean.direction = 1
                if (!viewBinding.etUsdt.isEnabled && TextUtils.isEmpty(viewBinding.etUsdt.text.toString())) {
                    return@onClick
                }
                if (getNoShowSwitch(120)) {
                    contractConfirmView = SecondConfirmPopView(
                        requireContext(),
                        viewBinding.etUsdt.isEnabled,
                        ContractConfirmBean(
                            secondOrderPostBean.symbol, "",
                            secondOrderPostBean.amount, secondOrderPostBean.direction, 1
                        )
                    ) {
                        BuyUpConfirmOrderAction(this@BinaryOptionsFragment)(it)
                    }
                    XPopup.Builder(requireActivity())
                        .asCustom(contractConfirmView)
                        .show()
                } else optionAdd(secondOrderPostBean)
                Log.e("BinaryOptionsFragment inittabLayout", "initData===== "+secondOrderPostBean.amount )
            }
            // Direction 0 is a down order. The empty check and the popup choice match the up
            // button.
            tvBuyDown.onClick(1000) {
                secondOrderPostBean.direction = 0
                if (!viewBinding.etUsdt.isEnabled && TextUtils.isEmpty(viewBinding.etUsdt.text.toString())) {
                    return@onClick
                }
                if (getNoShowSwitch(120)) {
                    if (!viewBinding.etUsdt.isEnabled ) {
                        // With the field disabled, the amount is set to banlance × currentRadio /
                        // 100 at two decimals before the popup; for example banlance 250 and
                        // currentRadio 20 give 50.00. The comparison only decides whether the
                        // value is rewritten or logged.
                        if(secondOrderPostBean.amount!=MathUtil.multiply(banlance, (currentRadio.toFloat() / 100).toString(), 2)){
                            secondOrderPostBean.amount =MathUtil.multiply(banlance, (currentRadio.toFloat() / 100).toString(), 2)
                        }else{
                            Log.e("TAG", "initData:   secondOrderPostBean" + secondOrderPostBean.amount+"    "+MathUtil.multiply(banlance, (currentRadio.toFloat() / 100).toString(), 2))
                        }
                    }
                    contractConfirmView = SecondConfirmPopView(
                        requireContext(),
                        viewBinding.etUsdt.isEnabled,
                        ContractConfirmBean(
                            secondOrderPostBean.symbol, "",
                            secondOrderPostBean.amount, secondOrderPostBean.direction, 1
                        )
                    ){
                        BuyDownConfirmOrderAction(this@BinaryOptionsFragment)(it)
                    }
                    XPopup.Builder(requireActivity())
                        .asCustom(contractConfirmView)
                        .show()
                } else optionAdd(secondOrderPostBean)

            }
            ivHistory.onClick {
                // The history screen receives "options_contract" under "string_key".
                val intent = Intent(requireContext(), ContractHistoryActivity::class.java)
                intent.putExtra("string_key", "options_contract")
                ActivityUtils.startActivity(intent)
            }

            symbolTopView.apply {
                // Picking another symbol opens the left drawer through ShowLeftDrawerEvent, after
                // isGetOption and ContractMainFragment.selectType are set.
                onCLickSymbol {
                    isGetOption = true
                    ContractMainFragment.selectType = 1
                    initLeftDrawer()
                }
                setMoreVisable(false)
                onClickDetails {
                    // Details open unless the symbol is known and halted (isTrade 0); they also
                    // open while symbolBean is still null.
                    if (symbolBean == null || symbolBean?.isTrade != 0) {
                        val intent =
                            Intent(requireContext(), SymbolDetailsActivity::class.java)
                        intent.putExtra("symbol", symbolBean.toGson())
                        intent.putExtra("string_key", SymbolType.OPTIONS.name)
                        startActivity(intent)
                    }
                }
                onClickFavorite {
                    // Toggling the favorite requires login; the result comes back through
                    // onCollectionRefreshEvent.
                    checkLoginAction(true){
                        FavoriteToggleAction(this@BinaryOptionsFragment)()
                    }
                }
                onClickExplain {
                    // ruleUrl stays empty until ruleBeanFlow delivers the rule content.
                    ARouter.getInstance().build("/app_main/RuleWebActivity")
                        .withString("string_key", ruleUrl).navigation()
                }

            }
            viewBinding.groupRecent.visibility = if (getOptionsArrow()) View.VISIBLE else View.GONE
            viewBinding.indicatorSeekBar.init(SeekBarAction(viewBinding, this@BinaryOptionsFragment))
            // Text changes are debounced by 500 ms and delivered on the main thread, so a burst of
            // typing gives one update carrying the final text.
            val observable: Observable<CharSequence> =
                RxTextView.textChanges(viewBinding.etUsdt)
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
            // Every settled text becomes the order amount. The seek bar or ratio tabs are only
            // synced while the field has focus, so text set while unfocused changes just the
            // amount.
            observable.subscribe { charSequence ->
                secondOrderPostBean.amount = charSequence.toString()

                if (viewBinding.etUsdt.hasFocus()) {
                    if (getNoShowSwitch(111)) {
                        // Empty text counts as "0", which fails isOverZero and resets the progress
                        // to 0.
                        val finalCharSequence = if (!TextUtils.isEmpty(charSequence.toString())) charSequence.toString() else "0"
                        if (MathUtil.isOverZero(finalCharSequence)) {
                            // Progress is the amount as a percent of the balance. For example,
                            // amount 30 with banlance 120 divides to 0.2500, multiplies to 25.00
                            // and gives progress 25. When MathUtil.compareTo(divide, "1", false)
                            // holds, progress is pinned at 100, and an unparsable product falls
                            // back to 0.
                            val divide = MathUtil.divide(finalCharSequence, banlance,4)
                            val tabDefaultIndex = if (MathUtil.compareTo(divide, "1",false))
                                100f
                            else {
                                (MathUtil.multiply(divide,"100",2).toFloatOrNull()
                                    ?: 0f)
                            }

                            LogUtils.e(
                                "===" + viewBinding.etUsdt.hasFocus() + "====" + charSequence + "===" + tabDefaultIndex
                            )

                            viewBinding.indicatorSeekBar?.setProgress(tabDefaultIndex)
                        } else {
                            viewBinding.indicatorSeekBar?.setProgress(0f)
                        }

                    }else{
                        // Without switch 111, each focused edit rebuilds the default ratio tabs
                        // with nothing selected.
                        initScaletabLayout()
                    }
                }
            }
            viewBinding.tvUseValue.onClick {
                checkLoginAction(true){
                    // Fills the whole balance into the field; the debounced watcher then copies it
                    // into the order.
                    viewBinding.etUsdt.setText(banlance)
                }


            }
            // Marks only the clicked period as checked, then reads the same position from
            // optionIssueBean.canBuys, so cycle items and canBuys must share their order.
            cycleAdapter.setOnItemClickListener { adapter, view, position ->
                if (position == lastPosition) return@setOnItemClickListener
                adapter.items.forEachIndexed { index, cycleBean ->
                    (cycleBean as CycleBean).isCheck = position == index
                }
                lastPosition = position
                adapter.notifyDataSetChanged()
                // Any exception inside, such as a position past the end of canBuys, is swallowed
                // by runCatching; fields set before the failing step keep their new values.
                runCatching {
                    val buyOptionPeriodBean = optionIssueBean?.canBuys?.get(position)
                    secondOrderPostBean.issue = buyOptionPeriodBean?.issue.toString()
                    checkIssue = buyOptionPeriodBean?.issue ?: 0
                    upMinBalance = buyOptionPeriodBean?.minAmount ?: 0.0
                    upMaxBalance = buyOptionPeriodBean?.maxAmount ?: 0.0
                    setMinData(upMinBalance,  buyOptionPeriodBean?.maxAmount?: 0.0)
                    // Same three-way choice as setSingleData: free entry when the ratio is empty,
                    // parses to 0 or switch 111 is on; otherwise the ratio string becomes the tab
                    // row and the field is disabled and emptied.
                    if (TextUtils.isEmpty(buyOptionPeriodBean?.orderAmountRatio)) {
                        viewBinding.etUsdt.isEnabled = true
                        initUsdtConfig()
                    }else
                        if (buyOptionPeriodBean?.orderAmountRatio?.Int() == 0) {
                            viewBinding.etUsdt.isEnabled = true
                            initUsdtConfig()
                        }else if (getNoShowSwitch(111)) {
                            viewBinding.etUsdt.isEnabled = true
                            initUsdtConfig()
                        } else{
                            viewBinding.etUsdt.isEnabled = false
                            inittabLayoutByIssue(buyOptionPeriodBean?.orderAmountRatio!!)
                            viewBinding.etUsdt.clearFocus()
                            viewBinding.etUsdt.setText("")
                        }
                }
                // Allowed directions are requested again for the newly chosen period.
                lifecycle.performOn {
                    findDirection()
                }

            }
            rv.adapter = cycleAdapter
            login.onClick {
                "/register_login/LoginActivity".page()
            }
        }
        lifecycleScope.launch {
            // Fetches the option list only while isGetOption is set, after clearing endLineBean so
            // the chart's last bar is rebuilt from new data. The flag is then set true whichever
            // branch ran.
            if (isGetOption) {
                viewModel.endLineBean = null
                viewModel.getOption()
            }
            isGetOption = true
        }
        lifecycleScope.launch {
            viewModel.settingInfoBeanFlow.collect {
                infoData = it
            }

        }
        viewBinding.tvBuyUp.setText(getBuyTypeOptionEnable(requireContext()))
        // The down label is cut by maxLenth(20); the up label is set uncut.
        viewBinding.tvBuyDown.setText(getSellTypeOptionEnable(requireContext()).maxLenth(20) )
        inittabLayout()
        observerKeyBoard()
        initUsdtConfig()
        isInit = true

        viewBinding.run {
            tablayoutScale.dslSelector.run {
                // A minimum selection of 0 lets the ratio tabs have nothing selected, which
                // matches the tabDefaultIndex of -1 used each time they are rebuilt.
                dslSelectorConfig.run {
                    dslMinSelectLimit = 0
                }
            }
        }
    }

    /**
     * Chooses how the amount is entered for one period. Free entry is used when orderAmountRatio
     * is empty or its Int() is 0, or when getNoShowSwitch(111) holds. Otherwise a ratio string
     * such as "10,20,50" becomes tabs, and the field is disabled, unfocused and emptied so no old
     * amount remains. It runs for issue time updates and when a pushed ratio change hits the
     * checked period.
     */
    fun setSingleData(data: BuyOptionPeriodBean?) {
        if (TextUtils.isEmpty(data?.orderAmountRatio)) {
            viewBinding.etUsdt.isEnabled = true
            initUsdtConfig()
        }else
            if (data?.orderAmountRatio?.Int() == 0) {
                viewBinding.etUsdt.isEnabled = true
                initUsdtConfig()
            }else if (getNoShowSwitch(111)) {
                viewBinding.etUsdt.isEnabled = true
                initUsdtConfig()
            } else{
                viewBinding.etUsdt.isEnabled = false
                inittabLayoutByIssue(data?.orderAmountRatio!!)
                viewBinding.etUsdt.clearFocus()
                viewBinding.etUsdt.setText("")
            }
    }

    /**
     * With switch 111 the seek bar is shown as the amount helper. Otherwise the default tabs from
     * radioList are rebuilt, and for a logged-in user they are again left with nothing selected.
     */
    private fun initUsdtConfig() {
        if (getNoShowSwitch(111)) {
            viewBinding.indicatorSeekBar.visibility = View.VISIBLE
        } else {
            viewBinding.tablayoutScale.visibility = View.VISIBLE
            initScaletabLayout()

            if (isLogin()){
                viewBinding.tablayoutScale.tabDefaultIndex = -1
                viewBinding.tablayoutScale.updateTabLayout()
            }
        }
    }

    /**
     * The lifecycleScope collectors live as long as the fragment, while the LiveData observers are
     * bound to viewLifecycleOwner. All of them write the shared fields that the click handlers
     * read.
     */
    override fun initObservable() {
        lifecycleScope.launch {
            // A non-empty list puts the open price back to the placeholder until game data for the
            // new list arrives.
            viewModel.optionBeanFlow.collect {
                if (it.isNotEmpty()) {
                    isGetOption = true
                    viewBinding.tvOpenPriceValue.text = "···"
                }
                SymbolListCollector(this@BinaryOptionsFragment).emit(it)
            }
        }
        lifecycleScope.launch {
            viewModel.directionBean.collect {
                // The list holds allowed directions: 1 enables up and 0 enables down, so an empty
                // list disables both buttons.
                viewBinding.tvBuyUp.isEnabled = it.contains(1)
                viewBinding.tvBuyDown.isEnabled = it.contains(0)
                IconsCollector(this@BinaryOptionsFragment).emit(it)
            }
        }
        // Issue time data is only applied while the fragment is resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.issueTimeBeanFlow.collect {
                setSingleData(it)
            }
        }
        lifecycleScope.launch {
            viewModel.cycleBeanFlow.collect {
                // Replaced wholesale on each emission, never merged.
                cycleBeanList.clear()
                cycleBeanList.addAll(it)
            }
        }

        lifecycleScope.launch {
            viewModel.balanceBeanFlow.collect(BalanceCollector(this@BinaryOptionsFragment))
        }

        lifecycleScope.launch {
            // After an order result, recent orders for the current symbol are refreshed; an empty
            // symbol is passed when none is set.
            viewModel.orderBeanFlow.collect {
                OrderSuccessCollector(this@BinaryOptionsFragment).emit(it)
                getRecentlyData(symbol = symbolBean?.symbol ?: "")
            }
        }
        lifecycleScope.launch {
            viewModel.subPriceBeanFlow.collect {
                LogUtils.e("==我的价格===" + it)
                subPriceList.clear()
                subPriceList.addAll(it)
                amplitudeAdapter.submitList(subPriceList)
            }
        }
        lifecycle.performOn {
            // Starts the first time-gap request; later ones are triggered by the countdown
            // reaching zero.
            launch { getTimeGap() }
        }
        lifecycle.performOn { IssueFlowObserver(this@BinaryOptionsFragment).observe() }

        lifecycle.performOn {
            viewModel.binaryOptionIssueBeanSingleFlow.collect {
                lisOptionIssueBean.clear()
                lisOptionIssueBean.addAll(it)
                // The selected period tab's game drives the labels and the countdown. findDirection also
                // needs symbolBean.
                optionIssueBean = it.getOrNull(tabCheckIndex)
                optionIssueBean?.let { issueBean ->
                    setLotteryData(issueBean)
                    findDirection()
                }
            }

        }

        lifecycle.performOn {
            // Requests the rule content in the current language; it arrives on ruleBeanFlow below
            // and fills ruleUrl.
            viewModel.getCoinContent("2",KtUtils.languageHeader)
        }

        lifecycle.performOn {
            viewModel.ruleBeanFlow.collect {
                ruleUrl = it.introContentHtml
            }
        }

        // Pushed ratio changes are handled only while the page is visible to the user. Each
        // canBuys entry with the pushed issue for the current symbol takes the new ratio. If
        // several match, index ends on the last one.
        WebSocketManager.optionChangeLiveData.observe(viewLifecycleOwner) { changeBean ->
            if (isVisibleToUser){
                var index = -1
                optionIssueBean?.canBuys?.forEachIndexed { i, buyOptionPeriodBean ->
                    if(buyOptionPeriodBean.issue==changeBean.issue &&TextUtils.equals(changeBean.symbol, symbolBean?.symbol)){
                        buyOptionPeriodBean.orderAmountRatio=changeBean.orderAmountRatio
                        lastPosition=-1
                        index = i
                    }
                }
                // index starts at -1, so when no period in canBuys matches the pushed issue and
                // symbol, nothing below runs. If the checked period's
                // ratio changed, its rules are applied again and an open confirm popup is
                // dismissed, so an order is never confirmed against the amount shown before the
                // change.
                if(index >= 0 && (cycleAdapter.items[index] as CycleBean).isCheck){
                    // Reapplies the entry rules for the checked period with its new ratio.
                    optionIssueBean?.canBuys?.get(index)?.apply {
                        setSingleData(this)
                    }
                    if (contractConfirmView?.isShow==true) contractConfirmView?.dismiss()
                }
            }

        }
    }

    /**
     * Shows the open price with thousand separators, the deadline as the HH:mm of closeTime, and
     * the open–close window as two HH:mm times.
     */
    fun setLotteryData(it: OptionIssueBean) {
        viewBinding.apply {
            tvOpenPriceValue.text = MathUtil.strAddComma(it.open.toString())
            tvDeadlineOrderValue.setText(TimeUtils.millis2String(it.closeTime, "HH:mm"))
            tvTimePeriodValue.setText(
                "${TimeUtils.millis2String(it.openTime, "HH:mm")}-${
                    TimeUtils.millis2String(
                        it.closeTime,
                        "HH:mm"
                    )
                }"
            )
            // Remaining time is whole seconds up to closeTime, never below 0: a closeTime 90 500
            // ms ahead gives 90, and one already passed gives 0.
            val timeMillis: Long = it.closeTime  - System.currentTimeMillis()
            val time =
                if (timeMillis > 0) timeMillis / 1000 else 0
            LogUtils.e("啊啊啊啊啊" + it.closeTime + "  ====" + timeMillis  + " ")
            // The countdown starts only once resumed, and getTimeGap runs when it reaches zero.
            lifecycleScope.launchWhenResumed {
                setTimeDown(time.toInt(), this) {
                    getTimeGap()
                }
            }

        }
    }

    /**
     * Cancels and waits for the previous countdown first, so two never tick together. Zero seconds
     * shows 00:00 and runs request at once. Otherwise each tick shows minutes and seconds as two
     * digits (125 becomes 02 and 05), and request runs on the tick reporting 0.
     */
    suspend fun setTimeDown(time: Int, scope: CoroutineScope, request: () -> Unit) {
        job?.cancelAndJoin()
        if (time == 0) {
            viewBinding.tvTimedownMin.text = "00"
            viewBinding.tvTimedownSeconds.text = "00"
            request.invoke()
        } else {
            // A new countdown starts only while job is null, which the finish and catch callbacks
            // restore.
            if (job == null)
                job = countDownCoroutines(      time, scope,
                    onTick = { second ->
                    viewBinding.tvTimedownMin.text = String.format("%02d", second / 60)
                    viewBinding.tvTimedownSeconds.text = String.format("%02d", second % 60)
                    if (second == 0) request.invoke()
                }, onCatch = {
                    viewBinding.tvTimedownMin.text = "00"
                    viewBinding.tvTimedownSeconds.text = "00"
                    job = null
                }, onFinish = {
                    viewBinding.tvTimedownMin.text = "00"
                    viewBinding.tvTimedownSeconds.text = "00"
                    job = null
                })
        }
    }

    /**
     * The event is sticky, so the last selection is delivered again on each registration; only
     * OPTIONS events are handled.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSymbolChange(event: SelectSymbolEvent) {
        if(event.type!=SymbolType.OPTIONS){
            return
        }
        event.symbol?.apply {
            UrlHandle.OPTION_SYMBOL = symbol
            // With the view ready, the chart end bar, open price, header, chart type and all data
            // are reset for the new symbol.
            if(isInit) {
                symbolBean = event.symbol
                viewModel.endLineBean = null
                viewBinding.tvOpenPriceValue.text = "···"
                setSymbol(symbolBean)
                tradeKlineView.setKlineType(symbolBean)
                loadData()
                // onDestroyView sets this back to true, so a rebuilt view still refetches the
                // option list.
                isGetOption = false
            }
        }
    }
    /**
     * Available balance as a decimal string, read by the amount, ratio, seek bar and limit
     * calculations.
     */
    var banlance = "0.0"
    /**
     * Gates the option-list fetch in initData.
     */
    var isGetOption = true
    /**
     * Restyles the buy buttons on every call, but fetches only while visible and with a symbol
     * set. The fetches cover the balance, a fresh K-line page for the current interval ending at
     * an mToTime derived by addSingleUnit from now, recent orders and websocket channels, followed
     * by header and button updates.
     */
    fun loadData() {
        viewBinding.tvBuyUp.background = resources.getDrawable(KtUtils.getVariablebg(true))
        viewBinding.tvBuyDown.background = resources.getDrawable(KtUtils.getVariablebg(false))
        if (isVisibleToUser) {
            getBalance()
            viewModel.let {
                symbolBean?.apply {
                    it.endLineBean = null
                    tradeKlineView.klineClearData()
                    it.mToTime = addSingleUnit(System.currentTimeMillis(), it.klineLimitType)
                    it.getKlineData(
                        symbol,
                        it.klineLimitType,
                        it.mToTime
                    )
                    getRecentlyData(symbol = symbolBean?.symbol ?: "")
                    subChannel()
                    formatData()
                    tradeKlineView.setSymbol(symbolBean)
                    viewBinding.symbolTopView.setBaseData(symbolBean)
                    notifyTradeBtn()
                }
            }
        }
    }


    /**
     * loadData skips work while hidden, so it runs again each time the page becomes visible.
     */
    override fun onVisible() {
        super.onVisible()
        loadData()
        notifyTradeBtn()

    }

    /**
     * Three states: logged out shows an enabled login button; a known symbol with isTrade 0 shows
     * a disabled halted label; anything else shows both trade buttons. The halted case also hides
     * the buy, basic and period sections, and a null symbolBean counts as tradable.
     */
    private fun notifyTradeBtn() {
        if (!isLogin()) {
            viewBinding.login.visibility = View.VISIBLE
            viewBinding.login.isEnabled = true
            viewBinding.tvBuyUp.visibility = View.GONE
            viewBinding.tvBuyDown.visibility = View.GONE
            viewBinding.login.text = getString(R.string.base_login)
            viewBinding.login.setBackgroundResource(R.drawable.select_d4d6de_617eea_r4)
        } else
            if (symbolBean != null && symbolBean?.isTrade == 0) {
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
                viewBinding.tvBuyUp.setText(getBuyTypeOptionEnable(requireContext()))
                viewBinding.tvBuyDown.setText(getSellTypeOptionEnable(requireContext()))
            }
        viewBinding.constraintBuy.visibility =
            if (symbolBean != null && symbolBean?.isTrade == 0) View.GONE else View.VISIBLE
        viewBinding.constraintBasic.visibility =
            if (symbolBean != null && symbolBean?.isTrade == 0) View.GONE else View.VISIBLE
        viewBinding.constraintPeriod.visibility =
            if (symbolBean != null && symbolBean?.isTrade == 0) View.GONE else View.VISIBLE
    }

    /**
     * Puts the symbol into the pending order and refreshes the header price. The price is black
     * when chg is exactly 0.0, and otherwise takes the rise or fall color chosen by isChgUp == 1.
     */
    fun setSymbol(secondOptionContractBean: SecondOptionContractBean?) {
        secondOptionContractBean?.apply {
            secondOrderPostBean.symbol = symbol
            formatData()
            viewBinding.symbolTopView.setChg(this)
            viewBinding.tvClosePrice.text = MathUtil.strAddComma(secondOptionContractBean.symbolBalance)
            viewBinding.tvClosePrice.setTextColor(
                if (chg == 0.0)
                    resources.getColor(R.color.base_black)
                else
                    KtUtils.getVariableColor(isChgUp == 1)
            )
        }
    }
    /**
     * Requested only while visible, with an empty symbol when none is set.
     */
    fun getTimeGap() {
        lifecycleScope.launch {
            if (isVisibleToUser)
                viewModel.getTimeGap(symbolBean?.symbol ?: "")
        }
    }

    private val amplitudeAdapter by lazy { AmplitudeAdapter() }
    /**
     * The first callback loads more bars for a given limit on the current interval. The second
     * switches interval, and a "0m" limit is mapped to range1m.
     */
    private fun initKlineView() {
        with(viewBinding) {
            tradeKlineView.initKlineView(
                { limit ->
                    viewModel.getKlineData(
                        symbolBean?.symbol,
                        viewModel.klineLimitType,
                        viewModel.mToTime,
                        limit
                    )
                }, {
                    viewModel.endLineBean = null
                    resetKlineSymbol(if (TextUtils.equals(it.limitName, "0m")) KlineLimitUtil.range1m else it)
                }
            )
            tradeKlineView.klineView().changeMainDrawType(Status.NONE)
            // This fragment must sit inside ContractMainFragment, or this cast fails.
            val fragment = parentFragment as ContractMainFragment
            // Touching the chart asks the parent's viewPager2 not to intercept, so drags move the
            // chart instead of paging. Returning false leaves the touch to the chart.
            tradeKlineView.klineView().setOnTouchListener { _, _ ->
                fragment.viewBinding.viewPager2.requestDisallowInterceptTouchEvent(true)
                false
            }
            viewModel.let { viewModel ->
                // 设置底部数据加载监听，用于加载新数据
                viewModel.kLineFootData.observe(this@BinaryOptionsFragment.viewLifecycleOwner) {
                    // The empty view appears only when the page is empty, the chart holds no bars
                    // and isExpand is set; otherwise the chart is shown again while expanded.
                    if (it.isNullOrEmpty() && tradeKlineView.klineChartAdapter().count == 0 && isExpand) {
                        tradeKlineView.klineView().invisible()
                        tradeKlineView.isShowEmptyView(true)
                    } else if (tradeKlineView.isExpand) {
                        tradeKlineView.klineView().visible()
                        tradeKlineView.isShowEmptyView(false)
                    }
                    // 设置完数据后加载最后一条数据
                    if (viewModel.endLineBean == null && !it.isNullOrEmpty()) {
                        // After endLineBean is cleared, the last bar of the first non-empty page
                        // becomes the bar that live ticks update.
                        viewModel.endLineBean = it.last()
                    }
                    tradeKlineView.klineView().addFootData(it)
                }
                // 设置顶部数据加载监听，用于首次加载分时数据
                viewModel.kLineHeaderData.observe(this@BinaryOptionsFragment.viewLifecycleOwner) {
                    // 配置结束时间
                    if (it.isNotEmpty()) {
                        // Header data puts its first bar in as endLineBean.
                        viewModel.endLineBean = it[0]
                        tradeKlineView.klineChartAdapter().notifyDataSetChanged()
                    }
                }
                // 设置模型监听，用于展示刷新数据的界面刷新
                viewModel.refreshENtity.observe(this@BinaryOptionsFragment.viewLifecycleOwner) {
                    // A refreshed bar replaces the chart's last bar; nothing happens while the
                    // chart is empty.
                    if (tradeKlineView.klineChartAdapter().count > 0) {
                        tradeKlineView.klineChartAdapter().changeItem(
                            tradeKlineView.klineChartAdapter().count - 1,
                            it
                        )
                    }

                }
                WebSocketManager.symbolKlineData.observe(this@BinaryOptionsFragment.viewLifecycleOwner) {
                    // Pushed bars are applied only for the current symbol, while visible, and when
                    // their period equals the current interval's limitName.
                    if (it?.symbol == symbolBean?.symbol && isVisibleToUser) {
                        if (it.period == viewModel.klineLimitType.limitName) {
                            LogUtils.e("kline===" + it)
                            val list = tradeKlineView.klineChartAdapter()!!.data
                            viewModel.transHeaderEntity(it, list, viewModel.klineLimitType)
                        }
                    }
                }
                WebSocketManager.symbolLiveData.observe(this@BinaryOptionsFragment.viewLifecycleOwner) { itMap ->
                    if (symbolBean?.symbol != null) {
                        if (!itMap.isNullOrEmpty()) {
                            // The pushed map is keyed by symbol; only the current symbol's entry
                            // is used.
                            val itemTwo = itMap[symbolBean?.symbol]

                            if (symbolBean == null)
                                return@observe
                            itemTwo?.apply {
                                // One tick updates the symbol data, the chart's latest price, the
                                // header, the last bar, and every amplitude row from the close
                                // price.
                                symbolBean!!.transMarketBean(itemTwo)
                                tradeKlineView.klineView().newsBalance = symbolBean!!.symbolBalance
                                setSymbol(symbolBean)
                                viewModel.endLineBean?.apply {
                                    viewModel.refreshEntity(this, itemTwo)
                                }
                                val toString = close.toString()

                                refreshAmplitude(toString)

                                tradeKlineView.klineView().chartAdapter.notifyDataSetChanged()
                            }

                        }
                    }
                }
            }

        }
    }

    /**
     * Each row's amplitude is (price − open) / open to four places. For example, price 105 with
     * open 100 gives 0.0500, stored as "0.05" after the Double round trip.
     */
    private fun refreshAmplitude(toString: String) {
        if (subPriceList.isNotEmpty()) {
            subPriceList.forEach {

                val subtract = BigDecimal(toString).subtract(BigDecimal(it.open.toString())).toString()
                val divide = MathUtil.divide(subtract, it.open.toString(),4)
                it.amplitude = divide.toDouble().toString()
            }
            amplitudeAdapter.submitList(subPriceList)
            amplitudeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * mToTime is derived from the new interval before it is stored, and the chart is cleared so
     * bars of different intervals never mix.
     */
    private fun resetKlineSymbol(it: KlineType) {
        viewModel.mToTime = addSingleUnit(System.currentTimeMillis(), it)
        tradeKlineView.klineView().clearData()
        viewModel.klineLimitType = it
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectionRefreshEvent(event: CollectionRefreshEvent) {
        // Only an options event for the current symbol applies; isAdd 1 shows the symbol as a
        // favorite.
        if(event.type== SymbolType.OPTIONS.name &&event.symbol== symbolBean?.symbol) {
            symbolBean?.isFavorite=event.isAdd
            viewBinding.symbolTopView.setFavorite(event.isAdd==1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRfreshColor(event: RefreshColorEvent) {
        tradeKlineView.refreshColor()
    }

    /**
     * isInit false stops sticky symbol events from touching the destroyed view, and EventBus is
     * released so the next initData registers again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isInit = false
        // The rebuilt view refetches the option list, whose collector sets up the new chart.
        isGetOption = true
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNumChange(event: OptionsNumEvent) {
        // Appends the count in parentheses, so 3 gives the label followed by "(3)".
        viewBinding.tvCurrentEntrust.setText(
            getString(R.string.base_current_entrust) + "(" + event.num + ")"
        )
    }

    val cycleBeanList: MutableList<CycleData> = mutableListOf()


    /**
     * Its items are cast to CycleBean and indexed like optionIssueBean.canBuys.
     */
    val cycleAdapter by lazy { CycleAdapter() }
    var issueBinary = "0"
    /**
     * Builds the limits label, and does nothing while symbolBean is null. The minimum is the
     * larger of the period minimum and getBetMinAmount(banlance), and the maximum the smaller of
     * the period maximum and getBetMaxAmount(banlance).
     */
    internal fun setMinData(minSymbol:Double,maxSymbol:Double) {
        if (symbolBean == null) return
        var min = maxOf(minSymbol,getBetMinAmount(banlance))
        var max = minOf(maxSymbol, getBetMaxAmount(banlance))
        // A zero from one side is replaced by the larger value, so the other limit still shows:
        // period maximum 0 with bet maximum 300 gives 0, then 300. Period 10–500 with bet 5–300
        // gives 10 to 300.
        if (max == 0.0) max = maxOf(maxSymbol,getBetMaxAmount(banlance))
        // The maximum part is left out when the maximum is not positive.
        val string = if (max > 0.0) "-${getString(R.string.pages_followOrder36)}: ${
            MathUtil.stripZeros(
                max.toString()
            )
        } ${getString(R.string.base_usdt)}" else ""
        viewBinding.tvMin.text = "${getString(R.string.trade_min_amount)}: ${MathUtil.stripZeros(min.toString())} USDT$string"
    }


    /**
     * Percent string of the picked ratio tab, "0" until one is picked. Orders take banlance ×
     * currentRadio / 100.
     */
    var currentRadio = "0"
    internal fun inittabLayout() {

        viewBinding.tablayoutPeriod.configTabLayoutConfig {
            // Period tab changes are handled by IssueTabSelectHandler.
            onSelectIndexChange = IssueTabSelectHandler(this@BinaryOptionsFragment)
        }


    }
    /**
     * Comma-separated percentages read once from mmkv() under "optionRatioConfig" when the
     * fragment is created.
     */
    var radioList: String? = mmkv().decodeString("optionRatioConfig")

    /**
     * Rebuilds the default ratio tabs from radioList: "25,50,100" gives tabs 25%, 50% and 100%,
     * each 48 × 32 pt with a 14 pt gap. A null value, or one whose Int() is 0, hides the row
     * instead.
     */
    private fun initScaletabLayout() {
        viewBinding.tablayoutScale.removeAllViews()
        if (!TextUtils.isEmpty(radioList) && radioList?.Int() != 0) {
            radioList?.apply {
                val list = split(",")

                list.forEach { ratio ->
                    TextView(requireContext()).apply {
                        gravity = Gravity.CENTER
                        text = "$ratio%"
                        setBackgroundResource(R.drawable.base_617eea_d0d1e5_r4)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(14F).toFloat())
                        viewBinding.tablayoutScale.addView(this)
                        (this.layoutParams as DslTabLayout.LayoutParams).apply {
                            rightMargin = AdaptScreenUtils.pt2Px(14F)
                            width = AdaptScreenUtils.pt2Px(48F)
                            height = AdaptScreenUtils.pt2Px(32F)
                        }
                    }
                }
            }
        } else {
            viewBinding.tablayoutScale.visibility = View.GONE
        }
        viewBinding.tablayoutScale.configTabLayoutConfig {
            // Selections are handled by ScaleTabSelectHandler, and the row starts with nothing
            // selected.
            onSelectIndexChange = ScaleTabSelectHandler(this@BinaryOptionsFragment)
        }
        viewBinding.tablayoutScale.tabDefaultIndex = -1
        viewBinding.tablayoutScale.updateTabLayout()
    }

    var ruleUrl = ""
    private fun initLeftDrawer() {
        // Asks the host to open the drawer with options symbols.
        EventBus.getDefault().post(ShowLeftDrawerEvent(true,SymbolType.OPTIONS))
    }



    /**
     * Builds tabs like initScaletabLayout but from a period's ratio string, and also shows the row
     * and hides the seek bar. A null string leaves the row empty.
     */
    private fun inittabLayoutByIssue(it: String?) {

        viewBinding.tablayoutScale.removeAllViews()
        viewBinding.tablayoutScale.visibility = View.VISIBLE
        viewBinding.indicatorSeekBar.visibility = View.GONE
        if (it != null) {
            val list = it.split(",")
            list.forEach { ratio ->
                TextView(requireContext()).apply {
                    gravity = Gravity.CENTER
                    text = "$ratio%"
                    setBackgroundResource(R.drawable.base_617eea_d0d1e5_r4)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(14F).toFloat())
                    viewBinding.tablayoutScale.addView(this)
                    (this.layoutParams as DslTabLayout.LayoutParams).apply {
                        rightMargin = AdaptScreenUtils.pt2Px(14F)
                        width = AdaptScreenUtils.pt2Px(48F)
                        height = AdaptScreenUtils.pt2Px(32F)
                    }
                }
            }

        }
        viewBinding.tablayoutScale.configTabLayoutConfig {
            onSelectIndexChange = { _, select, _, fromUser ->
                if (fromUser) {
                    // Only user picks count, and only the last selected index is used. For
                    // example, banlance 80 and tab "25" give 20.00, which is written to the
                    // disabled field.
                    val index = select.lastOrNull()
                    val list = it?.split(",")
                    if (index != null && list != null && index in list.indices) {
                        currentRadio = list[index]
                        secondOrderPostBean.amount = MathUtil.multiply(banlance, (currentRadio.toFloat() / 100).toString(), 2)
                        viewBinding.etUsdt.setText(secondOrderPostBean.amount)
                    }
                }
            }
        }
        viewBinding.tablayoutScale.tabDefaultIndex = -1
        viewBinding.tablayoutScale.updateTabLayout()
    }

    /**
     * Joins the ticker channel for the current symbol, or "BTC/USDT" when none is set, and the
     * K-line channel only when a symbol is set; both calls receive lifecycleScope.
     */
    private fun subChannel() {
        val subList = mutableListOf<String>()
        subList.add(symbolBean?.symbol ?: "BTC/USDT")
        subList.apply {
            joinSymbolChannels(this,lifecycleScope)

            symbolBean?.apply {
                joinKlineChannel(this,lifecycleScope)
            }
        }
    }

    fun getRecentlyData(symbol: String) {
        // Launches the suspend refresh in lifecycleScope, so callers need not suspend.
        lifecycleScope.launch {
            refreshRecentlyData(symbol)
        }
    }

    fun findDirection() {
        lifecycleScope.launch {
            // Requests allowed directions only when both the symbol and the game are known; the
            // answer arrives on directionBean.
            if (arrayOf(symbolBean, optionIssueBean).filterNotNull().size == 2) {
                viewModel.findDirection(symbolBean?.symbol ?: "", optionIssueBean?.gid ?: "")
            }
        }
    }

    internal fun getBalance() {
        // Wrapped in checkLoginAction without the true flag that the click handlers pass.
        checkLoginAction {
            lifecycleScope.launch {
                viewModel.getBalance()
            }
        }

    }

    internal fun optionAdd(secondOrderPostBean: SecondOrderPostBean) {
        // The result arrives on orderBeanFlow, whose collector also refreshes recent orders.
        lifecycleScope.launch {
            viewModel.optionAdd(
                secondOrderPostBean
            )
        }
    }

    /**
     * Runs its checks on every layout pass after main is laid out. The shadow is only considered
     * while the amount field has focus and a period or bet minimum is above 0; otherwise a visible
     * shadow is hidden.
     */
    private fun observerKeyBoard() {
        var moveHeight = AdaptScreenUtils.pt2Px(90F)
        with(viewBinding) {
            var ref = 0
            main.post {
                main.viewTreeObserver
                    .addOnGlobalLayoutListener {
                        if (viewBinding.etUsdt.hasFocus()&&(upMinBalance>0||getBetMinAmount(banlance)>0)) {
                            if(viewShadow.visibility==View.GONE) viewShadow.visible()
                            val rect = Rect()
                            main.getWindowVisibleDisplayFrame(rect)
                            val screenHeight = main.rootView.height
                            val heightDifference = screenHeight - rect.bottom
                            // The keyboard counts as open when more than 15% of the root height is
                            // hidden: a root of 2000 px with visible bottom 1200 hides 800, above
                            // 300.
                            if (heightDifference > screenHeight * 0.15) {
                                if (ref != 1) {
                                    viewShadow.visible()//为软键盘设置高度
                                    // Lifts the shadow by the keyboard height less 90 pt; ref
                                    // keeps the margin from being reset on every layout pass.
                                    viewShadow.setMarginBottom(oldHeight-rect.bottom-moveHeight)
                                    ref = 1
                                }
                            } else {
                                viewShadow.gone()
                                // Closed keyboard: the new bottom becomes the baseline for the
                                // next opening.
                                oldHeight=rect.bottom
                                if (ref != 2) {
                                    viewShadow.setMarginBottom(0)
                                    ref = 2
                                }
                            }
                        }else
                            if(viewShadow.visibility==View.VISIBLE) viewShadow.gone()


                    }
            }
        }
    }

}
