/*
 * Drives a lending form where the user picks a coin to borrow, a collateral coin and a rate type,
 * then types either the borrow amount or the collateral amount and has the other computed. The
 * starting coin and collateral lists come from the host activity's intent extras. Wallet balances,
 * rate-type options, price results and order results arrive through view-model flows collected in
 * initObservable. Choosing a coin sets off a chain: showLendingCoin picks a matching collateral,
 * recomputes the borrow limits and requests rate types, and their arrival calls showLendingType.
 * The two amount fields are cross-linked through focus-gated text watchers, a debounced stream
 * requests a price quote, and the submit button checks the limits before placing an order.
 */
package com.caltenia.home.lending.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.bean.LendingDateBean
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.onClick
import com.caltenia.base.util.setAllOnClickListener
import com.caltenia.base.util.setNumFilter
import com.caltenia.base.util.toDoubleNumber
import com.caltenia.base.util.visible
import com.caltenia.base.views.LendingRateTypePopView
import com.caltenia.base.views.SelectBotPopView
import com.caltenia.base.views.ShowLTVCenterPopView
import com.caltenia.base.views.ShowMsgCenterPopView
import com.caltenia.home.databinding.FragmentDigitalCurrencyLendingBinding
import com.caltenia.home.databinding.ItemLendingDateBinding
import com.caltenia.home.databinding.ItemSelectCoinBinding
import com.caltenia.home.lending.adapter.LendingDateAdapter
import com.caltenia.home.lending.adapter.LendingSelectCoinAdapter
import com.caltenia.home.lending.adapter.LendingSelectCollateraCoinAdapter
import com.caltenia.home.lending.viewmodel.LendingDigitalViewModel
import com.caltenia.home.lending.calculateBorrowMaxOrMin
import com.caltenia.home.lending.calculateCollateral
import com.caltenia.home.lending.calculateInterest
import com.caltenia.home.lending.calculateLending
import com.caltenia.home.lending.filterCollateralCoin
import com.caltenia.home.lending.filterCollateralCoinList
import com.caltenia.home.lending.isHasCoin
import com.caltenia.home.lending.isLessMin
import com.caltenia.home.lending.isOverMax
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * The current coin, collateral and rate type (lendingSymbolBean, collateralSymbolBean,
 * lendingDateBean) are mutable fields shared by click handlers, text watchers and flow collectors,
 * and every amount calculation reads them.
 */
