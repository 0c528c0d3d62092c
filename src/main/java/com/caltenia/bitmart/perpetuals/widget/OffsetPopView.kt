/*
 * Shows a bottom popup that summarizes one perpetual position and lets the user close it either at
 * market or at a typed price. The popup then reports the position id with a null price or the
 * entered text, plus the checkbox state. The radio group sets entrustType, which decides what
 * confirm sends and whether live prices from setCurrentPrice or the typed input drive the profit
 * and loss estimate in setProfitLoss. The views exist only after onCreate binds them, so view
 * updates made by earlier setter calls are skipped.
 */
package com.caltenia.bitmart.perpetuals.widget

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.jakewharton.rxbinding2.widget.RxRadioGroup
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.Disposable
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.bean.CurrentPerpetualsBean
import com.caltenia.base.getBuyTypeEnable
import com.caltenia.base.getSellTypeEnable
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.invisible
import com.caltenia.base.util.onClick
import com.caltenia.base.util.visible
import com.caltenia.bitmart.R
import com.caltenia.bitmart.databinding.AppOffsetPopviewBinding

class OffsetPopView(
    val con: Context,
    var currentPerpetualsBean: CurrentPerpetualsBean,
    val callback: (Pair<Long, String?>) -> Unit,
    val listenerClose: (Boolean) -> Unit
) : BottomPopupView(con) {

    /**
     * A value of 0 is set by the rb0 branch and 1 by the rb1 branch; the confirm callback and
     * setCurrentPrice both branch on it.
     */
    var entrustType = 0// 获取策略类型   是否市地价   因为市价默认一开始进入的 就是也没选择默认是市价0

    override fun getImplLayoutId(): Int {
        return R.layout.app_offset_popview
    }

    var binding: AppOffsetPopviewBinding? = null
    private var priceTextDisposable: Disposable? = null
    override fun onCreate() {
        super.onCreate()

        binding = AppOffsetPopviewBinding.bind(popupImplView)

        binding?.apply {

            // This runs now that the binding exists, so the header fields get filled even if an
            // outside call came before onCreate and found the binding null.
            setDynamicCurrentPerpetualsBean(currentPerpetualsBean)// 设置数据

            // checkedChanges also emits the currently checked id when it subscribes, so one branch
            // runs right away to set the initial mode.
            RxRadioGroup.checkedChanges(rb).subscribe { checkId ->

                when (checkId) {
                    R.id.rb0 -> {// 市价
                        // The text watcher is dropped so that typed input stops toggling confirm
                        // and overwriting the estimate once market mode is back.
                        priceTextDisposable?.dispose()
                        priceTextDisposable = null
                        etPrice.invisible()

                        tvMarketPrice.visible()

                        tvConfirm.isEnabled = true

                        entrustType = 0
                    }
                    R.id.rb1 -> {// 溢价
                        etPrice.visible()

                        // The field is prefilled with the last price stored by setCurrentPrice, or
                        // "0.0" if none has arrived yet.
                        etPrice.setText(price)

                        tvMarketPrice.invisible()

                        // Any earlier watcher is disposed before subscribing again, so toggling
                        // between modes never stacks watchers. textChanges emits the prefilled
                        // text at once, so the estimate updates immediately.
                        priceTextDisposable?.dispose()
                        priceTextDisposable = RxTextView.textChanges(etPrice).subscribe { input ->

                            tvConfirm.isEnabled = !TextUtils.isEmpty(input.toString())

                            // Empty or non-numeric input counts as "0" and shows "--" for profit and
                            // loss; empty input also disables confirm.
                            setProfitLoss(if (input.toString().toDoubleOrNull() == null) "0" else input.toString())
                        }

                        entrustType = 1
                    }
                }

            }

            // The popup is dismissed first. The price sent is null in market mode; otherwise it is
            // the trimmed field text.
            tvConfirm.onClick {
                dismiss()

                callback?.invoke(
                    Pair(
                        currentPerpetualsBean.id,
                        if (entrustType == 0) null else etPrice.text.toString().trim()

                    )
                )

                listenerClose?.invoke(cb.isChecked)
            }

            tvPrice.text = "${con.getString(com.caltenia.base.R.string.base_price)}(${con.getString(com.caltenia.base.R.string.base_usdt)})"

        }
    }

    var price: String = "0.0"// 设置当前价格
    fun setCurrentPrice(price: String) {
        // Empty input and the literal "null" are ignored, which leaves the stored price and the
        // display unchanged. The scale falls back to 8 when the symbol is not in the map.
        if (TextUtils.isEmpty(price) || TextUtils.equals("null", price)) return
        this.price = price
        binding?.tvMarkPriceValue?.text =
            MathUtil.roundByScaleSAndGlobal(
                price.toDouble(),
                UrlHandle.symbolPerpetualsScaleHashMap[currentPerpetualsBean.symbol] ?: 8
            )

        // Only market mode follows live prices; in price mode the estimate tracks the typed input.
        if (entrustType == 0) {
            setProfitLoss(price)
        }
    }

    // 设置动态的持仓calss
    fun setDynamicCurrentPerpetualsBean(dynamicCurrentPerpetualsBean: CurrentPerpetualsBean) {
        binding?.apply {
            // The bean is replaced only inside the binding block, so a call made before onCreate
            // leaves currentPerpetualsBean unchanged.
            currentPerpetualsBean = dynamicCurrentPerpetualsBean
            LogUtils.e("asdfsdf")
            // A direction of 0 picks the sell label, and any other value picks the buy label.
            tvPerpetualsContractValue.text = "${currentPerpetualsBean.symbol} " + // 设置标题数据
                    "${context.getString(com.caltenia.base.R.string.base_perpetuals)} ${
                        if (currentPerpetualsBean.direction == 0) {
                            context.getSellTypeEnable().toString()
                        } else {
                            context.getBuyTypeEnable().toString()
                        }
                    }"
            // 设置开仓价格
            tvAverageOpeningPriceValue.text =
                MathUtil.roundByScaleSAndGlobal(
                    MathUtil.toDouble(MathUtil.stripZeros(currentPerpetualsBean.open.toString())).toDouble(),
                    UrlHandle.symbolPerpetualsScaleHashMap[currentPerpetualsBean.symbol] ?: 8
                )

            // 设置当前仓位
            tvCurrentPositionValue.text = "${MathUtil.roundByScaleSAndGlobal(
                    currentPerpetualsBean.num,
                    UrlHandle.symbolPerpetualsScaleHashMap[currentPerpetualsBean.symbol] ?: 8
                )} ${currentPerpetualsBean.symbolName}" // 数量
        }

    }

    /**
     * Example: for a long position with direction 1, open 100, price 105 and num 2, the difference
     * is 5, so PL is 5 × 2 = 10 at scale 2, shown as "+10" USDT in the positive color. For a short
     * position, the same numbers give -5 × 2, shown as "-10". A price of 0 forces every term to
     * "0".
     */
    fun setProfitLoss(price: String) {
        // 方法计算
        /*
        * 先算出来差价 开仓方向看 当方向为 1 做多 ：差价 = 当前价格 - 开仓价格 方向为 0 做空 ：差价 = 开仓价格 - 当前价格
        * 然后使用 差价 x 张数 就可以拿到盈亏了的
        * */
        val roe: String = if (price.toDouble() == 0.0) {
            "0"
        } else {
            if (currentPerpetualsBean.direction == 1) {// 做多
                MathUtil.subtract(price, currentPerpetualsBean.open.toString())
            } else {// 做空
                MathUtil.subtract(currentPerpetualsBean.open.toString(), price)
            }
        }

        val positionQuantity: String = if (price.toDouble() == 0.0) { // 数量
            "0"
        } else {
            currentPerpetualsBean.num.toString()
        }
        // 盈亏
        val PL: String = if (price.toDouble() == 0.0) {
            "0"
        } else {
            MathUtil.multiply(
                roe,
                positionQuantity,
                2
            )
        }

        // Only positive results get an explicit "+"; negative results keep the sign they already
        // carry from the subtraction.
        val plusMinusSigns = if (PL.toDouble() > 0) {// 正负号
            "+"
        } else {
            ""
        }

        // A result of zero, whether from a zero price or no price movement, is shown as "--"
        // instead of an amount.
        if (PL.toDouble() == 0.0) {
            binding?.tvEstimatedProfiLossValue?.text = "--"
        } else {
            binding?.tvEstimatedProfiLossValue?.text = SpanUtils()
                .append("${plusMinusSigns}${PL}").setForegroundColor(
                    KtUtils.getVariableColor(
                        PL.toDouble() > 0
                    )
                )
                .append(" ${con.getString(com.caltenia.base.R.string.base_usdt)}").create()
        }

    }
}
