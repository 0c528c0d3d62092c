/*
 * Handles the buy button: inside checkLoginAction it validates the entered amount against minimum
 * and maximum limits, then places an order for the current symbol. The limits combine the symbol's
 * minBuy and maxBuy with getBetMinAmount and getBetMaxAmount applied to the fragment's balance.
 * The view model compares the trimmed amount with them, using the symbol's symbolBalance and the
 * fragment's scale. Any failed check shows a toast or focuses a field and stops.
 */
package com.caltenia.bitmart.spot.fragment

import android.text.TextUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.R
import com.caltenia.base.getBetMaxAmount
import com.caltenia.base.getBetMinAmount
import com.caltenia.base.util.checkLoginAction
import com.caltenia.base.util.performOn
import com.caltenia.bitmart.databinding.ActivitySpotBinding
import kotlin.math.max
import kotlin.math.min

class BuyClickAction(
    private val binding: ActivitySpotBinding,
    private val fragment: SpotFragment
) : () -> Unit {
    override fun invoke() {
        checkLoginAction(true, true) {
            if (binding.etNum.text.toString().trim().isNullOrEmpty()) {
                ToastUtils.showShort(R.string.base_pledge_min)
                return@checkLoginAction
            }

            // The stricter bound wins: a minBuy of 10 with a balance-based minimum of 5 gives a
            // betMin of 10. With no symbol, minBuy counts as 0.0.
            val betMin = max(
                fragment.symbolBean?.minBuy ?: 0.0,
                getBetMinAmount(fragment.balance)
            )
            // With no symbol, maxBuy counts as 0.0, so betMax is then no more than 0.0.
            val betMax = min(
                fragment.symbolBean?.maxBuy ?: 0.0,
                getBetMaxAmount(fragment.balance)
            )
            // The maximum is checked before the minimum, so an amount that breaks both limits
            // shows the max message.
            if (fragment.viewModel.isOverMax(
                    binding.etNum.text.toString().trim(),
                    betMax.toString(),
                    fragment.symbolBean?.symbolBalance, fragment.getScale()
                )
            ) {
                ToastUtils.showShort(R.string.base_pledge_max)
                return@checkLoginAction
            }
            if (fragment.viewModel.isLossMin(
                    binding.etNum.text.toString().trim(),
                    betMin.toString(),
                    fragment.symbolBean?.symbolBalance, fragment.getScale()
                )
            ) {
                ToastUtils.showShort(R.string.base_pledge_min)
                return@checkLoginAction
            }

            fragment.symbolBean?.let { bean ->
                val count = binding.etNum.text.toString().trim()
                val price = binding.etPrice.text.toString().trim()
                // Entrust type 1 requires a price to be entered
                if (fragment.entrustType == 1 && TextUtils.isEmpty(price)) {
                    (fragment.viewBinding as ActivitySpotBinding).etPrice.requestFocus()
                    KeyboardUtils.showSoftInput()
                    return@let
                }
                if (TextUtils.isEmpty(count)) {
                    (fragment.viewBinding as ActivitySpotBinding).etNum.requestFocus()
                    KeyboardUtils.showSoftInput()
                    return@let
                }
                // The trimmed count and price strings are passed as entered. For entrust types
                // other than 1, the price may be empty.
                fragment.lifecycle.performOn {
                    fragment.doPlaceOrder(bean, count, price)
                }
            }
        }
    }
}
