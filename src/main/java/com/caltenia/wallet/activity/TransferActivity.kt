/*
 * Runs a screen that converts an amount of one wallet symbol into another using each symbol's
 * usdtRate, then opens a confirmation popup. Flows collected in initData supply the account
 * balance, the fee, the symbol list and the transfer result. setFrom and setTo turn the chosen
 * symbols into labels and set scale_from and scale_to. Focus decides which field's TextWatcher is
 * attached, so typing in one field rewrites the other without that write echoing back. The percent
 * buttons, the swap button and setInputValue clear focus before writing text, so the focus
 * handlers detach the watchers first.
 */
package com.caltenia.wallet.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.ConfirmTransferBean
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.bean.TransferFee
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.GlideUtil
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.onClick
import com.caltenia.base.util.visible
import com.caltenia.base.views.SymbolPopupView
import com.caltenia.base.views.TransferPopupView
import com.caltenia.wallet.databinding.WalletTransferActivityBinding
import com.caltenia.wallet.viewmodel.TransferViewModel
import io.reactivex.Observable
import kotlinx.coroutines.launch
import java.util.ArrayList
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * ARouter registers the screen under this path; initSymbol reads the starting symbol from the
 * Serializable extra serializable_key.
 */
@Route(path = "/wallet/TransferActivity")
class TransferActivity : BaseActivity<WalletTransferActivityBinding, TransferViewModel>() {
    /**
     * Searched by initSymbol for the USDT entry that becomes the default target.
     */
    val symbolBeanList: MutableList<SymbolBean> = ArrayList()
    /**
     * Most handlers return early or skip their work while either selected symbol is null.
     */
    var fromSelectSymbol: SymbolBean? = null
    var toSelectSymbol: SymbolBean? = null
    /**
     * Account-wide balance parsed from balanceBeanFlow; setFrom shows it only while no from symbol
     * is chosen.
     */
    var balance = 0.0
    /**
     * Null until the symbol list arrives, so tapping a symbol label before then does nothing.
     */
    var symbolFromPopupView: SymbolPopupView? = null
    var symbolToPopupView: SymbolPopupView? = null
    /**
     * Period and zero are used by the watchers' cleanup of typed amounts.
     */
    val Period = "."
    val zero = "0"
    /**
     * Stays null until the fee flow emits, and is passed to the confirmation popup as it is.
     */
    var transferFee: TransferFee? = null
    var usdtSymbol: SymbolBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(R.string.wallet_flash_transfer)
        // getBalance and findWalletSymbol run one after the other in this coroutine, while the fee
        // request has its own coroutine and does not wait for them.
        lifecycleScope.launch {
            viewModel.run {
                getBalance()
                findWalletSymbol()
            }
        }
        lifecycleScope.launch {
            Log.e("TAG", "getTransferFee: ========")
            viewModel.getTransferFee()
        }
        viewBinding.tvSymbolFrom.setOnClickListener {
            if (symbolFromPopupView != null) {
                XPopup.Builder(this).asCustom(symbolFromPopupView).show()
            }
        }
        viewBinding.tvSymbolTo.setOnClickListener {
            if (symbolToPopupView != null) {
                XPopup.Builder(this).asCustom(symbolToPopupView).show()
            }
        }

