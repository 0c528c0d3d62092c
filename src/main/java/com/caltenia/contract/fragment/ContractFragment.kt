/*
 * Runs one trading screen in two modes picked by the "int_key" argument: mode 0 places orders
 * through a confirm popup built from locally held cycles, mode 1 first asks the server what can be
 * bought. Each action launches a ViewModel call in lifecycleScope, and the results come back
 * through flows collected in initObservable and LiveData observed in initKlineView, which fill the
 * k-line chart, the current-order list and the popups. A symbol reaches initSelectSymbol either
 * from a sticky SelectSymbolEvent or as the first item of the fetched symbol list, and that method
 * swaps WebSocket channels and reloads the chart. WebSocket LiveData then updates the chart's last
 * bar, the amplitude row, the order prices and the order list in place, while onVisible and
 * onInvisible subscribe and unsubscribe channels and reload data.
 */
package com.caltenia.contract.fragment

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.brv.listener.ItemDifferCallback
import com.github.jalvitra.klinechart.draw.Status
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseFragment
import com.caltenia.base.getBuyTypeEnable
import com.caltenia.base.getBuyTypeOptionEnable
import com.caltenia.base.getFollowBetSwitch
import com.caltenia.base.getOptionsArrow
import com.caltenia.base.getSellTypeEnable
import com.caltenia.base.getSellTypeOptionEnable
import com.caltenia.base.bean.CycleData
import com.caltenia.base.bean.EntrustData
import com.caltenia.base.bean.OptionIssueBean
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.bean.SecondOrderPostBean
import com.caltenia.base.bean.SubPriceBean
import com.caltenia.base.bean.SymbolType
import com.caltenia.base.eventbusBean.LoginOutEvent
import com.caltenia.base.eventbusBean.RefreshColorEvent
import com.caltenia.base.eventbusBean.SelectSymbolEvent
import com.caltenia.base.eventbusBean.ShowLeftDrawerEvent
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.httputil.websocket.WebSocketManager
import com.caltenia.base.httputil.websocket.joinKlineChannel
import com.caltenia.base.httputil.websocket.joinSymbolChannels
import com.caltenia.base.httputil.websocket.leaveKlineChannel
import com.caltenia.base.httputil.websocket.leaveSymbolChannel
import com.caltenia.base.util.KlineType
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.addSingleUnit
import com.caltenia.base.util.checkLoginAction
import com.caltenia.base.util.countDownCoroutines
import com.caltenia.base.util.gone
import com.caltenia.base.util.invisible
import com.caltenia.base.util.isLogin
import com.caltenia.base.util.onClick
import com.caltenia.base.util.performOn
import com.caltenia.base.util.setDrawableLeft
import com.caltenia.base.util.transMarketBean
import com.caltenia.base.util.visible
import com.caltenia.base.views.CongratulationsPopView
import com.caltenia.base.views.OptionsPopupView
import com.caltenia.base.views.SecondConfirmOrderPopupView
import com.caltenia.base.views.adapter.AmplitudeAdapter
import com.caltenia.contract.R
import com.caltenia.contract.activity.ContractHistoryActivity
import com.caltenia.contract.databinding.ContractOptionBinding
import com.caltenia.contract.viewmodel.OptionViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

class ContractFragment : BaseFragment<ContractOptionBinding, OptionViewModel>() {

    /**
     * Handle of the countdown started by timer(); timer only starts a new one while this is null,
     * and it is set back to null when the order list runs empty.
     */
    var job: Job? = null
    /**
     * Kept so the orderBeanFlow collector can dismiss the options popup after an order goes
     * through.
     */
    var optionsView: OptionsPopupView? = null
    /**
     * Kept so the orderBeanFlow collector can dismiss it and live prices can be pushed into it
     * through setUseAvailable.
     */
    var secondConfirmOrderView: SecondConfirmOrderPopupView? = null

    //二元 期权 type 0二元 1 期权
    var type = 0
    /**
     * One-based page of the order list; reset to 1 on tab change, refresh and after an order, and
     * incremented on load more.
     */
    var page = 1
    /**
     * Direction handed to OptionsPopupView when buyOptionBeanFlow emits, so it has to hold the
     * button that was last tapped.
     */
    var optionIsUp = false

