/*
 * A withdrawal form: the user picks a coin and a network, fills a destination address, types an
 * amount, and sees the fee and received amount recalculated on each keystroke from the loaded fee
 * config. initData wires the views and starts the view-model loads, and initObservable passes each
 * resulting flow to a collector object built with this fragment, which can read and write its
 * public fields. State shared across these paths includes selectCoinAdapter.selectBean, selectDot,
 * balance, volumeBean, balanceList and curAddress. curAddress holds the full address while
 * etAddress may show a masked copy, and the address getter maps one back to the other.
 */
package com.caltenia.wallet.fragment

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.enableWithdrawRemind
import com.caltenia.base.bean.AddressBean
import com.caltenia.base.bean.Dto
import com.caltenia.base.bean.NewRechgeBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.bean.newcoin.LadderFees
import com.caltenia.base.bean.newcoin.VolumeBean
import com.caltenia.base.databinding.ItemSelectCoinBinding
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.NumberValueFilter
import com.caltenia.base.util.RegexUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.maxLenth
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.util.setBackOnError
import com.caltenia.base.util.visible
import com.caltenia.base.views.SelectBotPopView
import com.caltenia.base.views.SymbolPopupView
import com.caltenia.base.views.VerifyFundPwdPopupView
import com.caltenia.base.views.wallet.SelectNetWorkAdapter
import com.caltenia.wallet.adapter.NewDepositSymbolAdapter
import com.caltenia.wallet.databinding.WalletNewWithdrawCypFragmentBinding
import com.caltenia.wallet.viewmodel.WithDrawUsdtViewModel
import io.reactivex.Observable
import java.io.Serializable
import kotlinx.coroutines.launch

