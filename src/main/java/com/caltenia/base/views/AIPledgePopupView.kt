/*
 * A bottom sheet for choosing a lock term from a grid of rates and an amount, which then shows a
 * preview of the locked sum, the rate range, the lock and unlock times, and the estimated
 * earnings. The amount comes from three sources: the seek bar as a percentage of balance,
 * debounced typing, or the current value when a grid cell is tapped. Each source updates localUsdt
 * or localRate, then calls setValue to redraw the preview and setStatus to enable or disable the
 * submit button. On submit, the amount is checked against the selected rate's minBuy and maxBuy.
 * If it passes, pledgeUpdata goes to the callback and the popup closes. The text subscription is
 * released in onDestroy.
 */
package com.caltenia.base.views

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.bean.AIPledgListBean
import com.caltenia.base.bean.AIPledgeUpData
import com.caltenia.base.bean.AIRate
import com.caltenia.base.databinding.BaseAiPopviewBinding
import com.caltenia.base.databinding.BaseRecordItemBinding
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.RemoveSpaces
import com.caltenia.base.util.init
import com.caltenia.base.util.limit
import com.caltenia.base.util.onClick
import com.caltenia.base.util.spaceBehind
import com.caltenia.base.util.spaceForward
import com.caltenia.base.util.toGson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class AIPledgePopupView(
    val con: Context,
    val pledgListBean: AIPledgListBean,
    val balance: String,
    val method: (AIPledgeUpData) -> Unit,
) : BottomPopupView(con) {

    /**
     * Stays null until onCreate binds the inflated layout, so setValue and setStatus only touch
     * views after that point.
     */
    var binding: BaseAiPopviewBinding? = null
    var localRate: AIRate? = null
    private var textDisposable: Disposable? = null
    var localUsdt = "0.0"
    /**
     * Filled in stages: symbol in onCreate, day on a grid click, amount on submit. The same
     * instance is handed to the callback.
     */
    val pledgeUpdata = AIPledgeUpData("", 0, "")
    override fun getImplLayoutId(): Int {
        return R.layout.base_ai_popview
    }

    override fun onCreate() {
        super.onCreate()
        binding = BaseAiPopviewBinding.bind(popupImplView)
        pledgeUpdata.symbol = pledgListBean.symbol
        Log.e("TAG", "onCreate pledgListBean: ${toGson(pledgListBean)}")
        binding?.apply {
            val pp = scrollView.layoutParams
            // Caps the scroll area at 80% of the app screen height, so a 2000 px screen gives a
            // 1600 px scroll view.
            pp.height = (ScreenUtils.getAppScreenHeight() * 0.8).toInt()
            scrollView.layoutParams = pp
            indicatorSeekBar.init {
                // Converts seek bar progress to a fraction of the balance at two decimals;
                // progress 25 with balance 200 gives 0.25 × 200 = 50.
                localUsdt =
                    MathUtil.multiply((it.progressFloat / 100).toString(), balance, 2)
                // Setting the text also feeds the debounced text stream, which recomputes the
                // preview again 500 ms later.
                etUsdt.setText(localUsdt)
                setValue(localRate, RemoveSpaces(localUsdt))
                setStatus()
            }
            tvUse.text = "\u200E${con.getString(R.string.wallet_use)} \u200E$balance \u200E${
                con.getString(
                    R.string.base_usdt
                )
            }"
            tvLockTitle.text = con.getString(R.string.base_lock_num)
            tvRateTitle.text = "${spaceBehind("\u200E${con.getString(R.string.base_rate)}")}\u200E\n${
                spaceBehind(
                    "${
                        con.getString(
                            R.string.base_lock_days
                        )
                    }\u200E"
                )
            }"
            tvPledgedayTitle.text = con.getString(R.string.pages_aicustody_startDate)
            tvUnlockTitle.text = con.getString(R.string.pages_aicustody_expiryDate)
            tvEstimateTitle.text = con.getString(R.string.pages_aicustody_estimatedEarnings)
            tvDailyEarnRate.text = con.getString(R.string.pages_aicustody_estimatedDailyRate)

            // Four-column grid of terms; each cell shows its day count and is highlighted by
            // isSelect.
            rv.grid(4).setup {
                addType<AIRate>(R.layout.base_record_item)
                onBind {
                    val binding: BaseRecordItemBinding = getBinding<BaseRecordItemBinding>()
                    val model = getModel<AIRate>()
                    binding.apply {
                        tvItem.text = "\u200E${model.day}\u200E${
                            context.getString(
                                R.string.base_day
                            )
                        }"
                        tvItem.isSelected = model.isSelect
                    }
                }
                onClick(R.id.tv_item) {
                    val model = getModel<AIRate>()
                    // Single selection by day value: every item whose day equals the tapped one is
                    // marked, and all others are cleared.
                    models?.forEach {
                        val item = it as AIRate
                        item.isSelect = item.day == model.day
                    }
                    notifyDataSetChanged()
                    Log.e("TAG", "pledgListBean onCreate: ${toGson(model)}")

                    // localRate must be set before setValue and setStatus, since both read it for
                    // the new term.
                    localRate = (model as AIRate)
                    setValue(localRate, RemoveSpaces(localUsdt))
                    setStatus()
                    pledgeUpdata.day = localRate?.day ?: 0L
                }
            }.setModels(pledgListBean.rates)
            rv.addItemDecoration(GridSpaceItemDecoration(4,AdaptScreenUtils.pt2Px(16F),AdaptScreenUtils.pt2Px(16F)))
            etUsdt.limit()
            // The 500 ms debounce rebuilds the preview only after typing pauses. observeOn brings
            // results back to the main thread, because RxJava's debounce emits on its computation
            // scheduler.
            textDisposable = RxTextView.textChanges(etUsdt)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    localUsdt = if (TextUtils.isEmpty(it.toString())) {
                        ("0.00")
                    } else {
                        it.toString()
                    }
                    setValue(localRate, RemoveSpaces(localUsdt))
                    // Going over the balance only raises a toast; setStatus still decides the
                    // button state from the rate and a nonzero amount.
                    if (RemoveSpaces(localUsdt).toDouble() > MathUtil.toDouble(balance)) {
                        ToastUtils.showShort(R.string.base_insufficient_balance)
                    }
                    setStatus()
                }
            tvUp.onClick {
                // Rereads the field instead of trusting localUsdt, so digits typed inside the last
                // debounce window are still submitted.
                localUsdt = if (TextUtils.isEmpty(etUsdt.text.toString())) "0.00" else etUsdt.text.toString()
                pledgeUpdata.amount=localUsdt
                localRate?.let {
                    // A limit of 0.0 means no bound. With minBuy 100 and amount 50, the
                    // minimum-limit message is shown; with maxBuy 1000 and amount 5000, the
                    // maximum message is shown.
                    if (RemoveSpaces(localUsdt).toDouble() >= it.minBuy || it.minBuy == 0.0) {

                        if (RemoveSpaces(localUsdt).toDouble() <= it.maxBuy || it.maxBuy == 0.0) {
                            method(pledgeUpdata)
                            dismiss()
                            // return@let leaves only the let block, skipping the error texts below
                            // once the callback has run.
                            return@let
                        }
                        tvError.text =
                            "${con.getString(R.string.pages_aicustody_maxPerOrder)} \u200E${it.maxBuy} \u200E${
                                con.getString(
                                    R.string.base_usdt
                                )
                            }"
                        return@let
                    }
                    tvError.text =
                        "${con.getString(R.string.pages_aicustody_minLimit)} \u200E${it.minBuy} \u200E${
                            con.getString(
                                R.string.base_usdt
                            )
                        }"
                }

            }
            // The notice label is colored by setForegroundColor, which applies to the span just
            // appended; the two tip strings follow in default color.
            tvTips.text = SpanUtils()
                .append("\u200E${con.getString(R.string.base_pledge_notice)}  \u200E")
                .setForegroundColor(con.getColor(R.color.base_FF677B))
                .append(con.getString(R.string.pages_aicustody_stakingNote))
                .append(con.getString(R.string.base_pledge_tips1))
                .create()
        }
        // Keeps the sheet in place when the soft keyboard opens for the amount field.
        popupInfo.isMoveUpToKeyboard = false
    }


    /**
     * Rebuilds every preview value from the chosen rate and the amount. With a null rate, the rate
     * fields are blank and the term, unlock and earnings fields show "--". inputdata must parse as
     * a double.
     */
    fun setValue(rate: AIRate?, inputdata: String) {
        val annu = MathUtil.roundByScaleSAndGlobal(inputdata.toDouble(), 2)
        val lock = "${spaceForward(annu)} ${con.getString(R.string.base_usdt)}"
        Log.e("TAG", "setValue inputdata: $inputdata")
        val rateValue = if (rate != null) {
            if (rate.minRate == rate.maxRate) {
                "${spaceForward("${MathUtil.get2DecimalFractionWith(rate.minRate)}")}  -${
                    spaceForward("${
                        MathUtil.get2DecimalFractionWith(
                            rate.maxRate
                        )
                    }")
                }"
            } else {
                "${spaceForward("${MathUtil.get2DecimalFractionWith(rate.minRate)}")}  -${
                    spaceForward("${
                        MathUtil.get2DecimalFractionWith(
                            rate.maxRate
                        )
                    }")
                }"
            }
        } else ""

        // Daily rate is the term rate divided by its days; minRate 0.3 over 30 days gives 0.01.
        // Equal min and max show one value, otherwise a range.
        val dailyEarnRateValue = if (rate != null) {
            if (rate.minRate == rate.maxRate) {
                "${spaceForward("${MathUtil.get2DecimalFractionWith(rate.minRate / rate.day)}")}"
            } else {
                "${spaceForward("${MathUtil.get2DecimalFractionWith(rate.minRate / rate.day)}")}  -${
                    spaceForward(
                        "${
                            MathUtil.get2DecimalFractionWith(
                                rate.maxRate / rate.day
                            )
                        }"
                    )
                }"
            }
        } else ""
        // Rate for the preview as percentages via KtUtils: one value when min equals max,
        // otherwise "min-max".
        val rateValueText = if (rate != null) {
            val currentMinRate = rate.minRate
            val currentMaxRate = rate.maxRate
            Log.e(
                "TAG",
                "initRecycleView: currentMinRate $currentMinRate   currentMaxRate $currentMaxRate"
            )
            if (currentMinRate == currentMaxRate) {

                KtUtils.getPercentage(currentMinRate)
            } else {
                "${KtUtils.getPercentage(currentMinRate)}-${
                    KtUtils.getPercentage(
                        currentMaxRate
                    )
                }"
            }
        } else ""
        val day = spaceForward(
            if (rate != null) "\u200E${rate.day} \u200E${
                context.getString(
                    R.string.base_days
                )
            }" else "--"
        )
        val pledgDay =
            spaceForward("\u200E${con.getString(R.string.base_lock_time)}")
        val unlocDay = spaceForward(
            if (rate != null) {
                // Unlock time is now plus day × 86,400,000 ms, formatted to the hour with ":00"
                // appended. A 7-day term shows the hour seven days ahead.
                TimeUtils.getStringByNow(
                    rate.day, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH"),
                    24 * 3600 * 1000
                ) + ":00"
            } else "--"
        )

        // Earnings are the amount times the term rate, with no division by days. For 1000 at rates
        // 0.05 and 0.08 this gives "50 - 80" followed by the unit.
        val earnings = spaceForward(
            "\u200E${
                if (rate != null && !TextUtils.isEmpty(inputdata)) {

                    "${
                        if (rate.minRate == rate.maxRate) {
                            MathUtil.multiply(inputdata, "${rate.maxRate}", 2)
                        } else {
                            "${
                                MathUtil.multiply(
                                    inputdata,
                                    "${rate.minRate}",
                                    2
                                )
                            } - ${
                                MathUtil.multiply(
                                    inputdata,
                                    "${rate.maxRate}",
                                    2
                                )
                            }"
                        }
                    } \u200E${context.getString(R.string.base_usdt)}"
                } else {
                    "--"
                }
            }"
        )
        binding?.apply {
            tvLockValue.text = lock
            // Rate and term share one value view on two lines, matching the two-line title set in
            // onCreate.
            tvRateValue.text = "$rateValueText\n$day"
            tvPledgedayValue.text = pledgDay
            tvUnlockValue.text = unlocDay
            tvEstimateValue.text = earnings
            tvDailyEarnRateValue.text = dailyEarnRateValue
        }
    }

    /**
     * Submit is enabled only when a term is selected and the amount, with spaces removed, is
     * nonzero.
     */
    fun setStatus() {
        binding?.tvUp?.isEnabled =
            localRate != null && RemoveSpaces(localUsdt).toDouble() != 0.0
    }

    override fun onDestroy() {
        // Disposing before super stops pending debounced emissions from updating a destroyed
        // popup.
        textDisposable?.dispose()
        super.onDestroy()
    }
}
