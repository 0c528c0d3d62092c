/*
 * Lets the user top up through a fiat channel passed in the starting intent: they pick a payment
 * type and enter an amount in etNumber or etMoney, and the two fields are kept in step as etMoney
 * = etNumber × rate. The view model supplies the rate through rateBeanFlow and the order result
 * through rechargeFlow, both collected in initData, while initView requests the rate and sends the
 * order. checkSubmit keeps the submit button's enabled state in line with the fields and is rerun
 * whenever the chosen type or stored-card type changes. A successful order shows a dialog and
 * opens the channel's payment page in the browser.
 */
package com.caltenia.wallet.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ActivityUtils
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.Channel
import com.caltenia.base.bean.Type
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.NumberValueFilter
import com.caltenia.base.util.goWebToRechargeOrWithdrawDetail
import com.caltenia.base.util.onClick
import com.caltenia.base.util.startBrowser
import com.caltenia.base.util.visible
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.base.views.RechargeTypePopupView
import com.caltenia.base.views.StoredTypePopupView
import com.caltenia.wallet.databinding.WalletRechargeFaitBinding
import com.caltenia.wallet.viewmodel.RechargeByFaitViewModel

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.launch

class RechargeByFaitActivity : BaseActivity<WalletRechargeFaitBinding, RechargeByFaitViewModel>() {
    lateinit var channel: Channel
    lateinit var popupView: RechargeTypePopupView

    var selectType: Type? = null

    var storedType: String? = null

    var storedTypePopupView: StoredTypePopupView? = null

    /**
     * Multiplier between etNumber and etMoney; it stays 1.0 until rateBeanFlow emits, so
     * conversions before then leave the amount unchanged.
     */
    var rate = 1.0
    /**
     * Choices offered by the stored-card type popup; the picked entry goes into storedType and is
     * sent with the order.
     */
    val storedList: MutableList<String> by lazy {
        mutableListOf("vn", "vt", "mb")
    }


    /**
     * Decimal places allowed in both amount fields by NumberValueFilter; read from the intent in
     * initView, defaulting to 2.
     */
    var scale = 2

