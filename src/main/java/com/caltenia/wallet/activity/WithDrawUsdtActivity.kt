/*
 * Drives a withdrawal screen. The activity reads an optional address and a flag from its intent,
 * and asks the view model for the balance, fee settings, symbols and settings. Results come back
 * through flows collected in initData by collector objects. Each amount typed into etCash
 * recomputes the fee and the received amount from volumeBean and shows them via setFee. Meanwhile
 * setStatus enables the submit button only when the address and amount pass the checks against
 * balance. A second form built by setUdunView lists child symbols of the selected symbol, each
 * with its own address. Fields such as balance, selectSymbol and volumeBean are read at each text
 * change, so their values at that moment decide the result.
 */
package com.caltenia.wallet.activity

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.AddressBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.bean.newcoin.VolumeBean
import com.caltenia.base.enableWithdrawRemind
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.NumberValueFilter
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.util.setNullDrawable
import com.caltenia.base.util.visible
import com.caltenia.base.util.gone
import com.caltenia.base.views.SymbolPopupView
import com.caltenia.base.views.VerifyFundPwdPopupView
import com.caltenia.wallet.databinding.WalletWithdrawUsdtBinding
import com.caltenia.wallet.viewmodel.WithDrawUsdtViewModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.launch
import java.math.BigDecimal

class WithDrawUsdtActivity : BaseActivity<WalletWithdrawUsdtBinding, WithDrawUsdtViewModel>() {
    var symbolBeanList = mutableListOf<SymbolBean>()
    /**
     * Upper bound for the amount. Both the etCash watcher and setStatus compare against it, and at
     * 0.0 every positive amount is rejected.
     */
    var balance = 0.0
    /**
     * Null blocks tvUp clicks. setUdunView replaces it with the first entry of its own child list.
     */
    var selectSymbol: SymbolBean? = null
    /**
     * When set from the intent, the address field is filled and locked, and setStatus may enable
     * the button even without a selected symbol.
     */
    var addressBean: AddressBean? = null
    val numberValueFilter = NumberValueFilter()
    var symbolPopupView: SymbolPopupView? = null
    var symbolUdunPopupView: SymbolPopupView? = null
    var verifyFundPwdPopupView: VerifyFundPwdPopupView? = null
    var settingInfoBean: SettingInfoBean? = null
    var volumeBean: VolumeBean? = null
    val defaultSymbol = "USDT"
    var isUdun = false
    var isUsdt = false
    var rules = ""
    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(R.string.base_withdraw)
        isUsdt = intent.getBooleanExtra("boolean_key1", false)
        viewBinding.tvCopy.setOnClickListener {
            // Pastes clipboard text over the address field; the field's text-change stream then
            // re-runs the enable check in setStatus.
            viewBinding.etAddress.setText(ClipboardUtils.getText().toString())
        }
        // Balance and the fee settings for the default USDT symbol are requested before the amount
        // watchers below are attached.
        getBalance("")
        getMyVolume(defaultSymbol)
        viewBinding.tvSymbolSelect.setOnClickListener {
            symbolPopupView?.let { it1 -> XPopup.Builder(this).asCustom(it1).show() }
        }
        if (mmkv().decodeInt("withdrawCodeEnable") == 1) {
            viewBinding.tvUp.text = getString(R.string.base_submit)
        }
        if (enableWithdrawRemind) {
            viewBinding.tvTips1.visible()
        } else {
            viewBinding.tvTips1.gone()
        }
        viewBinding.tvTips.text =
            getString(R.string.base_recharge_warn1) + "\n" + getString(R.string.base_recharge_warn2)

