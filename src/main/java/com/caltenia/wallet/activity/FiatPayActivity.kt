/*
 * Withdraws wallet balance to a bank account through a fiat channel passed in the launching
 * intent. initView reads the channel, builds the bank picker, starts loading the rate, balance and
 * settings, links two amount fields that convert into each other at the current rate, and wires
 * the submit button. initData collects the view model's flows into the balance, rate and
 * settingInfoBean fields that those checks and conversions read. On submit the amount is checked
 * against channel limits and a recent fund-password reset, then either handed to
 * WithDrawVerifiedActivity or posted directly through postCash. A successful post shows a dialog
 * that closes this screen and WithdrawalChannelActivity and opens the withdrawal detail.
 */
package com.caltenia.wallet.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.Bank
import com.caltenia.base.bean.Channel
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.WithDrawPaitPostBean
import com.caltenia.base.enableChangeFundPasswdFreezeWithdraw
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.NumberValueFilter
import com.caltenia.base.util.goWebToRechargeOrWithdrawDetail
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.visible
import com.caltenia.base.views.BankPopupView
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.wallet.databinding.WalletFiatpayActivityBinding
import com.caltenia.wallet.viewmodel.FiatViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch

class FiatPayActivity : BaseActivity<WalletFiatpayActivityBinding, FiatViewModel>() {