        val from = RxTextView.textChanges(viewBinding.etFrom)
        val to = RxTextView.textChanges(viewBinding.etTo)
        // RxTextView.textChanges emits the current text on subscription, so combineLatest sets the
        // button state at once and again on every edit in either field.
        val observable: Observable<Boolean> =
            Observable.combineLatest(from, to) { t1: CharSequence, t2: CharSequence ->
                TransferAmountsFilled(t1, t2)
            }
        // The button is enabled only when both amounts are non-empty and non-zero and the from
        // amount does not exceed the from symbol's balance. With no from symbol the balance counts
        // as 0.0, so any positive amount disables it.
        observable.subscribe {
            // Because of the short-circuit, the from text is parsed only when the combined check
            // passed. For example, with a balance of 5.0 and a from amount of 6, the button is
            // disabled.
            viewBinding.tvUp.isEnabled = it && !(viewBinding.etFrom.text.toString()
                .toDouble() > (fromSelectSymbol?.balance ?: 0.0))
        }
        val fromFocusChanges = RxView.focusChanges(viewBinding.etFrom)
        // When etFrom gains focus, the to watcher is detached and the from watcher attached, so
        // edits to etFrom drive etTo and the write into etTo does not come back into etFrom.
        fromFocusChanges.subscribe {
            LogUtils.e("====hahaha")
            if (it) {
                viewBinding.etTo.clearFocus()
                viewBinding.etTo.removeTextChangedListener(toTextWatcher)
                addTextChangedListener(viewBinding.etFrom, fromTextWatcher)
            } else {
                viewBinding.etFrom.removeTextChangedListener(fromTextWatcher)
            }
        }
        val toFocusChanges = RxView.focusChanges(viewBinding.etTo)
        // Mirror of the etFrom handler: focus on etTo makes it the driving field.
        toFocusChanges.subscribe {
            LogUtils.e("====$it")
            if (it) {
                viewBinding.etFrom.clearFocus()
                viewBinding.etFrom.removeTextChangedListener(fromTextWatcher)
                addTextChangedListener(viewBinding.etTo, toTextWatcher)
            } else {
                viewBinding.etTo.removeTextChangedListener(toTextWatcher)
            }
        }

        // The four percent buttons share one flow. They reject a missing or zero-balance symbol,
        // highlight only the tapped button and fill etFrom with a fraction of the balance.
        viewBinding.tvPercent1.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            if (fromSelectSymbol?.balance == 0.0 || fromSelectSymbol == null) {
                ToastUtils.showShort(R.string.base_insufficient_balance)
                return@setOnClickListener
            }
            viewBinding.tvPercent1.isSelected = true
            viewBinding.tvPercent2.isSelected = false
            viewBinding.tvPercent3.isSelected = false
            viewBinding.tvPercent4.isSelected = false
            // Focus is cleared before the watcher is attached. The focus-loss handler removes
            // fromTextWatcher, so attaching it first would let that handler detach it again.
            viewBinding.etFrom.clearFocus()
            viewBinding.etTo.clearFocus()
            addTextChangedListener(viewBinding.etFrom, fromTextWatcher)

