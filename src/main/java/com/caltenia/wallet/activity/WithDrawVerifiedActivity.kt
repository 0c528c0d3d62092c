/*
 * Shows a screen where the user types a verification code sent to an email address or phone
 * number, then sends one pending deposit or withdrawal request with that code. initView reads the
 * request data from intent extras into nullable fields, asks the view model for a code, and starts
 * the resend countdown. The Next button sends a request for each field that is non-null, so those
 * fields and isCharge decide which view model call runs. initData collects three view model flows;
 * each result opens a success dialog whose dismiss action closes this screen and the screens that
 * led to it.
 */
package com.caltenia.wallet.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.caltenia.base.R
import com.caltenia.base.BaseActivity
import com.caltenia.base.bean.RechargePostBean
import com.caltenia.base.bean.WithDrawPaitPostBean
import com.caltenia.base.bean.WithDrawPostBean
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.util.RegexUtil
import com.caltenia.base.util.goWebToRechargeOrWithdrawDetail
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.online
import com.caltenia.base.util.onClick
import com.caltenia.base.util.startBrowser
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.wallet.databinding.WalletWithdrawVerifiedActivityBinding
import com.caltenia.wallet.viewmodel.WithDrawVerifiedViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

//邮件、短信效验
class WithDrawVerifiedActivity :
    BaseActivity<WalletWithdrawVerifiedActivityBinding, WithDrawVerifiedViewModel>() {

    /**
     * Filled from "serializable_key" only when isCharge is false; when set, Next calls addWallet
     * with its symbol, amount and address.
     */
    var withDrawPostBean: WithDrawPostBean? = null
    /**
     * Filled from "serializable_key" only when isCharge is true; its address decides between the
     * fiat and the non-fiat deposit call.
     */
    var rechargePostBean: RechargePostBean? = null
    var withDrawPaitPostBean: WithDrawPaitPostBean? = null
    /**
     * The email or phone number the code goes to; getCode is called with it forced non-null, so a
     * missing "string_key" extra throws.
     */
    var name: String? = null
    var isCharge: Boolean = false

    /**
     * Its "code" entry is overwritten on each Next tap, then the whole map goes to posDeposit or
     * postWithdraw, depending on isCharge.
     */
    var parms: HashMap<String, String>? = null//重構送出訂單參數


    /**
     * The email check on name picks both the title and the formatter used to display the target.
     */
    override fun initView(savedInstanceState: Bundle?) {
        isCharge = intent.getBooleanExtra("boolean_key1",false)
        name = intent.getStringExtra("string_key")
        if (RegexUtils.isEmail(name)){
            //邮件
            setMyTitle(getString(R.string.base_change_verify_way2))
        }else{
            //手机
            setMyTitle(getString(R.string.wallet_verified_email_title))
        }

        val newName = if (RegexUtils.isEmail(name)){
            RegexUtil.emailNoHide(this, name)
        }else{
            RegexUtil.phoneNoHide(name)
        }

        // The leading U+200E left-to-right mark keeps the start of the text left-to-right in
        // right-to-left locales; the expiry value is read from MMKV under "codeExpireTime".
        viewBinding.tvTelVerifyShow.text = "\u200e" + getString(
            R.string.base_verify_tel_show,
            newName,
            "${mmkv().decodeInt("codeExpireTime")}"
        )

        intent.getSerializableExtra("serializable_key")?.let {

            // The same extra is cast to a different type depending on isCharge, so a bean of the
            // other type throws ClassCastException here.
            if (isCharge){
                rechargePostBean = it as RechargePostBean
            }else{
                withDrawPostBean = it as WithDrawPostBean
            }

        }

        intent.getSerializableExtra("serializable_key1")?.let {

            withDrawPaitPostBean = it as WithDrawPaitPostBean

        }

        intent.getSerializableExtra("serializable_key2")?.let {
            parms = it as HashMap<String, String>
        }

        initCountDown()

        // The fields are checked one after another, not as alternatives, so each non-null source
        // sends its own request with the same trimmed code.
        viewBinding.btNext.onClick {
            withDrawPostBean?.let {
                lifecycleScope.launch {
                    viewModel.addWallet(it.symbol,it.amount,it.address,viewBinding.etVerifyCode.text.toString().trim())
                }
            }

            withDrawPaitPostBean?.let {
                lifecycleScope.launch {
                    viewModel.postCash(it.channelId,it.amount,it.vnpayCardname,it.vnpayCardno,it.vnpayBankid,it.vnpayProvince,it.vnpayCity,it.vnpayBranchname,viewBinding.etVerifyCode.text.toString().trim())
                }
            }

            rechargePostBean?.let {
                // An empty address marks a fiat deposit and goes to addFiatCurrency; otherwise
                // addWallet is called with the whole bean.
                if (TextUtils.isEmpty(it.address)) {//法币充值
                    lifecycleScope.launch {
                        viewModel.addFiatCurrency(
                            it,viewBinding.etVerifyCode.text.toString().trim()
                        )
                    }
                }else{//充值虚拟
                    lifecycleScope.launch {
                        viewModel.addWallet(it,viewBinding.etVerifyCode.text.toString().trim())
                    }
                }
            }

            parms?.let {
                lifecycleScope.launch {
                    it["code"] = viewBinding.etVerifyCode.text.toString().trim()
                    if (isCharge){
                        viewModel.posDeposit(it)
                    }else{
                        viewModel.postWithdraw(it)
                    }
                }
            }

            // Runs right after the launches, so the keyboard closes before any request finishes.
            KeyboardUtils.hideSoftInput(this)
        }

        viewBinding.tvNeedHelp.onClick {

            lifecycleScope.launch {
                online(false)
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.getCode(name!!,isCharge)
        }

        // Restarts the countdown before asking for a new code; the countdown disables this view,
        // so it can't be tapped again until the timer ends.
        viewBinding.tvCountdown.onClick {
            initCountDown()
            lifecycleScope.launchWhenCreated {
                viewModel.getCode(name!!,isCharge)
            }
        }


        // Next is enabled only while the code field is non-empty, including whitespace-only text,
        // which is trimmed away on submit.
        val observable = RxTextView.textChanges(viewBinding.etVerifyCode)
        observable.subscribe {
            viewBinding.btNext.isEnabled = !TextUtils.isEmpty(it)
        }
    }

    /**
     * The total is 60 times "codeRequestAgainTime", e.g. 2 gives 120 seconds. One value is emitted
     * per second and mapped to the remaining time, so the label shows 119 down to 0. If total is
     * zero or negative, the range is empty and the button is re-enabled at once.
     */
    private fun initCountDown(){
        val total = 60 * mmkv().decodeInt("codeRequestAgainTime")

        lifecycleScope.launchWhenCreated {
            flow {
                for (i in 1..total) {
                    delay(1000)
                    // 发送计时数字：1 到 total
                    emit(i)
                }
            }	// 计算出剩余时间
                .map { total - it }	// 开始计时时禁用按钮
                .onStart { viewBinding.tvCountdown.isEnabled = false }	// 计时结束后按钮恢复为“重新发送验证码”
                .onCompletion {
                    // onCompletion also runs when the scope is cancelled, so the button resets
                    // whether the countdown ends or is cut short.
                    viewBinding.tvCountdown.isEnabled = true
                    viewBinding.tvCountdown.text = "${resources.getString(R.string.base_send_verify_code_again)}"
                }
                .onEach { viewBinding.tvCountdown.text = "$it${resources.getString(R.string.base_second)}" }
                .collect {  }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {

        //提币结果提示
        lifecycleScope.launch {
            // Result of an addWallet or postCash withdrawal; dismissing closes this screen and the
            // withdrawal channel and USDT screens. It opens the record list and withdrawal detail
            // only when getNoShowSwitch(123) is true.
            viewModel.statusBeanFlow.collect {

                // The collecting coroutine's toString is used as the fragment tag.
                CustomDialogFragment(R.drawable.icon_dialog_success,getString(R.string.wallet_apply_success),getString(R.string.base_recharge_success_tips),getString(R.string.base_leave),cancelAction = {
                    finish()
                    ActivityUtils.finishActivity(WithdrawalChannelActivity::class.java)
                    ActivityUtils.finishActivity(WithDrawUsdtActivity::class.java)
                    if (getNoShowSwitch(123)) {
                        ActivityUtils.finishActivity(NewWithdrawActivity::class.java)
                        ActivityUtils.startActivity(TransactionRecordNewActivity::class.java)
                        goWebToRechargeOrWithdrawDetail(
                            "${it.withdrawId}",
                            "withdrawDetail"
                        )
                    }
                }).show(
                    supportFragmentManager,
                    this@launch.toString()
                )

            }
        }

        //法币充值 提币结果提示
        lifecycleScope.launch {
            // Fiat or parms-based result; isCharge picks the dialog title. Deposits always go on
            // to the record list and detail page, while withdrawals do so only when
            // getNoShowSwitch(123) is true.
            viewModel.channelPayBeanFlow.collect {

                CustomDialogFragment(
                    R.drawable.icon_dialog_success,
                    if (isCharge) {
                        getString(R.string.sumbit_suc)
                    } else {
                        getString(R.string.wallet_apply_success)
                    },
                    getString(R.string.base_recharge_success_tips),
                    getString(R.string.base_leave),
                    cancelAction = {
                        finish()
                        ActivityUtils.finishActivity(FiatPayActivity::class.java)
                        if (isCharge) {
                            ActivityUtils.startActivity(TransactionRecordNewActivity::class.java)
                            goWebToRechargeOrWithdrawDetail(
                                "${it.withdrawId}",
                                if (isCharge) "rechargeDetail" else "withdrawDetail"
                            )
                        }else {
                            if (getNoShowSwitch(123)) {
                                ActivityUtils.finishActivity(NewWithdrawActivity::class.java)
                                ActivityUtils.startActivity(TransactionRecordNewActivity::class.java)
                                goWebToRechargeOrWithdrawDetail(
                                    "${it.withdrawId}",
                                    if (isCharge) "rechargeDetail" else "withdrawDetail"
                                )
                            }
                        }
                    }).show(
                    supportFragmentManager,
                    this@launch.toString()
                )

            }
        }

        lifecycleScope.launch {
            // Non-fiat deposit result; dismissing closes the deposit screens, opens the record
            // list and the recharge detail, then opens the returned channelUrl in a browser.
            viewModel.rechargeFlow.collect {

                CustomDialogFragment(R.drawable.icon_dialog_success,getString(R.string.sumbit_suc),getString(R.string.base_recharge_success_tips),getString(R.string.base_leave),cancelAction = {
                    finish()
                    ActivityUtils.finishActivity(RechargeChannelActivity::class.java)
                    ActivityUtils.finishActivity(RechargeActivity::class.java)
                    ActivityUtils.finishActivity(NewDepositActivity::class.java)
                    ActivityUtils.startActivity(TransactionRecordNewActivity::class.java)
                    goWebToRechargeOrWithdrawDetail(
                        "${it.rechargeId}",
                        "rechargeDetail"
                    )
                    startBrowser(it.channelUrl)

                }).show(
                    supportFragmentManager,
                    this@launch.toString()
                )

            }
        }

    }

}