    /**
     * Subscription behind the submit button's enabled state; checkSubmit disposes it before
     * building a new one so only one rule drives the button.
     */
    private var submitDisposable: Disposable? = null


    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {

        // Both extras are read first because the popup, the unit label and the rate request all
        // use channel.
        channel = intent.getSerializableExtra("serializable_key") as Channel
        scale = intent.getIntExtra("string_key", 2)



        setMyTitle(R.string.base_buy_symbol);
        channel?.let {
            viewBinding.tvUnit.setText(it.rateType)

            popupView = RechargeTypePopupView(
                this,
                it.expand.types,
                object : RechargeTypePopupView.PopupCallBack {
                    override fun callback(bean: Type) {
                        // Only the "depositcard" type needs the stored-card number, password and
                        // type fields, so the group is shown just for it; checkSubmit is rerun
                        // because the rule for enabling submit depends on the chosen type.
                        viewBinding.groupStored.visibility = if (TextUtils.equals(
                                bean.orderType, "depositcard"
                            )
                        ) View.VISIBLE else View.GONE

                        viewBinding.tvSelectChannel.setText(bean.orderType)

                        selectType = bean
                        checkSubmit()
                    }
                })

        }

        viewBinding.tvSelectChannel.onClick {
            XPopup.Builder(this)
                .atView(viewBinding.tvSelectChannel)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(popupView).show()
        }

        viewBinding.tvSelectStoredType.setOnClickListener {
            // The popup is built on the first tap and reused afterwards.
            if (storedTypePopupView == null) {
                storedTypePopupView =
                    StoredTypePopupView(this, storedList,
                        object : StoredTypePopupView.PopupCallBack {
                            override fun callback(bean: String?) {
                                viewBinding.tvSelectStoredType.setText(bean)
                                storedType = bean
                                // storedType is read inside checkSubmit's combiner, which only
                                // reruns on text changes, so the rule is rebuilt here to take the
                                // new choice into account at once.
                                checkSubmit()

                            }
                        })
            }
            XPopup.Builder(this).atView(viewBinding.tvSelectStoredType)
                .popupPosition(PopupPosition.Bottom).asCustom(storedTypePopupView).show()

        }

        viewBinding.tvUp.onClick { }

        checkSubmit()

        // The resulting rate arrives through rateBeanFlow, which initData collects.
        lifecycleScope.launch {
            viewModel.getRate(channel.rateType)
        }


        // Each watcher is attached only while its own field has focus, so when one watcher writes
        // into the other field with setText, that field's watcher is detached and the two fields
        // do not keep rewriting each other.
        RxView.focusChanges(viewBinding.etNumber).subscribe {

            if (it) {
                viewBinding.etNumber.addTextChangedListener(usdtTextWatcher)
            } else {
                viewBinding.etNumber.removeTextChangedListener(usdtTextWatcher)
            }
        }

        RxView.focusChanges(viewBinding.etMoney).subscribe {
            if (it) {
                viewBinding.etMoney.addTextChangedListener(fiatTextWatcher)
            } else {
                viewBinding.etMoney.removeTextChangedListener(fiatTextWatcher)
            }
        }

        viewBinding.tvUp.setOnClickListener {
            lifecycleScope.launch {
                // A bound of 0.0 means that bound is not checked. For example, with depositMax 500
                // and 600 entered, the error shows the maximum rounded to 2 places followed by
                // rateType, and no order is sent.
                if (viewBinding.etMoney.text.toString()
                        .toDouble() > channel.depositMax && channel.depositMax != 0.0
                ) {
                    viewBinding.tvError.visible()
                    viewBinding.tvError.text =
                        getString(R.string.base_pledge_max) + " ${
                            MathUtil.roundByScaleSAndGlobal(
                                channel.depositMax, 2
                            )
                        } " + channel.rateType + " "

                    return@launch
                } else if (viewBinding.etMoney.text.toString()
                        .toDouble() < channel.depositMin && channel.depositMin != 0.0
                ) {
                    viewBinding.tvError.visible()
                    viewBinding.tvError.text =
                        getString(R.string.base_pledge_min) + " ${
                            MathUtil.roundByScaleSAndGlobal(
                                channel.depositMin, 2
                            )
                        } " + channel.rateType + " "
                    return@launch
                }

                // A missing type or stored-card type is sent as an empty string; the stored-card
                // fields are sent even when their group is hidden.
                viewModel.rechargeByChannel(
                    viewBinding.etMoney.text.toString(),
                    selectType?.orderType ?: "",
                    viewBinding.etStoredPwd.text.toString(),
                    viewBinding.etStoredNumber.text.toString(),
                    storedType ?: ""
                )


            }

        }

        // Both amount fields accept at most scale decimal places and 16 characters.
        viewBinding.etMoney.setFilters(
            arrayOf(
                NumberValueFilter().setDigits(scale), InputFilter.LengthFilter(16)
            )
        )


        viewBinding.etNumber.setFilters(
            arrayOf(
                NumberValueFilter().setDigits(scale), InputFilter.LengthFilter(16)
            )
        )

    }

    // 创建 TextWatcher 实例
    private val usdtTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val text = p0.toString()
            // Text with no digits, such as an empty field or a lone ".", counts as 0, so clearing
            // etNumber sets etMoney to zero. The 2 passed here is fixed rather than scale. E.g. 10
            // at a rate of 1.5 gives 15.
            val fiat = MathUtil.multiply(if (text.none { it.isDigit() }) "0" else text, rate.toString(), 2);
            if (fiat.toDouble() != viewBinding.etMoney.text.toString().toDoubleOrNull()) {
                viewBinding.etMoney.setText(fiat)
            }

        }

        override fun afterTextChanged(p0: Editable?) {

        }
    }

    private val fiatTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val text = p0.toString()
            // Inverse of usdtTextWatcher: etMoney is divided by rate, with digit-free text
            // counting as 0; e.g. 15 at a rate of 1.5 gives 10 in etNumber.
            val usdt = MathUtil.divide(if (text.none { it.isDigit() }) "0" else text, rate.toString(), 2);
            if (usdt.toDouble() != viewBinding.etNumber.text.toString().toDoubleOrNull()) {
                viewBinding.etNumber.setText(usdt)
            }
        }

        override fun afterTextChanged(p0: Editable?) {

        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // Each emitted rate replaces the value both watchers use; amounts already in the
            // fields are not recomputed until the next edit.
            viewModel.rateBeanFlow.collect {
                rate = it

            }
        }


        lifecycleScope.launch {
            viewModel.rechargeFlow.collect {
                // Leaving the success dialog closes this screen plus the symbol list and channel
                // screens, then opens the recharge detail page for the new rechargeId.
                CustomDialogFragment(
                    R.drawable.icon_dialog_success,
                    getString(R.string.base_recharge_success),
                    getString(R.string.base_recharge_success_tips),
                    getString(R.string.base_leave),
                    cancelAction = {
                        finish()
                        ActivityUtils.finishActivity(SymbolListActivity::class.java)
                        ActivityUtils.finishActivity(RechargeChannelActivity::class.java)
                        goWebToRechargeOrWithdrawDetail(
                            it.rechargeId.toString(), "rechargeDetail"
                        )

                    }).show(supportFragmentManager, this@launch.toString())

                // The payment page opens right after the dialog is shown, without waiting for the
                // user to leave it.
                startBrowser(it.channelUrl)

            }
        }

    }

    private fun checkSubmit() {
        // Runs at start and after every type choice; without disposing, earlier rules would keep
        // toggling the button alongside the new one.
        submitDisposable?.dispose()
        if (selectType?.orderType == "depositcard") {
            // textChanges emits each field's current text on subscription, so combineLatest yields
            // a value at once and the button state is set immediately. For depositcard, all four
            // fields and a stored-card type must be filled.
            submitDisposable = Observable.combineLatest(
                RxTextView.textChanges(viewBinding.etMoney),
                RxTextView.textChanges(viewBinding.etNumber),
                RxTextView.textChanges(viewBinding.etStoredNumber),
                RxTextView.textChanges(viewBinding.etStoredPwd),

                ) { money, number, storedNumber, storedPwd ->
                !TextUtils.isEmpty(money) && !TextUtils.isEmpty(number) && !TextUtils.isEmpty(
                    storedNumber
                ) && !TextUtils.isEmpty(storedPwd) && selectType != null && !TextUtils.isEmpty(
                    storedType
                )

            }.subscribe {
                viewBinding.tvUp.setEnabled(it)
            }
        } else {
            // Other types need only both amount fields and a selected type, so the button stays
            // disabled from the first call in initView until a type is picked.
            submitDisposable = Observable.combineLatest(
                RxTextView.textChanges(viewBinding.etMoney),
                RxTextView.textChanges(viewBinding.etNumber)
            ) { money, number ->
                !TextUtils.isEmpty(money) && !TextUtils.isEmpty(number) && selectType != null
            }.subscribe {
                viewBinding.tvUp.setEnabled(it)
            }
        }

    }


}