    /**
     * Filled from balanceBeanFlow and 0.0 until it emits, so until then any positive etUsdt amount
     * fails checkSubmit and triggers the insufficient-balance toast.
     */
    var balance = 0.0
    lateinit var channel: Channel
    lateinit var bankPopupView: BankPopupView
    var settingInfoBean:SettingInfoBean? = null
    /**
     * Channel-currency units per unit of the etUsdt amount; it stays 1.0 until rateBeanFlow emits,
     * so early conversions are one to one.
     */
    var rate = 1.0
    /**
     * -1 means no bank chosen yet, and checkSubmit keeps the button disabled while it holds that
     * value.
     */
    var bankId = -1
    /**
     * Holds the current combineLatest subscription so that checkSubmit can dispose it before
     * subscribing again, leaving a single subscriber writing tvUp.isEnabled.
     */
    private var submitDisposable: Disposable? = null
    override fun initView(savedInstanceState: Bundle?) {
        // The channel must arrive as a Serializable extra under "serializable_key"; the cast
        // throws if it is missing or of another type.
        channel = intent.getSerializableExtra("serializable_key") as Channel
        channel?.let {
            setMyTitle(it.name)
            viewBinding.tvFiat.text = it.rateType
            lifecycleScope.launch {
                viewModel.getRate(channel.rateType)
            }
            // Only banks with enable == 1 are offered.
            bankPopupView = BankPopupView(this,
                    it.expand.banks.filter { it.enable == 1 },
                    object : BankPopupView.PopupCallBack {
                        override fun callback(bean: Bank) {
                            viewBinding.tvSelectBank.text = "${bean.name}(${bean.unit})"
                            viewBinding.tvSelectBank.setTextColor(resources.getColor(R.color.base_black))
                            bankId = bean.bankId.toInt()
                            // checkSubmit is re-run because its predicate reads bankId only when a
                            // text change arrives; re-subscribing makes RxTextView emit the
                            // current texts again, so the new bank is seen at once.
                            checkSubmit()
                        }
                    })
        }
        lifecycleScope.launch {
            viewModel.getBalance()
        }



        viewBinding.tvSelectBank.setOnClickListener {
            XPopup.Builder(this)
                    .atView(viewBinding.tvSelectBank)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(bankPopupView)
                    .show()
        }
        // Each watcher is attached only while its field has focus, so the setText one watcher
        // performs on the other field does not fire that field's watcher and convert back.
        RxView.focusChanges(viewBinding.etUsdt).subscribe {
            if (it) {
                // 当前焦点在 TextView 上
                viewBinding.etUsdt.addTextChangedListener(usdtTextWatcher)
            } else {
                // 当前焦点不在 TextView 上

                viewBinding.etUsdt.removeTextChangedListener(usdtTextWatcher)
            }
        }
        RxView.focusChanges(viewBinding.etGetMoney).subscribe {
            if (it) {
                // 当前焦点在 TextView 上
                viewBinding.etGetMoney.addTextChangedListener(fiatTextWatcher)
            } else {
                // 当前焦点不在 TextView 上

                viewBinding.etGetMoney.removeTextChangedListener(fiatTextWatcher)
            }
        }
        // RxTextView emits each field's current text on subscribe, so with bankId still -1 the
        // button starts disabled.
        checkSubmit()
        viewBinding.tvUp.setOnClickListener {
            // Limits apply to the etGetMoney amount in the channel currency, and a limit of 0.0
            // means no bound; with withdrawMax 500.0 an amount of 600 shows the max message with
            // 500 rounded to two places and stops.
            if (viewBinding.etGetMoney.text.toString().toDouble()>channel.withdrawMax
                    && channel.withdrawMax != 0.0
            ) {
                viewBinding.tvError.visible()
                viewBinding.tvError.text = "${getString(R.string.base_pledge_max)} ${MathUtil.roundByScaleSAndGlobal(channel.withdrawMax, 2)} ${channel.rateType} "
                return@setOnClickListener
            }
            if (viewBinding.etGetMoney.text.toString().toDouble()<channel.withdrawMin
                    && channel.withdrawMin != 0.0
            ) {
                viewBinding.tvError.visible()
                viewBinding.tvError.text = "${getString(R.string.base_pledge_min)} ${MathUtil.roundByScaleSAndGlobal(channel.withdrawMin, 2)} ${channel.rateType} "
                return@setOnClickListener
            }
            // Blocks withdrawal when serverTime and lastResetPwdTime are under 86,400,000 ms (24
            // hours) apart and the freeze flag is on; while settingInfoBean is still null both
            // default to 0, the difference is 0, and the block applies.
            if((settingInfoBean?.serverTime?:0L) - (settingInfoBean?.lastResetPwdTime?:0L) < 86400000L){
                if(enableChangeFundPasswdFreezeWithdraw)
                {
                    ToastUtils.showShort(R.string.wallet_freezing_tips)
                    return@setOnClickListener
                }
            }
            // Verification path: the contact sent is the email unless it is empty, then the phone,
            // and the form values go into WithDrawPaitPostBean in the same order as the postCash
            // arguments; this screen stays open.
            if ( mmkv().decodeInt("withdrawCodeEnable") == 1 && settingInfoBean != null) {
                var bundle =  Bundle()
                bundle.putString("string_key",if(TextUtils.isEmpty(settingInfoBean!!.email)){
                    settingInfoBean!!.phone
                }else{
                    settingInfoBean!!.email
                })
                bundle.putSerializable("serializable_key1", WithDrawPaitPostBean(
                    channel.channelId.toString(),
                    viewBinding.etGetMoney.text.toString(),
                    viewBinding.etName.text.toString(),
                    viewBinding.etNumber.text.toString(),
                    bankId.toString(),
                    viewBinding.etProvience.text.toString(),
                    viewBinding.etCity.text.toString(),
                    viewBinding.etBranch.text.toString(),
                    ))
                ActivityUtils.startActivity(bundle, WithDrawVerifiedActivity::class.java)
                return@setOnClickListener
            }
            // The result of the direct post arrives through channelPayBeanFlow, collected in
            // initData.
            lifecycleScope.launch {
                viewModel.postCash(
                        channel.channelId.toString(),
                        viewBinding.etGetMoney.text.toString(),
                        viewBinding.etName.text.toString(),
                        viewBinding.etNumber.text.toString(),
                        bankId.toString(),
                        viewBinding.etProvience.text.toString(),
                        viewBinding.etCity.text.toString(),
                        viewBinding.etBranch.text.toString(),
                )
            }

        }
        // Both amount fields share the same filters, limiting input to 16 characters after
        // NumberValueFilter.
        viewBinding.etUsdt.filters = arrayOf(
                NumberValueFilter(),
                InputFilter.LengthFilter(16)
        )
        viewBinding.etGetMoney.filters = arrayOf(
                NumberValueFilter(),
                InputFilter.LengthFilter(16)
        )
        // Reads the same mmkv flag as the click handler, so the label says "next" exactly when the
        // verification screen will follow.
        if ( mmkv().decodeInt("withdrawCodeEnable") == 1) {
            viewBinding.tvUp.text = getString(R.string.base_next)
        }
        // Until getInfo's result reaches settingInfoBean through initData, the verification branch
        // is skipped.
        lifecycleScope.launch {
            viewModel.getInfo()
        }

    }

