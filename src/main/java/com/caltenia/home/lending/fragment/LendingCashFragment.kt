/*
 * A cash-loan request form: the user picks a currency, a loan type and a contact channel, then
 * enters an amount, a verification code, contact and address, and submits an order. Setup data
 * comes from three serializable extras on the host activity's intent and feeds the selection
 * popups. Picking a currency asks the view model for that symbol's rate and loan types, and the
 * flows collected in initObservable write the results back into shared fields. rate and
 * lendingDateBean drive borrowMax and borrowMin, which showMaxOrMin checks on every amount edit.
 */
package com.caltenia.home.lending.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.bean.LendingDateBean
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.util.lifecycleCountdown
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.util.setAllOnClickListener
import com.caltenia.base.util.setNumFilter
import com.caltenia.base.util.toDoubleNumber
import com.caltenia.base.util.visible
import com.caltenia.base.util.gone
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.base.views.LendingRateTypePopView
import com.caltenia.base.views.SelectBotPopView
import com.caltenia.home.databinding.FragmentLendingCashBinding
import com.caltenia.home.databinding.ItemLendingDateBinding
import com.caltenia.home.databinding.ItemSelectCoinBinding
import com.caltenia.home.databinding.ItemSelectCurrencyBinding
import com.caltenia.home.lending.activity.LendingRecordActivity
import com.caltenia.home.lending.adapter.LendingDateAdapter
import com.caltenia.home.lending.adapter.LendingSelectContactAdapter
import com.caltenia.home.lending.adapter.LendingSelectCurrencyAdapter
import com.caltenia.home.lending.viewmodel.LendingCashViewModel
import com.caltenia.home.lending.calculateBorrowMaxOrMinByCash
import com.caltenia.home.lending.filterLendingTypeList
import com.caltenia.home.lending.isLessMin
import com.caltenia.home.lending.isOverMax
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch

class LendingCashFragment : BaseFragment<FragmentLendingCashBinding, LendingCashViewModel>() {
    /**
     * Selected loan type; null until the type flow or popup supplies one, and its limits then fall
     * back to "0".
     */
    var lendingDateBean: LendingDateBean? = null
    /**
     * Selected currency; its symbol is used for the rate and type requests, the order and the
     * success message.
     */
    var selectRegionBean: LendingDateBean? = null
    var lendingDateList = ArrayList<LendingDateBean>()

    /**
     * Latest value from rateBeanFlow; stays 1.0 until the first emission arrives.
     */
    var rate = 1.0
    /**
     * Limits as strings, kept at "0" until borrowMaxOrMin first runs.
     */
    private var borrowMax = "0"
    private var borrowMin = "0"

    /**
     * The cast is non-null, so a missing extra fails on first access, which happens during
     * initData.
     */
    val infoData: SettingInfoBean by lazy {
        activity?.intent?.getSerializableExtra("serializable_key") as SettingInfoBean
    }
    /**
     * Declared nullable, but the builder always yields a list; a missing extra fails at the cast
     * instead.
     */
    private val listLendingCurrncy: ArrayList<LendingDateBean>? by lazy {
        val serializableExtra =
            activity?.intent?.getSerializableExtra("serializable_key1") as ArrayList<LendingDateBean>
        // only entries of kind 1 are offered here
        arrayListOf<LendingDateBean>().apply {
            for (it in serializableExtra) {
                if (it.kind == 1) {
                    this.add(it)
                }
            }
        }
    }
    /**
     * Not read by this form; passed on unchanged to LendingRecordActivity after a successful
     * order.
     */
    val list: ArrayList<SymbolBean> by lazy {
        activity?.intent?.getSerializableExtra("serializable_key2") as ArrayList<SymbolBean>
    }

    /**
     * A pick goes through showCurrency, which clears the amount and refetches rate and types.
     */
    private val selectCurrncyPopView: SelectBotPopView<LendingDateBean, ItemSelectCurrencyBinding> by lazy {
        SelectBotPopView(
            requireContext(),
            getString(R.string.lending_select_coin),
            listLendingCurrncy ?: arrayListOf(),
            selectCurrencyAdapter,
        ) {
            showCurrency(it)
        }
    }

    /**
     * The chosen label is written into tvLendingContactWay, and isEmail later compares against
     * that text, so it must be set before showContactWay runs.
     */
    private val selectContactWayPopView: SelectBotPopView<String, ItemSelectCoinBinding> by lazy {
        SelectBotPopView(
            requireContext(),
            getString(R.string.lending_select_contact),
            arrayListOf(getString(R.string.wallet_email), getString(R.string.wallet_phone_number)),
            lendingSelectContactAdapter,
        ) {
            viewBinding.tvLendingContactWay.text = it.toString()
            showContactWay()
            viewBinding.tvAreaCode.isVisible = !isEmail()
        }
    }

