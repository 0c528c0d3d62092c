/*
 * Runs a withdrawal form for one payout channel, taken from the Channel passed in the intent. The
 * channel id decides the title and which payee, bank and IFSC fields are shown or editable. Two
 * amount fields, a USDT amount and a converted amount, are kept in step through `rate`. Each edit
 * recomputes the fee and net amount from `volumeBean`. Submitting may first ask for the fund
 * password, then goes either to CheckCodeActivity or straight to `viewModel.addChannel`. Bind and
 * remove events from EventBus reload the account info, so registration in initView must be matched
 * by unregistration in onDestroy.
 */
package com.caltenia.wallet.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.BankInfoBean
import com.caltenia.base.bean.Channel
import com.caltenia.base.bean.OnLineData
import com.caltenia.base.bean.RemoveBankEvent
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.WithDrawByBankPostBean
import com.caltenia.base.bean.newcoin.VolumeBean
import com.caltenia.base.getEnableToBindBankCard
import com.caltenia.base.withdrawCodeEnable
import com.caltenia.base.getWithdrawUsePwd
import com.caltenia.base.getenableThreeWithdrawAmountDisplay
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.RegexUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick
import com.caltenia.base.util.setNumFilter
import com.caltenia.base.util.visible
import com.caltenia.base.views.BankPopup2View
import com.caltenia.base.views.ShowMsgCenterPopView
import com.caltenia.base.views.VerifyFundPwdPopupView
import com.caltenia.wallet.activity.bank.BankListActivity
import com.caltenia.wallet.databinding.WalletWithdrawByBankBinding
import com.caltenia.wallet.viewmodel.WithDrawByBankViewModel
import io.reactivex.Observable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class WithDrawByBankActivity :
    BaseActivity<WalletWithdrawByBankBinding, WithDrawByBankViewModel>() {

    // 通道类型
    companion object {
        /**
         * Channel ids compared with `channelBean?.channelId` to choose the title, the visible
         * fields and whether bound card data or typed data is sent.
         */
        val CHANNEL_BANK = 98
        val CHANNEL_LEPAY   = 9
        val CHANNEL_LIANLIANPAY   = 10
        val CHANNEL_ONEPAY    = 11
        val CHANNEL_PAYNOW   = 12
        val CHANNEL_SPEEDLY   = 13
        val CHANNEL_CLOUDPAY   = 14
        val CHANNEL_UPAYS   = 97
        val CHANNEL_WALLPAYS   = 96
        val CHANNEL_BANK_ID	= 90
        val CHANNEL_BANK_SA	= 89
        val CHANNEL_BANK_IN	= 88
        val CHANNEL_BANK_VI	= 87
        val CHANNEL_BANK_IN_PAY = 29
    }

    /**
     * Compared against the entered amount by both watchers and by initStatus. Until it is assigned
     * it stays 0, so any positive amount fails the `amount <= balance` test and submit stays
     * disabled.
     */
    internal var balance: Double = 0.toDouble()
    internal var channelBean: Channel? = null
    /**
     * Must be assigned before the bank field is tapped on the CHANNEL_BANK layout, because the
     * click handler reads it and a lateinit read before assignment throws.
     */
    internal lateinit var bankPopupView: BankPopup2View
    internal var settingInfoBean: SettingInfoBean? = null
    private var showMsgCenterPopView: ShowMsgCenterPopView? = null
    internal var volumeBean: VolumeBean? = null

    /**
     * Multiplier from the USDT amount to the converted amount. The default 1.0 makes both fields
     * mirror each other; with 7.25, an input of 10 becomes 72.5 at two-decimal scale.
     */
    internal var rate = 1.0
    private var rateType = ""

    /**
     * Values for NEXT_ACTION, which records which flow opened the password popup: the header link
     * and the bind prompt set ACTION_BIND_BANK, and submit sets ACTION_WITHDRAW.
     */
    internal val ACTION_BIND_BANK = 0x01
    internal val ACTION_WITHDRAW = 0x02

    internal var NEXT_ACTION = ACTION_BIND_BANK

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // The caller must put a Channel under this key, because the unchecked cast to a non-null
        // Channel fails otherwise.
        channelBean = intent.getSerializableExtra("serializable_key") as Channel

        // Only the plain bank channel gets a fixed title and a read-only bank field that opens the
        // bank popup below it. Every other channel shows its own name and lets the bank name be
        // typed.
        if (channelBean?.channelId == CHANNEL_BANK) {
            setMyTitle(R.string.base_withdraw)
            viewBinding.selectBankView.setEditMode(false)
            viewBinding.selectBankView.onClick {
                XPopup.Builder(this)
                    .atView(viewBinding.selectBankView)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(bankPopupView)
                    .show()
            }
        } else {
            setMyTitle(channelBean?.name ?: "")
            viewBinding.selectBankView.setEditMode(true)
        }

        // CHANNEL_BANK_IN_PAY hides the payee and bank fields, and initStatus then requires only
        // the card number and amount. IFSC is shown just for CHANNEL_BANK_ID and
        // CHANNEL_BANK_IN_PAY.
        viewBinding.payeeNameView.isVisible =
            (channelBean?.channelId != CHANNEL_BANK_IN_PAY)
        viewBinding.selectBankView.isVisible =
            (channelBean?.channelId != CHANNEL_BANK_IN_PAY)
        viewBinding.CardIfscView.isVisible =
            (channelBean?.channelId == CHANNEL_BANK_ID || channelBean?.channelId == CHANNEL_BANK_IN_PAY)

        // When this flag is off, the converted field is only hidden, not bypassed. usdtTextWatcher
        // still writes into it, and nextWithDraw and addChannelWithdraw submit its content as the
        // amount.
        if (getenableThreeWithdrawAmountDisplay()) {
            viewBinding.getAmountView.visible()
            viewBinding.tvRateType.visible()
            viewBinding.tvRateType.text = channelBean?.rateType
        } else {
            viewBinding.getAmountView.gone()
            viewBinding.tvRateType.gone()
        }

        // Requests are started in one lifecycle-bound coroutine. The rate is requested for the
        // channel's rateType, or for an empty string when the channel has none.
        lifecycleScope.launch {
            viewModel.getInfo()
            viewModel.getBalance()
            viewModel.getRate(channelBean?.rateType?:"")
            viewModel.getMyVolume()
            viewModel.getBankName()
        }

        viewBinding.edWithdrawAmount.setNumFilter(2)


        // Each amount field's watcher is attached only while that field has focus. When the
        // focused field's watcher writes into the other field, that field's watcher is detached,
        // so the two never update each other in a loop.
        RxView.focusChanges(viewBinding.edWithdrawAmount).subscribe { focused ->
            if (focused) {
                viewBinding.edWithdrawAmount.addTextChangedListener(usdtTextWatcher)
            } else {
                viewBinding.edWithdrawAmount.removeTextChangedListener(usdtTextWatcher)
            }
        }

        RxView.focusChanges(viewBinding.getAmountView.editView).subscribe { focused ->
            if (focused) {
                viewBinding.getAmountView.editView.addTextChangedListener(fiatTextWatcher)
            } else {
                viewBinding.getAmountView.editView.removeTextChangedListener(fiatTextWatcher)
            }
        }

        initStatus()

        // A bound card number opens the bank list. Otherwise a new card is bound, going through
        // the password popup first when the withdraw password is enabled.
        setHeaderRightTextOnclick {
            val bankNumber = settingInfoBean?.bankNumber

            if (!bankNumber.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putSerializable("serializable_key", settingInfoBean)
                bundle.putBoolean("boolean_key1", true)
                bundle.putInt("int_key", channelBean?.channelId ?: 0)
                ActivityUtils.startActivity(
                    bundle,
                    BankListActivity::class.java
                )
                return@setHeaderRightTextOnclick
            }

            if (getWithdrawUsePwd()){
                NEXT_ACTION = ACTION_BIND_BANK
                showVerPwPop()
            }else{
                val bundle = Bundle()
                bundle.putSerializable("serializable_key", settingInfoBean)
                bundle.putBoolean("boolean_key1", true)
                bundle.putInt("int_key", channelBean?.channelId ?: 0)
                ActivityUtils.startActivity(
                    bundle,
                    BindBankActivity::class.java
                )
            }

        }

        // With the password enabled, the withdrawal continues only after the popup's check;
        // otherwise it proceeds at once.
        viewBinding.tvSubmit.onClick {
            if (getWithdrawUsePwd()){
                NEXT_ACTION = ACTION_WITHDRAW
                showVerPwPop()
            }else{
                nextWithDraw()
            }
        }

        viewBinding.tvNeedHelp.onClick {
            lifecycleScope.launch {
                InitialOnlineRefresh(this@WithDrawByBankActivity)()
            }
        }
    }


    private val usdtTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            var str = s.toString()
            if (str.none { it.isDigit() }) {
                str = "0"
            }
            val rateAmount = MathUtil.multiply(str, rate.toString(), 2)
            // Only warns; the submit button's enabled state is decided separately in initStatus.
            if (str.toDouble() > balance) {
                ToastUtils.showShort(R.string.base_insufficient_balance)
            }
            Log.e("TAG", "onTextChanged: $rateAmount")
            // Values are compared numerically, so "72.5" against "72.50" causes no rewrite and
            // does not disturb the other field's text.
            if (rateAmount.toDouble() != viewBinding.getAmountView.editContent?.toDoubleOrNull()) {
                viewBinding.getAmountView.editContent = rateAmount
            }

            // The fee is based on the USDT amount, not on the converted amount.
            setFeeChange(str)
        }
    }

    /**
     * Reverse of usdtTextWatcher: it divides by `rate` and writes the result into the USDT field.
     * With rate 7.25, typing 72.5 gives 10.
     */
    private val fiatTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            var str = s.toString()
            if (str.none { it.isDigit() }) {
                str = "0"
            }
            val rateAmount = MathUtil.divide(str, rate.toString(), 2)
            // The balance check uses the converted-back amount because `balance` is in the same
            // unit as the USDT field.
            if (rateAmount.toDouble() > balance) {
                ToastUtils.showShort(R.string.base_insufficient_balance)
            }
            if (rateAmount.toDouble() != viewBinding.edWithdrawAmount.text.toString().toDoubleOrNull()) {
                viewBinding.edWithdrawAmount.setText(rateAmount)
            }

            // Reads the USDT field after setText has updated it, so the fee matches the value just
            // written.
            setFeeChange(viewBinding.edWithdrawAmount.text.toString())
        }
    }

    /**
     * Recomputes the fee and net labels from `volumeBean` by threeWithdrawFeeType. An empty USDT
     * field resets both labels, and nothing changes while `volumeBean` is null. A type other than
     * 0, 1 or 2 leaves the fee "0.0" and the net amount "0.0".
     */
    private fun setFeeChange(amountInput: String) {

        if (TextUtils.isEmpty(viewBinding.edWithdrawAmount.text.toString())) {
            setFee()
        } else {
            volumeBean?.let { volumeBean ->
                var withdrawFee = "0.0"
                var transactionAmount = "0.0"
                var actAmount = "0"
                var feeScale: String

                when (volumeBean.threeWithdrawFeeType) {
                    0 -> {
                        // Type 0 is proportional, with scale 0.02 and max 5 as the example. An
                        // input of 100 gives a fee of 2 and a net of 98. An input of 1000 gives
                        // 20, which is capped to 5 and leaves 995. A max of 0.0 means no cap.
                        feeScale = MathUtil.multiply(
                            volumeBean.threeWithdrawFeeScale.toString(),
                            amountInput,
                            2
                        )
                        if (volumeBean.threeWithdrawFeeScaleMax != 0.0) {//比例费率，判断是否超过最大手续费，超过取固定值
                            if (feeScale.toDouble() > volumeBean.threeWithdrawFeeScaleMax) {
                                feeScale =
                                    (volumeBean.threeWithdrawFeeScaleMax).toString()
                            }
                        }
                        actAmount = MathUtil.subtract(amountInput, feeScale)

                        withdrawFee = feeScale
                        transactionAmount = actAmount
                    }

                    1 -> {
                        // Type 1 is a fixed fee. A fix of 3 and an input of 100 leave 97.
                        feeScale = (volumeBean.threeWithdrawFeeFix).toString()
                        actAmount = MathUtil.subtract(amountInput, feeScale)

                        withdrawFee = feeScale
                        transactionAmount = actAmount
                    }

                    2 -> {
                        // Type 2 adds the fixed and proportional parts. A fix of 1, a scale of
                        // 0.01 and an input of 100 give a fee of 2 and a net of 98.
                        feeScale = MathUtil.multiply(
                            volumeBean.threeWithdrawFeeScale.toString(),
                            amountInput,
                            2
                        )
                        withdrawFee = MathUtil.add(
                            volumeBean.threeWithdrawFeeFix.toString(),
                            feeScale
                        )
                        actAmount = MathUtil.subtract(amountInput, withdrawFee)
                        transactionAmount = actAmount
                    }
                }

                // withdrawEnableType 1 shows a fee of 0 and the full input as the amount received.
                // Other types pass the computed net amount through the comparison with "0".
                if (volumeBean.withdrawEnableType == 1) {
                    withdrawFee = "0"
                }
                if(volumeBean.withdrawEnableType != 1){
                    transactionAmount = if (!MathUtil.compareTo(transactionAmount, "0", false)
                    ) "0" else transactionAmount
                } else {
                    transactionAmount = amountInput
                }

                setFee(withdrawFee, transactionAmount)
            }
        }
    }


    /**
     * With the default arguments both labels show only the unit. The U+200E left-to-right mark
     * keeps "USDT" after the number in right-to-left layouts.
     */
    private fun setFee(fee: String = "", amount: String = "") {
        viewBinding.tvFeeValue.text = "$fee \u200eUSDT"
        viewBinding.tvAmountValue.text = "${MathUtil.strAddComma(amount)} \u200eUSDT"
    }

    /**
     * Each flow gets its own coroutine because collect suspends for as long as the flow runs. In a
     * single coroutine, every collector after the first would never start.
     */
    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            viewModel.settingInfoBeanFlow.collect(SettingInfoBeanCollector(this@WithDrawByBankActivity))
        }
        lifecycleScope.launch {
            viewModel.balanceBeanFlow.collect(BalanceBeanCollector(this@WithDrawByBankActivity))
        }
        lifecycleScope.launch {
            viewModel.volumeBeanFlow.collect(VolumeBeanCollector(this@WithDrawByBankActivity))
        }
        lifecycleScope.launch {
            viewModel.checkPwdSuccess.collect(CheckPwdSuccessCollector(this@WithDrawByBankActivity))
        }
        lifecycleScope.launch {
            viewModel.rateBeanFlow.collect(RateBeanCollector(this@WithDrawByBankActivity))
        }
        lifecycleScope.launch {
            viewModel.wrongFundCount.collect(WrongFundCountCollector(this@WithDrawByBankActivity))
        }
        lifecycleScope.launch {
            // This collector also receives the coroutine scope it runs in.
            viewModel.channelBankFlow.collect(ChannelBankCollector(this@WithDrawByBankActivity, this))
        }
        lifecycleScope.launch {
            viewModel.bankNameFlow.collect(BankNameCollector(this@WithDrawByBankActivity))
        }
    }

    /**
     * Created on the first request and reused afterwards. Its callback passes the entered password
     * to PasswordCheck in a new lifecycle coroutine.
     */
    internal var verifyFundPwdPopupView: VerifyFundPwdPopupView? = null

    private fun showVerPwPop() {
        if (verifyFundPwdPopupView == null) {
            verifyFundPwdPopupView =
                VerifyFundPwdPopupView(
                    this,
                    getString(R.string.base_fund_pwd_verify)
                ) {
                    lifecycleScope.launch {
                        PasswordCheck(this@WithDrawByBankActivity, it)()
                    }
                }
        }
        XPopup.Builder(this)
            .asCustom(verifyFundPwdPopupView).show()
    }

    /**
     * Goes to CheckCodeActivity only when code verification is on and settings have loaded. When
     * `settingInfoBean` is null, it falls through to a direct submit. The contact passed on is the
     * email, or the phone when the email is empty.
     */
    internal fun nextWithDraw() {
        if (withdrawCodeEnable && settingInfoBean != null) {
            val bundle = Bundle()
            settingInfoBean?.let { res ->
                val userInfo =
                    if (TextUtils.isEmpty(res.email)) res.phone else res.email
                bundle.putString("string_key", userInfo)
                bundle.putInt(
                    "string_key1",
                    CheckCodeActivity.CHECK_TYPE_BANK_WITHDRAW
                )

                bundle.putSerializable("serializable_key", res)

                // Bound card details are used when card binding is enabled and the channel is not
                // CHANNEL_BANK_IN_PAY. Otherwise the typed fields are used, and getCardNo swaps a
                // masked number back to the real one.
                bundle.putSerializable(
                    "serializable_key1", WithDrawByBankPostBean(
                        amount = viewBinding.getAmountView.editContent ?: "",
                        channelId = channelBean?.channelId ?: 0,
                        bankName =
                        if (getEnableToBindBankCard() && channelBean?.channelId != CHANNEL_BANK_IN_PAY) res.bankName ?: "" else viewBinding.selectBankView.editContent.orEmpty(),
                        bankNo =
                        if (getEnableToBindBankCard() && channelBean?.channelId != CHANNEL_BANK_IN_PAY) res.bankNumber ?: "" else getCardNo(),
                        name =
                        if (getEnableToBindBankCard() && channelBean?.channelId != CHANNEL_BANK_IN_PAY) res.bankUsername ?: "" else viewBinding.payeeNameView.editContent.orEmpty()
                    )
                )
                bundle.putString("string_key2", viewBinding.CardIfscView.editContent.orEmpty())


            }

            ActivityUtils.startActivity(bundle, CheckCodeActivity::class.java)
        } else {
            addChannelWithdraw()
        }
    }

    /**
     * Builds the bank data with the same bound-or-typed choice as nextWithDraw and submits it
     * directly. In the typed branch "ifsc" is always sent, even when empty; in the bound branch it
     * is taken from bankExpand.
     */
    private fun addChannelWithdraw() {
        var bankNum = ""
        var bankName = ""
        var bankUser = ""
        val expandParams: HashMap<String, String> =
            HashMap()
        if (getEnableToBindBankCard() && channelBean?.channelId != CHANNEL_BANK_IN_PAY) {
            bankName = settingInfoBean?.bankName ?: ""
            bankNum = settingInfoBean?.bankNumber ?: ""
            bankUser = settingInfoBean?.bankUsername ?: ""
            if (channelBean?.channelId == CHANNEL_BANK_ID
                || (channelBean?.channelId == CHANNEL_BANK_IN_PAY && settingInfoBean?.bankExpand != null)
            ) {
                expandParams["ifsc"] = settingInfoBean?.bankExpand?.get("ifsc") ?: ""
            }
        } else {
            bankName = viewBinding.selectBankView.editContent.orEmpty()
            bankNum = getCardNo()
            bankUser = viewBinding.payeeNameView.editContent.orEmpty()
            expandParams["ifsc"] = viewBinding.CardIfscView.editContent.orEmpty()
        }

        lifecycleScope.launch {
            viewModel.addChannel(viewBinding.getAmountView.editContent,
                channelBean?.channelId ?: 0,
                bankName,
                bankNum,
                bankUser,
                "",
                expandParams)
        }


    }

    /**
     * The prompt is built once and cannot be dismissed by touching outside, pressing back or
     * dragging, so confirming is the only way out. It closes when a BankInfoBean event arrives in
     * bindBank.
     */
    internal fun showBindBankPop() {
        if (showMsgCenterPopView == null) {
            showMsgCenterPopView = ShowMsgCenterPopView(
                this,
                getString(R.string.wallet_bindCardTip),
                getString(R.string.base_bind),
                null,
                null,
                ""
            ) {
                //绑定银行卡
                NEXT_ACTION = ACTION_BIND_BANK
                if (getWithdrawUsePwd()){
                    NEXT_ACTION = ACTION_BIND_BANK
                    showVerPwPop()
                }else{
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "serializable_key",
                        settingInfoBean
                    )
                    bundle.putBoolean("boolean_key1", true)
                    bundle.putInt(
                        "int_key",
                        channelBean?.channelId ?: 0
                    )
                    ActivityUtils.startActivity(
                        bundle,
                        BindBankActivity::class.java
                    )
                }

            }
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .enableDrag(false)
            .asCustom(showMsgCenterPopView).show()
    }

    /**
     * Fills the bank fields from account data. The card number is shown masked by
     * RegexUtil.cardIdHide, and getCardNo relies on that masking to send the real number instead.
     * A null bankExpand clears the IFSC field.
     */
    internal fun setBankInfo(
        bankNumber: String = "",
        bankName: String = "",
        bankUsername: String = "",
        bankExpand: Map<String, String>? = null,
    ) {

        viewBinding.CardNumView.editContent = RegexUtil.cardIdHide(bankNumber)
        viewBinding.selectBankView.editContent = bankName
        viewBinding.payeeNameView.editContent = bankUsername

        if (bankExpand != null) {
            viewBinding.CardIfscView.editContent = bankExpand["ifsc"]
        } else {
            viewBinding.CardIfscView.editContent = ""
        }

    }

    /**
     * The bank field needs both calls: setEnabled covers its click-to-pick behaviour and
     * setEditEnable covers typing.
     */
    internal fun setEnableInputEdit(enable: Boolean) {
        viewBinding.selectBankView.setEnabled(enable)

        viewBinding.selectBankView.setEditEnable(enable)

        viewBinding.CardNumView.setEditEnable(enable)

        viewBinding.payeeNameView.setEditEnable(enable)

        viewBinding.CardIfscView.setEditEnable(enable)
    }

    // A masked card number is replaced by the bound card number
    private fun getCardNo(): String {
        val cardNum = viewBinding.CardNumView.editContent.orEmpty()
        var cardNo = ""
        if (cardNum.contains("••••")) {
            // When no bound number is available, the masked text itself is returned.
            cardNo = settingInfoBean?.bankNumber ?: viewBinding.CardNumView.editContent.orEmpty()
        } else {
            cardNo = viewBinding.CardNumView.editContent.orEmpty()

        }
        return cardNo
    }

    /**
     * Enables submit from the four fields' current text. combineLatest emits only after every
     * source has emitted, and RxBinding's textChanges emits the current text on subscription, so
     * the state is set right away. `balance` is read at emission, so a later balance update takes
     * effect only on the next text change.
     */
    private fun initStatus() {
        val s1 = RxTextView.textChanges(viewBinding.selectBankView.editView)
        val s2 = RxTextView.textChanges(viewBinding.CardNumView.editView)
        val s3 = RxTextView.textChanges(viewBinding.payeeNameView.editView)
        val s4 = RxTextView.textChanges(viewBinding.edWithdrawAmount)

        Observable.combineLatest(
            s1,
            s2,
            s3,
            s4
        ) { charSequence, charSequence2, charSequence3, charSequence4 ->
            var amount =
                if (TextUtils.isEmpty(charSequence4)) 0.0 else (charSequence4.toString().toDoubleOrNull() ?: 0.0)
            if (channelBean?.channelId == CHANNEL_BANK_IN_PAY) {
                charSequence2.isNotEmpty() &&
                        !TextUtils.isEmpty(charSequence4) &&
                        amount > 0 && amount <= balance
            } else {
                charSequence.isNotEmpty() &&
                        charSequence2.isNotEmpty() &&
                        charSequence3.isNotEmpty() &&
                        !TextUtils.isEmpty(charSequence4) &&
                        amount > 0 && amount <= balance
            }
        }.subscribe {
            viewBinding.tvSubmit.isEnabled = it
        }
    }
    /**
     * Delegates to the shared online helper, with isLogin defaulting to true.
     */
    suspend fun online(isLogin : Boolean = true) = com.caltenia.base.util.online(isLogin)


    /**
     * Posted on the main thread when a card is bound. It closes the bind prompt and reloads
     * account info so the new card is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bindBank(bean: BankInfoBean) {
        showMsgCenterPopView?.dismiss()

        lifecycleScope.launch {
            viewModel.getInfo()
        }

    }

    /**
     * Reloads account info after a card is removed, so stale bound data is not submitted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun removeBank(bean: RemoveBankEvent) {
        lifecycleScope.launch {
            viewModel.getInfo()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so the destroyed activity stops receiving bank
        // events.
        EventBus.getDefault().unregister(this)
    }
}