class NewWithdrawCypFragment :
    BaseFragment<WalletNewWithdrawCypFragmentBinding, WithDrawUsdtViewModel>() {
    /**
     * Its selectBean is the chosen coin, read by the fee display, the network popup, the submit
     * click and the enable rule.
     */
    internal val selectCoinAdapter by lazy { NewDepositSymbolAdapter() }
    var symbolPopupView: SymbolPopupView? = null
    /**
     * Compared with the typed amount in the cash listener and in setStatus; while it is 0.0, any
     * positive amount leaves submit disabled.
     */
    var balance = 0.0
    val symbolBeanList: MutableList<SymbolBean> = ArrayList()
    var addressBean: AddressBean? = null
    var isUsdt = true
    internal val selectNetWorkAdapter by lazy { SelectNetWorkAdapter() }
    private var selectNetWorkPop: SelectBotPopView<Dto, ItemSelectCoinBinding>? = null

    override fun initData(view: View, savedInstanceState: Bundle?) {
        viewBinding.recyclerCoin.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        viewBinding.recyclerCoin.adapter = selectCoinAdapter
        // Selects the tapped coin, then redraws the whole list so the highlight moves to the new
        // item.
        selectCoinAdapter.setOnItemClickListener { adapter, view1, position ->
            setSelectSymbol(selectCoinAdapter.getItem(position)!!)
            selectCoinAdapter.notifyDataSetChanged()
        }

        // The field shows the masked clipboard text, while curAddress keeps the full text so the
        // address getter can return it.
        viewBinding.tvCopy.setOnClickListener {
            curAddress = ClipboardUtils.getText().toString()
            viewBinding.etAddress.setText(RegexUtil.hideAddress(ClipboardUtils.getText().toString()))
        }
        getBalance("")
        getMyVolume(defaultSymbol)
        lifecycleScope.launch {
            viewModel.findWalletSymbol()
        }
        // When the stored withdrawCodeEnable flag is 1, the submit button is relabelled
        // base_submit.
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

        viewBinding.tvNetWorkValue.onClick {
            // The popup is rebuilt on each tap from the current coin's networks, or from an empty
            // list when no coin is chosen. After the selection listener runs, setUdunValue copies
            // selectDot into the udun row.
            selectNetWorkPop = SelectBotPopView(
                requireContext(),
                getString(R.string.base_network_type),
                selectCoinAdapter.selectBean?.dtos ?: ArrayList(),
                selectNetWorkAdapter
            ) {
                WithdrawNetworkSelectListener(this@NewWithdrawCypFragment)(it)
                setUdunValue()
            }
            selectNetWorkPop?.showPop(requireContext())
        }
        viewBinding.etCash.hint = getString(R.string.wallet_input_cash).maxLenth(34)
        RxTextView.textChanges(viewBinding.etAddress).subscribe {
            // Once the user focuses a masked address, it is swapped for the full curAddress so
            // edits apply to the real value. The setText fires this listener again, but the new
            // text has no '*' unless curAddress has one.
            if (viewBinding.etAddress.hasFocus()) {
                if (viewBinding.etAddress.text.toString().contains("*")) {
                    viewBinding.etAddress.setText(curAddress)
                }
            }
        }

        viewBinding.tvUp.onClick(1200) {
            if (selectCoinAdapter.selectBean != null) {
                lifecycleScope.launch {
                    submitWithdraw()
                }
            }
        }

        // On every amount change this clears the error state, hides tvLine, warns when the amount
        // exceeds balance, then recomputes fee and received amount. Nothing is recomputed until
        // volumeBean has been loaded.
        RxTextView.textChanges(viewBinding.etCash).subscribe {
            if (viewBinding.tvError.visibility == View.VISIBLE) {
                viewBinding.etCash.setBackOnError(false)
                viewBinding.tvError.gone()
            }
            viewBinding.tvLine.gone()
            if (!TextUtils.isEmpty(viewBinding.etCash.text.toString()) &&
                (viewBinding.etCash.text.toString().toDoubleOrNull() ?: 0.0) > balance
            ) {
                ToastUtils.showShort(R.string.base_insufficient_balance)
            }
            if (TextUtils.isEmpty(viewBinding.etCash.text.toString())) {
                setFee()
            } else {
                volumeBean?.let { volumeBean ->

                    val data = if (it.toString().none { it.isDigit() }) "0" else it.toString()
                    var fee = when (volumeBean.withdrawFeeType) {
                        // Percentage fee, rounded to 2 places and capped by withdrawFeeScaleMax
                        // when that is non-zero. Example: scale 0.01 and amount 500 give 5.00;
                        // with a max of 3.0 the fee becomes "3.0".
                        0 -> {
                            var fee =
                                MathUtil.multiply(volumeBean.withdrawFeeScale.toString(), data, 2)
                            if (volumeBean.withdrawFeeScaleMax != 0.0) {
                                if (fee.toDouble() > volumeBean.withdrawFeeScaleMax) {
                                    fee = volumeBean.withdrawFeeScaleMax.toString()
                                }
                            }
                            fee
                        }

                        // Flat fee, independent of the amount.
                        1 -> {
                            volumeBean.withdrawFeeFix.toString()
                        }

                        // Flat part plus percentage part. Example: fix 1, scale 0.01, amount 200
                        // give 1 + 2.00.
                        2 -> {
                            MathUtil.add(
                                volumeBean.withdrawFeeFix.toString(),
                                MathUtil.multiply(
                                    volumeBean.withdrawFeeScale.toString(),
                                    data,
                                    2
                                )
                            )
                        }

                        // Tiered fee: the tier's scale is a percent, divided by 100 to 4 places,
                        // then multiplied by the amount. Example: tier scale 0.5 and amount 1000
                        // give 0.0050 × 1000 = 5.0000. The rules label is shown only when
                        // withdrawEnableType is 0.
                        3 -> {
                            viewBinding.tvRules.visibility =
                                if (volumeBean.withdrawEnableType == 0) View.VISIBLE else View.GONE
                            val itemValue = getScaleForValue(volumeBean.withdrawLadderFees, data) / 100
                            rules = "\u200e(${MathUtil.percentage(itemValue)}\u200e${getString(R.string.base_withdraw_amount)})"
                            viewBinding.tvRules.text = rules
                            MathUtil.multiply(
                                MathUtil.divide(
                                    getScaleForValue(volumeBean.withdrawLadderFees, data).toString(),
                                    "100",
                                    4
                                ).toString(),
                                data,
                                4
                            )


                        }

                        // Fee is withdrawFeeScaleVolume multiplied by the amount, with no rounding
                        // argument.
                        4 -> {
                            MathUtil.multiplyStringsAsDoubles(
                                volumeBean.withdrawFeeScaleVolume.toString(),
                                data
                            )
                        }

                        else -> {
                            "0.0"
                        }
                    }
                    // When withdrawEnableType is 1, the displayed fee is "0" and the amount shown
                    // is the full input. For other values, the amount shown is input minus fee,
                    // falling back to "0" when MathUtil.compareTo against "0" is false.
                    val f = if (volumeBean.withdrawEnableType == 1) {
                        "0"
                    } else {
                        fee.toString()
                    }
                    // Fee types outside 0..4 give "0.0" for both the fee and the received amount.
                    val receiveAmount = if (volumeBean.withdrawFeeType in 0..4) {
                        MathUtil.subtract(data, fee.toString())
                    } else {
                        "0.0"
                    }

                    var amount = data
                    if (volumeBean.withdrawEnableType != 1) {
                        amount = if (MathUtil.compareTo(receiveAmount, "0", false))
                            receiveAmount.toString()
                        else "0"
                    }
                    setFee(f, amount)
                }
            }
        }

        // numberValueFilter is attached once here; setSelectSymbol later changes its digit count
        // to match the chosen network's scale. The length filter caps input at 16 characters.
        viewBinding.etCash.filters = arrayOf(numberValueFilter, InputFilter.LengthFilter(16))
        val seria: Serializable? = activity?.intent?.getSerializableExtra("serializable_key")
        val fromControlNet = activity?.intent?.getBooleanExtra("boolean_key1", false)
        // An AddressBean passed in the intent fixes the destination. The unchecked cast throws if
        // the extra holds another Serializable type.
        if (seria != null) {
            addressBean = seria as AddressBean
        }
        setStatus()
        // With no preset address and singleWithdrawEnable equal to 0, the coin list is loaded.
        // Otherwise the address is filled from the bean, the field is locked, and the available
        // amount is loaded.
        if (addressBean == null && mmkv().decodeInt("singleWithdrawEnable") == 0) {
            lifecycleScope.launchWhenCreated {
                viewModel.findSymBol()
            }

        } else {
            // curAddress ends up holding the full address, so the masked field text resolves back
            // through the address getter.
            addressBean?.run {
                curAddress = RegexUtil.hideAddress(address)
                viewBinding.etAddress.setText(RegexUtil.hideAddress(address))
                curAddress = address
            }
            viewBinding.etAddress.isEnabled = false

            lifecycleScope.launchWhenCreated {
                viewModel.getAvailable()
            }
        }

        // singleWithdrawEnable chooses between two layouts: 1 shows the online button, 0 shows the
        // copy group.
        viewBinding.tvOnline.visibility =
            if (mmkv().decodeInt("singleWithdrawEnable") == 1) View.VISIBLE else View.GONE
        LogUtils.e(mmkv().decodeInt("singleWithdrawEnable"))
        viewBinding.groupCopy.visibility =
            if (mmkv().decodeInt("singleWithdrawEnable") == 0) View.VISIBLE else View.GONE
        viewBinding.tvOnline.onClick {
            lifecycleScope.launchWhenCreated {
                openCashOnlineService()
            }
        }
        viewBinding.tvUdunOnline.onClick {
            lifecycleScope.launchWhenCreated {
                openUdunOnlineService()

            }
        }
        viewBinding.ivUdunCopy.onClick {
            ClipboardUtils.copyText(viewBinding.tvUdunAddressValue.text)
            ToastUtils.showShort(R.string.base_success)
        }
        viewBinding.tvLine.onClick {
            lifecycleScope.launch {
                openCustomerSupport()

            }
        }
        // Empty fee and amount show only the symbol suffix until the user types.
        setFee()
    }

    var symbolUdunPopupView: SymbolPopupView? = null
    var selectDot: Dto? = null
    var volumeBean: VolumeBean? = null
    var isUdun = false

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the withdraw coin data is refetched each time the screen
        // returns to view.
        lifecycleScope.launch {
            viewModel.getWithdrawCoin()
        }
    }

    var curAddress = ""

    // A masked address (containing '*') stands for the full one kept in curAddress
    val address: String get() {
        return if (viewBinding.etAddress.text.toString().trim().contains("*")) {
            curAddress
        } else {
            viewBinding.etAddress.text.toString().trim()
        }
    }

    /**
     * For coins other than defaultSymbol, this adds USDT equivalents using the usdtRate and scale
     * of the matching balanceList entry. Example: fee 2, rate 0.5, scale 2 give "≈ 1.00 USDT".
     * With no match, the rate rows stay visible and keep their previous text.
     */
    private fun setFee(fee: String = "", amount: String = "") {
        viewBinding.tvFeeValue.text =
            fee + " \u200e" + selectCoinAdapter.selectBean?.symbolType
        viewBinding.tvAmountValue.text =
            MathUtil.strAddComma(amount) + " \u200e" + selectCoinAdapter.selectBean?.symbolType
        if (selectCoinAdapter.selectBean?.symbolType != defaultSymbol) {
            viewBinding.tvFeeValueRate.visible()
            viewBinding.tvAmountValueRate.visible()
            val rate = balanceList.filter { it.symbol == selectCoinAdapter.selectBean?.symbolType }
            if (rate.isNotEmpty()) {
                viewBinding.tvFeeValueRate.text =
                    "≈ " +
                            MathUtil.multiply(fee, rate[0].usdtRate.toString(), rate[0].scale) +
                            " USDT"
                viewBinding.tvAmountValueRate.text =
                    "≈ " +
                            MathUtil.multiply(amount, rate[0].usdtRate.toString(), rate[0].scale) +
                            " USDT"
            }
        } else {
            viewBinding.tvFeeValueRate.gone()
            viewBinding.tvAmountValueRate.gone()
        }
    }

    private fun setStatus() {
        val obAddress = RxTextView.textChanges(viewBinding.etAddress)
        val obCash = RxTextView.textChanges(viewBinding.etCash)
        // combineLatest emits only after both fields have emitted, and RxTextView emits the
        // current text on subscribe, so this runs once at setup. Example: with balance 100, "100"
        // enables submit, while "100.01", "0" and "abc" disable it.
        val combine = Observable.combineLatest(obAddress, obCash) { charSequence, charSequence2 ->
            val d =
                if (TextUtils.isEmpty(charSequence2)) 0.0 else (charSequence2.toString().toDoubleOrNull() ?: 0.0)
            (!TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(charSequence2) && d > 0 && d <= balance && (selectCoinAdapter.selectBean != null || addressBean != null))
        }
        combine.subscribe {
            setEnable(it)
        }
    }

    /**
     * Each flow gets its own coroutine, because collect suspends until its flow ends and would
     * otherwise block the next collector.
     */
    override fun initObservable() {

        lifecycleScope.launch {
            viewModel.walletSymbolBeanFlow.collect(BalanceListCollector(this@NewWithdrawCypFragment))
        }
        lifecycleScope.launch {
            viewModel.symbolBeanFlow.collect(UsdtSymbolCollector(this@NewWithdrawCypFragment))
        }
        lifecycleScope.launch {
            viewModel.statusBeanFlow.collect(ChannelPayCollector(this@NewWithdrawCypFragment, this))
        }

        lifecycleScope.launch {
            viewModel.balanceBeanFlow.collect(BalanceFlowCollector(this@NewWithdrawCypFragment))
        }

        lifecycleScope.launch {
            viewModel.settingInfoBeanFlow.collect(SettingInfoFlowCollector(this@NewWithdrawCypFragment))
        }
        lifecycleScope.launch {
            viewModel.checkPwdSuccess.collect(WithdrawSubmitFlowCollector(this@NewWithdrawCypFragment))
        }

        lifecycleScope.launch {
            viewModel.wrongFundCount.collect(CheckPwdFlowCollector(this@NewWithdrawCypFragment))
        }

        lifecycleScope.launchWhenCreated {
            viewModel.volumeBeanFlow.collect(VolumeFlowCollector(this@NewWithdrawCypFragment))
        }
        lifecycleScope.launch {
            viewModel.newsymbolBeanFlow.collect(CoinListFlowCollector(this@NewWithdrawCypFragment))
        }
    }

    /**
     * A single shared instance, so changing its digits in setSelectSymbol affects the filter
     * already installed on etCash.
     */
    val numberValueFilter = NumberValueFilter()
    /**
     * The coin's network list must be non-empty. The first network with an address is chosen, else
     * the first network. Balance and volume are requested for the new choice, which arrive later
     * through the flows.
     */
    internal fun setSelectSymbol(bean: NewRechgeBean) {
        selectCoinAdapter.selectBean = bean
        var selectBeans = bean.dtos.filter { !TextUtils.isEmpty(it.address) }
        val dto = if (selectBeans.isEmpty()) {
            bean.dtos[0]
        } else {
            selectBeans[0]
        }
        selectDot = dto
        // The network picker row appears only when the coin has more than one network.
        viewBinding.groupNetWork.visibility = if (bean.dtos.size > 1) View.VISIBLE else View.GONE
        getBalance(bean.symbolType)
        getMyVolume(dto.symbol)
        numberValueFilter.setDigits(dto.scale)
        curAddress = dto.address
        viewBinding.etAddress.setText(RegexUtil.hideAddress(dto.address))
        curAddress = dto.address
        viewBinding.tvNetWorkValue.text = selectDot?.symbol
        // This enable rule is setStatus's rule minus the selection check, applied to the old
        // amount. The clearing at the end then re-fires both text listeners, which disables submit
        // and resets the fee display.
        val cash =
            if (TextUtils.isEmpty(viewBinding.etCash.text.toString())) 0.0 else viewBinding.etCash.text.toString()
                .toDouble()
        setEnable(
            !(TextUtils.isEmpty(viewBinding.etAddress.text.toString()) || TextUtils.isEmpty(
                viewBinding.etCash.text.toString()
            ) || !(cash > 0 && cash <= balance))
        )
        viewBinding.tvUsdt.text = bean.symbolType
        viewBinding.etCash.setText("")
    }

    private fun getBalance(symbol: String) {
        lifecycleScope.launchWhenCreated {
            viewModel.getBalance(symbol)
        }
    }

    /**
     * Rows in this symbol skip the USDT conversion lines in setFee.
     */
    val defaultSymbol = "USDT"

    var rules = ""
    /**
     * The last scale found by getScaleForValue, reused while the input ends in a non-digit.
     */
    var tempScale = 0.0
    var balanceList = ArrayList<SymbolBean>()
    fun getMyVolume(symbol: String) {
        lifecycleScope.launchWhenCreated {
            viewModel.getMyVolume(symbol)
        }
    }

    var settingInfoBean: SettingInfoBean? = null
    var verifyFundPwdPopupView: VerifyFundPwdPopupView? = null

    /**
     * The single place that toggles the submit button; setStatus and setSelectSymbol both go
     * through it.
     */
    private fun setEnable(isEnable: Boolean) {
        viewBinding.tvUp.isEnabled = isEnable
    }

    private fun setUdunView() {
        // The udun amount takes at most 2 decimals. Its submit enables only when both the amount
        // and the shown udun address are non-empty.
        viewBinding.etUdunCash.filters = arrayOf(NumberValueFilter().setDigits(2), InputFilter.LengthFilter(16))
        val cash = RxTextView.textChanges(viewBinding.etUdunCash)
        cash.subscribe {
            viewBinding.tvUdunUp.isEnabled =
                !TextUtils.isEmpty(it.toString()) && !TextUtils.isEmpty(viewBinding.tvUdunAddressValue.text)
        }
        viewBinding.tvUdunUp.onClick {
            lifecycleScope.launchWhenCreated {
                onWithdrawConfirm()
            }
        }
        viewBinding.tvUdunSymbol.onClick {
            // Shows nothing until symbolUdunPopupView has been assigned.
            symbolUdunPopupView?.let {
                XPopup.Builder(requireContext())
                    .asCustom(it)
                    .show()
            }
        }
    }

    /**
     * Returns the scale of the first tier whose amount is at least the value, and the last tier's
     * scale above all tiers. Input ending in a non-digit returns tempScale unchanged. Example:
     * with tiers (100, 1.0) and (1000, 0.5), 50 gives 1.0, while 500 and 5000 give 0.5. steps must
     * be non-empty, or last() throws.
     */
    fun getScaleForValue(steps: List<LadderFees>, inputValue: String): Double {
        if (isLastCharacterNotDigit(inputValue)) {
            return tempScale
        }
        val value = inputValue.toDouble()
        steps.forEach {
            if (value <= it.amount) {
                tempScale = it.scale
                return it.scale
            }
        }
        tempScale = steps.last().scale
        return steps.last().scale
    }

    /**
     * Empty input counts as ending in a digit and returns false.
     */
    fun isLastCharacterNotDigit(input: String): Boolean {
        if (input.isEmpty()) {
            return false
        }
        val lastChar = input.last()
        return !Character.isDigit(lastChar)
    }


    /**
     * Uses the same enable rule as the udun amount listener, re-applied here because the address
     * it depends on has just changed.
     */
    private fun setUdunValue() {
        viewBinding.tvUdunAddressValue.text = selectDot?.address
        viewBinding.tvUdunSymbol.text = selectDot?.symbol
        viewBinding.tvUdunUp.isEnabled = !TextUtils.isEmpty(viewBinding.etUdunCash.text.toString())  && !TextUtils.isEmpty(viewBinding.tvUdunAddressValue.text)
    }
}