    /**
     * Receives lendingDateList by reference when this lazy popup is first built.
     */
    private val selectRateTypePopView: LendingRateTypePopView<LendingDateBean, ItemLendingDateBinding> by lazy {
        LendingRateTypePopView(
            requireContext(),
            getString(R.string.lending_select_type),
            lendingDateList,
            selectLendingDateAdapter,
        ) {
            showLendingType(it)
        }
    }
    private val selectCurrencyAdapter by lazy { LendingSelectCurrencyAdapter() }
    val selectLendingDateAdapter by lazy { LendingDateAdapter() }
    private val lendingSelectContactAdapter by lazy { LendingSelectContactAdapter() }


    /**
     * Order matters: showCurrency picks the first currency and starts its fetches, and initContact
     * sets the contact label before showContactWay reads it.
     */
    override fun initData(view: View, savedInstanceState: Bundle?) {
        viewBinding.tvSendCode.text = getString(R.string.wallet_send_code)
        listLendingCurrncy?.let {
            // With an empty list no currency is chosen, so selectRegionBean stays null and later
            // requests use "".
            if (it.isNotEmpty() && it.size > 0)
                showCurrency(it[0])
        }
        initContact()
        showContactWay()
        viewBinding.tvAreaCode.text = "+${infoData.areaCode}"
        viewBinding.edLendingAmount.setNumFilter(2)
        viewBinding.groupContactWay.setAllOnClickListener {
            // Gives the adapter the current label before showing, so the popup can mark the
            // selection.
            lendingSelectContactAdapter.mSelectContent =
                viewBinding.tvLendingContactWay.text.toString()
            lendingSelectContactAdapter.notifyDataSetChanged()
            XPopup.Builder(requireContext()).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                .asCustom(selectContactWayPopView)
                .show()
        }
        viewBinding.groupCurrency.setAllOnClickListener {
            XPopup.Builder(requireContext()).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                .asCustom(selectCurrncyPopView)
                .show()
        }
        viewBinding.viewLendingTypeBg.onClick {
            XPopup.Builder(requireContext()).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                .asCustom(selectRateTypePopView)
                .show()
        }
        viewBinding.tvSendCode.onClick {
            // An empty contact returns before the countdown starts, so no code is requested.
            if (viewBinding.edContact.text.toString().isEmpty()) {
                return@onClick
            }

            // The countdown starts before the request is launched.
            initCounTown()
            lifecycleScope.launch {
                viewModel.getLendingCode(
                    viewBinding.edContact.text.toString(),
                    infoData.country ?: ""
                )
            }
        }
        viewBinding.tvLending.onClick {
            lifecycleScope.launch {
                // With no loan type chosen, the day argument falls back to 0.
                viewModel.addOrder(
                    1,
                    lendingDateBean?.day ?: 0,
                    selectRegionBean?.symbol,
                    viewBinding.edLendingAmount.text.toString().toDoubleNumber(),
                    viewBinding.edCode.text.toString(),
                    viewBinding.edContact.text.toString(),
                    viewBinding.edAddress.text.toString(),
                )
            }
        }
        viewBinding.ivAgreeTerm.onClick {
            // Toggling the checkbox emits nothing on the text streams in initGoLendingStatus, so
            // the button state is recomputed here.
            viewBinding.tvLending.isEnabled = isEnableLending(
                viewBinding.edLendingAmount.text.toString(),
                viewBinding.tvLendingRateTxt.text.toString(),
                viewBinding.edContact.text.toString(),
                viewBinding.edCode.text.toString(),
                viewBinding.edAddress.text.toString(),
            )
        }
        lifecycleScope.launch {

            // Uses the symbol that showCurrency may already have set above, or "" when no currency
            // exists.
            viewModel.lendingCheckDateBySymbol(selectRegionBean?.symbol ?: "", 1)
        }

        lifecycleScope.launch {
            viewModel.getRegionList()
        }
        initLendingProtocol()
    }

