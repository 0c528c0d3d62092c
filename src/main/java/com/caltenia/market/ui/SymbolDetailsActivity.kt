/*
 * Shows one market symbol in detail: a kline chart, a price board, order depth, an amplitude list
 * and buy/sell buttons that hand the symbol back to a trading tab. The symbol arrives as JSON in
 * the intent (for perpetuals, inside a separate perpetual bean); initView builds the views, and
 * initData wires ViewModel LiveData and flows plus the shared WebSocketManager feeds into them.
 * onResume joins the socket channels and resets the chart, and onPause leaves the symbol and kline
 * channels. The mutable symbol and viewModel.endLineBean are shared state: live ticks rewrite the
 * symbol's prices and update the newest candle through endLineBean. EventBus events open the side
 * menu or switch symbols by launching a fresh copy of this activity and finishing this one.
 */
package com.caltenia.market.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.github.jalvitra.klinechart.draw.Status
import com.gyf.immersionbar.ImmersionBar
import com.caltenia.base.BaseActivity
import com.caltenia.base.bean.HighLowBean
import com.caltenia.base.bean.PerpetualsSymbolBean
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.bean.SubPriceBean
import com.caltenia.base.bean.SymbolType
import com.caltenia.base.bean.getLeftMenuBundle
import com.caltenia.base.eventbusBean.FragmentSelect
import com.caltenia.base.eventbusBean.PerpetualsSymbolSymbolEvent
import com.caltenia.base.eventbusBean.SelectSymbolEvent
import com.caltenia.base.eventbusBean.ShowLeftDrawerEvent
import com.caltenia.base.getBuyTypeEnable
import com.caltenia.base.getBuyTypeOptionEnable
import com.caltenia.base.getBuyTypePerpetEnable
import com.caltenia.base.enableSpotsDisplayDisplay
import com.caltenia.base.getSellTypeEnable
import com.caltenia.base.getSellTypeOptionEnable
import com.caltenia.base.getSellTypePerpetEnable
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.httputil.websocket.WebSocketManager
import com.caltenia.base.httputil.websocket.joinDeepChannel
import com.caltenia.base.httputil.websocket.joinKlineChannel
import com.caltenia.base.httputil.websocket.joinSymbolChannel
import com.caltenia.base.httputil.websocket.leaveKlineChannel
import com.caltenia.base.httputil.websocket.leaveSymbolChannel
import com.caltenia.base.util.KlineLimitUtil
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.addSingleUnit
import com.caltenia.base.util.checkLoginAction
import com.caltenia.base.util.double_
import com.caltenia.base.util.gone
import com.caltenia.base.util.isLogin
import com.caltenia.base.util.onClick
import com.caltenia.base.util.performOn
import com.caltenia.base.util.toGson
import com.caltenia.base.util.transMarketBean
import com.caltenia.base.util.visible
import com.caltenia.base.views.adapter.AmplitudeAdapter
import com.caltenia.market.databinding.MarketSymbolActivityBinding
import com.caltenia.market.fragment.MarketMainFragment
import com.caltenia.market.viewmodel.MarketSymbolViewModel
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SymbolDetailsActivity : BaseActivity<MarketSymbolActivityBinding, MarketSymbolViewModel>() {

    /**
     * Symbol shown on screen, mutated in place by live ticks. When it is null, the initial
     * requests, channel joins and buy/sell handlers are all skipped.
     */
    var symbol: SecondOptionContractBean? = null
    /**
     * Comes from the "string_key" extra as a SymbolType name. A missing or unknown value gets the
     * spot labels, and its buttons only close the screen without posting anything.
     */
    private var type:String?=null
    /**
     * Tags under which side-menu fragments are added to and looked up in supportFragmentManager;
     * each drawer helper hides the fragments found under the other tags.
     */
    val leftContract="leftContract"
    val leftSpot="leftSpot"
    val homeMenu="homeMenu"
    val leftOptiontUals="leftOptiontUals"
    val leftPerpetUals="leftPerpetUals"
    /**
     * Latest high/low from highLowBeanFlow; the live tick handler uses it to widen the board's
     * high and low when the close goes past them.
     */
    var highLowBean:HighLowBean?=null
    /**
     * Side-menu fragments, one per SymbolType, created on first use in showLeftDrawer and reused
     * afterwards.
     */
    private var leftMenuContract:MarketMainFragment?=null
    private var leftOptionMenuContract:MarketMainFragment?=null
    private var leftMenuPerpetUals:MarketMainFragment?=null
    private var leftMenuSpot:MarketMainFragment?=null
    /**
     * Perpetual bean decoded from the intent; its coinThumb becomes symbol, and the bean itself is
     * reposted when a buy/sell button is tapped.
     */
    private var perpetualssymbol:PerpetualsSymbolBean?=null
    override fun isShowLine(): Boolean = false

    private val amplitudeAdapter by lazy { AmplitudeAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        //初始化页面数据
        val stringSymbol=intent.getStringExtra("symbol")
        // For perpetuals this value is replaced below by the perpetual bean's coinThumb.
        symbol=if (stringSymbol!=null)
            GsonManager.getInstance().fromJson(stringSymbol, SecondOptionContractBean::class.java)else null
        type=intent.getStringExtra("string_key")
        //永续逻辑处理
        if (type==SymbolType.PERPETUAL.name){
            val strPerpetualsSymbolBean=intent.getStringExtra(SymbolType.PERPETUAL.name)
            // With a missing or empty perpetual extra, symbol keeps whatever the "symbol" extra
            // decoded to.
            if (!strPerpetualsSymbolBean.isNullOrEmpty()){
                perpetualssymbol= GsonManager.getInstance().fromJson(strPerpetualsSymbolBean, PerpetualsSymbolBean::class.java)
                symbol=perpetualssymbol!!.coinThumb
            }
        }
        // EventBus delivers pending sticky events during register, so it happens only after
        // symbol and type are read from the intent.
        EventBus.getDefault().register(this)
        initHeader()
        viewBinding.apply {
            klineFilterView.setKlineType(symbol?.klineType)
            kLineView.showVol(true)
            klineTypeView.setKlineView(kLineView)
            // The price scale defaults to 2 only when there is no symbol.
            kLineView.setScale(if (symbol!=null) symbol!!.scale else 2)
            // Called by the chart to fetch more candles: getKlineData receives the current
            // interval, the mToTime cursor and the candles already held by the chart adapter.
            kLineView.setRefreshListener {
                viewModel.getKlineData(symbol?.symbol, viewModel.klineLimitType, viewModel.mToTime, kLineView.chartAdapter.getData())
            }
            //K线类型点击事件
            klineFilterView.setOnTabSelected { kLineFilter ->
                if (kLineFilter==KlineLimitUtil.rangemh){
                    // Only the rangemh tab switches on the main-line drawing mode; every other tab
                    // switches it off.
                    kLineView.setMainDrawLine(true)
                }else{
                    kLineView.setMainDrawLine(false)
                }
                // Changing the interval invalidates the tracked newest candle, so the next footer
                // page sets it again, and mToTime is recomputed from the current time for the new
                // interval. A tab whose limitName is "0m" is stored as range1m.
                viewModel.endLineBean =null
                val temKline=if (kLineFilter?.limitName== "0m") KlineLimitUtil.range1m else kLineFilter
                viewModel.klineLimitType = temKline
                viewModel.mToTime=addSingleUnit(System.currentTimeMillis(),viewModel.klineLimitType)
                // The chart is emptied and shows its loading state, so no candles from the old
                // interval stay mixed with the new ones.
                kLineView.justShowLoading()
                kLineView.clearData()
            }
            // Up and down buttons take their backgrounds from KtUtils.getVariablebg with true and
            // false respectively.
            tvUp.background=resources.getDrawable(KtUtils.getVariablebg(true))
            tvDown.background=resources.getDrawable(KtUtils.getVariablebg(false))
            // Labels follow the type: options, second and perpetual use their own enabled buy/sell
            // strings, and every other type, spot included, uses the plain spot buy/sell texts.
            if (type==SymbolType.OPTIONS.name) {//期权可用买卖
                tvUp.text=getBuyTypeOptionEnable(baseContext)
                tvDown.text=getSellTypeOptionEnable(baseContext)
            }
            else if (type==SymbolType.SECOND.name) {
                tvUp.text=getBuyTypeEnable(baseContext)
                tvDown.text=getSellTypeEnable(baseContext)
            }
            else if (type ==SymbolType.PERPETUAL.name ){//永续合约可用没卖
                tvUp.text=getBuyTypePerpetEnable(baseContext)
                tvDown.text=getSellTypePerpetEnable(baseContext)
            }
            else {
                tvUp.text=getString(com.caltenia.base.R.string.spot_buy)
                tvDown.text=getString(com.caltenia.base.R.string.spot_sale)
            }
            //m默认不显示任何指标
            kLineView.changeMainDrawType(Status.NONE)
            // Buttons get handlers only when a symbol exists. Each closes this screen and posts
            // events that select a trading tab and hand it the symbol with the details flag set to
            // true, which this activity's own sticky handlers ignore.
            symbol?.let {symbol->
                val position=if (enableSpotsDisplayDisplay) 3 else 2
                tvUp.onClick {
                    // finish() only schedules the close, so the events below are still posted from
                    // this handler.
                    finish()
                    // Perpetual posts FragmentSelect as a normal event, reaching only current
                    // subscribers, while second and options post it sticky so a later subscriber
                    // still receives it. The perpetual bean is posted sticky before the generic
                    // SelectSymbolEvent.
                    if (type==SymbolType.PERPETUAL.name) {
                        EventBus.getDefault().post(FragmentSelect(position))
                        if (perpetualssymbol!=null) {
                            EventBus.getDefault().postSticky(
                                PerpetualsSymbolSymbolEvent(
                                    perpetualssymbol!!,
                                    true
                                )
                            )
                        }
                        EventBus.getDefault().postSticky(SelectSymbolEvent(symbol, SymbolType.PERPETUAL,true))
                    }else if ( type==SymbolType.SECOND.name ) {
                        EventBus.getDefault().postSticky(FragmentSelect(position))
                        EventBus.getDefault().postSticky(SelectSymbolEvent(symbol, SymbolType.SECOND,true))
                    }
                    else if (type==SymbolType.OPTIONS.name) {
                        EventBus.getDefault().postSticky(FragmentSelect(position))
                        EventBus.getDefault().postSticky(SelectSymbolEvent(symbol, SymbolType.OPTIONS,true))
                    }else if (type==SymbolType.SPOT.name){
                        EventBus.getDefault().post(FragmentSelect(2))
                        EventBus.getDefault().postSticky(SelectSymbolEvent(symbol, SymbolType.SPOT,true))
                    }
                }
                // Runs the same sequence as the buy button, so a change to one must be made to
                // both to keep them alike.
                tvDown.onClick {
                    finish()
                    if (type==SymbolType.PERPETUAL.name) {
                        EventBus.getDefault().post(FragmentSelect(position))
                        if (perpetualssymbol!=null) {
                            EventBus.getDefault().postSticky(
                                PerpetualsSymbolSymbolEvent(
                                    perpetualssymbol!!,
                                    true
                                )
                            )
                        }
                        EventBus.getDefault().postSticky(SelectSymbolEvent(symbol, SymbolType.PERPETUAL,true))
                    }else if ( type==SymbolType.SECOND.name ) {
                        EventBus.getDefault().postSticky(FragmentSelect(position))
                        EventBus.getDefault().postSticky(SelectSymbolEvent(symbol, SymbolType.SECOND,true))
                    }
                    else if (type==SymbolType.OPTIONS.name) {
                        EventBus.getDefault().postSticky(FragmentSelect(position))
                        EventBus.getDefault().postSticky(SelectSymbolEvent(symbol, SymbolType.OPTIONS,true))
                    }else if (type==SymbolType.SPOT.name){
                        EventBus.getDefault().post(FragmentSelect(2))
                        EventBus.getDefault().postSticky(SelectSymbolEvent(symbol, SymbolType.SPOT,true))
                    }
                }
            }
            // The adapter's rows are filled by refreshAmplitude on each live tick.
            rvAmplitude.adapter=amplitudeAdapter
            tvLogin.onClick {
                checkLoginAction(true) {

                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        symbol?.let {
            // Requests the sub-price rows for the amplitude list and the high/low used to bound
            // live prices; both results arrive through the flows collected below.
            viewModel.findSub(it.symbol)
            viewModel.findHighLow(it.symbol)
        }
        viewModel.kLineFootData.observe(this){
            // The empty view shows only when a page comes back empty and the chart holds no
            // candles at all; an empty page while the chart already has data keeps the chart
            // visible.
            if (it.isNullOrEmpty() && viewBinding.kLineView.chartAdapter.count==0){
                viewBinding.kLineView.gone()
                viewBinding.constraintEmpty.visible()
            }
            else{
                viewBinding.kLineView.visible()
                viewBinding.constraintEmpty.gone()
            }
            // The first non-empty page after a reset sets endLineBean to its last item; later
            // pages leave it alone.
            if (viewModel.endLineBean==null && !it.isNullOrEmpty())
                viewModel.endLineBean = it.last()
            viewBinding.kLineView.addFootData(it)
        }
        // A non-empty header list replaces endLineBean with its first element and redraws the
        // chart.
        viewModel.kLineHeaderData.observe(this){
            if (!it.isNullOrEmpty()){
                viewModel.endLineBean = it!![0]
                viewBinding.kLineView.chartAdapter.notifyDataSetChanged()
            }
        }
        viewModel.refreshENtity.observe(this){
            // Replaces the chart's last item with the refreshed candle; nothing happens while the
            // chart is empty.
            if (viewBinding.kLineView.chartAdapter.count>0){
                viewBinding.kLineView.chartAdapter.changeItem(viewBinding.kLineView.chartAdapter.count-1,it)
            }
        }
        /**观察K线推送*/
        WebSocketManager.symbolKlineData.observe(this) {
            // Pushes for another symbol or another interval are dropped; matching ones go to
            // transHeaderEntity with the chart's current data.
            if (it?.symbol!=symbol?.symbol) return@observe
            if (it.period != viewModel.klineLimitType.limitName) return@observe
            viewModel.transHeaderEntity(it, viewBinding.kLineView.chartAdapter.getData(),viewModel.klineLimitType)
        }
        WebSocketManager.symbolLiveData.observe(this) {
            // The live feed is a map keyed by symbol name, so a tick set without this symbol
            // yields null and is ignored.
            val bean=it[symbol?.symbol]
            if (symbol!=null && bean!=null) {
                symbol!!.transMarketBean(bean)
                symbol?.let { market->
                    if (highLowBean!=null){
                        if (highLowBean!!.high.double_()<market.close)    market.high=market.close
                        if (highLowBean!!.low.double_()>market.close)     market.low=market.close
                    }
                    LogUtils.e("日志====${market.high}====${market.low}")
                    viewBinding.symbolBoardView.setBoardData(market)
                }
                viewBinding.kLineView.newsBalance=symbol!!.symbolBalance
                // Without an endLineBean, meaning no page has loaded since the last reset, the
                // tick updates no candle.
                viewModel.endLineBean?.let { endLineBean->
                    viewModel.refreshEntity(endLineBean,bean)
                }
                // Recomputes every amplitude row from this tick's close.
                refreshAmplitude(bean.close.toString())
                viewBinding.kLineView.chartAdapter.notifyDataSetChanged()
            }
        }
        lifecycle.performOn {
            // Each emission replaces the whole list that refreshAmplitude iterates.
            viewModel.subPriceBeanFlow.collect {
                subPriceList.clear()
                subPriceList.addAll(it)
            }
        }
        lifecycle.performOn {
            viewModel.highLowBeanFlow.collect {
                symbol?.high=it.high.toDouble()
                symbol?.low=it.low.toDouble()
                viewBinding.symbolBoardView.setBoardData(symbol)
                highLowBean=it
            }
        }
        viewBinding.transactionView.initData(symbol?.symbol?:"")
        // Depth pushes go straight to transactionView without a symbol check.
        WebSocketManager.symbolDeepLiveData.observe(this){
            viewBinding.transactionView.getDeepData(it)
        }
        // A join sent before the feed connects is dropped, so the channels are joined again on connect.
        WebSocketManager.connectLiveData.observe(this) { if (it == true) joinChannels() }
    }
    /**
     * Each return to the front re-joins the channels and restarts the chart: endLineBean cleared,
     * mToTime recomputed from now, data cleared and loading shown. Button visibility is recomputed
     * so a login done on another screen shows here.
     */
    override fun onResume() {
        super.onResume()
        joinChannels()
        viewModel.endLineBean=null
        viewModel.mToTime=addSingleUnit(System.currentTimeMillis(),viewModel.klineLimitType)
        viewBinding.kLineView.clearData()
        viewBinding.kLineView.justShowLoading()
        notifyTradeBtn()
    }

    /**
     * All three joins need a symbol; with none, nothing is joined. They run in lifecycleScope,
     * which ties the work to this activity's lifecycle.
     */
    private fun joinChannels() {
        symbol?.let {
            joinSymbolChannel(arrayListOf(it),lifecycleScope)
            joinKlineChannel(it,lifecycleScope)
            joinDeepChannel(lifecycleScope)
        }
    }

    /**
     * Leaves the symbol and kline channels while the screen is in the background, matching the
     * joins made on resume.
     */
    override fun onPause() {
        super.onPause()
        symbol?.let {
            leaveSymbolChannel(arrayListOf(it),lifecycleScope)
            leaveKlineChannel(it,lifecycleScope)
        }
    }
    /**修改header的样式*/
    private fun initHeader() {
        // Hides the base toolbar, makes the layout full screen with dark status bar text and gives
        // the board's collect button the ViewModel and type.
        isSowToolBar(false)
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(true)
            .init();
        viewBinding.symbolBoardView.setOnCollectClick(viewModel,type)
    }
    /**
     * Rows from findSub; refreshAmplitude overwrites each row's amplitude in place.
     */
    val subPriceList= mutableListOf<SubPriceBean>()
    /**
     * Each row's amplitude is (price − open) / open, the difference taken in BigDecimal and
     * divided by MathUtil.divide with 4 as its last argument. Example: price 105 and open 100 give
     * a difference of 5 and a ratio of 0.05. An empty list leaves the adapter untouched, a
     * non-numeric price makes the BigDecimal constructor throw, and an open of 0 reaches
     * MathUtil.divide as the divisor.
     */
    private fun refreshAmplitude(price:String){
        if (subPriceList.isNotEmpty()){
            subPriceList.forEach {
                val substractAmplitude=BigDecimal(price).subtract(BigDecimal(it.open.toString())).toString()
                val divideAmplitude= MathUtil.divide(substractAmplitude,it.open.toString(),4)
                it.amplitude=divideAmplitude.toDouble().toString()
            }
            amplitudeAdapter.submitList(subPriceList)
            amplitudeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Logged out shows only the login button; logged in shows only buy and sell.
     */
    private fun notifyTradeBtn() {
        viewBinding.apply {
            tvLogin.visibility=if (!isLogin()) View.VISIBLE else View.GONE
            tvUp.visibility=if (isLogin()) View.VISIBLE else View.GONE
            tvDown.visibility=if (!isLogin()) View.GONE else View.VISIBLE
        }
    }

    /**侧边菜单的显示与切换*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showLeftDrawer(event: ShowLeftDrawerEvent){
        // Creates the menu fragment for the event's type on first use with arguments from
        // getLeftMenuBundle, hides the other menu fragments, then replaces the container's content
        // with it under its tag. Other types change nothing but the drawer's open state.
        when(event.type){
            SymbolType.SECOND->{
                if (leftMenuContract==null) {
                    leftMenuContract= MarketMainFragment()
                    leftMenuContract?.arguments = getLeftMenuBundle(SymbolType.SECOND)
                }
                initLeftDrawer()
                supportFragmentManager.beginTransaction()
                    .replace(viewBinding.flLeftContainer.id, leftMenuContract!!, leftContract)
                    .show(leftMenuContract!!)
                    .commit()
            }
            SymbolType.OPTIONS->{
                if (leftOptionMenuContract==null) {
                    leftOptionMenuContract= MarketMainFragment()
                    leftOptionMenuContract?.arguments = getLeftMenuBundle(SymbolType.OPTIONS)
                }
                initOptionLeftDrawer()
                supportFragmentManager.beginTransaction()
                    .replace(viewBinding.flLeftContainer.id, leftOptionMenuContract!!, leftOptiontUals)
                    .show(leftOptionMenuContract!!)
                    .commit()
            }
            SymbolType.PERPETUAL->{//永续合约
                if (leftMenuPerpetUals==null) {
                    leftMenuPerpetUals= MarketMainFragment()
                    leftMenuPerpetUals?.arguments = getLeftMenuBundle(SymbolType.PERPETUAL)
                }
                initLeftPerpetDrawer()
                supportFragmentManager.beginTransaction()
                    .replace(viewBinding.flLeftContainer.id, leftMenuPerpetUals!!, leftPerpetUals)
                    .show(leftMenuPerpetUals!!)
                    .commit()
            }
            SymbolType.SPOT->{
                if (leftMenuSpot==null) {
                    leftMenuSpot= MarketMainFragment()
                    leftMenuSpot?.arguments = getLeftMenuBundle(SymbolType.SPOT)
                }
                initSpotDrawer()
                supportFragmentManager.beginTransaction()
                    .replace(viewBinding.flLeftContainer.id, leftMenuSpot!!, leftSpot)
                    .show(leftMenuSpot!!)
                    .commit()
            }
            else->{}
        }
        // The drawer opens or closes after the fragment swap, whatever the event's type.
        if (event.isOpen){
            viewBinding.drawerLayout.openDrawer(Gravity.START)
        }else{
            viewBinding.drawerLayout.closeDrawer(Gravity.START)
        }
    }
    /**
     * Each drawer helper runs its own transaction, committed before the caller's replace; it hides
     * every menu fragment found under the other tags and does nothing while its own fragment is
     * null.
     */
    private fun initLeftDrawer(){
        if (leftMenuContract!=null){
            val transaction=supportFragmentManager.beginTransaction()
            supportFragmentManager.findFragmentByTag(leftPerpetUals)?.let { transaction.hide(it) }
            supportFragmentManager.findFragmentByTag(leftOptiontUals)?.let { transaction.hide(it) }
            supportFragmentManager.findFragmentByTag(leftSpot)?.let { transaction.hide(it) }
            supportFragmentManager.findFragmentByTag(homeMenu)?.let { transaction.hide(it) }
            transaction.commit()
        }
    }
    private fun initOptionLeftDrawer(){
        if (leftOptionMenuContract!=null){
            val transaction=supportFragmentManager.beginTransaction()
            supportFragmentManager.findFragmentByTag(leftPerpetUals)?.let { transaction.hide(it) }
            supportFragmentManager.findFragmentByTag(leftContract)?.let { transaction.hide(it) }
            supportFragmentManager.findFragmentByTag(leftSpot)?.let { transaction.hide(it) }
            supportFragmentManager.findFragmentByTag(homeMenu)?.let { transaction.hide(it) }
            transaction.commit()
        }
    }
    private fun initLeftPerpetDrawer(){
        if (leftMenuPerpetUals!=null){
            val transaction=supportFragmentManager.beginTransaction()
            supportFragmentManager.findFragmentByTag(leftPerpetUals)
            val findFragmentleftContractByTag=supportFragmentManager.findFragmentByTag(leftContract)
            findFragmentleftContractByTag?.let { transaction.hide(it) }
            val findFragmentleftOptiontUalsByTag=supportFragmentManager.findFragmentByTag(leftOptiontUals)
            findFragmentleftOptiontUalsByTag?.let { transaction.hide(it) }
            val findFragmentleftSpotByTag=supportFragmentManager.findFragmentByTag(leftSpot)
            findFragmentleftSpotByTag?.let { transaction.hide(it) }
            val findFragmentcHomeMenuByTag=supportFragmentManager.findFragmentByTag(homeMenu)
            findFragmentcHomeMenuByTag?.let { transaction.hide(it) }
            transaction.commit()
        }
    }
    private fun initSpotDrawer(){
        if (leftMenuSpot!=null){
            val transaction=supportFragmentManager.beginTransaction()
            supportFragmentManager.findFragmentByTag(leftSpot)
            val findFragmentleftContractByTag=supportFragmentManager.findFragmentByTag(leftContract)
            findFragmentleftContractByTag?.let { transaction.hide(it) }
            val findFragmentleftOptiontUalsByTag=supportFragmentManager.findFragmentByTag(leftOptiontUals)
            findFragmentleftOptiontUalsByTag?.let { transaction.hide(it) }
            val findFragmentleftPerpetUalsByTag=supportFragmentManager.findFragmentByTag(leftPerpetUals)
            findFragmentleftPerpetUalsByTag?.let { transaction.hide(it) }
            val findFragmentcHomeMenuByTag=supportFragmentManager.findFragmentByTag(homeMenu)
            findFragmentcHomeMenuByTag?.let { transaction.hide(it) }
            transaction.commit()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onSymbolChange(event: SelectSymbolEvent) {
        // Events with isDetails set, as posted by this screen's buy/sell buttons, are ignored, so
        // tapping them does not relaunch this screen.
        if (event.isDetails) return
        // Perpetual selections are skipped here; this class switches perpetuals through the
        // PerpetualsSymbolSymbolEvent handler below.
        if (event.type!=SymbolType.PERPETUAL){
            event.symbol?.let { symbol ->
                EventBus.getDefault().removeStickyEvent(event)
                // The sticky event is removed before launching, so the new instance's register in
                // initView does not receive it and relaunch once more. The new screen keeps this
                // screen's type rather than the event's.
                val intent = Intent(this, SymbolDetailsActivity::class.java)
                intent.putExtra("symbol", symbol.toGson())
                intent.putExtra("string_key", type)
                ActivityUtils.startActivity(intent)
                // This screen finishes 500 ms after the new one is started rather than at once.
                viewBinding.root.postDelayed({
                    finish()
                }, 500)
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onSymbolChange(event: PerpetualsSymbolSymbolEvent) {
        // event.symbol is used without a null check, so every non-details event relaunches. The
        // bean is stored as JSON in UrlHandle.PERPETUALS_LOCAL_SYMBOL and passed under the
        // PERPETUAL key, where initView reads it when type is PERPETUAL.
        if (event.isDetails) return
        event.symbol.let { symbol ->
            UrlHandle.PERPETUALS_LOCAL_SYMBOL=symbol.toGson()
            val intent = Intent(this, SymbolDetailsActivity::class.java)
            intent.putExtra(SymbolType.PERPETUAL.name, UrlHandle.PERPETUALS_LOCAL_SYMBOL)
            intent.putExtra("string_key", type)
            ActivityUtils.startActivity(intent)
            viewBinding.root.postDelayed({
                finish()
            }, 500)
        }
    }
    /**
     * Balances the register in initView so EventBus holds no reference to this activity after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
