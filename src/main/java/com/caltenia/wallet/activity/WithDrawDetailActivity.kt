/*
 * Shows the details of one wallet record, which is a withdrawal, a recharge or a lending entry,
 * chosen by the "string_key1" intent extra. initView reads the extras, asks the view model to load
 * the matching record, reveals that kind's section, sets the title and wires copy-to-clipboard
 * taps. initData collects two view-model flows. withDrawDetailBeanFlow fills the withdraw or
 * recharge section, branching again on the same extra, and lendingHisFlow fills the lending
 * section. Both the toolbar back callback and the system back key go through back(), which may
 * reopen the transaction record list with the same kind.
 */
package com.caltenia.wallet.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.RegexUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick
import com.caltenia.base.util.online
import com.caltenia.base.util.toDoubleNumber
import com.caltenia.base.util.visible
import com.caltenia.wallet.databinding.WalletWithdrawDetailActivityBinding
import com.caltenia.wallet.viewmodel.WithDrawDetailViewModel

import kotlinx.coroutines.launch

class WithDrawDetailActivity : BaseActivity<WalletWithdrawDetailActivityBinding, WithDrawDetailViewModel>() {


    /**
     * Rounding scale, used only for the lending amounts. It comes from the "int_key" extra and
     * defaults to 2. Because it is lazy, the intent is read the first time a lending record is
     * shown.
     */
    private val scale by lazy { intent.getIntExtra("int_key", 2) }
    /**
     * Record kind taken from "string_key1". It is set in initView and passed on by back() when it
     * opens the transaction list. If the extra is missing, it stays null and no branch below loads
     * anything.
     */
    var tag: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Record id. The `!!` below throws if the extra is absent, and in the lending branch
        // toLong also throws if the text is not a whole number.
        val id = intent.getStringExtra("string_key")
        tag = intent.getStringExtra("string_key1")
        // Runs in lifecycleScope, so the work is cancelled when the activity is destroyed. In each
        // branch the title is set only after the load call returns.
        lifecycleScope.launch {
            // There is no else branch. For an unknown or null kind, nothing is requested, no
            // section is revealed and the title is left unchanged.
            when (tag) {
                LENDING -> {
                    viewModel.findLendingHis(id!!.toLong())
                    setMyTitle(R.string.lending_details_title)
                }
                WITHDRAW -> {
                    viewModel.findOneWithDraw(orderId = id!!)
                    // The withdraw and recharge sections are made visible here. The lending
                    // section is revealed instead inside the lendingHisFlow collector, once data
                    // arrives.
                    viewBinding.constraintWithdraw.visibility = View.VISIBLE
                    setMyTitle(R.string.wallet_withdraw_details)
                }
                RECHARGE -> {
                    viewModel.findOneRecharge(orderId = id!!)
                    viewBinding.constraintRecharge.visibility = View.VISIBLE
                    setMyTitle(R.string.base_recharge_detail)
                }
            }
        }

        // Each copy handler copies the text its own view shows at tap time. The collectors fill
        // these views later, so a tap before the data arrives copies the layout's initial text.
        viewBinding.tvOrderNumberValue.setOnClickListener {
            ClipboardUtils.copyText(viewBinding.tvOrderNumberValue.text)
            ToastUtils.showShort(R.string.base_success)
        }

        viewBinding.tvAddressValue1.onClick {
            ClipboardUtils.copyText(viewBinding.tvAddressValue1.text)
            ToastUtils.showShort(R.string.base_success)
        }

        viewBinding.tvOrderNumberValue1.setOnClickListener {
            ClipboardUtils.copyText(viewBinding.tvOrderNumberValue1.text)
            ToastUtils.showShort(R.string.base_success)
        }

        viewBinding.tvOrderNumberValue2.setOnClickListener {
            ClipboardUtils.copyText(viewBinding.tvOrderNumberValue2.text)
            ToastUtils.showShort(R.string.base_success)
        }

        viewBinding.tvAddressValue.onClick {
            ClipboardUtils.copyText(viewBinding.tvAddressValue.text)
            ToastUtils.showShort(R.string.base_success)
        }


        // The `online` helper is called inside a coroutine, and the activity passes `true` to it.
        viewBinding.tvOnline.onClick {
            lifecycleScope.launch { online(true) }
        }

