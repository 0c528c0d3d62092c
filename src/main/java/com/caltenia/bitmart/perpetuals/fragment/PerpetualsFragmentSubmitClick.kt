/*
 * Checks the order form and then places the order through the view model's perpetualAdd. With
 * entrustType 0 a quantity is required. With type 1 a price and then a quantity are required. An
 * empty field gets focus and the soft keyboard instead of being submitted. The request is built
 * inside a block run through the lifecycle's performOn, after an 800 ms pause.
 */
package com.caltenia.bitmart.perpetuals.fragment

import com.blankj.utilcode.util.KeyboardUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.performOn
import kotlinx.coroutines.delay

private class PerpetualsFragmentSubmitClick(private val fragment: PerpetualsFragment) : Function0<Unit> {
    override fun invoke() {
        val price = fragment.viewBinding.etPrice.text.toString().trim()
        val openMax = MathUtil.getNumber(fragment.viewBinding.tvDownOpenedValue.text.toString())

        var num = fragment.viewBinding.etNum.text.toString().trim()
        // When isUsdtOrder is set, num is blanked, which makes finalNum null below.
        if (fragment.isUsdtOrder) {
            num = ""
        }
        if (fragment.entrustType == 0) {
            if (fragment.viewBinding.etNum.text.isEmpty()) {
                fragment.viewBinding.etNum.requestFocus()
                KeyboardUtils.showSoftInput()
                return
            }
        }

        if (fragment.entrustType == 1) {
            if (fragment.viewBinding.etPrice.text.isEmpty()) {
                fragment.viewBinding.etPrice.requestFocus()
                KeyboardUtils.showSoftInput()
                return
            }
        }

        if (fragment.entrustType == 1) {
            if (fragment.viewBinding.etNum.text.isEmpty()) {
                fragment.viewBinding.etNum.requestFocus()
                KeyboardUtils.showSoftInput()
                return
            }
        }

        fragment.lifecycle.performOn {
            // The quantity is sent only if it is below the number parsed from tvDownOpenedValue.
            // For example, with openMax 10, num 5 sends 5 and num 12 sends null.
            val finalNum = if (num.isNotEmpty() && num.toDouble() < openMax.toDouble()) {
                num
            } else {
                null
            }
            delay(800)
            // The deposit text is read only after the delay, so it holds whatever the label shows
            // at that moment.
            val fee = MathUtil.getNumber(fragment.viewBinding.tvDownSecurityDepositValue.text.toString())
            val prices = if (fragment.entrustType == 1) {
                price
            } else {
                null
            }
            val perpetualsViewModel = fragment.viewModel
            // Falls back to defaultSymbol when no symbol bean is loaded.
            val symbolBeanLeverage = fragment.symbolBean?.symbol ?: fragment.defaultSymbol
            perpetualsViewModel.perpetualAdd(
                symbolBeanLeverage,
                fee,
                0,
                fragment.viewModel.downMultiple,
                fragment.entrustType,
                prices,
                num = finalNum,
            )
        }

    }
}
