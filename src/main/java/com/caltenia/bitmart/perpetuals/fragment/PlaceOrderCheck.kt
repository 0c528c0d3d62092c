/*
 * Validates the order form and then places a perpetual order when invoked as a function. It reads
 * the price, openable amount and volume from the binding. It stops at the first empty required
 * field, giving that field focus and opening the soft keyboard. Otherwise, inside
 * fragment.lifecycle.performOn, it waits 800 ms, reads the security deposit and calls perpetualAdd
 * with the up multiple.
 */
package com.caltenia.bitmart.perpetuals.fragment

import com.blankj.utilcode.util.KeyboardUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.performOn
import com.caltenia.bitmart.databinding.AppFragmentPerpetualsBinding
import com.caltenia.bitmart.perpetuals.viewModel.PerpetualsVIewModel
import kotlinx.coroutines.delay

class PlaceOrderCheck(
    private val fragment: PerpetualsFragment
) : () -> Unit {

    override fun invoke() {

        val entrustPrice = (fragment.viewBinding as AppFragmentPerpetualsBinding).etPrice.text.toString().trim()
        // The openable maximum is read at tap time, while the deposit label is read only after the
        // delay.
        val entrustEnable =MathUtil.getNumber((fragment.viewBinding as AppFragmentPerpetualsBinding).tvOpenedValue.text.toString())

        var num = (fragment.viewBinding as AppFragmentPerpetualsBinding).etNum.text.toString().trim()
        // USDT orders are placed without a volume
        if (fragment.isUsdtOrder) {
            num = ""
        }

        // These checks look at the raw field text, not num, so a USDT order still needs the volume
        // field filled. Type 0 needs only a volume; type 1 needs a price first and then a volume.
        if (fragment.entrustType == 0 && (fragment.viewBinding as AppFragmentPerpetualsBinding).etNum.text.isEmpty()) {
            (fragment.viewBinding as AppFragmentPerpetualsBinding).etNum.requestFocus()
            KeyboardUtils.showSoftInput()
            return
        }

        if (fragment.entrustType == 1 && (fragment.viewBinding as AppFragmentPerpetualsBinding).etPrice.text.isEmpty()) {
            (fragment.viewBinding as AppFragmentPerpetualsBinding).etPrice.requestFocus()
            KeyboardUtils.showSoftInput()
            return
        }

        if (fragment.entrustType == 1 && (fragment.viewBinding as AppFragmentPerpetualsBinding).etNum.text.isEmpty()) {
            (fragment.viewBinding as AppFragmentPerpetualsBinding).etNum.requestFocus()
            KeyboardUtils.showSoftInput()
            return
        }

        fragment.lifecycle.performOn{

                // Only send a volume that stays below the openable maximum
                val volume = if (num.isNullOrEmpty()) null else num.takeIf {
                      // num 5 with entrustEnable 10 sends 5; num 10 or more sends null, as an
                      // empty num does. Non-numeric text throws here.
                      num.toDouble() < entrustEnable.toDouble()
                }

                // The deposit is read after this wait, so it reflects whatever the fragment has
                // set in that time.
                delay(800)
                val loss = MathUtil.getNumber((fragment.viewBinding as AppFragmentPerpetualsBinding).tvSecurityDepositValue.text.toString())

                (fragment.viewModel as PerpetualsVIewModel).perpetualAdd(
                    fragment.symbolBean?.symbol ?: fragment.defaultSymbol,
                    loss,
                    1,
                    fragment.viewModel.upMultiple,
                    fragment.entrustType,
                    if (fragment.entrustType == 1) entrustPrice else null,
                    num = volume
                )

        }

    }

}