        // Routes the toolbar back action through the same back() used by onBackPressed, so both
        // exits behave the same way.
        setCallBack { back() }
    }

    /**
     * Each collector runs in its own launch, because collect suspends the coroutine that calls it.
     * A single coroutine would otherwise never reach the second flow.
     */
    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {


            viewModel.withDrawDetailBeanFlow.collect {
                val symbol = it.payload.symbolType
                val spanUtils = SpanUtils()
                // The headline amount is rounded to 10 places and followed by the payload's
                // symbolType. It goes into tvUsdt, which the lending collector also writes, so the
                // last emission shown wins.
                spanUtils.append("${MathUtil.roundByScaleSAndGlobal(it.amount, 10)} ${symbol} ")


                // A non-empty reason is added on a new line. The colour and size calls that follow
                // style only this appended part, so the reason appears in grey at 14pt while the
                // amount keeps the default style.
                if (!TextUtils.isEmpty(it.payload.reason)) {
                    spanUtils.append("\n ${it.payload.reason}")
                        .setForegroundColor(resources.getColor(R.color.base_8F90A9))
                        .setFontSize(AdaptScreenUtils.pt2Px(14f), false)
                }
                Log.e("TAG", "initData: ${it.payload.name}")
                viewBinding.tvUsdt.text = spanUtils.create()

                // Branches on the intent extra again rather than on `tag`. Both hold the same
                // value, and any other kind skips straight to the remarks and name block below.
                when (intent.getStringExtra("string_key1")) {
                    WITHDRAW ->{
                        // Reads and parses the bundled asset on every emission. The list of string
                        // maps is used further down only to decide whether the way row is shown.
                        val reader = ResourceUtils.readAssets2String("third_withdraw_parms.json")
                        val type = object : TypeToken<List<Map<String, String>>>() {}.type
                        val list = GsonManager.getInstance().fromJson<List<Map<String, String>>>(reader, type)


                        // Withdraw status mapping. 0, 2 and 5 all use the amber colour and waiting
                        // icon, each with different text. 1 shows failed in red, 3 shows invalid
                        // in grey and 4 shows arrived in green. Any other code falls back to the
                        // same display as 0.
                        when (it.status) {
                            0 -> {
                                viewBinding.tvStatus.text = getString(R.string.base_processing)
                                viewBinding.tvStatus.setTextColor(resources.getColor(R.color.base_e79901))
                                viewBinding.ivIcon.setImageDrawable(resources.getDrawable(R.drawable.icon_waiting))
                            }
                            1 -> {
                                viewBinding.tvStatus.text = getString(R.string.base_failed)
                                viewBinding.tvStatus.setTextColor(resources.getColor(R.color.base_F72020))
                                viewBinding.ivIcon.setImageDrawable(resources.getDrawable(R.drawable.icon_fail))
                            }
                            2 -> {
                                viewBinding.tvStatus.text = getString(R.string.base_tobe_withdraw)
                                viewBinding.tvStatus.setTextColor(resources.getColor(R.color.base_e79901))
                                viewBinding.ivIcon.setImageDrawable(resources.getDrawable(R.drawable.icon_waiting))
                            }
                            5 -> {
                                viewBinding.tvStatus.text = getString(R.string.base_pending_get)
                                viewBinding.tvStatus.setTextColor(resources.getColor(R.color.base_e79901))
                                viewBinding.ivIcon.setImageDrawable(resources.getDrawable(R.drawable.icon_waiting))
                            }
                            4 -> {
                                viewBinding.tvStatus.text = getString(R.string.base_arrived)
                                viewBinding.tvStatus.setTextColor(resources.getColor(R.color.base_01AA8C))
                                viewBinding.ivIcon.setImageDrawable(resources.getDrawable(R.drawable.icon_dialog_success))
                            }
                            3 -> {
                                viewBinding.tvStatus.text = getString(R.string.base_invalid)
                                viewBinding.tvStatus.setTextColor(resources.getColor(R.color.base_8F90A9))
                                viewBinding.ivIcon.setImageDrawable(resources.getDrawable(R.drawable.icon_invalid))
                            }
                            else -> {
                                viewBinding.tvStatus.text = getString(R.string.base_processing)
                                viewBinding.tvStatus.setTextColor(resources.getColor(R.color.base_e79901))
                                viewBinding.ivIcon.setImageDrawable(resources.getDrawable(R.drawable.icon_waiting))
                            }
                        }

                        viewBinding.tvDateValue.text = TimeUtils.millis2String(it.createTime)
                        viewBinding.tvOrderNumberValue.text = it.id.toString()
                        // A channelId of 0 is labelled as an address withdrawal and reveals the
                        // address group. Every other channel is labelled third-party and reveals
                        // the third-party group instead.
                        if (it.channelId == 0) {
                            viewBinding.tvAisleValue.text = getString(R.string.wallet_symbol_address)
                            viewBinding.groupAddress.visibility = View.VISIBLE
                        } else {
                            viewBinding.tvAisleValue.text = getString(R.string.base_third_withdraw)
                            viewBinding.groupWithdraw.visibility = View.VISIBLE

                        }
                        viewBinding.tvSymbolValue.text = it.symbol
                        viewBinding.tvWayValue.text = it.address
                        viewBinding.tvChannelValue.text = it.payload.orderType
                        // Hides the channel row when orderType is null or empty, so no blank label
                        // is left behind.
                        if (TextUtils.isEmpty(it.payload.orderType)) {
                            viewBinding.tvChannelValue.gone()
                            viewBinding.tvChannel.gone()
                        }



                        // Channels listed in the WithDrawByBankActivity constants show the bank
                        // name, the card number through RegexUtil.cardIdHide and, if present, the
                        // account name, and they hide the way group. All other channels do the
                        // opposite.
                        if (WithDrawByBankActivity.CHANNEL_BANK == it.channelId || WithDrawByBankActivity.CHANNEL_LIANLIANPAY == it.channelId || WithDrawByBankActivity.CHANNEL_LEPAY == it.channelId ||
                            it.channelId == WithDrawByBankActivity.CHANNEL_ONEPAY ||
                            it.channelId == WithDrawByBankActivity.CHANNEL_PAYNOW ||
                            it.channelId == WithDrawByBankActivity.CHANNEL_SPEEDLY ||
                            it.channelId == WithDrawByBankActivity.CHANNEL_CLOUDPAY
                            || it.channelId == WithDrawByBankActivity.CHANNEL_BANK_IN || it.channelId == WithDrawByBankActivity.CHANNEL_BANK_VI
                        ) {
                            viewBinding.tvBankNameValue.text = it.payload.bankName
                            viewBinding.tvBankNoValue.text = RegexUtil.cardIdHide(it.payload.bankNo)
                            viewBinding.groupBank.visible()
                            viewBinding.groupWay.gone()
                            // When name is null, `?.isNotEmpty()` yields null and `== true` is
                            // false, so a null name and an empty name both hide the row.
                            if (it.payload.name?.isNotEmpty() == true) {
                                viewBinding.tvUserName.visible()
                                viewBinding.tvUserNameValue.visible()
                                viewBinding.tvUserNameValue.text = it.payload.name
                            } else {
                                viewBinding.tvUserNameValue.gone()
                                viewBinding.tvUserName.gone()
                            }
                            Log.e("TAG", "remarks: ${it.payload.remarks}")
                        } else {
                            viewBinding.groupBank.gone()
                            viewBinding.groupWay.visible()
                            // The way row hidden here, and the row's state in every other case, is
                            // reset a few lines below by the config-driven check.
                            if (it.channelId == WithDrawByBankActivity.CHANNEL_WALLPAYS || it.channelId == WithDrawByBankActivity.CHANNEL_UPAYS) {
                                viewBinding.tvWay.gone()
                                viewBinding.tvWayValue.gone()
                            }
                        }

                        // The way row is shown only for channels listed in the bundled third-party config
                        viewBinding.tvWay.gone()
                        viewBinding.tvWayValue.gone()
                        // The way row becomes visible only if some entry's channelId matches the
                        // record's. For example, an entry with "channelId" "7" matches a record
                        // whose channelId is 7. An entry without the key gives null and never
                        // matches, while a value that is not a number makes toInt throw.
                        for (map in list) {
                            if (map["channelId"]?.toInt() == it.channelId) {
                                viewBinding.tvWay.visible()
                                viewBinding.tvWayValue.visible()
                            }
                        }

                        viewBinding.tvAddressValue.text = it.address
                        // The rate is shown as "rate symbolType/rateType" rounded to 2 places, and
                        // the total amount is shown in rateType, also rounded to 2 places.
                        viewBinding.tvMoneyValue.text =
                            "${MathUtil.roundByScaleSAndGlobal(it.payload.rate, 2)} ${it.payload.symbolType}/${it.payload.rateType}"
                        viewBinding.tvTotalMoneyValue.text =
                            "${MathUtil.roundByScaleSAndGlobal(it.payload.amount, 2)} ${it.payload.rateType}"
                        viewBinding.tvFeeValue.text = "${it.fee} ${getString(R.string.base_usdt)}"
                        // The fee row is hidden when fee is null or not positive, because null is
                        // treated as 0.0 before the comparison.
                        viewBinding.groupFee.visibility = if ((it.fee ?: 0.0) > 0.0) View.VISIBLE else View.GONE
                    }

                    RECHARGE ->{

                        // Recharge status mapping. It differs from the withdraw mapping in that 2
                        // means pending payment, 5 falls to the default, and 3 also reveals the
                        // invalid tips text.
                        when (it.status) {
                            0 -> {
                                viewBinding.tvStatus.text = getString(R.string.base_processing)
                                viewBinding.tvStatus.setTextColor(resources.getColor(R.color.base_e79901))
                                viewBinding.ivIcon.setImageDrawable(resources.getDrawable(R.drawable.icon_waiting))
                            }
                            1 -> {
                                viewBinding.tvStatus.text = getString(R.string.base_failed)
                                viewBinding.tvStatus.setTextColor(resources.getColor(R.color.base_F72020))
                                viewBinding.ivIcon.setImageDrawable(resources.getDrawable(R.drawable.icon_fail))
                            }
                            3 -> {
                                viewBinding.tvInvailedTips.visible()
                                viewBinding.tvStatus.text = getString(R.string.base_invalid)
                                viewBinding.tvStatus.setTextColor(resources.getColor(R.color.base_8F90A9))
                                viewBinding.ivIcon.setImageDrawable(resources.getDrawable(R.drawable.icon_invalid))
                            }
                            4 -> {
                                viewBinding.tvStatus.text = getString(R.string.base_arrived)
                                viewBinding.tvStatus.setTextColor(resources.getColor(R.color.base_01AA8C))
                                viewBinding.ivIcon.setImageDrawable(resources.getDrawable(R.drawable.icon_dialog_success))
                            }
                            2 -> {
                                viewBinding.tvStatus.text = getString(R.string.base_pending_payment)
                                viewBinding.tvStatus.setTextColor(resources.getColor(R.color.base_e79901))
                                viewBinding.ivIcon.setImageDrawable(resources.getDrawable(R.drawable.icon_waiting))
                            }
                            else -> {
                                viewBinding.tvStatus.text = getString(R.string.base_processing)
                                viewBinding.tvStatus.setTextColor(resources.getColor(R.color.base_e79901))
                                viewBinding.ivIcon.setImageDrawable(resources.getDrawable(R.drawable.icon_waiting))
                            }
                        }
                        viewBinding.tvDateValue1.text = TimeUtils.millis2String(it.createTime)
                        viewBinding.tvOrderNumberValue1.text = it.id.toString()
                        // Labels the recharge channel. 0 is shown as an address deposit and
                        // anything else as a third-party deposit, the same split as the group
                        // shown below.
                        viewBinding.tvAisleValue1.text = if (it.channelId == 0) getString(R.string.wallet_symbol_address) else getString(R.string.base_third_deposit)
                        viewBinding.tvSymbolValue1.text = it.symbol

                        viewBinding.tvAddressValue1.text = it.address


                        if (it.channelId == 0) {
                            viewBinding.tvAisleValue.text = getString(R.string.wallet_symbol_address)
                            viewBinding.groupAddress1.visibility = View.VISIBLE
                        } else {
                            viewBinding.tvAisleValue.text = getString(R.string.base_third_deposit)
                            viewBinding.groupWithdraw1.visibility = View.VISIBLE

                        }

                        viewBinding.tvWayValue1.text = it.address
                        // As in the withdraw branch, the channel row and its label are hidden when
                        // orderType is empty.
                        viewBinding.tvChannelValue1.text = it.payload.orderType
                        if (TextUtils.isEmpty(it.payload.orderType)) {
                            viewBinding.tvChannelValue1.gone()
                            viewBinding.tvChannel1.gone()
                        }

                        // Uses the same rate and total formatting as the withdraw branch, but
                        // writes to the recharge section's views.
                        viewBinding.tvMoneyValue1.text =
                            "${MathUtil.roundByScaleSAndGlobal(it.payload.rate, 2)} ${it.payload.symbolType}/${it.payload.rateType}"
                        viewBinding.tvTotalMoneyValue1.text =
                            "${MathUtil.roundByScaleSAndGlobal(it.payload.amount, 2)} ${it.payload.rateType}"


                    }


                }






                // Applies to both withdraw and recharge. The remarks fill the withdraw remark row
                // and the recharge remark row together, and only the section that is visible shows
                // them.
                if (it.payload != null) {
                    // Null or empty remarks hide the withdraw remark label and value together with
                    // the recharge remark layout.
                    if (it.payload.remarks?.isNotEmpty() == true) {
                        viewBinding.tvRemake.visible()
                        viewBinding.tvRemakeValue.visible()
                        viewBinding.lyRecherRemake.visible()
                        viewBinding.tvRemakeValue.text = it.payload.remarks
                        viewBinding.tvRecherRemakeValue2.text = it.payload.remarks
                    } else {
                        viewBinding.tvRemake.gone()
                        viewBinding.tvRemakeValue.gone()
                        viewBinding.lyRecherRemake.gone()
                    }
                    // Here a non-empty name drives the recharge name layout. In the bank branch
                    // above, the same field drives the withdraw user-name row separately.
                    if (it.payload.name?.isNotEmpty() == true) {
                        viewBinding.lyRecherName.visible()
                        viewBinding.tvRecherNameValue.text = it.payload.name
                    } else {
                        viewBinding.lyRecherName.gone()
                    }
                }


            }
        }

        lifecycleScope.launch {
            // Fills the lending section. Showing the section does not depend on whether any record
            // exists.
            viewModel.lendingHisFlow.collect {
                viewBinding.constraintLending.visible()
                // The displayed amount and unit come from the intent extras rather than from the
                // loaded record. With no "double_key" extra, the amount is 0.0.
                val amount = intent.getDoubleExtra("double_key", 0.00)
                val unit = intent.getStringExtra("string_key2")
                val usdt = "${MathUtil.roundByScaleSAndGlobal(amount, 10)} $unit"
                viewBinding.tvUsdt.text = usdt

                // Only the first record is used. With total 0, the section stays visible but keeps
                // its layout text, and the code expects records to be non-empty whenever total is
                // positive.
                if (it.total > 0) {
                    val lendingHis = it.records[0]
                    // A lending entry is always shown as arrived, using the green colour and the
                    // success icon, whatever the record holds.
                    viewBinding.tvStatus.text = getString(R.string.base_arrived)
                    viewBinding.tvStatus.setTextColor(resources.getColor(R.color.base_green_color))
                    viewBinding.ivIcon.setImageDrawable(resources.getDrawable(R.drawable.icon_dialog_success))
                    viewBinding.tvDateValue2.text = TimeUtils.millis2String(lendingHis.createTime)
                    viewBinding.tvOrderNumberValue2.text = lendingHis.id.toString()
                    // The borrowed amount is rounded with `scale` and written directly against
                    // borrowSymbol, with no space between them.
                    viewBinding.tvAisleValue2.text =
                        "${MathUtil.roundByScaleSAndGlobal(lendingHis.borrowNum, scale)}${lendingHis.borrowSymbol}"
                    viewBinding.tvSymbolValue2.text = unit
                    viewBinding.tvWayValue2.text = getString(R.string.lending_txt)
                    viewBinding.tvGetAmountValue.text = usdt
                    viewBinding.tvMoneyValue2.text = "${MathUtil.roundByScaleSAndGlobal(lendingHis.borrowInterest.toDoubleNumber(), scale)}${lendingHis.borrowSymbol}"
                }
            }
        }
    }

    /**
     * Sends the system back key to back() instead of the default behaviour, so both exits clean up
     * the same screens.
     */
    override fun onBackPressed() {
        back()
    }

    /**
     * If SymbolDetailActivity is in the stack, this screen simply closes. Otherwise
     * SymbolListActivity and WithdrawalChannelActivity are finished along with this screen, and
     * TransactionRecordNewActivity is started with the kind, unless it is already in the stack.
     */
    private fun back() {
        if (ActivityUtils.isActivityExistsInStack(SymbolDetailActivity::class.java)) {
            finish()
        } else {
            ActivityUtils.finishActivity(SymbolListActivity::class.java)
            ActivityUtils.finishActivity(WithdrawalChannelActivity::class.java)
            finish()
            // This check runs after finish(), but finish() does not remove the activity at once,
            // so starting the list from here still works.
            if (ActivityUtils.isActivityExistsInStack(TransactionRecordNewActivity::class.java).not()) {
                val intent = Intent(
                    this@WithDrawDetailActivity,
                    TransactionRecordNewActivity::class.java
                )
                // Passes the record kind under "string_key". It can be null when this screen was
                // opened without a kind.
                intent.putExtra("string_key", tag)
                ActivityUtils.startActivity(intent)
            }
        }
    }

    /**
     * These values are compared against the "string_key1" extra, so callers must pass exactly
     * these strings for anything to load.
     */
    companion object {
        const val RECHARGE = "RECHARGE"
        const val WITHDRAW = "WITHDRAW"
        const val LENDING = "LENDING"
    }
}