        lifecycleScope.launchWhenCreated {
            viewModel.getInfo()
        }
        viewBinding.tvUp.setOnClickListener {
            // Without a chosen symbol the click does nothing, even if setStatus enabled the button
            // through addressBean alone.
            if (selectSymbol == null) return@setOnClickListener
            lifecycleScope.launch {
                submit()
            }
        }
        val obs = RxTextView.textChanges(viewBinding.etCash)
        // Runs on each amount change, including the initial value RxBinding emits on subscribe.
        // The over-balance case is checked first, so an amount above balance only shows a toast
        // and leaves the previous fee text on screen.
        obs.subscribe {
            when {
                !TextUtils.isEmpty(viewBinding.etCash.text.toString()) && (viewBinding.etCash.text.toString()
                    .toDoubleOrNull() ?: 0.0) > balance -> {
                    ToastUtils.showShort(R.string.base_insufficient_balance)
                }

                TextUtils.isEmpty(viewBinding.etCash.text.toString()) -> {
                    setFee()

                }

                else -> {
                    // Nothing is recomputed until volumeBean is set.
                    volumeBean?.run {
                        // Here `it` is the typed text, since run rebinds only `this`. Text without
                        // digits, such as ".", counts as 0.
                        val amount = if (it.toString().none { it.isDigit() }) "0" else it.toString()
                        val fee: Double
                        val amount1: Double
                        // 0: scaled fee (capped by withdrawFeeScaleMax when set), 1: fixed fee,
                        // 2: fixed plus scaled fee, 4: volume-scaled fee
                        when (withdrawFeeType) {
                            0 -> {
                                val withdrawFeeScaleDouble =
                                    MathUtil.multiply(
                                        withdrawFeeScale.toString(),
                                        amount,
                                        2
                                    )
                                // A withdrawFeeScaleMax of 0.0 means no cap. Example: scale 0.01
                                // and amount 500 give 5.00; with a cap of 3 the fee is 3.0 and
                                // amount1 is 497.0.
                                fee = when (withdrawFeeScaleMax) {
                                    0.0 -> withdrawFeeScaleDouble.toDouble()
                                    else -> when {
                                        withdrawFeeScaleDouble.toDouble() > withdrawFeeScaleMax -> withdrawFeeScaleMax
                                        else -> withdrawFeeScaleDouble.toDouble()
                                    }
                                }
                                // amount1 is the amount shown as received. It can go negative here
                                // and is shown as 0 in that case.
                                amount1 = MathUtil.subtract(amount, fee.toString()).toDouble()
                            }

                            1 -> {
                                fee = withdrawFeeFix
                                amount1 = MathUtil.subtract(amount, fee.toString()).toDouble()
                            }

                            // Example: fixed 1 and scale 0.01 on amount 200 give a fee of 1 + 2.00
                            // = 3.0 and amount1 of 197.0.
                            2 -> {
                                val divide =
                                    MathUtil.multiply(
                                        withdrawFeeScale.toString(),
                                        amount,
                                        2
                                    )
                                val add = MathUtil.add(withdrawFeeFix.toString(), divide)
                                fee = add.toDouble()
                                amount1 = MathUtil.subtract(amount, fee.toString()).toDouble()
                            }
                            4 -> {
                                Log.e(
                                    "TAG",
                                    "initView threeWithdrawFeeScaleVolume: $threeWithdrawFeeScaleVolume"
                                )
                                // Uses threeWithdrawFeeScaleVolume as the rate instead of
                                // withdrawFeeScale, through a different MathUtil helper with no
                                // third argument.
                                fee =
                                    MathUtil.multiplyStringsAsDoubles(
                                        threeWithdrawFeeScaleVolume.toString(),
                                        amount
                                    ).toDouble()
                                amount1 = MathUtil.subtract(amount, fee.toString()).toDouble()
                            }
                            else -> {
                                // Unknown fee types show a fee of 0.0 and a received amount of
                                // 0.0.
                                fee = 0.0
                                amount1 = 0.0
                            }
                        }

                        // withdrawEnableType 1 overrides the computed fee: the fee shows 0 and the
                        // full typed amount is shown as received.
                        val feeString = if (withdrawEnableType == 1) "0" else fee.toString()
                        val feeString1 =
                            if (withdrawEnableType == 1) amount else (if (amount1 < 0) "0" else amount1.toString())
                        setFee(feeString, feeString1)
                    }
                }
            }
        }
        // Android applies these filters in array order: NumberValueFilter first, then the
        // 16-character cap.
        viewBinding.etCash.filters = arrayOf(numberValueFilter, InputFilter.LengthFilter(16))
        addressBean =
            intent.getSerializableExtra("serializable_key") as AddressBean?
        val isUsdt = intent.getBooleanExtra("boolean_key1", false)

