/*
 * Bottom sheet for buying a new coin with USDT. The user types an amount or drags the seek bar to
 * a share of the balance, and each change recomputes the coin quantity and the holding,
 * unlock-date and cost rows. The host feeds in the balance through setBalance and the live price
 * and change through setBaseData. onCreate wires the views, and setChangeData derives every figure
 * from localUsdt and usdtRate. When userHoldBean is present, the titles switch and the old values
 * are shown struck through above the new ones; Confirm hands the computed coin quantity, as
 * displayed text, to the method callback.
 */
package com.caltenia.base.views

import android.annotation.SuppressLint
import android.app.Activity
import android.text.InputFilter
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ViewUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.bean.newcoin.NewCoinSymbolBean
import com.caltenia.base.databinding.BaseBuyNewCoinPopBinding
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.NumberValueFilter
import com.caltenia.base.util.getScaleFormat
import com.caltenia.base.util.init
import com.caltenia.base.util.onClick
import kotlinx.coroutines.flow.MutableSharedFlow

@SuppressLint("SetTextI18n", "CheckResult")
class NewCoinBuyPopView(
    context: Activity,
    val newCoinSymbolBean: NewCoinSymbolBean,
    val method: (str: String) -> Unit,
) : BottomPopupView(context) {

    /**
     * Bound in onCreate; before that every binding?.apply block does nothing, so calling
     * setBalance early only stores the value.
     */
    var binding: BaseBuyNewCoinPopBinding? = null
    /**
     * USDT amount currently entered, kept as text; it is "0.0" when the field is empty and is the
     * dividend for the coin quantity in setChangeData.
     */
    var localUsdt: String = "0.0"

    val balanceBeanFlow = MutableSharedFlow<String>()

    /**
     * Spendable USDT balance set by setBalance; the seek bar takes a percentage of it, and tvUse
     * shows it at scale 2.
     */
    var Mybalance: String = "0.0"
    /**
     * Price of one coin in USDT, seeded from currentPrice and replaced by setBaseData; it divides
     * localUsdt and multiplies the coin quantity when computing cost.
     */
    var usdtRate: String = "1.0"
    val scale = 2

    /**
     * Formatted unlock date for a new purchase, computed once in onCreate and reused by both
     * branches of setChangeData.
     */
    var timeHoder: String = ""

    override fun getImplLayoutId(): Int {
        return R.layout.base_buy_new_coin_pop
    }

    override fun onCreate() {
        super.onCreate()
        binding = BaseBuyNewCoinPopBinding.bind(popupImplView)

        usdtRate = newCoinSymbolBean.currentPrice

        // Date reached after the minimum holding days, counted from now
        timeHoder = TimeUtils.getStringByNow(
            newCoinSymbolBean.minHoldDay.toLong(),
            TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"),
            1000 * 60 * 60 * 24
        )
        binding?.apply {
            // Input passes NumberValueFilter and is capped at 16 characters.
            etAmount.filters = arrayOf(
                NumberValueFilter(),
                InputFilter.LengthFilter(16)
            )
            tvSymbolRate.text =
                newCoinSymbolBean.chg.getScaleFormat()
            tvSymbolRate.setTextColor(
                KtUtils.getVariableColor(newCoinSymbolBean.chg > 0)
            )
            // A non-null userHoldBean means the user already holds this coin, so the title, notice
            // and button switch to the add-to-position texts.
            tvTitle.text = if (newCoinSymbolBean.userHoldBean == null) {
                context.getString(R.string.base_subscribe_new_currencies)
            } else {
                context.getString(R.string.base_new_coin_add2)
            }
            tvKnow.text = if (newCoinSymbolBean.userHoldBean == null) {
                context.getString(R.string.base_new_know)
            } else {
                context.getString(R.string.base_confirm_new_tips)
            }
            tvConfirm.text = if (newCoinSymbolBean.userHoldBean == null) {
                context.getString(R.string.base_subscribe)
            } else {
                context.getString(R.string.base_new_coin_add3)
            }

            // Shows Mybalance as it stands at creation; setBalance rewrites this line later.
            tvUse.text =
                "\u200e" + context.getString(R.string.base_new_coin_less_balance) + "\u200e: ${
                    MathUtil.roundByScaleSAndGlobal(
                        Mybalance.toDouble(),
                        scale
                    )
                } ${context.getString(R.string.base_usdt)}"

            tvTurnoverUnit.text = newCoinSymbolBean.symbol
            tvLockingValue.text = "${newCoinSymbolBean.minHoldDay}"
            // Dragging to 25 with Mybalance "200" multiplies "0.25" by "200" at scale 2 and writes
            // the result into etAmount, which then fires the text listener below.
            indicatorSeekBar.init {
                localUsdt =
                    MathUtil.multiply((it.progressFloat / 100).toString(), Mybalance, 2)
                etAmount.setText(localUsdt)
            }

            val textChanges = RxTextView.textChanges(etAmount)
            // The subscription also reacts to the seek bar's setText, so both input paths end in
            // setChangeData.
            textChanges.subscribe {

                // Confirm needs a non-empty amount and a checked notice box; the checkbox listener
                // below applies the same rule from its side.
                tvConfirm.isEnabled = !TextUtils.isEmpty(it) && cbKnow.isChecked

                localUsdt =
                    if (TextUtils.isEmpty(it)) {
                        "0.0"
                    } else {
                        it.toString()
                    }


                setChangeData()
            }

            cbKnow.setOnCheckedChangeListener { _, isChecked ->
                tvConfirm.isEnabled = isChecked && !TextUtils.isEmpty(etAmount.text.toString())
            }

            tvSymbol.text =
                "${newCoinSymbolBean.symbol}/${context.getString(R.string.base_usdt)}"

            LogUtils.e(
                "Jingdu ${
                    newCoinSymbolBean.scale
                }"
            )
            tvSymbolBalance.text = MathUtil.roundByScaleSAndGlobal(
                newCoinSymbolBean.currentPrice.toDouble(),
                newCoinSymbolBean.scale
            ).toString()

            // Input stays disabled for the first 500 ms after the sheet is built and is then
            // re-enabled on the UI thread.
            etAmount.isEnabled = false

            ViewUtils.runOnUiThreadDelayed(
                {
                    etAmount.isEnabled = true
                },
                500
            )

            // Fills the rows before any input, with localUsdt still at "0.0".
            setChangeData()

            tvConfirm.onClick {
                // Passes the displayed coin quantity rather than the USDT amount, so the value
                // carries the scale and formatting set in setChangeData.
                method.invoke(tvTurnoverValue.text.toString())
            }

            tvCancel.onClick {
                dismiss()
            }
        }
    }


    /**
     * Recomputes the coin quantity and three summary rows from localUsdt and usdtRate. For
     * example, localUsdt "50" with usdtRate "2" is divided at newCoinSymbolBean.scale to give a
     * quantity of 25. A zero amount shows only the current state, and a positive amount shows old
     * and new values on two lines.
     */
    fun setChangeData() {

        binding?.apply {


            tvTurnoverValue.text = MathUtil.divide(
                localUsdt,
                usdtRate,
                newCoinSymbolBean.scale
            ).toString()
            // An empty field arrives here as "0.0" and takes this branch.
            if (localUsdt.toDouble() == 0.0) {
                if (newCoinSymbolBean.userHoldBean == null) {
                    tvHoldValue.text =
                        "0 ${newCoinSymbolBean.symbol}"
                    tvDayValue.text = timeHoder

                    tvCostValue.text =
                        "0 ${context.getString(R.string.base_usdt)}"
                } else {
                    newCoinSymbolBean.userHoldBean?.apply {
                        tvHoldValue.text =
                            MathUtil.strAddComma(
                                MathUtil.roundByScale(
                                    balance.toDouble(),
                                    newCoinSymbolBean.scale
                                )
                            ) + " ${newCoinSymbolBean.symbol}"
                        // holdTime is the whole days still locked (NewCoinUserBean, server), not epoch millis.
                        tvDayValue.text = TimeUtils.getStringByNow(
                            holdTime.toLongOrNull() ?: 0L,
                            TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"),
                            1000 * 60 * 60 * 24
                        )

                        // Current cost is balance times avgPrice at scale 2, with thousands
                        // separators added.
                        tvCostValue.text =
                            MathUtil.strAddComma(MathUtil.multiply(balance, avgPrice, 2)) + " ${
                                context.getString(
                                    R.string.base_usdt
                                )
                            }"
                    }
                }
            } else {
                // Old values are shown struck through above the values after this purchase
                val holdSpan = SpanUtils()
                val dSpan = SpanUtils()
                val costSpan = SpanUtils()
                if (newCoinSymbolBean.userHoldBean == null) {
                    // setStrikethrough applies to the text just appended, so only the old first
                    // line is struck.
                    holdSpan.append("0 ${newCoinSymbolBean.symbol}\n").setStrikethrough()
                            .append(MathUtil.strAddComma(MathUtil.divide(
                                localUsdt,
                                usdtRate,
                                newCoinSymbolBean.scale)) + " ")
                        .append(newCoinSymbolBean.symbol)

                    // Without a holding there is no old date, so only the new unlock date is
                    // shown.
                    dSpan.append(timeHoder)

                    // Cost is usdtRate times the quantity read back from tvTurnoverValue, so it
                    // relies on that view having been set at the top of this method.
                    costSpan.append(MathUtil.strAddComma(
                        MathUtil.multiply(
                            usdtRate,
                            tvTurnoverValue.text.toString(), 2
                        )) + " ${
                        context.getString(
                            R.string.base_usdt
                        )
                    }")
                } else {
                    newCoinSymbolBean.userHoldBean?.apply {
                        // The new holding adds the purchase quantity to the existing balance; for
                        // example, 10 held plus 25 bought shows 35.
                        holdSpan.append(
                            MathUtil.strAddComma(MathUtil.roundByScale(
                                balance.toDouble(),
                                newCoinSymbolBean.scale
                            )) + " ${newCoinSymbolBean.symbol}\n"
                        ).setStrikethrough().append(
                            MathUtil.strAddComma(MathUtil.add(
                                tvTurnoverValue.text.toString(),
                                balance
                            )) + " "
                        ).append(newCoinSymbolBean.symbol)

                        // holdTime is the whole days still locked (NewCoinUserBean, server), not epoch millis.
                        dSpan.append(TimeUtils.getStringByNow(
                            holdTime.toLongOrNull() ?: 0L,
                            TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"),
                            1000 * 60 * 60 * 24
                        ) + "\n").setStrikethrough().append(timeHoder)


                        // New cost is balance×avgPrice plus usdtRate×quantity, each at scale 2;
                        // for example, 10 at 1.5 plus 25 at 2 gives 15 + 50 = 65.
                        costSpan.append(MathUtil.strAddComma(
                            MathUtil.multiply(
                                balance,
                                avgPrice, 2
                            )
                        ) + " ${
                            context.getString(
                                R.string.base_usdt
                            )
                        }" + "\n").setStrikethrough().append(
                            MathUtil.strAddComma(
                            MathUtil.add(
                                MathUtil.multiply(balance,
                                    avgPrice, 2),
                                MathUtil.multiply(usdtRate,
                                    tvTurnoverValue.text.toString(), 2)
                            )
                        ) + " ${context.getString(R.string.base_usdt)}")
                    }
                }
                tvHoldValue.text = holdSpan.create()
                tvDayValue.text = dSpan.create()
                tvCostValue.text = costSpan.create()
            }
        }
    }


    /**
     * Takes a new price in balance and a change value in chg, and both must parse as doubles. Rows
     * are recomputed only when the price differs numerically from usdtRate, so "2" and "2.0" count
     * as equal.
     */
    fun setBaseData(balance: String, chg: String) {
        binding?.apply {
            // Compared before usdtRate is overwritten on the next line.
            val rateChanged = balance.toDouble() != usdtRate.toDouble()
            usdtRate = balance
            tvSymbolBalance.text = MathUtil.roundByScaleSAndGlobal(
                balance.toDouble(),
                newCoinSymbolBean.scale
            )
            tvSymbolRate.text =
                chg.toDouble().getScaleFormat()
            tvSymbolRate.setTextColor(
                KtUtils.getVariableColor(chg.toDouble() > 0)
            )

            if (rateChanged) {
                setChangeData()
            }
        }

    }


    /**
     * Stores the spendable USDT used by the seek bar and refreshes tvUse; before onCreate only the
     * field changes, and onCreate displays it later.
     */
    fun setBalance(balancefrom: String) {
        Mybalance = balancefrom
        binding?.apply {
            tvUse?.text =
                "\u200e" + context.getString(R.string.base_new_coin_less_balance) + ":${
                    MathUtil.roundByScaleSAndGlobal(
                        Mybalance.toDouble(),
                        scale
                    )
                }\u200e ${context.getString(R.string.base_usdt)}"
        }
    }
}
