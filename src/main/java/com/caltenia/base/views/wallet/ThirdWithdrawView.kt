/*
 * Shows a withdrawal form for third-party channels. It has an amount field, a coin picker, lines
 * for the fee and the received amount, and a RecyclerView of per-channel input rows drawn by the
 * nested InputAdapter. Callers call setUserInfo, then setChannel, which rebuilds the rows and
 * clears the amount, then setBalance and setVolume; the list setters only reach the adapter once
 * setChannel has created it. While the amount field has focus, each edit checks the balance,
 * recomputes the fee through setFeeChange and reports through the input block whether the form can
 * be submitted. Before sending, checkAmount enforces the channel's minimum and maximum, and
 * getParms builds the request map from the amount and every row's inputContent.
 */
package com.caltenia.base.views.wallet

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.caltenia.base.R
import com.caltenia.base.bean.Bank
import com.caltenia.base.bean.Channel
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.bean.ThirdBankInfoBean
import com.caltenia.base.bean.UdunWithDrawBean
import com.caltenia.base.bean.WalletThirdParmsBean
import com.caltenia.base.bean.newcoin.LadderFees
import com.caltenia.base.bean.newcoin.VolumeBean
import com.caltenia.base.databinding.ItemSelectCoinBinding
import com.caltenia.base.databinding.ViewThirdWithdrawBinding
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.NumberValueFilter
import com.caltenia.base.util.onClick
import com.caltenia.base.util.setBackOnError
import com.caltenia.base.util.visible
import com.caltenia.base.util.gone
import com.caltenia.base.views.SelectBotPopView
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * attributes is non-nullable and there are no default parameters, so the only constructor takes a
 * Context and a real AttributeSet, as when the view is inflated from layout XML.
 */