        // Subscribed before the branch below fills etAddress, so that fill also reaches the enable
        // check.
        setStatus()
        // With no passed address and single withdrawal off, the symbol list is fetched and the
        // address stays editable. Otherwise the passed symbol and address are shown read-only and
        // getAvailable is requested instead.
        if (addressBean == null && mmkv().decodeInt("singleWithdrawEnable") == 0) {
            lifecycleScope.launchWhenCreated {
                viewModel.findSymBol()
            }

        } else {
            if (isUsdt) {
                viewBinding.tvSymbolSelect.setNullDrawable()
            }
            addressBean?.let {
                viewBinding.tvSymbolSelect.text = it.symbol
                viewBinding.etAddress.setText(it.address)
            }
            viewBinding.etAddress.isEnabled = false
            lifecycleScope.launchWhenCreated {
                viewModel.getAvailable()
            }
        }
        // tvOnline and tvCopy split on singleWithdrawEnable: 1 shows tvOnline, 0 shows tvCopy, and
        // any other value hides both.
        viewBinding.tvOnline.visibility =
            if (mmkv().decodeInt("singleWithdrawEnable") == 1) View.VISIBLE else View.GONE
        LogUtils.e(mmkv().decodeInt("singleWithdrawEnable"))
        viewBinding.tvCopy.visibility =
            if (mmkv().decodeInt("singleWithdrawEnable") == 0) View.VISIBLE else View.GONE
        viewBinding.tvOnline.onClick {
            lifecycleScope.launchWhenCreated {
                checkOnline()
            }
        }
        // Both online buttons share the same checkOnline handler.
        viewBinding.tvUdunOnline.onClick {
            lifecycleScope.launchWhenCreated {
                checkOnline()
            }
        }
        viewBinding.ivUdunCopy.onClick {
            ClipboardUtils.copyText(viewBinding.tvUdunAddressValue.text)
            ToastUtils.showShort(R.string.base_success)
        }
        // Starts with empty fee and amount text, so only the unit is shown.
        setFee()
    }

    private fun setFee(feeValue: String = "", value: String = "") {
        viewBinding.tvFeeValue.text = "$feeValue \u200e${getString(R.string.base_usdt)}"
        viewBinding.tvAmountValue.text = "${MathUtil.strAddComma(value)} \u200e${getString(R.string.base_usdt)}"
    }

    private fun setStatus() {
        // combineLatest emits only once both fields have emitted, then on each change of either.
        // balance, selectSymbol and addressBean are read at that moment, so a change to them alone
        // does not re-evaluate the button.
        Observable.combineLatest(
            RxTextView.textChanges(viewBinding.etAddress),
            RxTextView.textChanges(viewBinding.etCash),
            BiFunction<CharSequence, CharSequence, Boolean> { address, cash ->
                val cashValue = if (TextUtils.isEmpty(cash)) 0.0 else (cash.toString().toDoubleOrNull() ?: 0.0)
                !TextUtils.isEmpty(address) && !TextUtils.isEmpty(cash) && cashValue > 0.0
                        && cashValue <= balance && (selectSymbol != null || addressBean != null)
            }
        ).subscribe {
            setEnable(it)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Each flow gets its own coroutine because collect suspends until its flow completes, so
        // one coroutine would only ever reach the first collector.
        lifecycleScope.launch {
            viewModel.symbolBeanFlow.collect(SymbolBeanCollector(this@WithDrawUsdtActivity))
        }
        lifecycleScope.launch {
            viewModel.statusBeanFlow.collect(PaymentSuccessCollector(this@WithDrawUsdtActivity,this))
        }
        lifecycleScope.launch {
            viewModel.balanceBeanFlow.collect(BalanceCollector(this@WithDrawUsdtActivity))
        }
        lifecycleScope.launch {
            viewModel.settingInfoBeanFlow.collect(SettingInfoCollector(this@WithDrawUsdtActivity))
        }
        lifecycleScope.launch {
            viewModel.checkPwdSuccess.collect(FundPwdCollector(this@WithDrawUsdtActivity))
        }
        lifecycleScope.launch {
            viewModel.wrongFundCount.collect(CheckPwdCollector(this@WithDrawUsdtActivity))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.volumeBeanFlow.collect(VolumeCollector(this@WithDrawUsdtActivity))
        }
    }

    internal fun getBalance(symbol: String) {
        // Returns at once; the view model call runs in the lifecycle scope, and nothing is
        // returned to the caller.
        lifecycleScope.launchWhenCreated {
            viewModel.getBalance(symbol)
        }
    }

    internal fun getMyVolume(symbol: String) {
        lifecycleScope.launchWhenCreated {
            viewModel.getMyVolume(symbol)
        }
    }


    internal fun setEnable(it: Boolean) {
        viewBinding.tvUp.isEnabled = it
    }

    /**
     * Sets up the second form. The popup is built only on the first call, while each call adds
     * another text subscription and registers the click handlers again.
     */
    fun setUdunView() {
        viewBinding.etUdunCash.filters =
            arrayOf(NumberValueFilter().setDigits(2), InputFilter.LengthFilter(16))
        val obs =
            RxTextView.textChanges(viewBinding.etUdunCash)
        obs.subscribe {
            // Watches only the amount; address changes are handled by setUdunValue.
            viewBinding.tvUdunUp.isEnabled =
                !TextUtils.isEmpty(it.toString()) && !TextUtils.isEmpty(viewBinding.tvUdunAddressValue.text)
        }
        viewBinding.tvUdunUp.onClick {
            lifecycleScope.launchWhenCreated {
                setUdunViewSubmit()
            }
        }
        viewBinding.tvUdunSymbol.onClick {
            symbolUdunPopupView?.let { it1 -> XPopup.Builder(this).asCustom(it1).show() }
        }
        if (symbolUdunPopupView == null) {
            // Each child of the selected symbol becomes a SymbolBean carrying its address. A
            // symbol starting with USDT, such as USDT-TRC20, uses /coin/USDT.png as its icon. With
            // no children the list is empty and no entry is preselected.
            val symbolList = selectSymbol?.symbols?.mapTo(mutableListOf()) {
                SymbolBean(
                    "/coin/${
                        if (it.symbol?.startsWith("USDT") == true) "USDT" else it.symbol
                    }.png", 0.0, 0.0, it.symbol, 0.0, 0.0, 0.0, it.address ?: "", "0",
                    0.0, 0.0, 2, 0.0, 0.0
                )
            } ?: mutableListOf()
            if (symbolList.isNotEmpty()) {
                // selectSymbol now points at the child entry, not at the parent whose symbols were
                // listed.
                selectSymbol = symbolList[0]
                setUdunValue()
            }
            symbolUdunPopupView =
                SymbolPopupView(
                    this,
                    getString(R.string.base_choose_symbol),
                    symbolList,
                    object : SymbolPopupView.PopupCallBack {
                        override fun callback(bean: SymbolBean) {
                            selectSymbol = bean
                            setUdunValue()
                        }
                    })
        }
    }

    private fun setUdunValue() {
        viewBinding.tvUdunAddressValue.text = selectSymbol?.address
        viewBinding.tvUdunSymbol.text = selectSymbol?.symbol
        // Re-checked here because changing the address does not fire the amount stream.
        viewBinding.tvUdunUp.isEnabled =
            !TextUtils.isEmpty(viewBinding.etUdunCash.text.toString()) && !TextUtils.isEmpty(
                viewBinding.tvUdunAddressValue.text.toString()
            )
    }

    // Strips trailing zeros; returns the input unchanged when it is not a number
    fun String.formatDecimal(): String {
        // Example: "2.50 " gives "2.5", and "100.00" gives "100", since toPlainString avoids the
        // "1E+2" form that stripTrailingZeros produces.
        return try {
            BigDecimal(this.trim()).stripTrailingZeros().toPlainString()
        } catch (e: NumberFormatException) {
            this
        }
    }


}
