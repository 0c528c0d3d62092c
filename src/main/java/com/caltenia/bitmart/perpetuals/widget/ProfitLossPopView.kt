/*
 * A bottom popup where the user sets a take-profit or stop-loss price for an open perpetual
 * position. It shows the position's details, estimates profit or loss for the typed price, and
 * passes the chosen type and price to the callback on confirm. onCreate binds the layout and wires
 * the tab to `type`. It then fills the position fields through setPerpetualsBean and subscribes to
 * debounced price edits, which drive the confirm button, the estimate and the tip text.
 * setNowPrice refreshes the mark price separately.
 */
package com.caltenia.bitmart.perpetuals.widget

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import com.blankj.utilcode.util.SpanUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.getBuyTypeEnable
import com.caltenia.base.getSellTypeEnable
import com.caltenia.base.bean.CurrentPerpetualsBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.NumberValueFilter
import com.caltenia.base.util.formatNum
import com.caltenia.base.util.onClick
import com.caltenia.bitmart.databinding.AppProfitLossPopviewBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * The callback receives `type` (0 take-profit, 1 stop-loss) and the raw text of the price field.
 */
class ProfitLossPopView(
        val con: Context,
        var currentPerpetualsBean: CurrentPerpetualsBean,
        val callback: (Int, String) -> Unit
) : BottomPopupView(con) {
    /**
     * Null until onCreate binds it, so every UI method reaches views through safe calls.
     */
    var binding: AppProfitLossPopviewBinding? = null

    //0:止盈,1:止损
    var type = 0
    override fun getImplLayoutId(): Int {
        return com.caltenia.bitmart.R.layout.app_profit_loss_popview
    }
    /**
     * Keeps the last non-empty, non-"null" price given to setNowPrice.
     */
    var currentPrice = "0.0"

    override fun onCreate() {
        super.onCreate()
        binding = AppProfitLossPopviewBinding.bind(popupImplView)
        binding?.let { binding ->
            binding.tvProfitLoss.setText(con.getString(R.string.profit_price) + " (" + con.getString(R.string.base_usdt) + ")")

            binding.tablayout.configTabLayoutConfig {
                // Only selection events matter here; deselect events (isSelected false) are
                // ignored.
                onSelectIndexChange = { tabLayout, selectIndexList, reselectIndexList, isSelected ->
                    if (isSelected) {
                        when (selectIndexList.first()) {
                            0 -> {
                                binding.tvProfitLoss.setText(con.getString(R.string.profit_price) + " (" + con.getString(R.string.base_usdt) + ")")

                            }
                            1 -> {
                                binding.tvProfitLoss.setText(con.getString(R.string.loss_price) + " (" + con.getString(R.string.base_usdt) + ")")

                            }
                        }
                        // `type` must change before the text is reset below, because the
                        // text-change pipeline reads `type` for its tips.
                        type = selectIndexList.first()
                        // Setting the same text fires a text change, so the debounced subscriber
                        // recomputes the button, estimate and tips for the new tab.
                        binding.etPrice.setText(binding.etPrice.text.toString())

                    }
                }
            }
            // Runs here because setPerpetualsBean does nothing, not even store the bean, while
            // binding is null.
            setPerpetualsBean(currentPerpetualsBean)

            // The pipeline fires 800 ms after the last keystroke and also emits the field's
            // current text on subscribe; observeOn returns to the main thread because debounce
            // delivers on a background scheduler.
            val throttle = RxTextView.textChanges(binding.etPrice)
                    //转换延迟,参数：延迟时间，单位
                    .debounce(800, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
            // Every type and direction branch applies the same rule: confirm is enabled only for
            // text that parses to a non-zero number. A direction other than 0 or 1 leaves the
            // button unchanged.
            throttle.subscribe {
                when (type) {
                    0 -> {
                        when (currentPerpetualsBean.direction) {
                            0 -> {
                                //空
                                binding.tvConfirm.isEnabled = (it.toString().toDoubleOrNull() ?: 0.0) != 0.0
                            }
                            1 -> {
                                //多
                                binding.tvConfirm.isEnabled = (it.toString().toDoubleOrNull() ?: 0.0) != 0.0
                            }
                        }
                    }
                    1 -> {
                        when (currentPerpetualsBean.direction) {
                            0 -> {
                                //空
                                binding.tvConfirm.isEnabled = (it.toString().toDoubleOrNull() ?: 0.0) != 0.0

                            }
                            1 -> {
                                //多
                                binding.tvConfirm.isEnabled = (it.toString().toDoubleOrNull() ?: 0.0) != 0.0

                            }
                        }
                    }
                }
                val openCount = MathUtil.multiply(currentPerpetualsBean.multiple.toString(), currentPerpetualsBean.payload.openAmount.toString(), 2)
                // Text that does not parse, such as "" or ".", is treated as price 0, which forces
                // the quantity, difference and value to "0".
                val wantPrice = if (it.toString().toDoubleOrNull() == null) "0" else it.toString()
                val openNum = if (wantPrice.toDouble() == 0.0) "0" else currentPerpetualsBean.num.toString()
                // Long (direction 1) uses want minus open; otherwise open minus want. With open
                // 100, wanted 110 and num 2, a long gives 10 × 2 = 20 and a short gives −20.
                val priceCha = if (wantPrice.toDouble() == 0.0) "0" else MathUtil.subtract(
                        if (currentPerpetualsBean.direction == 1) wantPrice else currentPerpetualsBean.open.toString(),
                        if (currentPerpetualsBean.direction == 1) currentPerpetualsBean.open.toString() else wantPrice
                )
                val openValue = if (wantPrice.toDouble() == 0.0) "0" else MathUtil.multiply(priceCha, openNum, 2)

                var proValue = ""
                // Only positive values get a "+" prefix; negatives already carry their own sign.
                if (openValue.toDouble() > 0) {
                    //赢
                    proValue = "+"
                }
                // A zero estimate, including empty or unparsable input, shows "--" instead of a
                // coloured value.
                if (openValue.toDouble() == 0.0) {
                    binding.tvEstimatedProfiLossValue.setText("--")
                } else {
                    binding.tvEstimatedProfiLossValue.setText(
                            SpanUtils()
                                    .append(proValue + openValue)
                                    .setForegroundColor(KtUtils.getVariableColor(openValue.toDouble() > 0))
                                    .append(" " + con.getString(R.string.base_usdt))
                                    .create()
                    )
                }
                setShowTips(if (it.toString().toDoubleOrNull() == null) "" else it.toString())
            }
            // Sends the field's current text, which may be newer than the value the debounced
            // check last saw.
            binding.tvConfirm.onClick {
                callback.invoke(type, binding.etPrice.text.toString())
            }
        }
        // Sets the initial tip for type 0, before any text event arrives.
        setShowTips("")
    }

    fun setPerpetualsBean(currentPerpetualsBeanChange: CurrentPerpetualsBean) {
        this.binding?.let {
            currentPerpetualsBean = currentPerpetualsBeanChange

            it.tvPerpetualsValue.setText(currentPerpetualsBean.symbol + " " + con.getString(R.string.base_perpetuals) + " " + (if (currentPerpetualsBean.direction == 0) context.getSellTypeEnable().toString() else context.getBuyTypeEnable().toString()))
            // The open price has its zeros stripped and is formatted, then rounded to the symbol's
            // scale, or to 8 when the symbol has no entry.
            it.tvOpenPriceValue.setText(MathUtil.roundByScaleSAndGlobal(MathUtil.stripZeros(currentPerpetualsBean.open.toString()).formatNum().toDouble(), UrlHandle.symbolPerpetualsScaleHashMap[currentPerpetualsBean.symbol]
                    ?: 8))

            it.tvCurrentPositionValue.setText(MathUtil.roundByScaleSAndGlobal(currentPerpetualsBean.num, UrlHandle.symbolPerpetualsScaleHashMap[currentPerpetualsBean.symbol]
                    ?: 8) + " " + currentPerpetualsBean.symbolName)

            // Clearing the field triggers the text pipeline, so the estimate resets to "--" after
            // the debounce.
            it.etPrice.setText("")
            // Limits decimals to the symbol's scale and the total length to 16 characters.
            it.etPrice.filters = arrayOf(
                    NumberValueFilter().setDigits(UrlHandle.symbolPerpetualsScaleHashMap[currentPerpetualsBean.symbol]
                            ?: 8),
                    InputFilter.LengthFilter(16)
            )
        }
    }

    /**
     * The text is set only for empty input or a price on the wrong side of the open price. For
     * example, a long take-profit below open sets it. Otherwise the previous tip stays as it was.
     */
    private fun setShowTips(price: String) {
        when (type) {
            0 -> {
                //止盈
                if (TextUtils.isEmpty(price)) {
                    binding?.tvTips?.setText(con.getString(R.string.take_profit_tips2))
                } else if (currentPerpetualsBean.direction == 1 && price.toDouble() < currentPerpetualsBean.open) {
                    binding?.tvTips?.setText(con.getString(R.string.take_profit_tips2))
                } else if (currentPerpetualsBean.direction == 0 && price.toDouble() > currentPerpetualsBean.open) {
                    binding?.tvTips?.setText(con.getString(R.string.take_profit_tips2))
                }

            }
            1 -> {
                //止损
                if (TextUtils.isEmpty(price)) {
                    binding?.tvTips?.setText(con.getString(R.string.stop_loss_tips2))
                } else if (currentPerpetualsBean.direction == 1 && price.toDouble() > currentPerpetualsBean.open) {
                    binding?.tvTips?.setText(con.getString(R.string.stop_loss_tips2))
                } else if (currentPerpetualsBean.direction == 0 && price.toDouble() < currentPerpetualsBean.open) {
                    binding?.tvTips?.setText(con.getString(R.string.stop_loss_tips2))
                }
            }
        }
    }

    /**
     * Empty or literal "null" input is ignored. Otherwise the price is stored and the mark price
     * is shown rounded to the symbol's scale.
     */
    fun setNowPrice(price:String){
        if (!TextUtils.isEmpty(price) && !TextUtils.equals("null", price)) {
            currentPrice = price

        binding?.tvMarkPriceValue?.setText(MathUtil.roundByScaleSAndGlobal(price.toDouble(),  UrlHandle.symbolPerpetualsScaleHashMap[currentPerpetualsBean.symbol] ?: 8))
        }
    }
}