class ThirdWithdrawView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet
) : LinearLayout(context, attributes) {
    /**
     * Channel ids compared against channel?.channelId in isFlitChannel, setBalance, setChannel and
     * onBindViewHolder; a few ids (11, 29, 34, 35, 50, 83, 99) are also written as bare literals
     * further down.
     */
    companion object{
        const val BANK = 98
        const val BANK_IN_PAY = 29
        const val OKPAY_ID=3
        const val KDPAY_ID=4
        const val GOPAY_ID=5
        const val JDPAY_ID=6
        const val WANB_ID=7
        const val UPAYS_ID=97
        const val UPAYS_ETH_ID=92
        const val UPAYS_ERC20_ID=93
        const val CHAOWAN=20
        const val WORLDP=21
        const val DogPay=50
        const val VortaQpay=55
        const val Hibit_135=135
        const val Hibit_136=136
        const val Hibit_137=137
        const val Hibit_133=133
        const val Hibit_134=134
        const val Hibit_132=132
        const val VqPay=43
        const val PAYNOW=12
        const val VNPAY=1
        const val WOPAY=2
        const val BASICEX=45
        const val MoneyPay=46
        const val TPAY=44
        const val QEPAY=28
        const val LLPAY=15
        const val PpayAY=31
        const val OKDPAY=30
        const val LEPAY=9
        const val LIANLIANPAY=10
        const val ONEPAYNGN=11
        const val BANK_SINGPLE=83
        const val BANK_IN=88
        const val BANK_VI=87
        const val BANK_SA=89
        const val BANK_ID=90
        const val LPAY=27
        const val EPAY=33
        const val LPAY_BX=32
        const val LPAY_BX2=36
        const val UZPAY=35
        const val UZPAY_BX=39
        const val UZPAY_GLBY=40
        const val HITPAY=37
        const val MgmPay=42
        const val MoneyPay_ZAR=41
        const val MONEYPAY=34
        const val SPEEDLYNGN=13
        const val CLOUDPAYNGN=14
        const val UGPAYNGN=18

        const val WALLETPAY_ID=96
        const val WALLETPAY_ERC20_ID=95
        const val WALLETPA_ETH_ID=94
        const val WALLETPA_BTC_ID=101
        const val WALLETPA_PLOLYGON_ID=100
        const val WALLETPA_USDC_ID=102
        const val UPAYS_USDC=103
        const val WalletPayV2104=104
        const val WalletPayV2105=105
        const val WalletPayV2106=106
        const val WalletPayV2107=107
        const val WalletPayV2108=108
        const val WalletPayV2109=109
        const val BNB_USDT=112
        const val BNB_USDC =113
        const val Dtpays=121
        const val UDUN = 99
    }
    /**
     * Stored as a string and passed to MathUtil.divide in fiatTextWatcher; it defaults to "1",
     * which leaves amounts unchanged.
     */
    fun setRate(rate:String){
        this.rate=rate
    }
    /**
     * Returns the ladder scale last picked by getScaleForValue, which is reused while the typed
     * amount ends in a non-digit.
     */
    fun getTempScale() = tempScale
    fun setTempScale(temp:Double){
        tempScale=temp
    }
    private var tempScale:Double =0.0
    /**
     * Set by the host and called with isEnableInput() after every amount edit and every row edit;
     * true means every row is filled and the amount is above zero.
     */
    private var block:((Boolean)->Unit)? = null
    fun setOnInputBlock(block:(Boolean)->Unit){
        this.block=block
    }
    /**
     * Read only by setChannel, and only for channel 11, so it must be called before setChannel for
     * the bank fields to be prefilled.
     */
    fun setUserInfo(it:SettingInfoBean?){
        settingInfoBean=it
    }
    /**
     * Assigned by setChannel; while it is null, checkMinAndMaxAmount accepts any amount and
     * getParms sends an empty channelId.
     */
    internal var channel: Channel? = null
    /**
     * Null until setChannel receives a channel with walletThirdConfigBean; the bank, pay-code and
     * type-list setters forward to it through ?. and do nothing while it is null.
     */
    internal var adapter:InputAdapter?=null
    private var settingInfoBean: SettingInfoBean? = null
    /**
     * Receives the symbolType of the chosen symbol, falling back to "USDT", both from the popup
     * callback and from the preselection in setChannel.
     */
    internal var blockSelectCoin:((String)->Unit)?=null
    fun setBlockSelectCoin(blockSelectCoin:(String)->Unit){
        this.blockSelectCoin=blockSelectCoin
    }
    /**
     * Holds the symbol shown in tvCoin; getParms sends it as "symbol" for channels 99 and 50.
     */
    internal var symbolUdun = ""
    /**
     * Inflated with attachToRoot true, so the layout's views become direct children of this
     * LinearLayout.
     */
    internal val binding: ViewThirdWithdrawBinding =
        ViewThirdWithdrawBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Copied from SymbolBean.balance in setBalance and compared with the typed amount to show the
     * insufficient-balance error.
     */
    private var balance = 0.0
    /**
     * Supplies the symbol suffix, the usdtRate and the scale used by setFee; a null value makes
     * the suffix print as "null".
     */
    private var symbolBean: SymbolBean? = null
    /**
     * Holds the fee rules from setVolume; setFeeChange computes nothing while it is null.
     */
    private var volumeBean: VolumeBean? = null

    //当前币种
    private var coin = "USDT"

    //汇率
    private var rate = "1"

    /**
     * Its digit count is set from the symbol's scale in setBalance; together with the 16-character
     * length filter it limits what can be typed.
     */
    private val numberValueFilter = NumberValueFilter()

    /**
     * Built on first access, so the list it is given is the channel's symbols at that moment; the
     * ivRight click calls notifyData with the current channel's symbols before showing it, so
     * later channels still list the right coins.
     */
    private val selectSymbolsTypePop: SelectBotPopView<UdunWithDrawBean, ItemSelectCoinBinding> by lazy {
        SelectBotPopView(
            con = context,
            title = "",
            list = channel?.symbols ?: arrayListOf(),
            adapter = udunSelectAdapter,
            callBack = { item: UdunWithDrawBean ->
                symbolUdun = item.symbol ?: ""
                binding.tvCoin.text = item.symbol ?: ""
                blockSelectCoin?.invoke(item.symbolType ?: "USDT")
            }
        )
    }

    internal val udunSelectAdapter: SelectUdunSymbolsAdapter by lazy {
        SelectUdunSymbolsAdapter()
    }

    /**
     * Maps a row's parmsKey to its label; rows whose key is missing here get a null title unless
     * onBindViewHolder picks a channel-specific label.
     */
    val title: HashMap<String, String> by lazy {
        hashMapOf(
            "bankName" to context.getString(R.string.wallet_beneficiary_bank),
            "bankNo" to context.getString(R.string.wallet_recevier_bank_number),
            "name" to context.getString(R.string.wallet_payee_name)
        )
    }

    //USDT 绑定文本监听
    private val usdtTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        // Attached only while editAmount has focus, so setText calls made elsewhere do not run
        // this logic without focus. Text with no digit at all ("" or ".") is treated as "0". With
        // a balance of 100, typing 150 shows the insufficient-balance error; deleting back to 15
        // hides it again.
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            var value = text.toString()
            if (value.none { it.isDigit() }) {
                value = "0"
            }
            MathUtil.multiply(value, rate.toString(), 2)
            if (value.toDouble() > 0) {
                if (value.toDouble() > balance) {
                    // The visibility check keeps an error that is already shown from being
                    // replaced, including a min/max message from checkMinAndMaxAmount, which uses
                    // the same tvError.
                    if (binding.tvError.visibility != View.VISIBLE) {
                        binding.rlCountent.setBackOnError(true)
                        binding.tvError.visible()
                        binding.tvError.text =
                            context.getString(R.string.base_insufficient_balance)
                        binding.tvLine.gone()
                    }
                }
            }
            //手续费的变化
            setFeeChange(value)
            // Clears any tvError as soon as the amount is within the balance, including messages
            // set by setError or checkMinAndMaxAmount, since they all share this view.
            if (binding.tvError.visibility == View.VISIBLE && value.toDouble() <= balance) {
                binding.rlCountent.setBackOnError(false)
                binding.tvError.gone()
            }
            binding.tvLine.gone()
            block?.invoke(isEnableInput())
        }

    }

    //法币绑定文本监听
    private val fiatTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // Converts a fiat amount into the USDT field by dividing by rate to 2 decimals; for
        // example, with rate "7", typing 70 writes "10.00" into editAmount.
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            var value = text.toString()
            if (TextUtils.isEmpty(value)) {
                value = "0"
            }
            val usdt = MathUtil.divide(value, rate.toString(), 2)
            // editAmount is rewritten only when its numeric value differs; otherwise each
            // keystroke would reset its text and cursor. The write reaches usdtTextWatcher only if
            // editAmount has focus.
            if (usdt.toDouble() != binding.editAmount.text.toString().toDoubleOrNull()) {
                binding.editAmount.setText(usdt)
            }
            if (value.toDouble() > 0) {
                // Here the balance is checked against the converted USDT amount, not against the
                // fiat text.
                if (usdt.toDouble() > balance) {
                    if (binding.tvError.visibility != View.VISIBLE) {
                        binding.rlCountent.setBackOnError(true)
                        binding.tvError.visible()
                        binding.tvError.text =
                            context.getString(R.string.base_insufficient_balance)
                        binding.tvLine.gone()
                    }
                }
            }
            // The fee is always worked out from the USDT field, not from the fiat text.
            setFeeChange(binding.editAmount.text.toString())
            binding.tvLine.gone()
            block?.invoke(isEnableInput())
        }

    }

    /**
     * Lets the host show its own message; unlike the other error paths, it leaves tvLine visible,
     * and tapping tvLine calls blockOnClickCustom.
     */
    fun setError(error: String) {
        binding.rlCountent.setBackOnError(true)
        binding.tvError.visible()
        binding.tvError.text = error
        binding.tvLine.visible()
    }

    //手续费的变化
    private fun setFeeChange(it: String) {
        if (TextUtils.isEmpty(binding.editAmount.text.toString())) {
            setFee()
        } else {
            if (volumeBean != null) {
                // 0：按比例收取手续费   1：按固定收取手续费   2：比例+固定       3:阶梯
                val (feeValue, amount) = when (volumeBean!!.threeWithdrawFeeType) {
                    0 -> {
                        //取交易比例
                        var feeValue =
                            MathUtil.multiply(volumeBean!!.threeWithdrawFeeScale.toString(), it, 2)
                        if (volumeBean!!.threeWithdrawFeeScaleMax != 0.0) {
                            if (feeValue.toDouble() > volumeBean!!.threeWithdrawFeeScaleMax) {
                                feeValue = volumeBean!!.threeWithdrawFeeScaleMax.toString()
                            }
                        }
                        val amount = MathUtil.subtract(it, feeValue)
                        Pair(feeValue, amount)
                    }
                    1 -> {
                        val feeValue = volumeBean!!.threeWithdrawFeeFix.toString()
                        val amount = MathUtil.subtract(it, feeValue)
                        Pair(feeValue, amount)
                    }
                    2 -> {
                        val feeValue =
                            MathUtil.multiply(volumeBean!!.threeWithdrawFeeScale.toString(), it, 2)
                        val assistFeeValue = volumeBean!!.threeWithdrawFeeFix.toString()
                        val feeValue1 = MathUtil.add(assistFeeValue, feeValue)
                        val amount = MathUtil.subtract(it, feeValue1)
                        Pair(feeValue1, amount)
                    }
                    // Ladder scales are percentages, so they are divided by 100 before
                    // multiplying: a scale of 2 on 500 gives a fee of 10. The rules label and its
                    // visibility are also refreshed on every keystroke for this type.
                    3 -> {
                        //阶梯
                        binding.tvRules.visibility =
                            if (volumeBean!!.withdrawEnableType == 0) VISIBLE else GONE
                        val scale = getScaleForValue(
                            volumeBean!!.threeWithdrawLadderFees as List<LadderFees>,
                            it)
                        val feeValue =
                            "\u200e(${MathUtil.percentage(scale / 100)}\u200e${StringUtils.getString(R.string.base_withdraw_amount)})"
                        binding.tvRules.text = feeValue
                        val feeValueTemp = MathUtil.multiply(
                            MathUtil.divide(scale.toString(), "100", 4).toString(),
                            it,
                            4
                        )
                        val amount = MathUtil.subtract(it, feeValueTemp)
                        Pair(feeValueTemp, amount)
                    }
                    4 -> {
                        Log.e("TAG", "withdrawFeeScaleVolume: "+volumeBean!!.threeWithdrawFeeScaleVolume )
                        val feeValueTemp = MathUtil.multiplyStringsAsDoubles(
                            volumeBean!!.threeWithdrawFeeScaleVolume.toString(),it)
                        val amount = MathUtil.subtract(it, feeValueTemp)
                        Pair(feeValueTemp, amount)
                    }
                    else -> Pair("0.0", "0.0")
                }
                // When withdrawEnableType is 1, the fee shows as 0 and the received amount equals
                // the typed amount. Otherwise, a received amount that does not compare above "0"
                // is shown as "0", for example a fixed fee of 5 on an amount of 3.
                val feeV = if (volumeBean!!.withdrawEnableType == 1) "0" else feeValue.toString()
                val amoV=if (volumeBean!!.withdrawEnableType == 1) it else if (!MathUtil.compareTo(amount,"0",false)) "0" else amount.toString()
                setFee(feeV,amoV)
            }
        }
    }

    /**
     * Steps are walked in list order, and the first one whose amount is at least the input wins,
     * so the list has to be sorted ascending. With steps (1000, 2.0) and (5000, 1.5): 800 gives
     * 2.0, 3000 gives 1.5, and 9000 falls past every step and also gives the last one, 1.5. last()
     * throws on an empty list, so at least one step is required.
     */
    fun getScaleForValue(steps: List<LadderFees>, inputValue: String): Double {
        // A trailing non-digit such as "12." or "1e" returns the cached scale and skips parsing.
        if (isLastCharacterNotDigit(inputValue)){
           return tempScale
        }
        val value = inputValue.toDouble()
        for (step in steps) {
            if (value <= step.amount) {
                tempScale=step.scale
                return step.scale
            }
        }
        tempScale=steps.last().scale
        return steps.last().scale
    }
    /**
     * An empty string counts as ending in a digit, so it returns false.
     */
    fun isLastCharacterNotDigit(input: String): Boolean {
        if (input.isEmpty()) return false
        return !input.last().isDigit()
    }

    /**
     * Fills only the rule label next to the fee; the fee and received values are not recomputed
     * until the next call to setFeeChange. Types 3 and 4, and a null bean, leave the label empty
     * here; type 3 fills it later in setFeeChange. The label is shown only when withdrawEnableType
     * is 0, and for the fixed type only when that fee is above 0.
     */
    fun setVolume(body: VolumeBean?) {
        volumeBean = body
        val feeStr = when (volumeBean?.threeWithdrawFeeType) {
            0 -> {
                //取交易比例
                binding.tvRules.visibility=if (volumeBean!!.withdrawEnableType==0) VISIBLE else GONE
                "\u200e(${MathUtil.percentage(volumeBean!!.threeWithdrawFeeScale)}\u200e${context.getString(
                    R.string.base_withdraw_amount)})"
            }
            1 -> {
                binding.tvRules.visibility=if (volumeBean!!.withdrawEnableType==0 && volumeBean!!.threeWithdrawFeeFix>0) VISIBLE else GONE
                "(${volumeBean!!.threeWithdrawFeeFix})"
            }
            2 -> {
                binding.tvRules.visibility=if (volumeBean!!.withdrawEnableType==0) VISIBLE else GONE
                "\u200e(${volumeBean!!.threeWithdrawFeeFix}+${
                    MathUtil.percentage(volumeBean!!.threeWithdrawFeeScale)
                }\u200e${context.getString(R.string.base_withdraw_amount)})"
            }
            else -> ""
        }
        binding.tvRules.text = feeStr
    }

    /**
     * 三方能不能显示最大最小金额，true 代表这个通道是三方通道
     */
    fun isFlitChannel(): Boolean {
        // A null channel gives a null channelId, which is not in the list, so it counts as a
        // third-party channel. checkMinAndMaxAmount uses the result to choose between tvError1 and
        // the red-background tvError.
        return channel?.channelId !in listOf(
            UPAYS_ID,
            WALLETPAY_ID,
            WALLETPAY_ERC20_ID,
            WALLETPA_ETH_ID,
            UDUN, DogPay, VortaQpay, Dtpays, Hibit_137, Hibit_133, Hibit_134, Hibit_135, Hibit_136, Hibit_132,
            UPAYS_ETH_ID,
            UPAYS_ERC20_ID,
            WALLETPA_BTC_ID,
            WALLETPA_PLOLYGON_ID,
            WALLETPA_USDC_ID,
            UPAYS_USDC,
            BNB_USDT,
            BNB_USDC,
        )
    }
    /**
     * With the defaults, both lines show an empty value followed by the symbol. For any symbol
     * other than USDT, including a null symbolBean, it adds approximate USDT lines by multiplying
     * by usdtRate at the symbol's scale, or 8 when there is no scale. For example, a fee of 2 with
     * a usdtRate of 0.5 gives about 1 USDT.
     */
    private fun setFee(fee:String = "",amount:String="") {
        binding.tvFeeValue.text = fee + " \u200e" + symbolBean?.symbol
        binding.tvAmountValue.text = MathUtil.strAddComma(amount) + " \u200e" + symbolBean?.symbol
        if (symbolBean?.symbol != "USDT") {
            binding.tvFeeValueRate.visible()
            binding.tvAmountValueRate.visible()
            val usdt = symbolBean?.usdtRate.toString()
            val feeV =MathUtil.multiply(fee,usdt,symbolBean?.scale?:8)
            val amountV =MathUtil.multiply(amount,symbolBean?.usdtRate.toString(),symbolBean?.scale?:8)
            binding.tvFeeValueRate.text = "\u2248 $feeV USDT"
            binding.tvAmountValueRate.text = "\u2248 $amountV USDT"
        } else {
            binding.tvFeeValueRate.gone()
            binding.tvAmountValueRate.gone()
        }
    }

    /**
     * Adding the watcher on focus and removing it on blur keeps programmatic text changes from
     * running the balance and fee checks, such as clearing the field in setChannel. The tvLine
     * click reads blockOnClickCustom at click time, so it sees handlers set after construction.
     */
    init {
        RxView.focusChanges(binding.editAmount).subscribe { hasFocus ->
            if (hasFocus) {
                binding.editAmount.addTextChangedListener(usdtTextWatcher)
            } else {
                binding.editAmount.removeTextChangedListener(usdtTextWatcher)
            }
        }
        binding.ivRight.onClick {
            selectSymbolsTypePop.notifyData(channel?.symbols ?: arrayListOf())
            selectSymbolsTypePop.showPop(context)
        }
        binding.editAmount.filters=arrayOf(numberValueFilter, InputFilter.LengthFilter(16))
        binding.tvLine.onClick {
            blockOnClickCustom?.invoke()
        }
    }

    private var blockOnClickCustom:(()->Unit)?=null
    fun setBlockOnClickCustom(block:(()->Unit)){
        blockOnClickCustom=block
    }


    /**
     * A blank field is checked as "0", which skips both bounds and passes, so an empty amount has
     * to be blocked elsewhere, as isEnableInput does.
     */
    fun checkAmount(): Boolean {
        val amount = binding.editAmount.text.toString().trim()
        return checkMinAndMaxAmount(if (amount.isEmpty()) "0" else amount)
    }

    fun getAmount():String{
        return binding.editAmount.text.toString()
    }
    /**
     * The amount must parse as a Double. The maximum is checked before the minimum, and a limit of
     * 0 turns that bound off. With withdrawMax 1000, the amount "1500" shows the maximum rounded
     * to 2 decimals with the coin name and returns false. Third-party channels use tvError1, and
     * the others use tvError with the red background. A message is written only when its view is
     * hidden, so text already showing stays. An amount in range hides both views, and a null
     * channel returns true.
     */
    fun checkMinAndMaxAmount(amount: String): Boolean {
        if (channel != null && channel != null) {
            if (amount.toDouble() > 0 && channel!!.withdrawMax > 0 && MathUtil.compareTo(
                    amount,
                    channel!!.withdrawMax.toString(),
                    false
                )
            ) {
                if (isFlitChannel()) {
                    if (binding.tvError1.visibility != View.VISIBLE) {
                        binding.tvError1.visible()
                        binding.tvError1.text =
                            "\u200e" + context.getString(R.string.base_pledge_max) + " " + MathUtil.roundByScaleSAndGlobal(
                                channel!!.withdrawMax, 2
                            ) + " \u200e" + coin + " "
                        binding.tvLine.gone()
                    }
                } else {
                    if (binding.tvError.visibility != View.VISIBLE) {
                        binding.rlCountent.setBackOnError(true)
                        binding.tvError.visible()
                        binding.tvError.text =
                            "\u200e" + context.getString(R.string.base_pledge_max) + " " + MathUtil.roundByScaleSAndGlobal(
                                channel!!.withdrawMax, 2
                            ) + " \u200e" + coin + " "
                        binding.tvLine.gone()
                    }
                }
                return false
            } else if (amount.toDouble() > 0 && channel!!.withdrawMin > 0 && MathUtil.compareTo(
                    channel!!.withdrawMin.toString(),
                    amount,
                    false
                )
            ) {
                if (isFlitChannel()) {
                    if (binding.tvError1.visibility != View.VISIBLE) {
                        binding.tvError1.visible()
                        binding.tvError1.text =
                            "\u200e" + context.getString(R.string.base_pledge_min) + " " + MathUtil.roundByScaleSAndGlobal(
                                channel!!.withdrawMin, 2
                            ) + " \u200e" + coin + " "
                        binding.tvLine.gone()
                    }
                } else {
                    if (binding.tvError.visibility != View.VISIBLE) {
                        binding.rlCountent.setBackOnError(true)
                        binding.tvError.visible()
                        binding.tvError.text =
                            "\u200e" + context.getString(R.string.base_pledge_min) + " " + MathUtil.roundByScaleSAndGlobal(
                                channel!!.withdrawMin, 2
                            ) + " \u200e" + coin + " "
                        binding.tvLine.gone()
                    }
                }
                return false
            } else {
                if (binding.tvError.visibility == View.VISIBLE) {
                    binding.rlCountent.setBackOnError(false)
                    binding.tvError.gone()
                }
                binding.tvLine.gone()
                if (binding.tvError1.visibility == View.VISIBLE) {
                    binding.tvError1.gone()
                }
                binding.tvLine.gone()
            }
        }
        return true
    }
    /**
     * Reads channel?.channelId, so it should come after setChannel. A null bean gives a balance of
     * 0, a display scale of 8 and 4 input decimals. For the channels with a selectable coin,
     * tvCoin is left to the symbol picker and the preselection in setChannel.
     */
    fun setBalance(it: SymbolBean?) {
        balance = it?.balance?:0.0
        symbolBean = it
        binding.tvBalance.text =
            context.getString(R.string.lending_balance) + MathUtil.roundByScaleSAndGlobal(
                it?.balance?:0.0,it?.scale?:8
            ) + " " + it?.symbol
        when(channel?.channelId){
            //可选币
            Hibit_135,Hibit_136,Hibit_137,Hibit_133,Hibit_134,Hibit_132,DogPay,VortaQpay,Dtpays,UDUN->{

            }
            else ->{
                binding.tvCoin.text = it?.symbol
            }
        }
        numberValueFilter.setDigits(it?.scale?:4)
    }

    /**
     * Null adapter gives false; an adapter with an empty row list starts at true, so then only the
     * amount matters. Any row with empty inputContent gives false; for example, rows "abc" and ""
     * fail. The amount must also be above zero, and text without digits counts as "0".
     */
    private fun isEnableInput():Boolean{
        var item1 = adapter?.list?.isEmpty() ?: false
        if (adapter?.list?.isNotEmpty() == true){
            for ((index,item) in adapter?.list!!.withIndex()){
                if (item.inputContent.isNullOrEmpty()){
                    item1=false
                    break
                }
                if (index==adapter?.list?.indices?.last){
                    item1=true
                }
            }
        }
        if (item1 && MathUtil.isOverZero(binding.editAmount.text.toString().trim().takeIf { it.any { c -> c.isDigit() } } ?: "0")){
            return true
        }else{
            return false
        }
    }

    /**
     * Clearing editAmount goes through usdtTextWatcher only if the field has focus. For channel
     * 11, the bank name, number and holder from settingInfoBean are written into the channel's own
     * bean objects, because list1 holds the same references. ChannelIdFilter drops the rows it
     * matches, InputTypeComparator orders the rest, and a new InputAdapter replaces the old one.
     * The adapter's callback reports enablement through block.
     */
    fun setChannel(channel: Channel?, coin: String) {
        this.coin=coin
        this.channel = channel
        binding.editAmount.setText("")
        binding.apply {
            channel?.walletThirdConfigBean?.let {
                if (channel?.channelId==11){
                    for (item in channel.walletThirdConfigBean) {
                        if (item.parmsKey=="bankName"){
                            val bankName=settingInfoBean?.bankName?:""
                            item.inputContent=bankName
                            item.selectContent=bankName
                        }
                        if (item.parmsKey=="bankNo"){
                            val bankNumber=settingInfoBean?.bankNumber?:""
                            item.inputContent=bankNumber
                            item.selectContent=bankNumber
                        }
                        if (item.parmsKey=="name"){
                            val bankUsername=settingInfoBean?.bankUsername?:""
                            item.inputContent=bankUsername
                            item.selectContent=bankUsername
                        }
                    }
                }
                val list1 = arrayListOf<WalletThirdParmsBean>()
                list1.addAll(it)
                //这一步过滤数据
                list1.removeIf(ChannelIdFilter(channel))
                //这一步排序
                if (list1.size > 1) {
                    list1.sortWith(InputTypeComparator())
                }
                adapter = InputAdapter(list1, channel, title = title, coin = coin, context = context, block = {
                    block?.invoke(isEnableInput())
                })
                recycler.adapter = adapter
            }

        }


        // Hibit_137 gets the picker arrow only when it has symbols; the other listed channels
        // always show it.
        binding.ivRight.visibility =
            if (channel?.channelId in listOf(
                    UDUN,
                    DogPay,
                    VortaQpay,
                    Hibit_133,
                    Hibit_134,
                    Hibit_135,
                    Hibit_136,
                    Hibit_132,
                    Dtpays
                ) ||
                (channel?.channelId == Hibit_137 && !channel?.symbols.isNullOrEmpty())
            ) VISIBLE else GONE

        // Switching channels clears any leftover red error, but tvError1 is left as it was.
        binding.rlCountent.setBackOnError(false)
        binding.tvError.gone()
        // For USDT on a selectable channel with symbols, the first symbol is preselected (and
        // sent unless another is picked) and reported through blockSelectCoin.
        if (coin == "USDT") {
            //通道类型：可以选择币种的
            if (channel?.channelId in listOf(
                    Hibit_135,
                    Hibit_136,
                    Hibit_137,
                    DogPay,
                    VortaQpay,
                    Hibit_133,
                    Hibit_134,
                    UDUN,
                    Hibit_132,Dtpays
                ) && channel?.symbols != null && channel?.symbols?.isNotEmpty() == true
            ) {
                symbolUdun = channel?.symbols?.get(0)?.symbol?:""
                binding.tvCoin.text = channel?.symbols?.get(0)?.symbol?:""
                blockSelectCoin?.invoke(channel?.symbols?.get(0)?.symbolType?:"USDT")
            } else {
                binding.tvCoin.text = coin
            }
        }

    }


    /**
     * Builds the withdrawal request. The amount is sent untrimmed, while row values are trimmed.
     * Rows are written after the fixed keys, so a row whose parmsKey matches channelId, amount,
     * symbol or swiftCode overwrites that entry.
     */
    fun getParms(): HashMap<String, String> {
        val hash = hashMapOf<String, String>()
        hash["channelId"] = channel?.channelId?.toString()?:""
        hash["amount"] = binding.editAmount.text.toString()
        // Only 99 (UDUN) and 50 (DogPay) send the symbol shown: the one chosen in the popup, or
        // else the channel's first, preselected for USDT.
        if (channel?.channelId == 99 || channel?.channelId == 50) {
            hash["symbol"] = symbolUdun
        }
        // Channel 83 always carries this fixed swiftCode value.
        if (channel?.channelId == 83) {
            hash["swiftCode"] = "CITISGSLXXX"
        }
        adapter?.list?.forEach {
            hash[it.parmsKey] = it.inputContent.trim()
        }
        return hash
    }

    /**
     * This and the setters below only store the lists in the adapter for its popups; nothing is
     * redrawn, and before setChannel they do nothing.
     */
    fun setBankList(bankList: List<ThirdBankInfoBean>) {
        adapter?.setBankList(bankList)
    }

    fun setPayCodeList(payCodeList: List<ThirdBankInfoBean>) {
        adapter?.setPayCodeList(payCodeList)
    }
    fun setIdentifyTypeList(payCodeList: List<ThirdBankInfoBean>){
        adapter?.setIdentifyTypeList(payCodeList)
    }
    fun setAccountTypeListList(payCodeList: List<ThirdBankInfoBean>){
        adapter?.setAccountTypeListList(payCodeList)
    }
    fun setUzPayBankList(bankMap: HashMap<String,List<ThirdBankInfoBean>>) {
        adapter?.setUzPayBankList(bankMap)
    }


    /**
     * Draws one row per WalletThirdParmsBean, picking the layout from inputType. Editable rows
     * write their text back into the bean's inputContent and call block, so the outer view can
     * recompute isEnableInput(). getParms later reads those same beans.
     */
    class InputAdapter(
        var list: List<WalletThirdParmsBean>,
        val channel: Channel?,
        val title: HashMap<String, String>,
        val coin: String,
        val context: Context,
        val block: () -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var payCodeList: List<ThirdBankInfoBean>? = null
        internal var bankList: List<ThirdBankInfoBean>? = null
        internal var bankMap: HashMap<String,List<ThirdBankInfoBean>>? = null
        private var identifyTypeList: List<ThirdBankInfoBean>? = null
        private var accountTypeList: List<ThirdBankInfoBean>? = null
        /**
         * Text subscriptions keyed by holder. Each bind disposes the holder's previous one, so a
         * recycled row does not keep writing into the position it showed before.
         */
        private val textDisposables = HashMap<RecyclerView.ViewHolder, Disposable>()
        internal var selectPayTypePop: SelectBotPopView<ThirdBankInfoBean, ItemSelectCoinBinding>? = null
        /**
         * For channel 35, setPayCodeList fills this list in place with clear and addAll instead of
         * replacing payCodeList, so anything already holding this list sees the new items.
         */
        internal val uzpayPayType: ArrayList<ThirdBankInfoBean> by lazy {
            UzpayPayTypeFactory()
        }
        /**
         * Built on first access, so payCodeList is read only once, at that moment;
         * PayCodeSelectedListener handles the chosen item with this adapter.
         */
        internal val selectPayCodePop: SelectBotPopView<ThirdBankInfoBean, ItemSelectCoinBinding> by lazy {
            SelectBotPopView(con = context,
                title = "",
                list = payCodeList ?: arrayListOf(),
                adapter = payCodeAdapter,
                callBack = PayCodeSelectedListener(this@InputAdapter))
        }

        internal val selectIdentifyTypePop: SelectBotPopView<ThirdBankInfoBean, ItemSelectCoinBinding> by lazy {
            SelectBotPopView(
                con = context,
                title = "",
                list = identifyTypeList ?: arrayListOf(),
                adapter = identifyTypeAdapter,
                callBack = IdentifyTypeSelectedListener(this@InputAdapter)
            )
        }
        internal val selectAccountTypePop: SelectBotPopView<ThirdBankInfoBean, ItemSelectCoinBinding> by lazy {
            SelectBotPopView(
                con = context,
                title = "",
                list = accountTypeList ?: arrayListOf(),
                adapter = accountTypeAdapter,
                callBack = AccountTypeSelectedListener(this@InputAdapter)
            )
        }
        internal var selectVNPayTypePop: SelectBotPopView<Bank, ItemSelectCoinBinding>? = null
        internal val bankAdapter: SelectThirdBankAdapter by lazy {
            BankAdapterProvider()
        }

        internal val uzPayTypeAdapter: SelectThirdBankAdapter by lazy {
            UzPayTypeAdapterFactory()
        }
        private val payCodeAdapter: SelectThirdBankAdapter by lazy {
            PayCodeAdapterFactory()
        }
        private val identifyTypeAdapter: SelectThirdBankAdapter by lazy {
            IdentifyTypeAdapterProvider()
        }
        private val accountTypeAdapter: SelectThirdBankAdapter by lazy {
            AccountTypeAdapterProvider()
        }
        internal val bankVNPayAdapter: SelectThirdVNPayBankAdapter by lazy {
            BankVNPayAdapterProvider()
        }
        internal val selectSymbolsTypePop: SelectBotPopView<UdunWithDrawBean, ItemSelectCoinBinding> by lazy {
            SelectBotPopView(
                con = context, title = "", list = channel?.symbols ?: arrayListOf(),
                adapter = udunSelectAdapter,
                callBack = SymbolsSelectedListener(this@InputAdapter)
            )
        }
        private val udunSelectAdapter: SelectUdunSymbolsAdapter by lazy {
            UdunSelectAdapterProvider()
        }
        /**
         * An unknown inputType falls back to super.getItemViewType, which onCreateViewHolder sends
         * through its else branch to a NormalHold.
         */
        override fun getItemViewType(position: Int): Int {
            return when (list[position].inputType) {
                INPUT_NORMAL ->INPUT_NORMAL
                INPUT_SELECT ->INPUT_SELECT
                INPUT_ADDRESS ->INPUT_ADDRESS
                INPUT_CODE ->INPUT_CODE
                INPUT_UNABLE ->INPUT_UNABLE
                else ->super.getItemViewType(position)
            }
        }
        companion object {
            const val INPUT_NORMAL = 1
            const val INPUT_SELECT = 2
            const val INPUT_ADDRESS = 3
            const val INPUT_CODE = 4
            const val INPUT_UNABLE  = 5
        }

        fun setPayCodeList(list: List<ThirdBankInfoBean>) {
            if (channel?.channelId==35){
                uzpayPayType.clear()
                uzpayPayType.addAll(list)
            }else{
                payCodeList=list
            }
        }
        fun setIdentifyTypeList(list: List<ThirdBankInfoBean>) {
            identifyTypeList = list
        }
        fun setAccountTypeListList(list: List<ThirdBankInfoBean>) {
            accountTypeList = list
        }
        fun setBankList(list: List<ThirdBankInfoBean>) {
            bankList = list
        }
        fun setUzPayBankList(bankMap: HashMap<String,List<ThirdBankInfoBean>>) {
            this.bankMap = bankMap
        }
        /**
         * INPUT_UNABLE reuses the plain input layout, and onBindViewHolder disables it;
         * INPUT_NORMAL and unknown types get the editable NormalHold.
         */
        override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {

            when(type){
                INPUT_SELECT ->{
                    return SelectHold(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_wallet_third_select, parent, false)
                    )
                }
                INPUT_ADDRESS ->{
                    return AddressHold(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_wallet_third_address, parent, false)
                    )
                }
                INPUT_CODE  ->{
                    return SendCodeHold(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_wallet_third_sendcode, parent, false)
                    )
                }INPUT_UNABLE  ->{
                return UnAbleInputHold(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_wallet_third_input, parent, false)
                )
            }
                else ->{
                    return  NormalHold(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_wallet_third_input, parent, false)
                    )
                }
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * Holders are recycled, so every branch sets titles, enabled state and visibility
         * explicitly rather than relying on earlier binds.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = list[position]
            textDisposables.remove(holder)?.dispose()

            if (holder is SelectHold) {
                holder.itemView.onClick(method = OpenSelectPopAction(item, this@InputAdapter, holder, position))
                // For the listed channels, the bankCode select row gets a different label; the
                // Hibit channels label every select row with the transaction-channel string; all
                // other rows use the title map.
                val titleV = if (channel?.channelId in listOf(
                        HITPAY, UZPAY_BX, MgmPay, VqPay, BASICEX, VortaQpay, Dtpays, MoneyPay
                    ) && item.parmsKey == "bankCode") {
                    context.getString(R.string.pages_pixType)
                } else {
                    if (channel?.channelId in listOf(Hibit_132,Hibit_133, Hibit_134, Hibit_135, Hibit_136, Hibit_137)) {
                        context.getString(R.string.wallet_transaction_channels)
                    } else {
                        title[item.parmsKey]
                    }
                }

                holder.tvContent.text = item.selectContent
                holder.tvTitle.text = titleV
            } else if (holder is AddressHold) {
                if (channel != null && channel.rateType != null && channel.channelId != UDUN && channel.channelId != DogPay) {
                    val rateText = "(${channel.rateType})"
                }
                holder.tvTitle.text = when (channel?.channelId) {
                    in listOf(Hibit_132,Hibit_133, Hibit_134, Hibit_135, Hibit_136, Hibit_137) -> {
                        holder.itemView.context.getString(R.string.base_address)
                    }
                    else -> {
                        holder.itemView.context.getString(R.string.base_wopay_wallet_address, channel?.name)
                    }
                }

                // The subscription is made before the setText at the end of this branch, so that
                // text also passes through AddressInputListener.
                textDisposables[holder] = RxTextView.textChanges(holder.etAddress).subscribe(AddressInputListener(holder, this@InputAdapter, position))
                // Paste copies the clipboard text into the field and the bean, then calls block so
                // the outer view can recompute enablement.
                holder.tvPaste.setOnClickListener {
                    val str = ClipboardUtils.getText().toString()
                    holder.etAddress.setText(str)
                    list[position].inputContent = str
                    item.inputContent = str
                    block()
                }

                // For an address row on UDUN or DogPay with symbols, the field is locked and the
                // paste control hidden; every other case unlocks both, which resets recycled
                // holders.
                if (list[position].parmsKey  == "address") {
                        if (channel?.channelId == UDUN || channel?.channelId == DogPay) {
                            if (channel?.symbols?.isNotEmpty() == true) {//系统地址
                                holder.etAddress.isEnabled = false
                                holder.llPaste.gone()
                            } else {//手动粘贴
                                holder.etAddress.isEnabled = true
                                holder.llPaste.visible()
                            }
                        } else {//手动粘贴
                            holder.etAddress.isEnabled = true
                            holder.llPaste.visible()
                        }

                } else {
                    holder.etAddress.isEnabled = true
                    holder.llPaste.visible()
                }

                holder.etAddress.setText(item.inputContent)
                Log.e("TAG", "onBindViewHolder: AddressHold "+ item.parmsKey )
            } else if (holder is SendCodeHold) {
                holder.tvCode.text = holder.itemView.context.getString(R.string.wallet_code)
                // Each tap starts a 60-second countdown in the activity's lifecycleScope; the cast
                // requires the adapter's context to be an AppCompatActivity. The button is
                // disabled from the first tick and enabled again in onFinish.
                holder.tvCode.onClick {
                    countDownCoroutines(
                        60,
                        (context as AppCompatActivity).lifecycleScope,
                        onTick = {
                            holder.tvCode.text = "${it}s"
                            holder.tvCode.isEnabled = false
                        },
                        onStart = {},
                        onFinish = {
                            holder.tvCode.text = context.getString(R.string.wallet_code)
                            holder.tvCode.isEnabled = true
                        }
                    )
                }
                // The code row stores its trimmed text and calls block on each change, with no
                // separate listener class.
                textDisposables[holder] = RxTextView.textChanges(holder.etCode).subscribe {
                    list[position].inputContent = it.toString().trim()
                    block()
                }
            } else if (holder is UnAbleInputHold) {
                // Display only: no subscription is made, so inputContent stays whatever was
                // prefilled, as in setChannel for channel 11.
                holder.tvTitle.text = title[item.parmsKey]
                holder.editText.setText(list[position].inputContent)
                holder.editText.isEnabled= false
            } else if (holder is NormalHold) {
                // For channel 34, the identifyNum label includes the selectContent of the first
                // identifyType row, or an empty string if there is none.
                if (channel != null && channel.channelId==34 && item.parmsKey=="identifyNum"){
                    val identifyType= list.filter {
                        it.parmsKey=="identifyType"
                    }
                    val pix=if (identifyType.isNotEmpty()) identifyType[0].selectContent else ""
                    holder.tvTitle.text =
                        context.getString(R.string.base_account,pix)
                } else {
                    if (channel?.channelId in listOf(HITPAY, UZPAY_BX, MgmPay, VqPay) && item.parmsKey == "bankNo") {
                        holder.tvTitle.text =
                            context.getString(R.string.pages_pixAccount)
                    } else {
                        holder.tvTitle.text =
                            if (channel?.channelId==29 && item.parmsKey=="bankNo"){
                                "${channel?.name} " + context.getString(R.string.wallet_reciver_address)
                            }else{title[item.parmsKey]}
                        holder.tvTitle.text =
                            if (channel?.channelId==83 && item.parmsKey=="bankCode"){
                                context.getString(R.string.wallet_branch_no)
                            }else{title[item.parmsKey]}
                    }
                }
                // Subscribed before setText, so the bound text also passes through
                // NormalInputListener.
                textDisposables[holder] = RxTextView.textChanges(holder.editText)
                    .subscribe(NormalInputListener(holder, this@InputAdapter, position))
                holder.editText.setText(list[position].inputContent)
                // The tip shows only for BRL when the row's title equals the payee-name label, so
                // it depends on the title chosen above.
                holder.tvTips.visibility = if(coin=="BRL" && holder.tvTitle.text.toString() == context.getString(R.string.wallet_payee_name)) View.VISIBLE else View.GONE
                // cardId rows get the numeric keyboard; inputType is set on every bind so a
                // recycled holder does not keep the previous row's type.
                if (item.parmsKey == "cardId"){
                    holder.editText.inputType = InputType.TYPE_CLASS_NUMBER
                }else{
                    holder.editText.inputType = InputType.TYPE_CLASS_TEXT
                }
            }


        }

        class SelectHold(item: View) : RecyclerView.ViewHolder(item) {
            var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
            var tvContent: TextView = itemView.findViewById(R.id.tvContent)
        }

        class NormalHold(item: View) : RecyclerView.ViewHolder(item) {
            var editText: EditText = itemView.findViewById(R.id.editView)
            var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
            var tvTips: TextView = itemView.findViewById(R.id.tv_tips)
        }

         class AddressHold(item: View) : RecyclerView.ViewHolder(item) {
            var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
            var etAddress: EditText = itemView.findViewById(R.id.etAddress)
            var tvPaste: TextView = itemView.findViewById(R.id.tvPaste)
            val llPaste: LinearLayout = itemView.findViewById(R.id.llPaste)
        }

         class SendCodeHold(item: View) : RecyclerView.ViewHolder(item) {
            var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
            var etCode: EditText = itemView.findViewById(R.id.etCode)
            var tvCode: TextView = itemView.findViewById(R.id.tvCode)
        }

         class UnAbleInputHold(item: View) : RecyclerView.ViewHolder(item) {
            var editText: EditText = itemView.findViewById(R.id.editView)
            var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)

        }

        /**
         * Emits total down to 1, one value per second, and calls onTick for each; with 60 that is
         * 60, 59 and so on down to 1, then onFinish. onCompletion also runs when the returned Job
         * or the scope is cancelled, so onFinish restores the button even then.
         */
        fun countDownCoroutines(
            total: Int,
            scope: CoroutineScope,
            onTick: (Int) -> Unit,
            onStart: (() -> Unit)? = null,
            onFinish: (() -> Unit)? = null
        ): Job = flow {
            for (i in total downTo 1) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick(it) }
            .launchIn(scope)

    }

}