    /**
     * Symbol currently shown; replaced in initSelectSymbol and updated in place from live market
     * data through transMarketBean.
     */
    var symbolBean: SecondOptionContractBean? = null
    /**
     * Replaced as a whole on each cycleBeanFlow emission; buySecondPopView does nothing while it
     * is empty.
     */
    val cycleBeanList: MutableList<CycleData> = arrayListOf()
    /**
     * Balance text from balanceBeanFlow, passed as-is to both order popups; starts as "0.0" until
     * the first emission.
     */
    var banlance = "0.0"
    /**
     * Index of the selected order tab, sent as the first argument of getEntrusttList.
     */
    var finish = 0
    /**
     * When false, the next initData coroutine skips fetching the symbol list so an applied sticky
     * symbol is not overwritten by the list's first item; onSymbolChange clears it, and initData
     * and the symbol header tap set it back.
     */
    var isGetOption = true
    /**
     * Set at the end of initData; onSymbolChange ignores symbol events until then.
     */
    var isInit = false
    private val amplitudeAdapter by lazy {
        AmplitudeAdapter()
    }

    /**
     * EventBus registration comes first, so a sticky SelectSymbolEvent is delivered at once, but
     * it is acted on only after isInit is set at the end of this method.
     */
    override fun initData(view: View, savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        viewBinding.tvFollowBet.isVisible = getFollowBetSwitch()
        viewBinding.tvFollowBet.onClick {
            checkLoginAction(true) {}
        }

        // Falls back to mode 0 when there are no arguments or no such key.
        type = arguments?.getInt("int_key") ?: 0
        LogUtils.e("type==$type")
        initRecycleView()
        initKlineView()
        // The first selected index becomes the tab filter, or 0 if none is selected, and the list
        // restarts at page 1.
        viewBinding.tablayout.configTabLayoutConfig {
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                finish = selectIndexList.firstOrNull() ?: 0
                page = 1
                getListData()
            }
        }




        // Mode 0 opens the confirm popup straight away; mode 1 only requests purchasable data, and
        // the popup opens later from buyOptionBeanFlow reading optionIsUp.
        viewBinding.tvBuyUp.onClick(1000) {
            when (type) {
                0 -> buySecondPopView(true)
                1 -> {
                    findCanBuy()
                    optionIsUp = true
                }
            }
        }
        viewBinding.tvBuyDown.onClick(1000) {
            when (type) {
                0 -> buySecondPopView(false)
                1 -> {
                    findCanBuy()
                    optionIsUp = false
                }
            }
        }

        // The "string_key" extra tells the history screen which of the two order kinds to show.
        viewBinding.ivHistory.onClick {
            val direction = if (type == 0) {
                "second_contract"
            } else {
                "options_contract"
            }
            val bundle = Intent(requireContext(), ContractHistoryActivity::class.java)
            bundle.putExtra("string_key", direction)
            ActivityUtils.startActivity(bundle)
        }
        viewBinding.tvExpand.setDrawableLeft(com.caltenia.base.R.drawable.close_up)
        viewBinding.tvExpand.text = ""
        // When expanded, the empty placeholder appears only if the chart holds no bars; when
        // collapsed, the filter bar is made invisible rather than gone, so it keeps its layout
        // space.
        viewBinding.tvExpand.onClick {
            isExpand = !isExpand
            if (isExpand) {
                viewBinding.klineFilterView.visible()
                viewBinding.kLineView.visible()
                viewBinding.rvAmplitude.visible()
                viewBinding.tvExpand.setDrawableLeft(com.caltenia.base.R.drawable.close_up)
                viewBinding.tvExpand.text = ""
                viewBinding.constraintEmpty.isVisible =
                    viewBinding.kLineView.chartAdapter.count == 0
            } else {
                viewBinding.klineFilterView.invisible()
                viewBinding.kLineView.gone()
                viewBinding.rvAmplitude.gone()
                viewBinding.tvExpand.setDrawableLeft(com.caltenia.base.R.drawable.expend)
                viewBinding.tvExpand.setText(com.caltenia.base.R.string.expend_tips)
                viewBinding.constraintEmpty.gone()
            }
        }
        initLoadMore()
        // Clears endLineBean so the first loaded bar sets it again, then fetches the symbol list
        // for this mode, which reaches initSelectSymbol through optionBeanFlow.
        lifecycleScope.launch {
            LogUtils.e(isGetOption)
            if (isGetOption) {
                viewModel.endLineBean = null
                if (type == 0) {
                    viewModel.getSecond()
                } else {
                    viewModel.getOption()
                }
            }
            // Reset here so that a skip caused by a sticky symbol lasts for one pass only.
            isGetOption = true
        }
        viewBinding.rvAmplitude.adapter = amplitudeAdapter
        // Button labels come from separate getters for each mode.
        viewBinding.tvBuyUp.text = if (type == 0) getBuyTypeEnable(requireContext())
        else getBuyTypeOptionEnable(requireContext())
        viewBinding.tvBuyDown.text = if (type == 0) getSellTypeEnable(requireContext())
        else getSellTypeOptionEnable(requireContext())
        isInit = true