            fromSelectSymbol?.let {
                // With a balance of 10.0 this writes about 2.5 at scale_from decimals. The
                // attached watcher then fills etTo, and because etFrom has no focus it keeps the
                // highlight.
                viewBinding.etFrom.setText(
                    MathUtil.multiply(
                        it.balance.toString(),
                        "0.25",
                        scale_from
                    )
                )
            }
        }
        // Same flow as the first button with half of the balance.
        viewBinding.tvPercent2.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            if (fromSelectSymbol?.balance == 0.0 || fromSelectSymbol == null) {
                ToastUtils.showShort(R.string.base_insufficient_balance)
                return@setOnClickListener
            }
            viewBinding.tvPercent2.isSelected = true
            viewBinding.tvPercent1.isSelected = false
            viewBinding.tvPercent3.isSelected = false
            viewBinding.tvPercent4.isSelected = false
            viewBinding.etFrom.clearFocus()
            viewBinding.etTo.clearFocus()
            addTextChangedListener(viewBinding.etFrom, fromTextWatcher)

            fromSelectSymbol?.let {
                viewBinding.etFrom.setText(
                    MathUtil.multiply(
                        it.balance.toString(),
                        "0.5",
                        scale_from
                    )
                )
            }
        }
        // Same flow with three quarters of the balance.
        viewBinding.tvPercent3.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            if (fromSelectSymbol?.balance == 0.0 || fromSelectSymbol == null) {
                ToastUtils.showShort(R.string.base_insufficient_balance)
                return@setOnClickListener
            }
            viewBinding.tvPercent3.isSelected = true
            viewBinding.tvPercent1.isSelected = false
            viewBinding.tvPercent2.isSelected = false
            viewBinding.tvPercent4.isSelected = false
            viewBinding.etFrom.clearFocus()
            viewBinding.etTo.clearFocus()
            addTextChangedListener(viewBinding.etFrom, fromTextWatcher)

            fromSelectSymbol?.let {
                viewBinding.etFrom.setText(
                    MathUtil.multiply(
                        it.balance.toString(),
                        "0.75",
                        scale_from
                    )
                )
            }
        }
        // Same flow with the whole balance, rounded to scale_from.
        viewBinding.tvPercent4.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            if (fromSelectSymbol?.balance == 0.0 || fromSelectSymbol == null) {
                ToastUtils.showShort(R.string.base_insufficient_balance)
                return@setOnClickListener
            }
            viewBinding.tvPercent4.isSelected = true
            viewBinding.tvPercent1.isSelected = false
            viewBinding.tvPercent2.isSelected = false
            viewBinding.tvPercent3.isSelected = false
            viewBinding.etFrom.clearFocus()
            viewBinding.etTo.clearFocus()
            addTextChangedListener(viewBinding.etFrom, fromTextWatcher)

            fromSelectSymbol?.let {
                viewBinding.etFrom.setText(
                    MathUtil.multiply(
                        it.balance.toString(),
                        "1",
                        scale_from
                    )
                )
            }
        }

        // Gathers both sides and the typed amounts into a ConfirmTransferBean and shows the
        // confirmation popup; does nothing without a target symbol.
        viewBinding.tvUp.setOnClickListener {
            if (toSelectSymbol == null) {
                return@setOnClickListener
            }
            fromSelectSymbol?.let {
                val fromName = it.symbol
                val fromLogo = it.logo
                val fromAmount = viewBinding.etFrom.text.toString()
                val toName = toSelectSymbol!!.symbol
                val toLogo = toSelectSymbol!!.logo
                val toAmount = viewBinding.etTo.text.toString()
                // The rate and scale come from the side that is not USDT. When the from symbol is
                // USDT, the target's usdtRate and scale are used.
                val exchangeRate =
                    if (TextUtils.equals(fromSelectSymbol?.symbol, getString(R.string.base_usdt))) {
                        toSelectSymbol!!.usdtRate.toString()
                    } else {
                        fromSelectSymbol!!.usdtRate.toString()
                    }
                val scale =
                    if (TextUtils.equals(fromSelectSymbol?.symbol, getString(R.string.base_usdt))) {
                        toSelectSymbol!!.scale
                    } else {
                        fromSelectSymbol!!.scale
                    }
                val confirmTransferBean = ConfirmTransferBean(
                    fromName,
                    fromLogo,
                    fromAmount,
                    toName,
                    toLogo,
                    toAmount,
                    exchangeRate,
                    scale
                )
                // transferFee is passed even if the fee flow has not emitted yet.
                val mTransferPopupView: TransferPopupView =
                    TransferPopupView(this, transferFee, confirmTransferBean, TransferPopViewCallback(this))
                XPopup.Builder(this)
                    .asCustom(mTransferPopupView).show()
            }
        }

        // Swaps the two symbols and their amounts; needs both symbols.
        viewBinding.ivTransfer.onClick {
            KeyboardUtils.hideSoftInput(this)
            if (fromSelectSymbol == null || toSelectSymbol == null) {
                return@onClick
            }
            val tmpSymbol = fromSelectSymbol
            fromSelectSymbol = toSelectSymbol;
            toSelectSymbol = tmpSymbol
            // setTo and setFrom run before the text moves, so scale_to and scale_from already
            // match the swapped symbols.
            setTo()
            setFrom()
            setPathText()
            setSymbolRate()
            // Turns the icon half a turn around its own centre over 500 ms.
            val rotateAnimation =
                RotateAnimation(0f, 180f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
            rotateAnimation.duration = 500
            viewBinding.ivTransfer.animation = rotateAnimation
            // Clearing focus detaches the focused field's watcher, so the text swap below is not
            // recomputed from rates.
            viewBinding.etTo.clearFocus()
            viewBinding.etFrom.clearFocus()
            // etTo's text is saved before it is overwritten by etFrom's text.
            val tmpValue: String = viewBinding.etTo.text.toString()
            viewBinding.etTo.setText(viewBinding.etFrom.text)
            viewBinding.etFrom.setText(tmpValue)
        }
    }

    /**
     * Removing first keeps the same watcher from being registered twice, which would run its
     * conversion twice per edit.
     */
    private fun addTextChangedListener(editText: EditText, watcher: TextWatcher) {
        editText.removeTextChangedListener(watcher)
        editText.addTextChangedListener(watcher)
    }

    /**
     * Clears the highlight of all four percent buttons.
     */
    internal fun default() {
        viewBinding.tvPercent2.setSelected(false)
        viewBinding.tvPercent1.setSelected(false)
        viewBinding.tvPercent3.setSelected(false)
        viewBinding.tvPercent4.setSelected(false)
    }


    /**
     * Converts the from amount into the to amount while attached, and trims the from text to
     * scale_from decimals.
     */
    private val fromTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Text with no digit, such as an empty field or a lone ".", is treated as "0" so the
            // math calls always get a number.
            var editStr = s.toString()
            if (editStr.trim().none { it.isDigit() }) {
                editStr = zero
            }
            // From USDT, the target amount is the from amount divided by the target's usdtRate.
            // For example, 100 at a rate of 2.0 gives 50.
            if (fromSelectSymbol?.symbol == getString(R.string.base_usdt)) {
                toSelectSymbol?.let {
                    viewBinding.etTo.setText(
                        MathUtil.divide(
                            editStr,
                            it.usdtRate.toString(),
                            scale_to
                        )
                    )
                }
            } else if (toSelectSymbol != null) {
                // Otherwise the from amount is multiplied by the from symbol's usdtRate. For
                // example, 3 at a rate of 2.0 gives 6.
                viewBinding.etTo.setText(
                    MathUtil.multiply(
                        editStr,
                        fromSelectSymbol?.usdtRate.toString(),
                        scale_to
                    )
                )
            }
        }

        override fun afterTextChanged(s: Editable) {
            try {
                var value = s.toString()
                // Cuts extra decimals. With scale_from 2, "1.2345" has 4 digits after the point at
                // index 1, so substring(0, 4) keeps "1.23".
                if (value.contains(Period) && ((value.length - 1) - value.indexOf(
                        Period
                    ) > scale_from)
                ) {
                    value = value.substring(
                        0, value.indexOf(Period) + scale_from + 1
                    )
                    // Replacing the Editable inside afterTextChanged runs the watchers again with
                    // the shortened text.
                    s.replace(0, s.length, value.trim { it <= ' ' })
                }
                // A lone "." becomes "0.".
                if (Period == value.trim { it <= ' ' }) {
                    value = zero + value
                    s.replace(0, s.length, value.trim { it <= ' ' })
                }
                // A leading zero not followed by a point resets the field to "0": "05" becomes
                // "0", while "0.5" stays.
                if (value.startsWith(zero) && value.trim { it <= ' ' }.length > 1) {
                    val v2 = value.substring(1, 2)
                    if (v2 != Period) {
                        s.replace(0, s.length, zero)
                    }
                }
                // Only typing by the user clears the percent highlight. Programmatic writes from
                // the percent buttons happen without focus and keep it.
                if (viewBinding.etFrom.hasFocus()) {
                    default()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //to变化
    private val toTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        // Inverse of the from watcher, writing into etFrom at scale_from decimals.
        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            var editStr = s.toString()
            if (editStr.trim().none { it.isDigit() }) {
                editStr = zero
            }
            LogUtils.e("======")
            // To USDT: from amount = to amount / from's usdtRate. For example, 50 at a rate of 2.0
            // gives 25.
            if (toSelectSymbol?.symbol == getString(R.string.base_usdt)) {
                if (toSelectSymbol != null) {
                    val calculate: String =
                        MathUtil.divide(
                            editStr,
                            fromSelectSymbol?.usdtRate.toString(), scale_from
                        )
                    viewBinding.etFrom.setText(calculate)
                }
            } else {
                // Otherwise from amount = to amount * the target's usdtRate. For example, 25 at
                // 2.0 gives 50, which undoes the from watcher's division.
                if (toSelectSymbol != null) {
                    val calculate: String =
                        MathUtil.multiply(
                            editStr,
                            toSelectSymbol?.usdtRate.toString(), scale_from
                        )
                    viewBinding.etFrom.setText(calculate)
                }
            }
        }

        // Same cleanup as the from watcher, with scale_to as the decimal limit.
        override fun afterTextChanged(s: Editable) {
            try {
                var value = s.toString()
                if (value.contains(Period) && ((value.length - 1) - value.indexOf(
                        Period
                    ) > scale_to)
                ) {
                    value = value.substring(
                        0, value.indexOf(Period) + scale_to + 1
                    )
                    s.replace(0, s.length, value.trim { it <= ' ' })
                }
                if (Period == value.trim { it <= ' ' }) {
                    value = zero + value
                    s.replace(0, s.length, value.trim { it <= ' ' })
                }
                if (value.startsWith(zero) && value.trim { it <= ' ' }.length > 1) {
                    val v2 = value.substring(1, 2)
                    if (v2 != Period) {
                        s.replace(0, s.length, zero)
                    }
                }
                // Only typing in etTo clears the percent highlight.
                if (viewBinding.etTo.hasFocus()) {
                    default()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each flow is collected in its own coroutine because collect suspends for as long as its flow
     * runs, so one shared coroutine would never reach the later collectors.
     */
    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            viewModel.balanceBeanFlow.collect {
                // A non-numeric balance falls back to 0.0. setFrom refreshes the label, which
                // shows this balance while no symbol is chosen.
                balance = it.toDoubleOrNull() ?: 0.0
                setFrom()
            }
        }
        lifecycleScope.launch {
            viewModel.transferFee.collect {
                transferFee = it
            }
        }
        lifecycleScope.launch {
            // Fills the list and builds both symbol pickers; initSymbol reapplies the symbol passed
            // in the intent.
            viewModel.walletSymbolBeanFlow.collect(TransferSymbolListCollector(this@TransferActivity))
        }
        lifecycleScope.launch {
            // Results of a submitted transfer go to TransferDoneCollector.
            viewModel.transferBeanFlow.collect(TransferDoneCollector(this@TransferActivity))
        }
    }

    /**
     * USDT amount saved by changeSymbol and written back by setInputValue. An empty value means
     * nothing is restored.
     */
    var tmpUsdt = ""



    /**
     * Decimal places for each field, 2 until setFrom or setTo reads the chosen symbol's scale.
     * They drive both the conversions and the decimal trimming.
     */
    var scale_from = 2;
    var scale_to = 2;

    /**
     * Shows the from symbol, icon and available balance and sets scale_from. With no symbol it
     * shows a placeholder and the account balance at 4 decimals.
     */
    fun setFrom() {
        fromSelectSymbol?.let {
            viewBinding.tvSymbolFrom.text = it.symbol
            viewBinding.ivIcon.visibility = View.VISIBLE
            GlideUtil.load(viewBinding.ivIcon, UrlHandle.pictureUrl + it.logo)
            // The U+200E left-to-right marks keep label, number and symbol in order under
            // right-to-left locales. A zero balance prints as "0" instead of being rounded.
            viewBinding.tvUse.text =
                "\u200E" + getString(R.string.wallet_use) + "\u200E" + (if (it.balance != 0.0) MathUtil.roundByScaleSAndGlobal(
                    it.balance,
                    it.scale
                ) else "0") + " " + it.symbol
            scale_from = it.scale
        } ?: run {
            viewBinding.tvSymbolFrom.text = getString(R.string.wallet_symbol_type)
            viewBinding.ivIcon.visibility = View.GONE
            viewBinding.tvUse.text =
                getString(R.string.wallet_use) + " " + (if (balance != 0.0) MathUtil.roundByScaleSAndGlobal(
                    balance,
                    4
                ) else "0")
        }
    }

    /**
     * Counterpart of setFrom for the target side. With no symbol the balance line is emptied;
     * otherwise the balance is always rounded, even when zero.
     */
    fun setTo() {
        toSelectSymbol?.let {
            viewBinding.tvSymbolTo.text = it.symbol
            viewBinding.ivIcon1.visibility = View.VISIBLE

            viewBinding.tvUseTo.text =
                "\u200E" + getString(R.string.wallet_use) + "\u200E" + MathUtil.roundByScaleSAndGlobal(
                    it.balance,
                    it.scale
                ) + " " + it.symbol
            GlideUtil.load(viewBinding.ivIcon1, UrlHandle.pictureUrl + it.logo)
            scale_to = it.scale
        } ?: run {
            viewBinding.tvSymbolTo.text = getString(R.string.wallet_symbol_type)
            viewBinding.ivIcon1.visibility = View.GONE
            viewBinding.tvUseTo.text = ""
        }
    }

    /**
     * Applies the symbol passed in the intent as the source and, unless it is USDT, picks USDT
     * from symbolBeanList as the target. If the list has no USDT entry, the target stays null.
     */
    fun initSymbol() {
        val symbolBean = intent.getSerializableExtra("serializable_key")

        if (symbolBean is SymbolBean) {
            fromSelectSymbol = symbolBean as SymbolBean?
            setFrom()
            if (!TextUtils.equals(fromSelectSymbol?.symbol, getString(R.string.base_usdt))) {
                // The loop does not stop at a match, so if several entries are USDT, the last one
                // wins.
                for (bean in symbolBeanList) {
                    if (TextUtils.equals(bean.symbol, getString(R.string.base_usdt))) {
                        toSelectSymbol = bean
                        setTo()
                    }
                }
            }
        }
    }

    /**
     * Writes tmpUsdt back into the USDT side and recomputes the other side. Focus is cleared
     * first, so the watchers do not react to these writes.
     */
    fun setInputValue() {
        viewBinding.etTo.clearFocus()
        viewBinding.etFrom.clearFocus()

        // To USDT: for example, tmpUsdt "100" with a from rate of 4 puts 25 into etFrom.
        if (TextUtils.equals(toSelectSymbol?.symbol, getString(R.string.base_usdt)) && !TextUtils.isEmpty(
                tmpUsdt
            )
        ) {
            viewBinding.etTo.setText(tmpUsdt)
            if (toSelectSymbol != null) {
                val value = MathUtil.divide(
                    tmpUsdt,
                    fromSelectSymbol?.usdtRate.toString(), scale_from
                )
                viewBinding.etFrom.setText(value)
            }
        }
        // From USDT: the other side gets tmpUsdt divided by the target's usdtRate at scale_to.
        if (TextUtils.equals(
                fromSelectSymbol?.symbol,
                getString(R.string.base_usdt)
            ) && !TextUtils.isEmpty(tmpUsdt)
        ) {
            viewBinding.etFrom.setText(tmpUsdt)
            if (toSelectSymbol != null) {
                val value = MathUtil.divide(
                    tmpUsdt,
                    toSelectSymbol?.usdtRate.toString(), scale_to
                )
                viewBinding.etTo.setText(value)
            }
        }
    }

    /**
     * Saves the trimmed text of whichever field holds USDT into tmpUsdt for setInputValue.
     */
    fun changeSymbol() {
        if (fromSelectSymbol != null && TextUtils.equals(
                fromSelectSymbol?.symbol,
                getString(R.string.base_usdt)
            )
        ) {
            tmpUsdt = viewBinding.etFrom.text.toString().trim()
        }
        // This check runs second, so if both sides were USDT, the to field's text wins.
        if (toSelectSymbol != null && TextUtils.equals(
                toSelectSymbol?.symbol,
                getString(R.string.base_usdt)
            )
        ) {
            tmpUsdt = viewBinding.etTo.text.toString().trim()
        }
    }

    /**
     * The path label appears only once both symbols are set. It is not hidden again here.
     */
    fun setPathText() {
        if (toSelectSymbol != null && fromSelectSymbol != null) {
            viewBinding.tvPath.visible()
            viewBinding.tvPathValue.text =
                fromSelectSymbol!!.symbol + " > " + toSelectSymbol!!.symbol
        }
    }

    /**
     * Shows the rate line only when both symbols are set, quoted against USDT.
     */
    fun setSymbolRate() {
        if (toSelectSymbol != null && fromSelectSymbol != null) {
            viewBinding.tvEstimate.visibility = View.VISIBLE
            if (TextUtils.equals(
                    toSelectSymbol!!.symbol,
                    getString(R.string.base_usdt)
                )
            ) {
                // To USDT: "1 X ≈ rate USDT", rounded to X's scale.
                viewBinding.tvEstimateValue.text = "1 " + fromSelectSymbol?.symbol.toString() +
                        " \u2248 " + MathUtil.roundByScaleSAndGlobal(
                    fromSelectSymbol?.usdtRate ?: 0.0,
                    fromSelectSymbol?.scale ?: 4
                ) + " " + getString(R.string.base_usdt)
            } else {
                // Otherwise the quote is per USDT, using the inverse of the target's rate. A
                // usdtRate of 0.5 shows 2 units of the target.
                viewBinding.tvEstimateValue.text =
                    "1 " + getString(R.string.base_usdt) + " \u2248 " + MathUtil.divide(
                        "1",
                        toSelectSymbol!!.usdtRate.toString(),
                        toSelectSymbol!!.scale
                    ) + " " + toSelectSymbol!!.symbol
            }
        }
    }
}
