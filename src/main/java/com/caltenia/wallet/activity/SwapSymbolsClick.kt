/*
 * Row click callback that swaps the model's two symbols, rebuilds its local_rate label for the new
 * direction and asks the adapter to rebind that row; rate itself is never changed, so a second
 * click restores the original text.
 */
package com.caltenia.wallet.activity

import android.text.TextUtils

import com.drake.brv.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.WithDrawDetailBean
import com.caltenia.base.util.MathUtil

internal class SwapSymbolsClick(
    private val activity: TransactionRecordActivity,
    private val adapter: BindingAdapter
) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<WithDrawDetailBean>()
        val symbolSecond = model.symbolSecond
        val symbolFirst = model.symbolFirst
        model.symbolSecond = symbolFirst
        model.symbolFirst = symbolSecond
        // When the new first symbol is the USDT string, the label shows 1 divided by rate at
        // model.scale; otherwise it shows rate rounded to scale.
        if (TextUtils.equals(
                model.symbolFirst,
                activity.getString(R.string.base_usdt)
            )
        ) {
            model.local_rate =
                "1 ${model.symbolFirst} ≈ ${
                    MathUtil.divide(
                        "1",
                        model.rate.toString(),
                        model.scale
                    )
                } ${model.symbolSecond}"
        } else {
            model.local_rate =
                "1 ${model.symbolFirst} ≈ ${
                    MathUtil.roundByScaleSAndGlobal(
                        model.rate,
                        model.scale
                    )
                } ${model.symbolSecond}"
        }
        // Uses the holder's layout position, not the position argument.
        adapter.notifyItemChanged(holder.layoutPosition)
    }
}
