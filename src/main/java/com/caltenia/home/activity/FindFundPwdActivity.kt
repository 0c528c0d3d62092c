/*
 * Drives a fund-password reset screen in which the user receives a verification code by email or
 * phone and sets a new password. initData asks the view model for account info. Its collector
 * stores the raw contacts, shows masked copies and picks the default channel in currentChoose,
 * which the tab bar can then change. The send-code button uses the raw contact of the chosen
 * channel and runs a countdown. The submit button is enabled only once all three inputs are
 * non-empty, and a success emission shows a toast and then closes the screen.
 */
package com.caltenia.home.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.util.isLogin
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.online
import com.caltenia.base.util.onClick2
import com.caltenia.base.util.toGson
import com.caltenia.base.util.visible
import com.caltenia.base.util.repeatclicked.OnClickFastListener
import com.caltenia.home.databinding.ActivityFindFundPwdBinding
import com.caltenia.home.viewmodel.FindFundPwdModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.math.max
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/home/FindFundPwdActivity")
class FindFundPwdActivity : BaseActivity<ActivityFindFundPwdBinding, FindFundPwdModel>() {

    /**
     * 0 selects email and any other value selects phone when requesting a code or resetting. The
     * tab callback stores -1 when nothing is selected.
     */
    var currentChoose = 0

    /**
     * Masked contacts, used only for the text in verifyTips.
     */
    var currentEmail: String = ""
    var currentPhone: String = ""

    /**
     * Unmasked contacts from the settings info, sent with getCode and postResetPassword. They stay
     * empty until settingInfoBeanFlow emits.
     */
    var currentOriginEmail: String = ""
    var currentOriginPhone: String = ""

