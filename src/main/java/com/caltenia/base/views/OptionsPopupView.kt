/*
 * Bottom-sheet order form for an up or down option order on a chosen period, with the order amount
 * tied to a percentage of the given balance. onCreate binds the layout, starts on the first period
 * and builds a period picker whose choice flows back through refreshData into setData. It then
 * wires the seek bar, the percent field and the amount field. Each field's watcher acts only while
 * that field has focus, so text one writes into the other does not echo back. Confirm checks the
 * period's min and max limits and hands the shared secondOrderPostBean to method.
 */
package com.caltenia.base.views

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ViewUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.caltenia.base.R
import com.caltenia.base.getBuyAndSellRatio
import com.caltenia.base.getBuyTypeOptionEnable
import com.caltenia.base.getSellTypeOptionEnable
import com.caltenia.base.bean.BuyOptionPeriodBean
import com.caltenia.base.bean.SecondOrderPostBean
import com.caltenia.base.databinding.BaseOptionPopviewBinding
import com.caltenia.base.util.InputFilterMinMax
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.float_
import com.caltenia.base.util.init
import com.caltenia.base.util.onClick
import com.caltenia.base.util.visible
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * 下单弹窗
 */
class OptionsPopupView(
    var con: Context,
    val isUp: Boolean,
    val balance: String,
    var buyOptionPeriodBeans: List<BuyOptionPeriodBean>,
    val method: (SecondOrderPostBean) -> Unit
) : BottomPopupView(con) {


    var binding: BaseOptionPopviewBinding? = null
    lateinit var optionPopupView: OptionPopupView
    var buyOptionPeriodBean: BuyOptionPeriodBean? = null
    /**
     * The single order object that setData and the amount watcher fill in and that confirm passes
     * to method. setData overwrites symbol, direction and issue, and every amount edit overwrites
     * amount.
     */
    val secondOrderPostBean = SecondOrderPostBean("", 30, 1, "0.0", "")

    override fun getImplLayoutId(): Int = R.layout.base_option_popview

    override fun onCreate() {
        super.onCreate()
        binding = BaseOptionPopviewBinding.bind(popupImplView)
        // Throws on an empty list, so callers must pass at least one period.
        buyOptionPeriodBean = buyOptionPeriodBeans[0]
        // A period picked in the picker is routed to refreshData, which re-renders this form.
        optionPopupView = OptionPopupView(con, buyOptionPeriodBeans) {
            refreshData(it)
        }

        binding?.let { it ->
            setData()
            it.indicatorSeekBar.init { params ->
                if (params.fromUser) {
                    // clearFocus returns Unit, so apply just runs the second clearFocus after the
                    // first.
                    it.etPercent.clearFocus().apply {
                        it.etAmount.clearFocus()
                    }
                    ViewUtils.runOnUiThreadDelayed({
                        it.etPercent.setText(params.progressFloat.toString())
                        it.etAmount.setText(
                            MathUtil.multiply(
                                (params.progressFloat / 100).toString(), balance, 2
                            )
                        )
                    }, 1000)
                }
            }

            it.tvCancel.onClick {
                dismiss()
            }
            setStatus()

            observePercent()

            // The amount field stays disabled for the first 500 ms after creation.
            it.etAmount.isEnabled = false
            ViewUtils.runOnUiThreadDelayed({
                it.etAmount.isEnabled = true
            }, 500)
        }

    }

    /**
     * 监听下单金额变化
     */
    private fun setStatus() {
        // Amount watcher: it stores the text into the order and, only when the user is typing
        // there, derives the percent and bar position.
        binding?.let {
            it.etAmount?.let { etAmount ->
                RxTextView.textChanges(etAmount).subscribe({
                    // Confirm is enabled only while the amount text is non-empty. The text is
                    // stored even when it was written by the percent field or the seek bar.
                    binding?.tvConfirm?.isEnabled = !TextUtils.isEmpty(it.toString())
                    secondOrderPostBean.amount = it.toString()
                    if (etAmount.hasFocus()) {
                        val textNum = if (TextUtils.isEmpty(it.toString())) {
                            "0"
                        } else {
                            it.toString()
                        }
                        // Zero, negative or empty amounts clear the percent field and reset the
                        // bar to 0.
                        if (MathUtil.isOverZero(textNum)) {
                            val divide = MathUtil.divide(textNum, balance ?: "0", 4)
                            // A ratio MathUtil.compareTo judges as exceeding 1 caps the percent at
                            // 100. Otherwise the percent is ratio × 100 to 2 places, e.g. 25 of
                            // 200 gives 0.1250 and then 12.5.
                            val percent = if (MathUtil.compareTo(divide, "1", false)) {
                                100f
                            } else {
                                // A product that does not parse as a float falls back to 0.
                                MathUtil.multiply(divide, "100", 2).toFloatOrNull() ?: 0f
                            }

                            binding?.etPercent?.setText(percent.toString())
                            binding?.indicatorSeekBar?.setProgress(percent)
                        } else {
                            binding?.etPercent?.setText("")
                            binding?.indicatorSeekBar?.setProgress(0f)
                        }
                    }

                })
            }
        }

    }

    /**
     * Percent field setup: its input is limited to 0–100 and 6 characters, and it reacts 500 ms
     * after typing stops, on the main thread.
     */
    private fun observePercent() {
        binding?.let { it ->
            it.etPercent?.let { etPercent ->
                etPercent.filters = arrayOf(
                    InputFilterMinMax(0f, 100f),
                    InputFilter.LengthFilter(6),
                )
                RxTextView.textChanges(etPercent).debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ sequence ->
                        if (!etPercent.hasFocus()) return@subscribe
                        if (TextUtils.isEmpty(sequence)) {
                            it.indicatorSeekBar.setProgress(0f)
                            it.etAmount.setText("")
                        } else {
                            // For example, 12.5 with balance 200 moves the bar to 12.5 and writes
                            // 0.125 × 200 = 25.00 into the amount field.
                            it.indicatorSeekBar.setProgress(
                                if (TextUtils.isEmpty(sequence)) 0f else float_(sequence.toString())
                            )
                            it.etAmount.setText(
                                MathUtil.multiply(
                                    (float_(sequence.toString()) / 100).toString(), balance, 2
                                )
                            )
                        }
                    })
                // Focus comes before the preset text so the preset passes the watcher's focus
                // check and, after the debounce, also fills the amount and the bar.
                etPercent.requestFocus()
                // Any failure reading or converting the stored ratio yields 0, and only a positive
                // ratio is preset.
                val percent = try {
                    getBuyAndSellRatio().toInt()
                } catch (e: Exception) {
                    0
                }
                if (percent > 0) {
                    etPercent.setText("$percent")
                }
                // Puts the cursor after the preset text.
                etPercent.setSelection(etPercent.text.length)

            }
        }

    }

    /**
     * 刷新数据
     */
    fun refreshData(changeBean: BuyOptionPeriodBean) {
        // Switches the period the form and the confirm limits use, then re-renders.
        this.buyOptionPeriodBean = changeBean
        setData()
    }

    /**
     * Updates the list and the picker but keeps the currently chosen period. It must run after
     * onCreate, since reading the lateinit optionPopupView earlier throws.
     */
    fun refreshLists(changeBean: List<BuyOptionPeriodBean>) {
        this.buyOptionPeriodBeans = changeBean
        optionPopupView?.refreshDatas(changeBean)
    }

    private fun setData() {
        binding?.let { it ->
            it.tvSymbol.text = buyOptionPeriodBean?.symbol
            secondOrderPostBean.symbol =
                (buyOptionPeriodBean?.symbol ?: context.getString(R.string.base_usdt))
            // Direction is 1 for up and 0 for down.
            secondOrderPostBean.direction = if (isUp) 1 else 0
            secondOrderPostBean.issue = "${buyOptionPeriodBean?.issue}"
            // The leading left-to-right marks keep the label and its number in order in
            // right-to-left locales.
            it.tvPeriodNum.text =
                "\u200e${con.getString(
                    R.string.base_issue, "${buyOptionPeriodBean?.issue}"
                )}"
            it.tvUse.text =
                "\u200e${context.getString(R.string.wallet_use)}\u200e ${
                    MathUtil.roundByScaleSAndGlobal(
                        balance.toDouble(), 2
                    )
                } \u200e${StringUtils.getString(R.string.base_usdt)}"
            // A missing open or close time renders as epoch 0.
            it.tvPeriodBegin.text = TimeUtils.millis2String(
                buyOptionPeriodBean?.openTime ?: 0L, "yyyy-MM-dd HH:mm"
            )
            it.tvPeriodEnd.text = TimeUtils.millis2String(
                buyOptionPeriodBean?.closeTime ?: 0L, "yyyy-MM-dd HH:mm"
            )
            it.tvDirection.text =
                if (isUp) getBuyTypeOptionEnable(con) else getSellTypeOptionEnable(con)

            it.tvDirection.setTextColor(KtUtils.getVariableColor(isUp))

            // The listener is replaced on every setData and reads the current period when clicked.
            // The amount is non-empty here because confirm is disabled otherwise. A limit of 0
            // switches that check off. For example, min 10 with amount 5 shows the minimum error
            // and keeps the sheet open.
            it.tvConfirm.onClick {
                //提案值小于最小值
                if (secondOrderPostBean.amount.toDouble() < (buyOptionPeriodBean?.minAmount
                        ?: 0.0) && buyOptionPeriodBean?.minAmount != 0.0
                ) {
                    it.tvError.visible()
                    it.tvError.text = "\u200e${con.getString(
                        R.string.base_pledge_min
                    )}\u200e ${buyOptionPeriodBean?.minAmount} ${
                        con.getString(
                            R.string.base_usdt
                        )
                    }"
                    return@onClick
                }
                //提案值大于最大值
                if (secondOrderPostBean.amount.toDouble() > (buyOptionPeriodBean?.maxAmount
                        ?: 0.0) && buyOptionPeriodBean?.maxAmount != 0.0
                ) {
                    it.tvError.visible()
                    it.tvError.text = "\u200e${con.getString(
                        R.string.base_pledge_max
                    )} ${buyOptionPeriodBean?.maxAmount} ${con.getString(R.string.base_usdt)}"
                    return@onClick
                }

                // method receives the shared order object itself, and the sheet closes afterwards.
                method.let {
                    it(secondOrderPostBean)
                }


                dismiss()
            }

            // The picker opens below the period label without a dimmed background, then
            // refreshStatus gives it the currently chosen period.
            it.tvPeriodNum.onClick {
                optionPopupView?.let { op ->
                    XPopup.Builder(op.con).hasShadowBg(false).atView(it.tvPeriodNum)
                        .popupPosition(PopupPosition.Bottom).asCustom(op).show()
                    optionPopupView.refreshStatus(buyOptionPeriodBean)
                }

            }

        }

    }
}
