/*
 * A bottom popup for choosing how much of a new coin to sell, either by typing an amount or by
 * dragging a seek bar across the balance, and passing the chosen amount string to the supplied
 * callback on confirm. onCreate wires the views, and every amount change updates localSymbol and
 * calls setChangeData, which recomputes turnover from usdtRate and the remaining locked balance.
 * setBaseData supplies a new price and change percentage. binding stays null until onCreate runs,
 * so setBaseData has no visible effect before then.
 */
package com.caltenia.base.views

import android.app.Activity
import android.text.InputFilter
import android.text.TextUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ViewUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.bean.newcoin.NewCoinUserBean
import com.caltenia.base.bean.newcoin.VolumeBean
import com.caltenia.base.databinding.BaseSaleNewCoinPopBinding
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.NumberValueFilter
import com.caltenia.base.util.getFormatTime
import com.caltenia.base.util.getScaleFormat
import com.caltenia.base.util.init
import com.caltenia.base.util.onClick

/**
 * 新币出售
 */
class NewCoinSalePopView(
    context: Activity,
    val newCoinUserBean: NewCoinUserBean,
    val method: (String) -> Unit
) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.base_sale_new_coin_pop
    }
    /**
     * Decimal places used for the turnover figure only.
     */
    val scale = 2
    var binding: BaseSaleNewCoinPopBinding? = null
    var volumeBean: VolumeBean? = null
    var localSymbol = "0.0"
    /**
     * Price per coin, replaced by setBaseData; while it is 1.0, turnover equals the amount.
     */
    var usdtRate = "1.0"

    override fun onCreate() {
        super.onCreate()
        binding = BaseSaleNewCoinPopBinding.bind(popupImplView)
        binding?.let {
            val params = it.scrollView.layoutParams
            // Caps the scroll area at 80% of screen height, for example 2000 px gives 1600.
            params.height = (ScreenUtils.getAppScreenHeight() * 0.8).toInt()
            it.scrollView.layoutParams = params

            it.etAmount.filters =
                arrayOf(NumberValueFilter(), InputFilter.LengthFilter(16))
            it.tvLockingSymbol.text = newCoinUserBean.symbol
            it.tvSymbol.text = newCoinUserBean.symbol
            it.tvUnit.text = newCoinUserBean.symbol
            it.tvUse.text =
                "\u200E" + context.getString(R.string.base_new_coin_less_balance) + ":\u200E " + MathUtil.roundByScaleSAndGlobal(
                    newCoinUserBean.balance.toDouble(),
                    newCoinUserBean.scale
                ) + " " + newCoinUserBean.symbol

            // Progress is treated as a percentage of the balance: progress 25 with balance 8 gives
            // 0.25 × 8 = 2.00. Setting the text fires the listener below, so seek bar changes and
            // typed changes share one update path.
            it.indicatorSeekBar.init { seekBar ->
                localSymbol = MathUtil.multiply(
                    (seekBar.progressFloat / 100).toString(),
                    newCoinUserBean.balance, 2
                )
                it.etAmount.setText(localSymbol)
            }

            // Empty text becomes "0.0" so parsing never sees an empty string; confirm is enabled
            // only while the field has text.
            RxTextView.textChanges(it.etAmount).subscribe { charSequence ->
                localSymbol = if (TextUtils.isEmpty(charSequence.toString())) {
                    "0.0"
                } else {
                    charSequence.toString()
                }
                setChangeData()
                it.tvConfirm.isEnabled = !TextUtils.isEmpty(charSequence.toString())
            }

            it.tvTips.text = SpanUtils()
                .append("\u200E" + context.getString(R.string.base_new_coin_remind))
                .setForegroundColor(context.getColor(R.color.base_a65b00))
                .append(
                    "\u200E" + context.getString(
                        R.string.base_new_coin_sale_tip1,
                        getFormatTime(newCoinUserBean.offSaleTime)
                    )
                )
                .create()

            it.tvCancel.onClick {
                dismiss()
            }
            // The callback receives the amount string as entered, not rounded.
            it.tvConfirm.onClick {
                dismiss()
                method.invoke(localSymbol)
            }

            // Keep the input disabled briefly after the popup opens
            it.etAmount.isEnabled = false
            ViewUtils.runOnUiThreadDelayed({
                it.etAmount.isEnabled = true
            }, 500L)

        }
    }


    private fun setChangeData() {
        binding?.let {
            // A zero amount shows the full balance plainly and clears the new value. Otherwise,
            // with balance 10, amount 4 and rate 0.5, turnover is 2.00, the old balance is struck
            // through, and the new value is 6.
            if (localSymbol.toDouble() == 0.0) {
                it.tvTurnoverValue.text = 0.toString()
                it.tvLockingValue.text = MathUtil.roundByScaleSAndGlobal(
                    newCoinUserBean.balance.toDouble(),
                    newCoinUserBean.scale
                )
                it.tvLockingNewValue.text = ""

            } else {
                it.tvTurnoverValue.text = MathUtil.multiply(localSymbol, usdtRate, scale)
                it.tvLockingValue.text = SpanUtils()
                    .append(
                        MathUtil.roundByScaleSAndGlobal(
                            newCoinUserBean.balance.toDouble(),
                            newCoinUserBean.scale
                        )
                    )
                    .setStrikethrough()
                    .create()
                it.tvLockingNewValue.text =
                    MathUtil.subtract(newCoinUserBean.balance, localSymbol)
            }
        }
    }


    /**
     * 变更底部行情数据
     */
    fun setBaseData(balance: String, chg: String) {
        // The old rate is captured before usdtRate is overwritten, so the comparison below can
        // detect a change.
        val oldRate = usdtRate
        binding?.let {
            usdtRate = balance
            it.tvSymbolBalance.text =
                MathUtil.roundByScaleSAndGlobal(balance.toDouble(), newCoinUserBean.scale)
            it.tvSymbolRate.text = chg.toDouble().getScaleFormat()
            // Colour depends only on whether chg is above zero.
            it.tvSymbolRate.setTextColor(KtUtils.getVariableColor(chg.toDouble()>0))
        }
        // The comparison is numeric, so "1" and "1.0" count as equal and skip recomputation.
        if (balance.toDouble() != oldRate.toDouble()) {
            setChangeData()
        }
    }
}