class LendingDigitalCurFragment :
    BaseFragment<FragmentDigitalCurrencyLendingBinding, LendingDigitalViewModel>() {

    /**
     * Assigned from the intent extra "serializable_key2" in initData and replaced whole by each
     * walletSymbolBeanFlow emission; being lateinit, reading it before initData runs throws.
     */
    lateinit var collateralList : ArrayList<SymbolBean>
    var collateralSymbolBean : SymbolBean?= null
    /**
     * Current rate-type option; a day greater than 0 is treated throughout as a fixed term, while
     * any other value or null is treated as the other rate mode.
     */
    var lendingDateBean : LendingDateBean?= null
    /**
     * The coin being borrowed, held as a LendingDateBean taken from list rather than as a
     * SymbolBean.
     */
    var lendingSymbolBean : LendingDateBean?= null
    /**
     * Created on the first tap on the risk tip and reused afterwards through notifyStr.
     */
    private var showLTVCenterPopoView: ShowLTVCenterPopView? = null
    private var tipsMsgCenterPopView: ShowMsgCenterPopView? = null
    /**
     * Holds the debounced amount subscription so initTextWatcher can replace it and onDestroyView
     * can release it.
     */
    private var lendingAmountDisposable: Disposable? = null

    /**
     * Borrowable coins: the intent extra "serializable_key1" filtered to entries whose kind is 0,
     * evaluated once on first access.
     */
    val list by lazy {
        (activity?.intent?.getSerializableExtra("serializable_key1") as ArrayList<LendingDateBean>).filter {
            it.kind == 0
        } as ArrayList
    }
    /**
     * Refilled in place from lendingDateBeanFlow, so it stays the same object handed to
     * selectRateTypePopView when that popup is first built.
     */
    var lendingDateList = ArrayList<LendingDateBean>()

    /**
     * Both limits are strings recomputed by borrowMaxOrMin whenever the coin or rate type changes;
     * they are checked only when the submit button is tapped and stay "0" until first computed.
     */
    private var borrowMax = "0"
    private var borrowMin = "0"
    /**
     * Passed to ShowLTVCenterPopView when the risk tip opens; starts as the placeholder "--".
     */
    var ltv = "--"

    /**
     * Attached only while edLendingAmount has focus (see initTextWatcher), so it reacts to the
     * user typing a borrow amount and not to text the collateral watcher writes back.
     */
    private val lendingAmountTextWatcher = object :TextWatcher{
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            var s = text.toString()
            // Empty input is computed as "0", so clearing the field sets the collateral to
            // whatever calculateCollateral returns for zero.
            if (TextUtils.isEmpty(s)){
                s = "0"
            }
            calculaCollateralAmount(s)
            showMaxOrMin(s)
        }
    }

    /**
     * Counterpart of the watcher above for edLendingCollateralAmount, also attached only while
     * that field has focus.
     */
    private val collateralAmountTextWatcher = object : TextWatcher{
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            var s = text.toString()
            if (TextUtils.isEmpty(s)){
                s = "0"
            }
            viewBinding.tvDeductionFromAmount.text = s
            // Writing the derived borrow amount with setText does not bounce back into
            // calculaCollateralAmount, because edLendingAmount lacks focus and so has no watcher
            // attached; the debounced price stream and the submit-enable stream still see the new
            // text.
            val lendingAmountStr = calculateLending(lendingSymbolBean,
                collateralSymbolBean,lendingDateBean,s)
            viewBinding.edLendingAmount.setText(lendingAmountStr)
            showMaxOrMin(lendingAmountStr)
        }
    }

    /**
     * Computes the collateral for a borrow amount from the current coin, collateral and rate type,
     * and shows the result both in the collateral field and as the deduction amount.
     */
    fun calculaCollateralAmount(lendingAmount:String){
        val collateralAmountStr = calculateCollateral(lendingSymbolBean,
            collateralSymbolBean,lendingDateBean,lendingAmount)
        viewBinding.edLendingCollateralAmount.setText(collateralAmountStr)
        viewBinding.tvDeductionFromAmount.text = collateralAmountStr
    }

    /**
     * For a fixed term (day greater than 0) shows calculateInterest's result using the borrow
     * coin's scale, defaulting to 2, followed by the coin symbol; otherwise shows the interest
     * tip. For example, day 30 on a coin with scale 4 formats with 4 and appends the symbol.
     */
    fun showInterest(interest:String){
        val tvStr = if(lendingDateBean!=null && lendingDateBean!!.day>0){
            calculateInterest(interest = interest,
                scale = lendingSymbolBean?.scale?:2)+lendingSymbolBean?.symbol
        }else {
            getString(R.string.lending_interest_tips)
        }
        viewBinding.tvInterest.text = tvStr
    }

    private val lendingSelectCoinAdapter: LendingSelectCoinAdapter by lazy {
        LendingSelectCoinAdapter()
    }

    private val lendingSelectCollateralCoinAdapter :LendingSelectCollateraCoinAdapter by lazy {
        LendingSelectCollateraCoinAdapter()
    }

    /**
     * Built from list on first open; each later open pushes list again through notifyData.
     */
    private val selectCoinPopView :SelectBotPopView<LendingDateBean,ItemSelectCoinBinding> by lazy {
        SelectBotPopView<LendingDateBean,ItemSelectCoinBinding>(
            requireContext(),
            getString(R.string.lending_choose_symbol),
            list,
            lendingSelectCoinAdapter,
            CoinSelectedHandler(this)
        )
    }

    /**
     * The filtered item list is computed against the borrow coin text only at construction; every
     * open in initData refilters it through notifyData.
     */
    private val selectCollateralPopView : SelectBotPopView<SymbolBean,ItemSelectCoinBinding> by lazy {
        SelectBotPopView<SymbolBean,ItemSelectCoinBinding>(
            requireContext(),
            getString(R.string.lending_select_collateral_coin),
            filterCollateralCoinList(viewBinding.tvLendingCoin.text.toString(),collateralList),
            lendingSelectCollateralCoinAdapter,
            CollateralSelectedHandler(this)
        )
    }

    val selectRateTypePopView : LendingRateTypePopView<LendingDateBean,ItemLendingDateBinding> by lazy {
        LendingRateTypePopView<LendingDateBean,ItemLendingDateBinding>(
            requireContext(),
            getString(R.string.lending_select_type),
            lendingDateList,
            lendingDateAdapter,
            RateTypeSelectedHandler(this)
        )
    }

    private val lendingDateAdapter: LendingDateAdapter by lazy {
        LendingDateAdapter()
    }

    /**
     * Sets the initial borrow coin and wires every click handler; server data is handled by the
     * collectors set up in initObservable.
     */
    override fun initData(view: View, savedInstanceState: Bundle?) {
        // Set Default Symbol As USDT
        lendingSymbolBean = list.firstOrNull(){
            it.symbol == "USDT"
        }?:list[0]
        // Set Collateral Coin List
        collateralList = activity?.intent?.getSerializableExtra("serializable_key2") as ArrayList<SymbolBean>
        showLendingCoin(lendingSymbolBean)

        viewBinding.LendingCoin.setAllOnClickListener {
            // Refreshes the popup data and the adapter so the highlight set through mSelectContent
            // in showLendingCoin is redrawn.
            selectCoinPopView.notifyData(list)
            lendingSelectCoinAdapter.notifyDataSetChanged()
            XPopup.Builder(requireContext())
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(selectCoinPopView)
                .show()
        }

        viewBinding.groupCollateralSelect.setAllOnClickListener {
            val lendingReceviceCoin = viewBinding.tvLendingCoin.text.toString()
            // The collateral choices depend on the borrow coin shown right now, so the filter is
            // rerun on every open.
            selectCollateralPopView.notifyData(filterCollateralCoinList(lendingReceviceCoin,collateralList))
            XPopup.Builder(requireContext())
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(selectCollateralPopView)
                .show()
        }

        viewBinding.viewLendingTypeBg.onClick {
            XPopup.Builder(requireContext())
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(selectRateTypePopView)
                .show()
        }

        viewBinding.ivCollateralTip.onClick {
            // The tip is formatted with the collateral symbol, which is null until a collateral
            // has been chosen.
            initPopView(getString(R.string.lending_collateral_tips,collateralSymbolBean?.symbol),
                getString(R.string.base_ok),getString(R.string.lending_collateral))
        }

        viewBinding.ivIncludedTip.onClick {
            initPopView(getString(R.string.lending_rate_tips),getString(R.string.base_ok),
                getString(R.string.lending_home_rate))
        }

        viewBinding.ivInterestTip.onClick {
            initPopView(getString(R.string.lending_interest_tips)+"\n"+ getString(R.string.lending_interest_tips_1),getString(R.string.base_ok),
                getString(R.string.lending_estimated_interest))
        }

        viewBinding.ivRiskLevelTip.onClick {
            // One popup is created on the first tap and updated with the current symbols and ltv
            // on later taps, so repeated taps reuse it.
            if (showLTVCenterPopoView==null){
                showLTVCenterPopoView =
                    ShowLTVCenterPopView(requireContext(),collateralSymbolBean?.symbol?:"",lendingSymbolBean?.symbol?:"",this.ltv)
            }else {
                showLTVCenterPopoView!!.notifyStr(collateralSymbolBean?.symbol?:"",lendingSymbolBean?.symbol?:"",this.ltv)
            }
            XPopup.Builder(requireContext())
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(showLTVCenterPopoView)
                .show()
        }

        viewBinding.ivAgreeTerm.onClick {
            // The agreement checkbox is not part of the combineLatest stream, so toggling it
            // re-evaluates the button state here.
            viewBinding.tvLending.isEnabled = isEnableLending(viewBinding.edLendingAmount.text.toString(),
                viewBinding.edLendingCollateralAmount.text.toString())
        }

        viewBinding.tvLending.onClick {
            val lendingAmountValue = viewBinding.edLendingAmount.text.toString()
            // The upper limit is checked before the lower one; the first failure shows the limit
            // (trailing zeros removed by MathUtil.stripZeros) with the coin symbol and stops the
            // submit.
            if (isOverMax(lendingAmountValue,borrowMax)){
                viewBinding.tvError.text = getString(R.string.base_pledge_max)+ MathUtil.stripZeros(borrowMax) +" "+ lendingSymbolBean?.symbol
                viewBinding.tvError.visible()
                return@onClick
            }
            if(isLessMin(lendingAmountValue,borrowMin)){
                viewBinding.tvError.text = getString(R.string.base_pledge_min)+ MathUtil.stripZeros(borrowMin) +" "+ lendingSymbolBean?.symbol
                viewBinding.tvError.visible()
                return@onClick
            }
            viewBinding.tvError.gone()
            // Null selections are sent as day 0 or an empty symbol; the result comes back through
            // addOrderFlow.
            lifecycleScope.launch {
                viewModel.addOrder(
                    0,
                    lendingDateBean?.day ?: 0,
                    lendingSymbolBean?.symbol ?: "",
                    collateralSymbolBean?.symbol ?: "",
                    viewBinding.edLendingAmount.text.toString().toDoubleNumber()
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching again on every resume refreshes the collateral balances; the result lands in
        // walletSymbolBeanFlow.
        lifecycleScope.launch {
            viewModel.findWalletSymbol()
        }

    }

    override fun onDestroyView() {
        // Disposed before super so the debounced callback, which reads viewBinding, cannot run
        // after the view is gone.
        lendingAmountDisposable?.dispose()
        lendingAmountDisposable = null
        super.onDestroyView()
    }

    override fun initObservable() {
        // Each flow gets its own coroutine because collect suspends while its flow is active and
        // would otherwise hold up the collectors after it.
        lifecycleScope.launch {
            viewModel.walletSymbolBeanFlow.collect {
                collateralList = ArrayList(it)
                // Copies the emission into a new list, then picks the collateral again for the
                // current borrow coin so the shown balance follows the latest wallet data.
                showLendingCollateral(filterCollateralCoin(lendingSymbolBean?.symbol,collateralList))
            }
        }

        lifecycleScope.launch {
            viewModel.lendingDateBeanFlow.collect {
                // Cleared and refilled rather than reassigned; the first option becomes the
                // selection, or null when the list is empty.
                lendingDateList.clear()
                lendingDateList.addAll(it)
                showLendingType(lendingDateList.firstOrNull())
            }
        }

        lifecycleScope.launch {
            // After an order is placed, wallet symbols are fetched again so balances update, and
            // the success dialog leads to the records.
            viewModel.addOrderFlow.collect {
                // Launched as a child coroutine so the wallet refresh runs alongside the success
                // dialog instead of before it.
                launch { viewModel.findWalletSymbol() }
                SuccessDialogCollector<Any>(this@LendingDigitalCurFragment, lifecycleScope).emit(it)
            }
        }

        // 获取抵押率
        lifecycleScope.launch {
            viewModel.getFocePriceFlow.collect(FocePriceCollector(this@LendingDigitalCurFragment))
        }

        // Enable stream, agreement text and watchers are set up here, after the collectors, and
        // all of them need viewBinding.
        initGoLendingStatus()

        initLendingProtocol()

        initTextWatcher()
    }

    /**
     * Builds the agreement line from a plain lead-in and a colored clickable segment that routes
     * through ARouter to "/wallet/WebActivity" with the extras "protocol" and "brd".
     */
    private fun initLendingProtocol() {
        val spanUtils = SpanUtils().apply {
            append(getString(R.string.i_agree_the))
                .setForegroundColor(ContextCompat.getColor(requireContext(),R.color.base_11183c))
            append(getString(R.string.lending_i_agreen1))
                .setForegroundColor(ContextCompat.getColor(requireContext(),R.color.base_term_2))
                .setClickSpan(ContextCompat.getColor(requireContext(),R.color.base_term_2),false){
                    ARouter.getInstance().build("/wallet/WebActivity")
                        .withString("string_key", "protocol")
                        .withString("string_key2", "brd")
                        .navigation()
                }
        }


        val createSpan = spanUtils.create()
        // LinkMovementMethod is required for the click span to receive taps.
        viewBinding.tvTerm.movementMethod = LinkMovementMethod .getInstance()
        viewBinding.tvTerm.text = createSpan
    }

    /**
     * The first call creates one message popup whose confirm callback dismisses it; later calls
     * swap in new strings through notifyStr before showing it.
     */
    private fun initPopView(msg:String? = null,
                            sureStr:String? = null,titleStr:String? = null){
        if (this.tipsMsgCenterPopView==null){
            this.tipsMsgCenterPopView = ShowMsgCenterPopView(requireContext(),
                msg,sureStr, titleStr = titleStr){
                tipsMsgCenterPopView?.dismiss()
            }
        }else {
            tipsMsgCenterPopView!!.notifyStr(msg,sureStr,titleStr)
        }
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(tipsMsgCenterPopView)
            .show()
    }

    fun showLendingCoin(it:LendingDateBean?){
        viewBinding.ivLendingCoinLogo.loadImage(it?.logo)
        viewBinding.tvLendingCoin.text = it?.symbol
        // Limits decimal input to the symbol's scale from UrlHandle.symbolScaleHashMap, falling
        // back to 2 when the symbol is absent.
        viewBinding.edLendingAmount.setNumFilter((if(UrlHandle.symbolScaleHashMap[it?.symbol]!=null){ UrlHandle.symbolScaleHashMap[it?.symbol] }else 2)?:2)
        lendingSelectCoinAdapter.mSelectContent = it?.symbol?:"USDT"
        // Assigned before filterCollateralCoin and borrowMaxOrMin because both read it; the limits
        // computed here still use the previous rate type until the result of
        // lendingCheckDateBySymbol reaches showLendingType.
        lendingSymbolBean = it
        showLendingCollateral(filterCollateralCoin(lendingSymbolBean?.symbol,collateralList))
        borrowMaxOrMin()
        // Resets the risk text to "--" for the borrow/collateral pair, with "0".
        viewBinding.tvRiskLevel.text = getString(R.string.lending_LTV_tips,"--",lendingSymbolBean?.symbol+"/"+collateralSymbolBean?.symbol,"0")
        if (lendingDateBean!=null && lendingDateBean!!.day>0){
            viewBinding.tvInterest.text = ""
        }else {
            viewBinding.tvInterest.text = getString(R.string.lending_interest_tips)
        }

        lifecycleScope.launch {
            // New rate-type options for this coin arrive through lendingDateBeanFlow.
            viewModel.lendingCheckDateBySymbol(lendingSymbolBean?.symbol?:"",0)
        }
    }

    /**
     * A null argument leaves the logo and symbol blank, formats the balance as 0.0 with scale 0,
     * and limits the decimal input to 2.
     */
    fun showLendingCollateral(it: SymbolBean?){
        viewBinding.ivLendingCollateralLogo.loadImage(it?.logo)
        viewBinding.tvLendingCollateral.text = it?.symbol
        viewBinding.tvBalance.text = getString(R.string.lending_balance)+MathUtil.get2DecimalFraction(it?.balance?:0.0,it?.scale?:0)+it?.symbol
        viewBinding.tvDeductionFrom.text = getString(R.string.lending_deduction_from,it?.symbol)
        viewBinding.edLendingCollateralAmount.setNumFilter(it?.scale?:2)
        collateralSymbolBean = it
        lendingSelectCollateralCoinAdapter.mSelectContent = it?.symbol?:"USDT"
    }

    fun showLendingType(lendingDateBean: LendingDateBean?){
       // For example, day 30 shows the fixed-rate text with "30", hides tvRateLevel and clears the
       // interest; day 0 or null shows the activity text and the interest tip.
       if (lendingDateBean !=null && lendingDateBean.day>0){
           viewBinding.tvLendingRateTxt.text = getString(R.string.lending_rate_fixed,lendingDateBean.day.toString())
           viewBinding.tvRateLevel.gone()
           viewBinding.tvInterest.text = ""
       }else {
           viewBinding.tvLendingRateTxt.text = getString(R.string.lending_activity_rate)
           viewBinding.tvRateLevel.visible()
           viewBinding.tvInterest.text = getString(R.string.lending_interest_tips)
       }
       if (isHasCoin(lendingDateBean)) viewBinding.groupCollateral.visible() else viewBinding.groupCollateral.gone()
       // A null rate type shows the rate formatted from 0.0.
       viewBinding.tvIncluded.text = MathUtil.get2DecimalFractionWith2(lendingDateBean?.rate?:0.0)
        // Assigned before borrowMaxOrMin, which reads this field rather than the parameter.
        this.lendingDateBean = lendingDateBean
       if (isHasCoin(lendingDateBean)) viewBinding.groupCollateral.visible() else viewBinding.groupCollateral.gone()
        borrowMaxOrMin()
    }

    private fun initGoLendingStatus(){
        val lendingMountObservable = RxTextView.textChanges(viewBinding.edLendingAmount)
        val lendingCollateralAmountObservable = RxTextView.textChanges(viewBinding.edLendingCollateralAmount)

        // RxTextView.textChanges emits the current text on subscribe, so combineLatest sets the
        // button state at once; for example "12" and "" give disabled.
        Observable.combineLatest(lendingMountObservable,
            lendingCollateralAmountObservable,
            BiFunction<CharSequence,CharSequence,Boolean> { t1, t2 -> isEnableLending(t1,t2) }).subscribe {
            viewBinding.tvLending.isEnabled = it
        }
    }

    /**
     * Clears the error left by the submit checks as soon as either amount changes.
     */
    private fun showMaxOrMin(lendingAmount:String){
        viewBinding.tvError.gone()
    }

    private fun borrowMaxOrMin(){
        // Missing rate-type limits are passed as "0".
        borrowMax = calculateBorrowMaxOrMin(lendingSymbolBean,lendingDateBean?.borrowMax?:"0")
        borrowMin = calculateBorrowMaxOrMin(lendingSymbolBean,lendingDateBean?.borrowMin?:"0")
    }

    private fun isEnableLending(t1: CharSequence, t2: CharSequence) : Boolean{
        // Enabled only with both amounts non-empty and the agreement checked; "5" with "" gives
        // false.
        return t1.isNotEmpty() && t2.isNotEmpty() && viewBinding.ivAgreeTerm.isChecked
    }

    private fun initTextWatcher(){
        // The watcher is added when the field gains focus and removed when it loses focus, so only
        // the field being edited drives the other one and programmatic setText never starts a loop
        // between the two watchers.
        RxView.focusChanges(viewBinding.edLendingAmount).subscribe {
            if (it){
                viewBinding.edLendingAmount.addTextChangedListener(lendingAmountTextWatcher)
            }else{
                viewBinding.edLendingAmount.removeTextChangedListener(lendingAmountTextWatcher)
            }
        }

        RxView.focusChanges(viewBinding.edLendingCollateralAmount).subscribe {
            if (it){
                viewBinding.edLendingCollateralAmount.addTextChangedListener(collateralAmountTextWatcher)
            }else {
                viewBinding.edLendingCollateralAmount.removeTextChangedListener(collateralAmountTextWatcher)
            }
        }

        // 监听借款数量变化
        lendingAmountDisposable?.dispose()
        // With the 1200 ms debounce, typing 1, 10, 100 quickly yields a single emission 1.2 s
        // after the last keystroke; results are observed on the main thread because the handler
        // reads and writes views.
        lendingAmountDisposable = RxTextView.textChanges(viewBinding.edLendingAmount).debounce(1200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toString() }
            .subscribe {
                Log.e("TAG", "getFocePrice: ")
                // Reads the field's current text rather than the emitted value; an empty or zero
                // amount resets the tips and requests no quote.
                if(viewBinding.edLendingAmount.text.toString().isEmpty() || viewBinding.edLendingAmount.text.toString().toDoubleNumber()==0.0){
                    initLTVTips()
                }else{
                    postFocePrice()
                }
            }
    }

    /**
     * Restores the placeholder risk text and the interest text shown before any quote.
     */
    fun initLTVTips(){
        viewBinding.tvRiskLevel.text = getString(R.string.lending_LTV_tips,"--",lendingSymbolBean?.symbol+"/"+collateralSymbolBean?.symbol,"0")

        if (lendingDateBean!=null && lendingDateBean!!.day>0){
            viewBinding.tvInterest.text = ""
        }else {
            viewBinding.tvInterest.text = getString(R.string.lending_interest_tips)
        }
    }

    /**
     * Requests a quote with the rate type's day, defaulting to 0, the borrow symbol and the
     * amount; the collateral symbol is sent only when MathUtil.isOverZero accepts the rate type's
     * coinRatio (default 0.0), otherwise an empty string is sent.
     */
    fun postFocePrice(){
        lifecycleScope.launch {
            viewModel.getFocePrice(0,lendingDateBean?.day?:0,
                lendingSymbolBean?.symbol, if (MathUtil.isOverZero(lendingDateBean?.coinRatio?:0.0)) collateralSymbolBean?.symbol else "", viewBinding.edLendingAmount.text.toString().toDoubleNumber())
        }
    }


}
