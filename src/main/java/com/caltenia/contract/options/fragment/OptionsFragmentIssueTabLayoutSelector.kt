/*
 * Handles user selection of a ratio tab. The selected index picks an entry from the
 * comma-separated orderAmountRatio. That entry becomes currentRadio and fills the amount field
 * with that percentage of banlance at scale 2.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.util.Int
import com.caltenia.base.util.MathUtil

class OptionsFragmentIssueTabLayoutSelector(val orderAmountRatio: String?, private  val optionsFragment: OptionsFragment) : (Int, List<Int>, Boolean, Boolean) -> Unit {
    override fun invoke(fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) {
        if (fromUser) {
            if (selectIndexList.isNotEmpty()) {
                val currentpos = selectIndexList.first()
                if (orderAmountRatio != null) {
                    val split = orderAmountRatio.split(",")
                    // Example: "25,50,100" with index 1 gives "50", so "0.5" is multiplied with
                    // banlance.
                    val radio = split[currentpos]
                    optionsFragment.currentRadio = radio
                    var datadouble = radio.toFloat() / 100

                    var balance = MathUtil.multiply(optionsFragment.banlance, datadouble.toString(), 2)
                    optionsFragment.viewBinding.etUsdt.clearFocus()
                    optionsFragment.viewBinding.etUsdt.setText("$balance")
                    // The ratio number is recorded only while the amount field is disabled;
                    // otherwise it is set to null.
                    optionsFragment.secondOrderPostBean.orderAmountRatioNum =  if (optionsFragment.viewBinding.etUsdt.isEnabled) null else  radio.Int()
                }
            }
        }
    }

}