        viewBinding.tvLogin.onClick {
            checkLoginAction(true) {}
        }
    }

    /**
     * Called from onVisible; data requests run only while the fragment is visible, mode 0 loading
     * cycles and mode 1 loading recent directions and issue times, while the chart reload at the
     * end runs whenever a symbol is set.
     */
    fun loadData() {
        viewBinding.tvBuyUp.background = resources.getDrawable(KtUtils.getVariablebg(true))
        viewBinding.tvBuyDown.background = resources.getDrawable(KtUtils.getVariablebg(false))
        LogUtils.e("loadData")
        if (type == 0) {
            if (isVisibleToUser()) {
                viewBinding.groupRecent.isVisible = false
                getCycle()
                getBalance()
                getListData()
                viewBinding.symbolTopView.setIssueGone()
            }
        } else if (type == 1) {
            if (isVisibleToUser()) {
                viewBinding.groupRecent.isVisible = getOptionsArrow()
                getRecentlyData(symbolBean?.symbol ?: "")
                getBalance()
                getListData()
            }
        }

        symbolBean?.let {
            viewModel.endLineBean = null
            viewBinding.kLineView.clearData()
            // The end time is rebuilt from the current time and period, so the chart restarts from
            // the newest bars instead of continuing an older range.
            viewModel.mToTime = addSingleUnit(System.currentTimeMillis(), viewModel.klineLimitType)
            viewModel.getKlineData(it.symbol, viewModel.klineLimitType, viewModel.mToTime)
        }
    }

    /**
     * Sticky and on the main thread; the global symbol in UrlHandle is written for any event that
     * carries a symbol, but the screen reloads only when the event's kind matches this fragment's
     * mode and initData has finished.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSymbolChange(event: SelectSymbolEvent) {
        LogUtils.e("初始化4 ContractMainFragment ${event.type}")
        event.symbol?.let {
            when (event.type) {
                SymbolType.SECOND -> {
                    UrlHandle.SECOND_SYMBOL = it.symbol
                }
                SymbolType.OPTIONS -> {
                    UrlHandle.OPTION_SYMBOL = it.symbol
                }
                else -> {}
            }
            if ((event.type == SymbolType.SECOND && type == 0 && isInit)
                || (event.type == SymbolType.OPTIONS && type == 1 && isInit)
            ) {
                LogUtils.e("初始化5 ContractMainFragment")
                viewModel.endLineBean = null
                LogUtils.e(event.symbol)
                initSelectSymbol(event.symbol)
                // Stops the next initData pass from replacing this symbol with the first item of a
                // fresh symbol list.
                isGetOption = false
            }
        }
    }

    /**
     * The order matters: the old channels are left while symbolBean still holds the old symbol,
     * the chart is cleared and its end time rebuilt, and only then is the new symbol stored,
     * subscribed and loaded.
     */
    fun initSelectSymbol(symbol: SecondOptionContractBean?) {
        if (symbol == null) return
        viewBinding.klineFilterView.setKlineType(symbol.klineType)

        unSubChannel()
        resetKlineSymbol(viewModel.klineLimitType)
        this.symbolBean = symbol
        LogUtils.e(symbol)
        viewBinding.kLineView.setScale(this.symbolBean?.scale ?: 2)
        // A tap on the header asks the host to open the left drawer on the symbol list that
        // matches this mode.
        viewBinding.symbolTopView.setTopData(this.symbolBean) {
            isGetOption = true
            ContractMainFragment.selectType = type
            EventBus.getDefault()
                .post(ShowLeftDrawerEvent(true, if (type == 0) SymbolType.SECOND else SymbolType.OPTIONS))
        }
        viewBinding.symbolTopView.goDetails(symbol)
        viewModel.getKlineData(this.symbolBean?.symbol, viewModel.klineLimitType, viewModel.mToTime)
        subChannel()

        if (type == 1 && isVisibleToUser()) {
            // Recent directions and issue times are options data, so only mode 1 requests them,
            // and only while visible.
            getRecentlyData(this.symbolBean!!.symbol)
        }
        // The result arrives in subPriceBeanFlow and feeds the amplitude row.
        viewModel.findSub(symbolBean!!.symbol)


     }


    /**
     * Connects every ViewModel flow to the screen; each collector runs in lifecycleScope and
     * reacts to emissions triggered by the fetch methods below.
     */
    override fun initObservable() {
        lifecycleScope.launch {
            // The first symbol of a non-empty list is selected automatically, and an empty list is
            // ignored.
            viewModel.optionBeanFlow.collect {
                if (it.isNotEmpty()) {
                    initSelectSymbol(it[0])
                }
            }
        }
        lifecycleScope.launch {
            viewModel.directionBean.collect {
                // Each status adds one icon through dynamicView, which moves the older icons
                // along.
                it.forEach { status -> dynamicView(status) }
            }
        }
        // Collection is suspended while the fragment is not resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.issueTimeBeanFlow.collect(BuyOptionPeriodCollector(this@ContractFragment))
        }

        lifecycleScope.launch {
            // An empty result shows the empty state and sets the counter to zero.
            viewModel.emptyFlow.collect {
                viewBinding.state.showEmpty()
                setEntrustNum(0)
            }
        }
        lifecycleScope.launch {
            // Records are appended to the list, so page 1 relies on the page container's own
            // handling of the first page; symbols of open orders are then subscribed and the
            // countdown started.
            viewModel.entrustBeanFlow.collect {
                viewBinding.page.addData(it.records)
                setEntrustNum(it.total)
                subChannel()
                timer()
            }
        }
        lifecycleScope.launch {
            viewModel.cycleBeanFlow.collect {
                cycleBeanList.clear()
                cycleBeanList.addAll(it)
            }
        }
        lifecycleScope.launch {
            viewModel.balanceBeanFlow.collect {
                banlance = it
            }
        }
        lifecycleScope.launch {
            // A placed order closes whichever popup is open and reloads the first page and the
            // balance.
            viewModel.orderBeanFlow.collect {
                secondConfirmOrderView?.dismiss()
                optionsView?.dismiss()
                page = 1
                getListData()
                getBalance()
            }
        }
        lifecycleScope.launch {
            // Nothing is shown while no symbol is selected; confirming the popup sends the post
            // bean to optionAdd.
            viewModel.buyOptionBeanFlow.collect {
                symbolBean?.let { bean ->
                    optionsView = OptionsPopupView(
                        requireActivity(),
                        optionIsUp,
                        banlance,
                        it
                    ) { postBean -> optionAdd(postBean) }
                    optionsView?.let { popupView ->
                        XPopup.Builder(requireActivity()).asCustom(popupView)
                            .show()
                    }
                }
            }
        }
        // The list is copied into subPriceList because refreshAmplitude later changes its entries
        // in place.
        lifecycle.performOn {
            viewModel.subPriceBeanFlow.collect {
                subPriceList.clear()
                subPriceList.addAll(it)
                amplitudeAdapter.submitList(subPriceList)
            }
        }


    }

    /**
     * Both callbacks share getListData; load more moves to the next page before fetching.
     */
    fun initLoadMore() {
        viewBinding.page.onRefresh {
            page = 1
            getListData()
        }
        viewBinding.page.onLoadMore {
            page++
            getListData()
        }
    }

    private fun initRecycleView() {
        // Pull-to-refresh is switched off on the page container; load more still uses
        // initLoadMore.
        viewBinding.page.setEnableRefresh(false)
        viewBinding.rv.linear().setup {
            addType<EntrustData>(R.layout.contract_entrust_item)
            onBind {
                // The turnover link is shown only for mode 0 rows.
                findView<View>(R.id.tv_turn_over).isVisible = type == 0
            }
            onClick(R.id.tv_order_number_value) {
                // Copies the order id of the tapped row.
                ClipboardUtils.copyText(getModel<EntrustData>().id.toString())
            }
            onClick(R.id.tv_turn_over) {
                val intent = Intent(requireContext(), ContractHistoryActivity::class.java)
                intent.putExtra("string_key", if (type == 0) "second_contract" else "options_contract")
                ActivityUtils.startActivity(intent)
            }
            // Rows are matched by order id; the casts assume every model is an EntrustData.
            itemDifferCallback = object : ItemDifferCallback {
                override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                    return (oldItem as EntrustData).id == (newItem as EntrustData).id
                }
            }
        }
    }

    /**
     * Expanded state of the chart area; also decides whether chart data may switch the chart and
     * placeholder.
     */
    var isExpand = true
    val congratulationsPopView by lazy {
        CongratulationsPopView(requireActivity(), this)
    }
    /**
     * Shared by the subPriceBeanFlow collector and refreshAmplitude, which rewrites each entry's
     * amplitude.
     */
    val subPriceList = mutableListOf<SubPriceBean>()


    /**
     * Amplitude is (price − open) / open through MathUtil.divide with 4 as the last argument, and
     * the result goes through Double so that, for example, price 105 over open 100 gives 5 / 100,
     * and a result of 0.0500 is stored as "0.05"; a price string that is not a number makes
     * BigDecimal throw.
     */
    private fun refreshAmplitude(price: String) {
        if (subPriceList.isNotEmpty()) {
            for (subPriceBean in subPriceList) {
                val subtract = BigDecimal(price).subtract(
                    BigDecimal(
                        subPriceBean.open.toString()
                    )
                )
                val amplitude = MathUtil.divide(
                    subtract.toString(),
                    subPriceBean.open.toString(),
                    4
                )
                subPriceBean.amplitude =
                    java.lang.Double.parseDouble(amplitude).toString()
            }
            // The entries were changed inside the same list object, so the explicit
            // notifyDataSetChanged is what rebinds them.
            amplitudeAdapter.submitList(subPriceList)
            amplitudeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Asks for the recent directions first, then the issue time, in the same coroutine.
     */
    fun getRecentlyData(symbol: String) {
        lifecycleScope.launch {
            viewModel.findDirection(symbol)
            getIssueTime(symbol)
        }
    }

    private fun getIssueTime(symbol: String) {
        // The request waits until the fragment is resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.findIssueTime(symbol)
        }

    }

    /**
     * Sends the tab filter, page and mode; runs through checkLoginAction.
     */
    fun getListData() {
        checkLoginAction {
            lifecycleScope.launch {
                viewModel.getEntrusttList(finish, null, page, type)
            }
        }
    }

    fun getBalance() {
        checkLoginAction {
            lifecycleScope.launch {
                viewModel.getBalance()
            }
        }
    }


    private fun getCycle() {
        lifecycleScope.launch {
            viewModel.getCycle()
        }
    }

    /**
     * An empty symbol is sent when none is selected.
     */
    private fun findCanBuy() {
        checkLoginAction(true) {
            lifecycleScope.launch {
                viewModel.findCanBuy(symbolBean?.symbol ?: "")
            }
        }
    }

    /**
     * Opens the confirm popup only when cycles have loaded and a symbol is selected; otherwise the
     * tap does nothing.
     */
    private fun buySecondPopView(isUp: Boolean) {
        checkLoginAction(true) {
            if (cycleBeanList.isNotEmpty() && symbolBean != null) {
                secondConfirmOrderView = SecondConfirmOrderPopupView(
                    requireActivity(),
                    isUp,
                    banlance,
                    symbolBean!!,
                    cycleBeanList
                ) { addSecondOrderData(it) }
                secondConfirmOrderView?.let {
                    XPopup.Builder(requireActivity()).asCustom(it)
                        .show()
                }

            }

        }

    }

    /**
     * Result arrives through orderBeanFlow.
     */
    fun addSecondOrderData(secondOrderPostBean: SecondOrderPostBean) {
        lifecycleScope.launch {
            viewModel.secondAdd(secondOrderPostBean)
        }
    }

    /**
     * Called from the options popup; the result also arrives through orderBeanFlow.
     */
    fun optionAdd(secondOrderPostBean: SecondOrderPostBean) {
        lifecycleScope.launch {
            viewModel.optionAdd(secondOrderPostBean)
        }
    }


    /**
     * The left-to-right marks keep the label and its count, such as "(3)", in order in
     * right-to-left layouts.
     */
    fun setEntrustNum(total: Int) {
        viewBinding.tvCurrentEntrust.text =
            "\u200E${getString(com.caltenia.base.R.string.base_current_entrust)}\u200E($total)"
    }

    /**
     * One ticking job at a time; each tick handles only mode 0 lists whose first row is open
     * (close 0) with issue 0, working out seconds left as createTime/1000 + cycle − now, so an
     * order created at 1,000,000 ms with cycle 60 shows 30 at second 1030 and is removed once now
     * passes 1060.
     */
    fun timer() {
        if (job == null) {
            job = countDownCoroutines(Int.MAX_VALUE, lifecycleScope, {
                val removeData = arrayListOf<EntrustData>()
                if (type == 0) {
                    if (viewBinding.rv.models?.isNotEmpty() == true && (viewBinding.rv.models!![0] as EntrustData).close.toDouble() == 0.0) {
                        if ((viewBinding.rv.models!![0] as EntrustData).issue == 0) {
                            val currentTimeMillis = System.currentTimeMillis() / 1000
                            viewBinding.rv.models?.forEach {
                                it as EntrustData
                                val createTimeSe = it.createTime / 1000
                                LogUtils.e("事件 ${currentTimeMillis - (createTimeSe + it.cycle)}")
                                it.timeDown = createTimeSe + it.cycle - currentTimeMillis
                                if (currentTimeMillis > (createTimeSe + it.cycle)) {
                                    removeData.add(it)
                                }

                            }
                            if (removeData.isNotEmpty()) {
                                removeData.forEach {
                                    viewBinding.rv.mutable.remove(it)
                                }
                            }
                            // An emptied list shows the empty state, resets the counter and
                            // cancels the job, so the next order page starts a new one.
                            if (viewBinding.rv.models?.isEmpty() == true) {
                                viewBinding.state.showEmpty()
                                setEntrustNum(0)
                                job?.cancel()
                                job = null
                            } else {
                                // After removals the counter shows the number of rows still open.
                                if ((viewBinding.rv.models!![0] as EntrustData).close.toDouble() == 0.0) {
                                    setEntrustNum(viewBinding.rv.models?.size ?: 0)
                                }
                            }
                            viewBinding.rv.adapter?.notifyDataSetChanged()


                        }


                    }


                }
            })
        }
    }

    /**
     * Joins the symbol channels of all open orders plus the current symbol, or "BTC/USDT" when
     * none is selected, and the k-line channel only when a symbol exists.
     */
    fun subChannel() {
        val symbols = arrayListOf<String>()
        if (viewBinding.rv.models?.isNotEmpty() == true
            && (viewBinding.rv.models!![0] as EntrustData).close.toDouble() == 0.0
        ) {
            viewBinding.rv.models?.forEach {
                symbols.add((it as EntrustData).symbol)
            }
        }
        val symbol = symbolBean?.symbol ?: "BTC/USDT"
        symbols.add(symbol)
        joinSymbolChannels(symbols, lifecycleScope)
        symbolBean?.let {
            joinKlineChannel(it, lifecycleScope)
        }

    }

    /**
     * Leaves the symbol and k-line channels of the current symbol only; nothing happens when no
     * symbol is set.
     */
    private fun unSubChannel() {
        symbolBean?.let {
            leaveSymbolChannel(arrayListOf(it), lifecycleScope)
            leaveKlineChannel(it, lifecycleScope)
        }

    }

    /**
     * Channels are joined before data is reloaded, and the buttons are switched by login state.
     */
    override fun onVisible() {
        super.onVisible()
        subChannel()
        loadData()
        notifyTradeBtn()
    }

    override fun onInvisible() {
        super.onInvisible()
        unSubChannel()
    }

    /**
     * Shows the login button or the trade buttons, never both.
     */
    private fun notifyTradeBtn() {
        viewBinding.tvLogin.isVisible = !isLogin()
        viewBinding.groupTradeBtn.isVisible = isLogin()
    }

    /**
     * The parameter shadows the mode field; the end time is computed from the new period before
     * the ViewModel stores it.
     */
    fun resetKlineSymbol(type: KlineType) {
        viewModel.mToTime = addSingleUnit(System.currentTimeMillis(), type)
        viewBinding.kLineView.clearData()
        viewModel.klineLimitType = type
    }

    private fun initKlineView() {
        viewBinding.kLineView.justShowLoading()
        viewBinding.kLineView.showVol(true)
        // Requires this fragment to be hosted by ContractMainFragment, or the cast throws.
        val mainFragment = parentFragment as ContractMainFragment
        // Blocks the parent pager from intercepting while moving and releases it on up or cancel;
        // returning false lets the chart handle the touch too.
        viewBinding.kLineView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mainFragment.viewBinding.viewPager2.requestDisallowInterceptTouchEvent(false)
                }
                MotionEvent.ACTION_MOVE -> {
                    mainFragment.viewBinding.viewPager2.requestDisallowInterceptTouchEvent(true)
                }
                else -> {}
            }
            false
        }
        // Pulling for more bars passes the current data so older bars can be joined to it.
        viewBinding.kLineView.setRefreshListener {
            val data = viewBinding.kLineView.chartAdapter.data
            viewModel.getKlineData(
                symbolBean?.symbol,
                viewModel.klineLimitType,
                viewModel.mToTime,
                data
            )
        }
        // A new period clears the chart and reloads it from the current time.
        viewBinding.klineFilterView.setOnTabSelected { klineType: KlineType ->
            resetKlineSymbol(klineType)
            viewModel.getKlineData(symbolBean?.symbol, viewModel.klineLimitType, viewModel.mToTime)
        }
        viewBinding.kLineView.changeMainDrawType(Status.NONE)
        val mainFragment1 = parentFragment as ContractMainFragment
        // A View keeps a single touch listener, so this one is the active handler: it keeps the
        // parent pager from intercepting on every event.
        viewBinding.kLineView.setOnTouchListener { _, _ ->
            mainFragment1.viewBinding.viewPager2.requestDisallowInterceptTouchEvent(true)
            false
        }
        // With no data, an empty chart and the area expanded, the placeholder replaces the chart;
        // the last bar of the first batch becomes endLineBean when none is set.
        viewModel.kLineFootData.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty() && viewBinding.kLineView.chartAdapter.count == 0 && isExpand) {
                viewBinding.kLineView.invisible()
                viewBinding.constraintEmpty.visible()
            } else if (isExpand) {
                viewBinding.kLineView.visible()
                viewBinding.constraintEmpty.gone()
            }
            if (viewModel.endLineBean == null && !it.isNullOrEmpty()) viewModel.endLineBean =
                it.last()
            viewBinding.kLineView.addFootData(it)
        }
        // The newest header bar becomes endLineBean, the bar that live prices then update.
        viewModel.kLineHeaderData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                viewModel.endLineBean = it[0]
                viewBinding.kLineView.chartAdapter.notifyDataSetChanged()
            }
        }
        // A refreshed bar replaces the last item only when the chart holds data.
        viewModel.refreshENtity.observe(viewLifecycleOwner) {
            if (viewBinding.kLineView.chartAdapter.count > 0) viewBinding.kLineView.chartAdapter.changeItem(
                viewBinding.kLineView.chartAdapter.count - 1, it
            )
        }
        // Live bars are used only for the shown symbol, while visible, and when their period name
        // matches the selected period.
        WebSocketManager.symbolKlineData.observe(viewLifecycleOwner) {
            if (it.symbol == symbolBean?.symbol
                && isVisibleToUser()
                && it.period == viewModel.klineLimitType.limitName
            ) {
                val data = viewBinding.kLineView.chartAdapter.data
                viewModel.transHeaderEntity(it, data, viewModel.klineLimitType)
            }
        }
        // The live map is keyed by symbol; it updates the shown symbol, the last bar, the
        // amplitude row and the header, then the prices of open orders and of the confirm popup.
        WebSocketManager.symbolLiveData.observe(viewLifecycleOwner) {
            if (symbolBean?.symbol == null || !isVisibleToUser()) return@observe
            if (it != null && it.isNotEmpty()) {
                val bean = it[symbolBean?.symbol ?: ""]
                if (symbolBean == null) return@observe

                if (bean != null) {
                    symbolBean!!.transMarketBean(bean)
                    viewBinding.kLineView.newsBalance = symbolBean!!.symbolBalance
                    viewModel.endLineBean?.let {
                        viewModel.refreshEntity(it, bean)
                    }
                    viewBinding.kLineView.chartAdapter.notifyDataSetChanged()
                    refreshAmplitude(bean.close.toString())
                    viewBinding.symbolTopView.setTopData(symbolBean) {
                        isGetOption = true
                        ContractMainFragment.selectType = type
                        EventBus.getDefault()
                            .post(ShowLeftDrawerEvent(true, if (type == 0) SymbolType.SECOND else SymbolType.OPTIONS))
                    }
                }

                // Open rows get the close of their own symbol from the same map, and only changed
                // prices are written.
                if (viewBinding.rv.models?.isNotEmpty() == true &&
                    (viewBinding.rv.models!![0] as EntrustData).close.toDouble() == 0.0
                ) {
                    viewBinding.rv.models?.forEachIndexed { _, any ->
                        any as EntrustData
                        val newBean = it[any.symbol]
                        newBean?.let {
                            if (TextUtils.equals(
                                    any.symbol,
                                    newBean.symbol
                                ) && any.current != newBean.close
                            ) {
                                any.current = newBean.close
                            }
                        }
                    }
                    viewBinding.rv.adapter?.notifyDataSetChanged()
                }
                // The confirm popup receives the close of the shown symbol, or 0.0 when the map
                // has no entry for it.
                if (TextUtils.equals(
                        symbolBean?.symbol,
                        bean?.symbol
                    )
                ) secondConfirmOrderView?.setUseAvailable(
                    bean?.close ?: 0.0
                )

            }
        }
        // In mode 1, while visible, rows whose id matches the pushed order are removed and the
        // counter is updated from the rows left.
        WebSocketManager.optionOrderLiveData.observe(viewLifecycleOwner) { orderBean ->
            val removeData = arrayListOf<EntrustData>()
            if (type == 1 && viewBinding.rv.models?.isNotEmpty() == true && isVisibleToUser()) {
                viewBinding.rv.models?.forEach {
                    it as EntrustData
                    if (it.id == orderBean.id) {
                        removeData.add(it)
                    }
                }
                if (removeData.isNotEmpty()) {
                    removeData.forEach {
                        viewBinding.rv.mutable.remove(it)
                    }
                    viewBinding.rv.adapter?.notifyDataSetChanged()
                }
                if (viewBinding.rv.models?.isEmpty() == true) {
                    viewBinding.state.showEmpty()
                    setEntrustNum(0)
                } else {
                    if ((viewBinding.rv.models!![0] as EntrustData).close == 0.0) {
                        setEntrustNum(viewBinding.rv.models?.size ?: 0)
                    }
                }

            }

        }

        // Waits until the fragment is at least created before applying the open data to the list.
        WebSocketManager.optionOpenLiveData.observe(viewLifecycleOwner) {
            lifecycleScope.launchWhenCreated {
                notifyCurrentData(it)
            }
        }
    }

    /**
     * Does nothing on an empty container; otherwise it drops the last icon and inserts the new one
     * first, so with icons [a, b, c] a status s gives [s, a, b] with 4pt spacers between them.
     */
    private fun dynamicView(status: Int) {//动态加载控件

        val dividerDrawable = GradientDrawable()
        dividerDrawable.setSize(AdaptScreenUtils.pt2Px(4f), 1)
        if (viewBinding.linearIcon.childCount > 0) {
            viewBinding.linearIcon.dividerDrawable = dividerDrawable
            viewBinding.linearIcon.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            viewBinding.linearIcon.removeViewAt(viewBinding.linearIcon.childCount - 1)
            val inflate =
                layoutInflater.inflate(R.layout.contract_image, null) as ImageView
            inflate.setImageDrawable(
                inflate.resources.getDrawable(
                    KtUtils.getVariableDrawable(status)
                )
            )
            viewBinding.linearIcon.addView(inflate, 0)
        }


    }


    /**
     * Rows with the same symbol and issue take the pushed open price and open time; only lists
     * whose first row is open are touched.
     */
    fun notifyCurrentData(data: OptionIssueBean) {
        if (viewBinding.rv.models?.isNotEmpty() == true
            && (viewBinding.rv.models!![0] as EntrustData).close == 0.0
        ) {
            viewBinding.rv.models?.forEachIndexed { _, any ->
                any as EntrustData
                if (TextUtils.equals(any.symbol, data.symbol)
                    && data.issue == any.issue
                ) {
                    any.open = data.open
                    any.openTime = data.openTime
                }

            }
            viewBinding.rv.adapter?.notifyDataSetChanged()
        }

    }

    /**
     * Redraws the chart when the color scheme event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRfreshColor(event: RefreshColorEvent) {
        viewBinding.kLineView.refreshColor( )
    }


    /**
     * Clears the order list and sets the counter text to zero on logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginOutEvent(event: LoginOutEvent) {
         viewBinding.rv.models = arrayListOf()
        viewBinding.tvCurrentEntrust.text = getString(com.caltenia.base.R.string.base_current_entrust) + "(0)"

    }

    /**
     * Unregisters when the view goes, so events are not delivered to a destroyed binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


}