    /**
     * Holds the tags of the inputs that currently have text. Because it is a set, repeated edits
     * of one field count only once.
     */
    private val filledInputs = mutableSetOf<String>()

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.apply {
            setMyTitle(R.string.pages_fogrot_passward_2)

            tvTips.text =
                getString(R.string.pages_fogrot_passward_4) + "\n" +
                    getString(R.string.pages_fogrot_passward_5)

            tvCountdown.setOnClickListener(object : OnClickFastListener() {
                override fun onFastClick(v: View) {
                    // The request runs in its own coroutine, so initCountDown below starts right
                    // away and does not wait for the request to return.
                    lifecycleScope.launch {
                        viewModel.run {
                            if (currentChoose == 0) {
                                getCode(currentChoose, email = currentOriginEmail)
                            } else {
                                getCode(currentChoose, phone = currentOriginPhone)
                            }
                        }

                    }
                    this@FindFundPwdActivity.initCountDown()
                }
            })
            tabTools.configTabLayoutConfig {
                // With no selection, intValue is -1 and neither branch below runs, so the tips
                // keep their previous text.
                onSelectIndexChange = { _, selectIndexList, _, _ ->
                    val intValue = selectIndexList.firstOrNull() ?: -1
                    currentChoose = intValue
                    if (currentChoose == 0) {
                        viewBinding.verifyTips.text = String.format(
                            getString(R.string.base_verify_tel_show),
                            currentEmail,
                            "2"
                        )
                    } else if (currentChoose == 1) {
                        viewBinding.verifyTips.text = String.format(
                            getString(R.string.base_verify_tel_show),
                            currentPhone,
                            "2"
                        )
                    }
                    Log.e("FindFundPwdActivity", "initView: $intValue")
                }
            }

            // Each field needs a distinct tag, because the submit button checks that filledInputs
            // holds at least three entries.
            etVerifyCode.setupTextWatcher("111")
            etNewPw.setupTextWatcher("222")
            etConfirmNewPw.setupTextWatcher("333")
            // Submit the reset once both password fields match
            tvGoSetting.onClick2 {
                // A mismatch shows a toast and returns before any request is made.
                if (etNewPw.text.toString() != etConfirmNewPw.text.toString()) {
                    ToastUtils.showShort(getString(R.string.base_pwd_difficult))
                    return@onClick2
                }
                // The code and new password are read at click time and sent with only the contact
                // that matches currentChoose.
                if (currentChoose == 0) {
                    lifecycleScope.launch {
                        viewModel.postResetPassword(
                            email = currentOriginEmail,
                            code = etVerifyCode.text.toString(),
                            password = etNewPw.text.toString()
                        )
                    }
                } else {
                    lifecycleScope.launch {
                        viewModel.postResetPassword(
                            phone = currentOriginPhone,
                            code = etVerifyCode.text.toString(),
                            password = etNewPw.text.toString()
                        )
                    }
                }
            }

            tvCustomerTitle.onClick2 {
                lifecycleScope.launch {
                    online(isLogin())
                }
            }
        }
    }

    fun EditText.setupTextWatcher(logTag: String) {
        // Adds the tag on non-empty text and removes it when the field is cleared. For example,
        // filling the code and new password gives size 2, so the button stays disabled until the
        // confirm field also has text.
        doOnTextChanged { text, _, _, _ ->
            Log.e(
                "FindFundPwdActivity",
                "FindFundPwdActivity==== $logTag initView"
            )
            if (!text.isNullOrEmpty()) {
                filledInputs.add(logTag)
            } else {
                filledInputs.remove(logTag)
            }
            viewBinding.tvGoSetting.isEnabled = filledInputs.size >= 3
        }
    }

    /**
     * Backing field for enableCount. The setter clamps negatives, so setting -2 stores 0.
     */
    private var _enableCount = 0

    private var enableCount: Int
        get() = _enableCount
        set(value) {
            _enableCount = max(0, value)
        }

    private fun initCountDown() {
        // launchWhenCreated runs the countdown only while the lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated {

            // The stored value is in minutes, so 2 becomes 120 seconds. If 0 is stored, the range
            // 1..0 is empty: onStart disables the button and onCompletion re-enables it at once.
            val seconds = mmkv().decodeInt("codeRequestAgainTime") * 60

            // Emits 1..seconds, one per second, mapped to the remaining time
            flow {
                // With 120 seconds, this emits 1 to 120, and map turns them into 119 down to 0.
                // The first label shows 119 after a one-second delay, not 120.
                for (i in 1..seconds) {
                    delay(1000)
                    emit(i)
                }
            }.map {
                seconds - it
            }.onStart {
                viewBinding.tvCountdown.isEnabled = false
            }.onCompletion {
                // onCompletion also runs when the coroutine is cancelled, so the button is
                // re-enabled and its text is reset on either path.
                viewBinding.tvCountdown.isEnabled = true
                viewBinding.tvCountdown.text = resources.getString(R.string.base_send_verify_code_again)
            }.onEach {
                viewBinding.tvCountdown.text = "$it" + resources.getString(R.string.base_second)
            }.collect {}
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Each collect suspends, so every flow gets its own coroutine; otherwise later collectors
        // would never start.
        lifecycleScope.launch {
            viewModel.getInfo()
        }

        lifecycleScope.launch {
            viewModel.statusBeanFlow.collect {
                viewBinding.verifyTips.visible()
            }
        }

        lifecycleScope.launch {
            viewModel.successFund.collect {
                ToastUtils.showShort(getString(R.string.base_set_success))
                // The delay keeps the success toast visible before the activity finishes.
                delay(1000)
                finish()
            }
        }

        lifecycleScope.launch {
            viewModel.settingInfoBeanFlow.collect {
                // Null emissions are skipped, so the screen keeps its current state.
                if (it == null) return@collect
                Log.e("TAG", "settingInfoBeanFlow: ${it.toGson()}")
                currentOriginEmail = it.email ?: ""
                currentOriginPhone = it.phone ?: ""
                val email = it.email ?: ""
                val phone = it.phone ?: ""
                // With no contact on file, only the contact group is shown, and the tabs and
                // submit button are hidden.
                if (email.isEmpty() && phone.isEmpty()) {
                    viewBinding.groupContactWay.visibility = View.VISIBLE
                    viewBinding.llTools.visibility = View.GONE
                    viewBinding.tvGoSetting.visibility = View.GONE
                } else {
                    viewBinding.llTools.visibility = View.VISIBLE
                    viewBinding.groupContactWay.visibility = View.GONE
                    // Phone only: the phone channel is chosen and the email tab is hidden. For
                    // example, "13812345678".mask(3, 3) gives "138****678".
                    if (phone.isNotEmpty() && email.isEmpty()) {
                        currentChoose = 1
                        viewBinding.tvEmail.visibility = View.GONE
                        currentPhone = phone.mask(3, 3)

                        viewBinding.verifyTips.text = String.format(
                            getString(R.string.base_verify_tel_show),
                            currentPhone,
                            "1"
                        )
                    } else if (email.isNotEmpty() && phone.isEmpty()) {
                        currentChoose = 0
                        viewBinding.tvPhone.visibility = View.GONE
                        currentEmail = email
                        val lengthFromCharToEnd = currentEmail.getLengthFromCharToEnd('@')
                        currentEmail = currentEmail.mask(3, lengthFromCharToEnd)

                        viewBinding.verifyTips.text = String.format(
                            getString(R.string.base_verify_tel_show),
                            currentEmail,
                            "1"
                        )
                    } else {
                        // When both contacts exist, email is the default, so tempText is always
                        // the masked email here.
                        currentChoose = 0
                        currentPhone = phone.mask(3, 3)
                        currentEmail = email
                        val lengthFromCharToEnd = currentEmail.getLengthFromCharToEnd('@')
                        currentEmail = currentEmail.mask(3, lengthFromCharToEnd)
                        val tempText = if (currentChoose == 0) {
                            currentEmail
                        } else {
                            currentPhone
                        }
                        viewBinding.verifyTips.text = String.format(
                            getString(R.string.base_verify_tel_show),
                            tempText,
                            "1"
                        )
                    }
                }
            }
        }

    }

    // Number of characters from the first occurrence of specialChar to the end, 0 if absent
    fun String.getLengthFromCharToEnd(specialChar: Char): Int {
        val index = indexOf(specialChar)
        return if (index != -1) length - index else 0
    }

    fun String.mask(
        startVisible: Int = 0,
        endVisible: Int = 0,
        maskChar: String = "*",
        maskCount: Int = 4
    ): String {
        val length = this.length
        if (length <= startVisible + endVisible) {
            return this
        }
        val start = if (startVisible > 0) substring(0, startVisible) else ""
        val end = if (endVisible > 0) substring(length - endVisible) else ""
        // The mask length is fixed at maskCount no matter how many characters are replaced, so
        // "138****678" has four stars even though five digits are hidden.
        val masked = maskChar.repeat(maskCount)
        return when {
            startVisible > 0 && endVisible > 0 -> start + masked + end
            startVisible > 0 -> start + masked
            endVisible > 0 -> masked + end
            else -> masked
        }
    }
}