    override fun initData(savedInstanceState: Bundle?) {

        lifecycleScope.launch {
            viewModel.balanceBeanFlow.collect{

                // The balance is stored as a number for the checks but shown as the text received.
                balance = it.toDouble()

                viewBinding.tvUse.text = getString(R.string.wallet_use) + " " + it
            }
        }

        lifecycleScope.launch {
            viewModel.rateBeanFlow.collect{
                rate = it
            }
        }
        lifecycleScope.launch {
            viewModel.channelPayBeanFlow.collect {

                // cancelAction finishes this screen and WithdrawalChannelActivity, then opens the
                // detail page for the returned withdrawId, which becomes "null" if the emitted
                // value is null.
                CustomDialogFragment(
                        R.drawable.icon_dialog_success,
                        getString(R.string.wallet_apply_success),
                        getString(R.string.base_recharge_success_tips),
                        getString(R.string.base_leave),
                        cancelAction = {
                            finish()
                            ActivityUtils.finishActivity(WithdrawalChannelActivity::class.java)
                            goWebToRechargeOrWithdrawDetail(it?.withdrawId.toString(),"withdrawDetail")
                        }
                ).show(supportFragmentManager, this.toString())
            }
        }

        lifecycleScope.launch {
            viewModel.settingInfoBeanFlow.collect{
                settingInfoBean = it
            }
        }

    }



    /**
     * Enables tvUp only when all seven fields are non-empty, both amounts parse to nonzero
     * numbers, a bank is chosen and the etUsdt amount lies in (0, balance]; with balance 100 and
     * the rest filled, "150" gives false and "50" gives true.
     */
    private fun checkSubmit() {
        val usdtValue = RxTextView.textChanges(viewBinding.etUsdt)
        val fiatValue = RxTextView.textChanges(viewBinding.etGetMoney)
        val branchValue = RxTextView.textChanges(viewBinding.etBranch)
        val provienceValue = RxTextView.textChanges(viewBinding.etProvience)
        val cityValue = RxTextView.textChanges(viewBinding.etCity)
        val nameValue = RxTextView.textChanges(viewBinding.etName)
        val numberValue = RxTextView.textChanges(viewBinding.etNumber)

        submitDisposable?.dispose()
        submitDisposable = Observable.combineLatest(
                usdtValue,
                fiatValue,
                branchValue,
                provienceValue,
                cityValue,
                nameValue,
                numberValue
        ) { usdt, fiat, branch, provience, city, name, number ->
            return@combineLatest !TextUtils.isEmpty(usdt) && !TextUtils.isEmpty(fiat)
                    && !TextUtils.isEmpty(branch) && !TextUtils.isEmpty(provience)
                    && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(
                    number
            )&&(usdt.toString().toDoubleOrNull() ?: 0.0) != 0.0
                    &&(fiat.toString().toDoubleOrNull() ?: 0.0) != 0.0 &&
                    bankId != -1
                    &&(if (TextUtils.isEmpty(usdt.toString())) 0.0 else usdt.toString().toDouble())>0
                    &&(if (TextUtils.isEmpty(usdt.toString())) 0.0 else usdt.toString().toDouble())<= balance
        }.subscribe {
            viewBinding.tvUp.isEnabled = it
        }

    }
    /**
     * Converts the typed etUsdt amount to the channel currency: text with no digit counts as "0",
     * and the result is usdt multiplied by rate with scale 2, e.g. "10" at rate 7.2 gives 72.
     */
    private val usdtTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            var usdt = charSequence.toString()

            usdt =   if(usdt.none { it.isDigit() }){
                "0"
            }else{
                usdt
            }
            val fiat = MathUtil.multiply(usdt, rate.toString(), 2)
            // Only warns; the typed value is kept and checkSubmit handles disabling the button.
            if(usdt.toDouble()> balance){
                ToastUtils.showShort(com.caltenia.base.R.string.base_insufficient_balance)
            }

            // Writes etGetMoney only when its numeric value differs, so equal values such as 72
            // and "72.00" leave the field untouched.
            if(fiat.toDouble() != viewBinding.etGetMoney.text.toString().toDoubleOrNull()){
                viewBinding.etGetMoney.setText(fiat

                )
            }

        }

        override fun afterTextChanged(editable: Editable?) {

        }

    }
    /**
     * Reverse conversion for etGetMoney: the amount is divided by rate with scale 2, e.g. "72" at
     * rate 7.2 gives 10, and text with no digit counts as "0".
     */
    private val fiatTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            var fiat = charSequence.toString()
            fiat =   if(fiat.none { it.isDigit() }){
                "0"
            }else{
                fiat
            }
            val usdt = MathUtil.divide(fiat, rate.toString(), 2)
            if(usdt.toDouble()> balance){
                ToastUtils.showShort(com.caltenia.base.R.string.base_insufficient_balance)
            }
            // As in usdtTextWatcher, etUsdt is rewritten only when its numeric value differs from
            // the computed one.
            if(usdt.toDouble() !=viewBinding.etUsdt.text.toString().toDoubleOrNull()){
                viewBinding.etUsdt.setText(
                    usdt
                )
            }

        }

        override fun afterTextChanged(editable: Editable?) {

        }

    }

}