    override fun initObservable() {
        lifecycleScope.launch {
            viewModel.lendingDateBeanFlow.collect {
                // Keeps only the types that match 1, the same value passed to addOrder and
                // lendingCheckDateBySymbol; an empty result leaves the previous selection and
                // adapter contents unchanged.
                lendingDateList = filterLendingTypeList(1, it) as ArrayList<LendingDateBean>
                if (lendingDateList.isNotEmpty()) {
                    // The first type is auto-selected, which also recomputes the limits.
                    showLendingType(lendingDateList[0])
                    selectLendingDateAdapter.submitList(lendingDateList)
                }
            }
        }

        lifecycleScope.launch {
            viewModel.addOrderFlow.collect {
                // The message joins the amount text and the symbol directly, e.g. "500" and "ABC"
                // give "500ABC".
                CustomDialogFragment(
                    R.drawable.icon_dialog_success,
                    getString(R.string.lending_suc),
                    getString(
                        R.string.lending_check_order_tips,
                        "${viewBinding.edLendingAmount.text}${selectRegionBean?.symbol}"
                    ),
                    getString(R.string.lending_check_order),
                    cancelAction = {
                        activity?.finish()
                        ActivityUtils.startActivity(
                            Bundle().apply {
                                putSerializable(
                                    "serializable_key1",
                                    activity?.intent?.getSerializableExtra("serializable_key1")
                                )
                                putSerializable("serializable_key2", list)
                            },
                            LendingRecordActivity::class.java
                        )
                    },
                ).show(childFragmentManager, this.toString())
            }
        }
        lifecycleScope.launch {
            viewModel.rateBeanFlow.collect {
                rate = it
                Log.e("TAG", "rate: $rate")
                // Only the limits are refreshed here; the error text updates on the next amount
                // change.
                borrowMaxOrMin()
            }
        }
        initGoLendingStatus()

        // textChanges also emits the current text on subscribe and after setText("") in
        // showCurrency, so validation runs on those too.
        RxTextView.textChanges(viewBinding.edLendingAmount)
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toString() }
            .subscribe {
                showMaxOrMin(it)
            }
    }

    /**
     * The max check runs first, so at most one message shows; e.g. borrowMax "1000" and amount
     * "1500" shows the max text followed by "1000".
     */
    private fun showMaxOrMin(lendingAmount: String) {
        if (isOverMax(lendingAmount, borrowMax)) {
            viewBinding.tvError.text =
                getString(R.string.base_pledge_max) + borrowMax
            viewBinding.tvError.visible()
        } else if (isLessMin(lendingAmount, borrowMin)) {
            viewBinding.tvError.text =
                getString(R.string.base_pledge_min) + borrowMin
            viewBinding.tvError.visible()
        } else {
            viewBinding.tvError.gone()
        }
    }

    /**
     * Both limits come from the current rate and the selected type's raw limits, with "0" passed
     * when no type is selected.
     */
    private fun borrowMaxOrMin() {
        borrowMax = calculateBorrowMaxOrMinByCash(
            rate,
            lendingDateBean?.borrowMax ?: "0"
        )
        borrowMin = calculateBorrowMaxOrMinByCash(
            rate,
            lendingDateBean?.borrowMin ?: "0"
        )
    }

    private fun initCounTown() {
        // The total is the stored "codeRequestAgainTime" value times 60, e.g. 2 gives 120; each
        // tick disables the button and shows the remaining seconds, and completion re-enables it
        // with the resend text.
        lifecycleCountdown(mmkv().decodeInt("codeRequestAgainTime") * 60,
            1,
            start = {

            }, schedule = {

                viewBinding.tvSendCode.isEnabled = false
                viewBinding.tvSendCode.text = "${it}s"
            }, completion = {
                viewBinding.tvSendCode.isEnabled = true
                viewBinding.tvSendCode.text =
                    getString(R.string.base_send_verify_code_again)
                viewBinding.tvSendCode.setTextColor(
                    resources.getColor(
                        R.color.base_term_2
                    )
                )

            })
    }

    private fun initLendingProtocol() {
        // The first segment is only colored; the second is clickable and opens the protocol web
        // route.
        val span = SpanUtils()
            .append(getString(R.string.i_agree_the))
            .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.base_11183c))
            .append(getString(R.string.lending_i_agreen1))
            .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.base_term_2))
            .setClickSpan(ContextCompat.getColor(requireContext(), R.color.base_term_2), false) {
                // runCatching discards any navigation failure, so a tap that cannot navigate does
                // nothing.
                runCatching {
                    ARouter.getInstance().build("/wallet/WebActivity")
                        .withString("string_key", "protocol")
                        .withString("string_key2", "brd")
                        .navigation()
                }
            }.create()

        // Without LinkMovementMethod the click span gets no touch events.
        viewBinding.tvTerm.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvTerm.text = span
    }


    private fun showLendingType(lendingDateBean: LendingDateBean?) {
        // A positive day means a fixed-term type showing its day count; null or day <= 0 shows the
        // activity-rate text and the rate-level view.
        if (lendingDateBean != null && lendingDateBean.day > 0) {
            // tvLendingRateTxt is one of the five streams in initGoLendingStatus, so filling it
            // can enable the lending button.
            viewBinding.tvLendingRateTxt.text =
                getString(R.string.lending_rate_fixed, lendingDateBean.day.toString())
            viewBinding.tvRateLevel.gone()
        } else {
            viewBinding.tvLendingRateTxt.text =
                getString(R.string.lending_activity_rate)
            viewBinding.tvRateLevel.visible()
        }

        // Stored before borrowMaxOrMin, which reads this field.
        this.lendingDateBean = lendingDateBean
        borrowMaxOrMin()
    }


    private fun initGoLendingStatus() {
        // combineLatest emits only after all five sources have emitted once; textChanges emits
        // right away, so the button state is set at subscription.
        val observable = Observable.combineLatest(
            RxTextView.textChanges(viewBinding.edLendingAmount),
            RxTextView.textChanges(viewBinding.tvLendingRateTxt),
            RxTextView.textChanges(viewBinding.edContact),
            RxTextView.textChanges(viewBinding.edCode),
            RxTextView.textChanges(viewBinding.edAddress),
        ) { t1: CharSequence, t2: CharSequence, t3: CharSequence, t4: CharSequence, t5: CharSequence ->
            isEnableLending(t1, t2, t3, t4, t5)
        }.subscribe {
            viewBinding.tvLending.isEnabled = it
        }
    }

    /**
     * Reads the checkbox directly, since it is not among the combined streams.
     */
    private fun isEnableLending(
        t1: CharSequence,
        t2: CharSequence,
        t3: CharSequence,
        t4: CharSequence,
        t5: CharSequence
    ) = t1.isNotEmpty() && t2.isNotEmpty() && t3.isNotEmpty() && t4.isNotEmpty() &&
            t5.isNotEmpty() && viewBinding.ivAgreeTerm.isChecked

    private fun showCurrency(data: LendingDateBean?) {
        viewBinding.ivLendingCountryLogo.loadImage(data?.logo)
        viewBinding.tvLendingCountry.text = data?.symbol
        // Clearing the amount resets validation, because the limits change with the currency.
        viewBinding.edLendingAmount.setText("")
        if (!isEmail()) {
            viewBinding.tvAreaCode.visible()
        } else {
            viewBinding.tvAreaCode.gone()
        }
        selectRegionBean = data

        // Both requests run in one coroutine, with the rate request started first.
        lifecycleScope.launch {
            viewModel.getRate(selectRegionBean?.symbol ?: "")
            viewModel.lendingCheckDateBySymbol(selectRegionBean?.symbol ?: "", 1)

        }
    }

    /**
     * Compares the displayed label with the localized email string, so it depends on that exact
     * text having been set.
     */
    fun isEmail(): Boolean {
        return viewBinding.tvLendingContactWay.text.toString() ==
            getString(R.string.wallet_email)
    }

    private fun showContactWay() {
        // Starts empty, so a channel with no stored value clears whatever the field held before.
        var content: String? = ""
        if (isEmail()) {
            viewBinding.edContact.setHint(R.string.wallet_hint_input_email)
            if (!infoData.email.isNullOrEmpty()) {
                content = infoData.email
            }
        } else {
            viewBinding.edContact.setHint(R.string.wallet_input_phone)
            if (!infoData.phone.isNullOrEmpty()) {
                content = infoData.phone
            }
        }
        viewBinding.edContact.setText(content)
    }

    private fun initContact() {
        // Phone is preferred when both are present; email is used only when no phone exists, and
        // with neither the phone label is shown.
        if (!infoData.phone.isNullOrEmpty()) {
            viewBinding.tvLendingContactWay.text =
                getString(R.string.wallet_phone_number)
            viewBinding.tvAreaCode.visible()
        } else if (!infoData.email.isNullOrEmpty()) {
            viewBinding.tvLendingContactWay.text =
                getString(R.string.wallet_email)
            viewBinding.tvAreaCode.gone()
        } else {
            viewBinding.tvLendingContactWay.text =
                getString(R.string.wallet_phone_number)
            viewBinding.tvAreaCode.visible()
        }
    }



}
