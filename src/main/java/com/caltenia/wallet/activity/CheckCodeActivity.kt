/*
 * Collects a verification code sent to the user's email or phone and uses it to confirm one of
 * three bank actions: binding a card, removing a card, or submitting a bank withdrawal. initView
 * reads the account, mode and payload from the intent, requests the first code and starts the
 * resend countdown. actionNext sends the typed code to the view model call that matches checkType.
 * initData listens to the view model's result flows and closes the screen, notifies other screens
 * through EventBus or navigates onward.
 */
package com.caltenia.wallet.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.BankInfoBean
import com.caltenia.base.bean.RemoveBankEvent
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.WithDrawByBankPostBean
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.util.RegexUtil
import com.caltenia.base.util.goWebToRechargeOrWithdrawDetail
import com.caltenia.base.util.lifecycleCountdown
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.util.online
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.wallet.activity.bank.BankListActivity
import com.caltenia.wallet.databinding.WalletCheckCodeActivityBinding
import com.caltenia.wallet.viewmodel.BindBankViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CheckCodeActivity : BaseActivity<WalletCheckCodeActivityBinding, BindBankViewModel>() {

    /**
     * When true, a successful bind also opens BankListActivity with the updated settings bean.
     */
    var isFromWith = false
    /**
     * Filled only in withdraw mode; in the other modes it stays null.
     */
    private var withdrawBankPostBean: WithDrawByBankPostBean? = null

    /**
     * Mode values compared against checkType; an intent with no mode extra falls back to bind.
     */
    companion object {
        val CHECK_TYPE_BIND_BANK = 1
        val CHECK_TYPE_REMOVE_BANK = 2
        val CHECK_TYPE_BANK_WITHDRAW = 3
    }

    private var checkType = CHECK_TYPE_BIND_BANK
    /**
     * Read on first use and 0 when the extra is absent; only bind mode uses it, while withdraw
     * mode takes the channel from withdrawBankPostBean.
     */
    private val channelId by lazy { intent.getIntExtra("int_key2", 0) }
    /**
     * Sent as the "ifsc" entry in both bind and withdraw when the channel is one of the two bank
     * channels; null becomes "".
     */
    private val expand by lazy { intent.getStringExtra("string_key2") }

    @SuppressLint("CheckResult")
    override fun initView(savedInstanceState: Bundle?) {
        // The !! throws if the caller leaves out this extra, so every launch must supply the
        // account.
        account = intent.getStringExtra("string_key")!!
        checkType = intent.getIntExtra("string_key1", CHECK_TYPE_BIND_BANK)
        isFromWith = intent.getBooleanExtra("boolean_key1", false)
        // Casting to a non-null type fails when the extra is missing, so the settings bean is
        // required in every mode.
        infoBean = intent.getSerializableExtra("serializable_key") as SettingInfoBean
        // Remove mode reads no second payload; the code and account are enough for its request.
        when (checkType) {
            CHECK_TYPE_BIND_BANK -> {
                bankInfo = intent.getSerializableExtra("serializable_key1") as BankInfoBean
            }

            CHECK_TYPE_BANK_WITHDRAW -> {
                withdrawBankPostBean =
                    intent.getSerializableExtra("serializable_key1") as WithDrawByBankPostBean
            }
        }
        countryCode = infoBean?.country ?: ""
        // An account that matches the email pattern is treated as email; anything else is shown as
        // a phone number.
        if (RegexUtils.isEmail(account)) {
            setMyTitle(getString(R.string.base_change_verify_way2))
        } else {
            setMyTitle(getString(R.string.wallet_verified_email_title))
        }
        val textNew = if (RegexUtils.isEmail(account)) {
            RegexUtil.emailNoHide(this, account)
        } else {
            RegexUtil.phoneNoHide(account)
        }
        // Started before the first request so the resend link is disabled from the moment the
        // screen opens.
        initCounTown()
        // Starts with a left-to-right mark
        viewBinding.tvTelVerifyShow.text = "\u200E" + getString(
            R.string.base_verify_tel_show,
            textNew,
            mmkv().decodeInt("codeExpireTime").toString()
        )
        viewBinding.btNext.setOnClickListener {
            actionNext()
        }
        // The first code is requested on open; withdraw mode uses its own request, which takes no
        // country code.
        lifecycleScope.launch {
            if (checkType == CHECK_TYPE_BANK_WITHDRAW) {
                viewModel.getWithdrawCode(account ?: "")
            } else {
                viewModel.sendBindBankCode(countryCode, account ?: "")
            }
        }
        // A resend restarts the countdown before requesting again, which disables the link at
        // once.
        viewBinding.tvCountdown.onClick {
            lifecycleScope.launch {
                initCounTown()
                if (checkType == CHECK_TYPE_BANK_WITHDRAW) {
                    viewModel.getWithdrawCode(account ?: "")
                } else {
                    viewModel.sendBindBankCode(countryCode, account ?: "")
                }
            }
        }
        viewBinding.tvNeedHelp.onClick {
            lifecycleScope.launch {
                online(false)
            }
        }
        // Only emptiness is checked, so Next enables after a single character.
        RxTextView.textChanges(viewBinding.etVerifyCode)
            .subscribe { charSequence ->
                viewBinding.btNext.isEnabled = !TextUtils.isEmpty(charSequence)
            }
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // Collected so the flow is consumed, but its values trigger nothing here.
            viewModel.statusCodeBeanFlow.collect {
            }
        }
        lifecycleScope.launch {
            // On a bind, the bind form screen is closed and bankInfo is broadcast. When isFromWith
            // is true, the new bank fields are copied into infoBean before it is handed to
            // BankListActivity.
            viewModel.bindBankSuccess.collect {
                ToastUtils.showShort(R.string.base_bind_success)
                ActivityUtils.finishActivity(BindBankActivity::class.java)
                EventBus.getDefault().post(bankInfo)
                if (isFromWith){
                    infoBean?.bankName = bankInfo?.bankName ?: ""
                    infoBean?.bankNumber = bankInfo?.bankNum ?: ""
                    infoBean?.bankUsername = bankInfo?.bankUsername ?: ""
                    ActivityUtils.startActivity(Bundle().apply {
                        putSerializable("serializable_key",infoBean)
                    }, BankListActivity::class.java)
                }
                finish()
            }
        }
        lifecycleScope.launch {
            viewModel.removeBankSuccess.collect {
                ToastUtils.showShort(R.string.wallet_bankRemoveSuccess)
                EventBus.getDefault().post(RemoveBankEvent())
                finish()
            }
        }
        lifecycleScope.launch {
            // A withdrawal result shows a dialog, and the screen stays open until its button is
            // pressed.
            viewModel.channelBankFlow.collect { bean ->
                CustomDialogFragment(
                    R.drawable.icon_dialog_success,
                    getString(R.string.wallet_apply_success),
                    getString(R.string.base_recharge_success_tips),
                    getString(R.string.base_leave),
                    "",
                    R.color.base_up,
                    {
                        finish()
                        // Only when this switch is on are the withdrawal screens closed, the
                        // record list opened and the detail page for bean.withdrawId loaded.
                        if (getNoShowSwitch(123)){
                            ActivityUtils.finishActivity(WithdrawalChannelActivity::class.java)
                            ActivityUtils.finishActivity(WithDrawByBankActivity::class.java)
                            ActivityUtils.startActivity(TransactionRecordNewActivity::class.java)
                            goWebToRechargeOrWithdrawDetail(bean.withdrawId.toString(),"withdrawDetail")
                        }
                    }
                ).show(supportFragmentManager, this@launch.toString())
            }
        }
    }

    /**
     * The stored value is treated as minutes and turned into seconds, so 2 gives a total of 120.
     * Each tick disables the link and shows the value with an "s" suffix. Completion re-enables it
     * and restores the resend text and colour.
     */
    internal fun initCounTown() {
        lifecycleCountdown(
            totalTime = mmkv().decodeInt("codeRequestAgainTime") * 60,
            interval = 1,
            start = {},
            schedule = {
                viewBinding.tvCountdown.isEnabled = false
                viewBinding.tvCountdown.text = "${it}s"
            },
            completion = {
                viewBinding.tvCountdown.isEnabled = true
                viewBinding.tvCountdown.text = getString(R.string.base_send_verify_code_again)
                viewBinding.tvCountdown.setTextColor(
                    resources.getColor(
                        R.color.base_term_2,
                    )
                )
            },
        )
    }

    private fun actionNext() {
        if (checkType == CHECK_TYPE_BIND_BANK) {
            val map = hashMapOf<String, String>()
            // The ifsc entry is added only for the two bank channel ids; channelId is always sent.
            if (channelId == WithDrawByBankActivity.CHANNEL_BANK_ID || channelId == WithDrawByBankActivity.CHANNEL_BANK_IN_PAY) {
                map["ifsc"] = expand ?: ""
            }
            map["channelId"] = channelId.toString()
            lifecycleScope.launch {
                viewModel.bindBank(
                    bankInfo?.bankNum ?: "",
                    bankInfo?.bankName ?: "",
                    bankInfo?.bankUsername ?: "",
                    account,
                    viewBinding.etVerifyCode.text.toString(),
                    expand = map,
                )
            }
        } else if (checkType == CHECK_TYPE_REMOVE_BANK) {
            // Removal sends only the code and the account; the bank to remove is not passed from
            // this screen.
            lifecycleScope.launch {
                viewModel.removeBank(
                    viewBinding.etVerifyCode.text.toString(),
                    account ?: "",
                )
            }
        } else if (checkType == CHECK_TYPE_BANK_WITHDRAW) {
            // The map is built the same way as in bind mode, but below it is passed only for the
            // two bank channels and null otherwise.
            val map = hashMapOf<String, String>()
            if (withdrawBankPostBean?.channelId == WithDrawByBankActivity.CHANNEL_BANK_ID || withdrawBankPostBean?.channelId == WithDrawByBankActivity.CHANNEL_BANK_IN_PAY) {
                map["ifsc"] = expand ?: ""
            }
            lifecycleScope.launch {
                // Missing withdrawal fields go out as "" or channel 0 rather than stopping the
                // request.
                viewModel.addChannel(
                    withdrawBankPostBean?.amount ?: "",
                    withdrawBankPostBean?.channelId ?: 0,
                    withdrawBankPostBean?.bankName ?: "",
                    withdrawBankPostBean?.bankNo ?: "",
                    withdrawBankPostBean?.name ?: "",
                    viewBinding.etVerifyCode.text.toString(),
                    if (withdrawBankPostBean?.channelId == WithDrawByBankActivity.CHANNEL_BANK_ID || withdrawBankPostBean?.channelId == WithDrawByBankActivity.CHANNEL_BANK_IN_PAY) map else null
                )
            }
        }
    }

    /**
     * Set from the intent in initView; read when building the bind request and after bind success.
     */
    var bankInfo: BankInfoBean? = null
    /**
     * Edited in place after a bind when isFromWith is true, then passed to BankListActivity.
     */
    var infoBean: SettingInfoBean? = null
    /**
     * Taken from the settings bean's country, or "" when absent, and sent only with bind or remove
     * code requests.
     */
    var countryCode: String = ""
    var account: String? = null
}
