/*
 * Shows a bottom-sheet dialog with one followed trader's order and collects the amount the user
 * wants to follow with. Callers chain setBalance, setData and setOnBetClick before show, because
 * onCreateDialog reads mData and userBalance only once, while it builds the view. The amount comes
 * from typing, from a seek bar of percentages when getNoShowSwitch(111) is true, or else from
 * preset percentage tabs. The seek bar and tab paths both turn a percentage into percent ×
 * userBalance with two decimals. Confirming writes the amount into the bean's betBalance, passes
 * the bean to the callback and dismisses the dialog.
 */
package com.caltenia.home.activity.followbet

import android.app.Dialog
import android.content.DialogInterface.OnKeyListener
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.angcyo.tablayout.DslTabLayout
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ViewUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.caltenia.base.R
import com.caltenia.base.bean.FollowBetBean
import com.caltenia.base.getBuyAndSellRatio
import com.caltenia.base.getEnableFollowOrderNumberAnaDirection
import com.caltenia.base.enableStockSymbolAddUSDT
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.symbolShowMode
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.base.util.Int
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.checkLoginAction
import com.caltenia.base.util.getFormatBalance
import com.caltenia.base.util.init
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick2
import com.caltenia.base.util.setIsVisible
import com.caltenia.home.databinding.DialogRequestFollowBetBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class DialogRequestFollowBet : DialogFragment() {
    /**
     * Inflated on the first onCreateDialog call only; later calls reuse the same view tree.
     */
    internal var binding: DialogRequestFollowBetBinding? = null
    /**
     * Built once by setDialogWindow and returned by every onCreateDialog call, so the same Dialog
     * and content view are reused.
     */
    private var dialog: Dialog? = null
    private var mData: FollowBetBean? = null
    internal var userBalance: Double? = null
    val regex = "[,，；;|。.]".toRegex()
    private var onConfirm: (FollowBetBean?) -> Unit = {}
    private var textDisposable: Disposable? = null
    private var amountWatcher: TextWatcher? = null
    /**
     * Read from MMKV when the fragment is constructed; inittabLayout falls back to one of these
     * lists when the trader supplies no orderAmountRatio.
     */
    var radioList = mmkv().decodeString("secondRatioConfig")
    var optionList = mmkv().decodeString("optionRatioConfig")
    /**
     * Separator-delimited percentages rebuilt by each inittabLayout call; the tab selection
     * listener parses it again to map a tab index back to its value.
     */
    var percentList = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.app_DialogDefault)
        if (binding == null) {
            binding = DialogRequestFollowBetBinding.inflate(LayoutInflater.from(context))
        }
        if (dialog == null) {
            setDialogWindow()
        }
        binding?.run {
            tvTraderName.text = mData?.traderNickName ?: ""
            val enableStockSymbolAddUSDT = enableStockSymbolAddUSDT
            val symbolUSDT = mData?.symbol?.endsWith("USDT")
            // With the flag on and a symbol not ending in USDT, a quote suffix is appended, e.g.
            // "AAPL" shows as "AAPL/USD" when symbolShowMode is off.
            tvBetSymbol.text = if (enableStockSymbolAddUSDT && !symbolUSDT!!) {
                if (symbolShowMode) "${mData?.symbol}/USDT" else "${mData?.symbol}/USD"
            } else {
                // With symbolShowMode off, "USDT" is shown as "USD", so "BTCUSDT" displays as
                // "BTCUSD".
                if (symbolShowMode) mData?.symbol.toString() else mData?.symbol.toString()
                    .replace("USDT", "USD")
            }
            // orderType 0 is shown as a second contract, with cycle seconds and trade time; any
            // other value is shown as an options contract, with issue count and createTime.
            if (mData?.orderType == 0) {
                tvContactType.text = StringUtils.getString(R.string.base_contract)
                // For example, a cycleTime of 60 displays as "60S", and a missing cycle displays
                // as "0S".
                tvBetTime.text = "${mData?.secondTraderOrderParams?.cycleTime ?: 0}S"
                tvBetOrderTime.text =
                    DatetimeUtil.timeStamp2DateStr3(mData?.secondTraderOrderParams?.tradeTime ?: 0L)
            } else {
                tvContactType.text = StringUtils.getString(R.string.base_options_contract)
                tvBetTime.text =
                    StringUtils.getString(R.string.base_issue_unit, mData?.optionTraderOrderParams?.issue ?: 0)
                tvBetOrderTime.text =
                    DatetimeUtil.timeStamp2DateStr3(mData?.createTime ?: 0L)
            }
            tvBetWay.setTextColor(KtUtils.getVariableColor(mData?.getOrderIsUp() ?: true))
            if (mData?.getOrderIsUp() == true) {
                tvBetWay.text =  StringUtils.getString(R.string.pages_followOrder09)
            } else {
                tvBetWay.text =  StringUtils.getString(R.string.pages_followOrder10)
            }
            // All four direction and count views follow the same flag, so the labels and values
            // are shown or hidden together.
            tvBetTimeLabel.setIsVisible(getEnableFollowOrderNumberAnaDirection())
            tvBetTime.setIsVisible(getEnableFollowOrderNumberAnaDirection())
            tvBetWayLabel.setIsVisible(getEnableFollowOrderNumberAnaDirection())
            tvBetWay.setIsVisible(getEnableFollowOrderNumberAnaDirection())
            tvUserBalance.text =
                StringUtils.getString(R.string.wallet_use)+" "+(userBalance ?: 0.0).toString().getFormatBalance() + " USDT"
            // Max only acts when the trader sets no fixed ratio list: it pins the seek bar to 100
            // and fills in the whole balance rounded to two decimals.
            tvPriceMax.onClick2 {
                if (mData?.orderAmountRatio.isNullOrEmpty()) {
                    indicatorSeekBar.progress = 100f
                    editBalance.setText(MathUtil.roundByScale(userBalance ?: 0.0, 2))
                }
            }
            // Removing the previous watcher keeps repeated onCreateDialog calls from stacking
            // listeners on the same EditText.
            amountWatcher?.let { editBalance.removeTextChangedListener(it) }
            amountWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                // Confirm is enabled only while the amount field holds text.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    tvConfirm.isEnabled = editBalance.text.toString().isNotEmpty()
                }

                override fun afterTextChanged(s: Editable?) {

                }

            }
            editBalance.addTextChangedListener(amountWatcher)
            tvConfirm.onClick2(1000) {
                // mData is changed in place, so the callback receives the same bean, now carrying
                // the trimmed amount, or null if no data was set.
                mData?.betBalance = editBalance.text.toString().trim()
                onConfirm.invoke(mData)
                KeyboardUtils.hideSoftInput(editBalance)
                dismiss()
            }
            tvPriceMax.paint.run {
                flags = Paint.UNDERLINE_TEXT_FLAG
                isAntiAlias = true
            }
            // Read once here; it picks seek bar mode (true) or tab mode (false) for both the
            // initial setup and the text subscription below.
            val noShowSwitch = getNoShowSwitch(111)
            // Any earlier subscription is disposed first, so only one debounced listener stays
            // live.
            textDisposable?.dispose()
            textDisposable = RxTextView.textChanges(binding?.editBalance!!)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only focused edits are handled; the seek bar and tab paths call clearFocus
                    // before setText, so their own text updates do not loop back here.
                    if (binding?.editBalance?.hasFocus()!!) {
                        if (noShowSwitch) {
                            binding?.editBalance?.text.toString()
                                .ifEmpty { "0" }.run {
                                // Worked case: balance 200 and text "50" give 50/200 = 0.25, times
                                // 100 = 25.00, so the progress is 25; the first branch pins the
                                // progress at 100 instead.
                                if (MathUtil.isOverZero(this)) {
                                    if (MathUtil.compareTo(
                                            MathUtil.divide(
                                                this,
                                                userBalance.toString(), 4
                                            ), "1", false
                                        )
                                    ) {
                                        100f
                                    } else {
                                        MathUtil.multiply(
                                            MathUtil.divide(
                                                this,
                                                userBalance.toString(), 4
                                            ), "100", 2
                                        ).toFloatOrNull()
                                            ?: 0f
                                    }.run {
                                        binding?.indicatorSeekBar?.setProgress(this)
                                    }
                                } else {
                                    // Empty text is treated as "0", and any value not above zero
                                    // resets the bar to 0.
                                    binding?.indicatorSeekBar?.setProgress(0f)
                                }

                            }
                        } else {
                            // In tab mode typing rebuilds the tabs with needDefault false, so
                            // locaDef stays -1 and no tab is matched to buyRatio.
                            inittabLayout(false)
                        }
                    }
                }
            // The configured default ratio sets the amount right away; in seek bar mode the bar
            // itself is moved 200 ms later.
            val defult = getBuyAndSellRatio().toFloat()
            if (noShowSwitch) {
                binding?.indicatorSeekBar?.isVisible = true
                initSeekBar()
                binding?.indicatorSeekBar?.postDelayed({
                    binding?.indicatorSeekBar?.setProgress(defult)
                }, 200)
            } else {
                binding?.tablayoutScale?.isVisible = true
                inittabLayout()
            }
            // For example, a ratio of 10 with a balance of 500 fills in 50 with two decimals.
            setBalanceByRate(defult)
        }
        getPriceSymbol(mData?.symbol.orEmpty())
        return dialog!!
    }

    /**
     * Shows the part after the slash, e.g. "ETH/USDT" gives "USDT"; a symbol with no slash is
     * shown whole.
     */
    private fun getPriceSymbol(symbol:String) {
        binding?.tvPriceSymbol?.run {
            if (symbol.contains("/")){
                val priceSymbol = symbol.split("/")
                text = priceSymbol[1]
            }else{
                text = symbol
            }
        }
    }

    /**
     * Only user drags act, inside checkLoginAction: the field loses focus first, so the debounced
     * listener ignores the setText that follows 200 ms later.
     */
    private fun initSeekBar() {
        binding?.indicatorSeekBar?.apply {
            init { seekParams ->
                checkLoginAction {
                    if (seekParams.fromUser) {
                        binding!!.editBalance.clearFocus()
                        ViewUtils.runOnUiThreadDelayed({
                            setBalanceByRate(seekParams.progressFloat)
                        }, 200)
                    }
                }
            }
        }
    }

    /**
     * progress is a percentage: 25 with balance 200 becomes "0.25" × "200.0", which is 50 with two
     * decimals.
     */
    internal fun setBalanceByRate(progress: Float) {
        LogUtils.e("====progress====  " + progress)
        binding!!.editBalance.setText(MathUtil.multiply((progress / 100).toString(), userBalance.toString(), 2))
    }

    /**
     * Builds the percentage tabs. The trader's orderAmountRatio takes priority, and when present
     * the amount field is disabled so only tabs can set it; otherwise the orderType picks the
     * local config. Whitespace is removed and separators are normalized before parsing.
     */
    internal fun inittabLayout(needDefault: Boolean = true) {
        binding?.let { b ->
            mData?.let {
                val orderAmountRatio = it.orderAmountRatio ?: ""
                val symbols = setOf(',', '，', ';', '；', '|', '。', '.')
                percentList = normalizeString(
                    removeWhitespace(
                        if (orderAmountRatio.isEmpty()) {
                            when (it.orderType) {
                                0 -> radioList
                                else -> optionList
                            }.toString()
                        } else {
                            orderAmountRatio
                        }
                    ), symbols
                )
                binding?.editBalance?.isEnabled = orderAmountRatio.isEmpty()
            }
            val binding = b
            val buyRatio = getBuyAndSellRatio()
            binding!!.tablayoutScale.removeAllViews()
            var locaDef = -1
            // The tab row is hidden when the list is empty or when its Int() value is 0.
            if (TextUtils.isEmpty(percentList) || percentList.Int() == 0) {
                binding!!.tablayoutScale.isVisible = false
            } else {
                // Tokens that are not numbers become 0, values above 100 clamp to 100, then the
                // list is sorted and deduplicated: "50,10,150,abc,10" gives [0, 10, 50, 100].
                percentList.split(regex)
                    .filter { it.isNotEmpty() }
                    .map { it.toIntOrNull() ?: 0 }.map { i -> if (i > 100) 100 else i }
                    .sorted()
                    .distinct().forEachIndexed { index, it ->
                        if (it.toString() == buyRatio && needDefault) {
                            // A tab is preselected only when needDefault is true and its value's
                            // string equals buyRatio exactly.
                            locaDef = index
                        }
                        val textView = TextView(requireContext())
                        textView.gravity = Gravity.CENTER
                        textView.text = "${if (it > 100) 100 else it}%"
                        textView.setBackgroundResource(R.drawable.base_617eea_d0d1e5_r4)
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(14f).toFloat())
                        binding.tablayoutScale.addView(textView)
                        // The cast must follow addView: a new TextView has no layout params until
                        // the DslTabLayout parent assigns its own type.
                        val lp = textView.layoutParams as DslTabLayout.LayoutParams
                        lp.rightMargin = AdaptScreenUtils.pt2Px(14f)
                        lp.width = AdaptScreenUtils.pt2Px(50f)
                        lp.height = AdaptScreenUtils.pt2Px(32f)
                    }
            }
            binding!!.tablayoutScale.configTabLayoutConfig {
                setOnSelectIndexChange { fromIndexList, selectIndexList, reselect, fromUser ->
                    if (fromUser) {
                        val i = selectIndexList.first()
                        // The same pipeline as above, so index i maps to the same value as the tab
                        // at i, as long as percentList has not changed since the tabs were built.
                        val distinct = percentList.split(regex)
                            .filter { it.isNotEmpty() }
                            .map { it.toIntOrNull() ?: 0 }.map { i -> if (i > 100) 100 else i }
                            .sorted()
                            .distinct()
                        val radio = distinct[i].let { if (it > 100) 100 else it }
                        // For example, a 50 tab with a balance of 300 fills in 150 with two
                        // decimals; focus is cleared first so the text listener skips it.
                        val radioList = MathUtil.multiply(userBalance.toString(), (radio.toFloat() / 100).toString(), 2)
                        binding.editBalance.apply {
                            clearFocus()
                            setText(radioList)
                        }
                    }
                }
            }
            // -1 is passed when no tab matched buyRatio or needDefault was false.
            binding!!.tablayoutScale.setTabDefaultIndex(locaDef)
            binding!!.tablayoutScale.updateTabLayout()
        }
    }

    /**
     * Removes every whitespace character, including any between digits, e.g. "1 0, 20" becomes
     * "10,20".
     */
    fun removeWhitespace(input: String): String {
        return input.replace("\\s".toRegex(), "")
    }

    // Strips separator symbols from both ends and collapses runs of separators into one
    fun normalizeString(input: String, symbols: Set<Char>): String {
        // Example: ",,10;;20," loses its edge separators to become "10;;20", and then "10;20".
        val filteredStart = input.dropWhile { it in symbols }
        val filteredEnd = filteredStart.dropLastWhile { it in symbols }
        val sb = StringBuilder()
        var lastChar: Char? = null
        for (char in filteredEnd) {
            if (char in symbols) {
                // Only the first symbol of each run is kept, so "10,;20" becomes "10,20".
                if (lastChar == null || lastChar !in symbols) {
                    sb.append(char)
                }
            } else {
                sb.append(char)
            }
            lastChar = char
        }
        return sb.toString()
    }

    /**
     * Drops at most one trailing non-digit: "10," becomes "10", but "10,," becomes "10,"; empty
     * input is returned unchanged.
     */
    fun removeLastIfNotDigit(input: String): String {
        return if (input.isNotEmpty() && !input.last().isDigit()) {
            input.dropLast(1)
        } else {
            input
        }
    }

    fun show(manager: FragmentManager) {
        show(manager, "RequestFollowBetDialog")
    }

    override fun onDestroy() {
        // Disposing here stops a pending debounced event from reaching the binding after the
        // fragment is gone.
        textDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Configures a full-width dialog anchored to the bottom, with half dimming and a transparent
     * background resource.
     */
    private fun setDialogWindow() {
        dialog = Dialog(requireActivity(), R.style.app_DialogDefault)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(binding!!.root)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)
        // Returning true for the back key consumes it, so back never cancels the dialog, while
        // touches outside still do.
        dialog!!.setOnKeyListener(OnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK })
        val window: Window = dialog!!.window!!
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setDimAmount(0.5f) //设置dialog背景透明度
        window.setGravity(Gravity.BOTTOM)
        window.setBackgroundDrawableResource(R.color.base_translate)
        window.attributes = lp
    }

    /**
     * These builder setters must run before show, because onCreateDialog reads the balance and
     * data only while building the view.
     */
    fun setBalance(balance: Double?): DialogRequestFollowBet {
        userBalance = balance
        return this
    }

    fun setData(data: FollowBetBean?): DialogRequestFollowBet {
        // A null argument is ignored, so any bean set earlier is kept.
        if (data == null) return this
        this.mData = data
        return this
    }

    fun setOnBetClick(block: (FollowBetBean?) -> Unit): DialogRequestFollowBet {
        this.onConfirm = block
        return this
    }

}
