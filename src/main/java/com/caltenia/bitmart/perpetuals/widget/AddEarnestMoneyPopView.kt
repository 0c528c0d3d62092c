/*
 * Shows a bottom popup for adding security deposit to an open perpetual position, and previews how
 * the added amount changes the estimated price. onCreate binds the layout and fills holdings,
 * current deposit and estimated price from the CurrentPerpetualsBean, then shows amount as the
 * cap. A text watcher on the input waits 500 ms after typing stops, then runs on the main thread.
 * It enables confirm only for a number not above amount and recomputes the estimate with MathUtil
 * string arithmetic. Confirm closes the popup and then hands the trimmed input text to callback.
 */
package com.caltenia.bitmart.perpetuals.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.bean.CurrentPerpetualsBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.onClick
import com.caltenia.bitmart.databinding.AppAddEarnestMoneyBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Add deposit bottom popup
 */
@SuppressLint("SetTextI18n")
class AddEarnestMoneyPopView(
    val con: Context,
    val amount: String,
    val currentPerpetualsBean: CurrentPerpetualsBean,
    val callback: (String) -> Unit
) : BottomPopupView(con) {

    /**
     * Null until onCreate binds popupImplView, so every view access goes through let or a safe
     * call.
     */
    var binding: AppAddEarnestMoneyBinding? = null

    override fun getImplLayoutId(): Int = com.caltenia.bitmart.R.layout.app_add_earnest_money

    override fun onCreate() {
        super.onCreate()
        // Binding has to happen after super.onCreate, once popupImplView holds the inflated layout
        // from getImplLayoutId.
        binding = AppAddEarnestMoneyBinding.bind(popupImplView)
        binding?.let {
            //Fill in the values
            it.tvHoldingsValue.text = MathUtil.roundByScaleSAndGlobal(
                currentPerpetualsBean.num,
                UrlHandle.symbolPerpetualsScaleHashMap[currentPerpetualsBean.symbol] ?: 8
            )
            // The deposit is rounded to 2 places, while holdings and prices use the symbol's scale
            // from symbolPerpetualsScaleHashMap, or 8 when the symbol has no entry.
            it.tvSecurityDepositValue.text = MathUtil.roundByScaleSAndGlobal(
                currentPerpetualsBean.amount,
                2
            )
            // A negative warehouse is shown as "--" rather than as a number.
            it.tvEstimatedPriceValue.text =
                if (currentPerpetualsBean.warehouse < 0) "--" else MathUtil.roundByScaleSAndGlobal(
                    currentPerpetualsBean.warehouse,
                    UrlHandle.symbolPerpetualsScaleHashMap[currentPerpetualsBean.symbol] ?: 8
                )
            //Maximum increase
            it.tvMax.text = context.getString(R.string.maximum_increase) + ": ${
                MathUtil.roundByScaleSAndGlobal(
                    amount.toDouble(),
                    2
                )
            } " + context.getString(R.string.base_usdt)
            //Recalculate the estimated price whenever the added deposit changes
            RxTextView.textChanges(it.etAmount)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { add ->
                    //The amount of increase can be entered in decimal places and less than the maximum limited amount
                    val addValue = add.toString().toDoubleOrNull()
                    // Empty or non-numeric text parses to null, which disables confirm; with
                    // amount "50", the input "50" enables it and "50.01" does not.
                    it.tvConfirm.isEnabled =
                        addValue != null && addValue <= amount.toDouble()
                    // Worked case: deposit 10 plus input 5 gives a total of 15; multiple 10 times
                    // openAmount 3 is 30; the ratio is 1/(30/15) = 0.5, so with open 100 the
                    // estimate is 150 for direction 0 and 50 otherwise.
                    if (addValue != null) {
                        //total security deposit
                        val total = MathUtil.add(
                            currentPerpetualsBean.amount.toString(),
                            add.toString()
                        )
                        //1 / ((multiple * amount)/(current + add))
                        val ratio = MathUtil.divide(
                            "1",
                            MathUtil.divide(
                                MathUtil.multiply(
                                    currentPerpetualsBean.multiple.toString(),
                                    (currentPerpetualsBean.payload.openAmount).toString(),
                                    10
                                ),
                                total,
                                18
                            ),
                            18
                        )
                        //Direction 0: (1 + ratio) * open price, otherwise (1 - ratio) * open price
                        val a =
                            if (currentPerpetualsBean.direction == 0) MathUtil.add(
                                "1",
                                ratio
                            )
                            else MathUtil.subtract("1", ratio)
                        // The product is rounded to the symbol's price scale, defaulting to 8, the
                        // same scale used for the initial value.
                        val warehouse = MathUtil.multiply(
                            a,
                            currentPerpetualsBean.open.toString(),
                            UrlHandle.symbolPerpetualsScaleHashMap[currentPerpetualsBean.symbol] ?: 8
                        )
                        // A ratio above 1 in the subtract branch gives a negative estimate, shown
                        // as "--"; for example, ratio 1.5 gives -0.5 × open.
                        it.tvEstimatedPriceValue.text =
                            if (warehouse.toDouble() < 0) "--" else warehouse
                    } else {
                        //Fill in the values
                        it.tvEstimatedPriceValue.text =
                            if (currentPerpetualsBean.warehouse < 0) "--" else MathUtil.roundByScaleSAndGlobal(
                                currentPerpetualsBean.warehouse,
                                UrlHandle.symbolPerpetualsScaleHashMap[currentPerpetualsBean.symbol] ?: 8
                            )
                    }
                }
            //Confirm
            it.tvConfirm.onClick {
                // The popup is dismissed before the callback runs, and the callback gets the raw
                // trimmed text rather than the parsed double.
                dismiss()
                callback.invoke(it.etAmount.text.toString().trim())
            }
            //Labels
            it.tvHoldings.text =
                con.getString(R.string.position_num) + "(${currentPerpetualsBean.symbolName})"
            // The deposit label always names the base USDT unit, while the holdings label uses the
            // position's symbolName.
            it.tvSecurityDeposit.text =
                con.getString(R.string.security_deposit) + "(${con.getString(R.string.base_usdt)})"
        }
    }

}
