/*
 * Handles ratio tab selection like the issue variant but reads the fragment's radioList. Only user
 * selections apply. The first selected index picks a percentage from the comma-separated list,
 * which is stored as currentRadio. That share of banlance at scale 2 is then written into the
 * amount field after its focus is cleared.
 */
package com.caltenia.contract.options.fragment

import android.util.Log
import com.caltenia.base.util.MathUtil

class OptionsFragmentTabLayoutSelector(private  val optionsFragment: OptionsFragment) : (Int, List<Int>, Boolean, Boolean) -> Unit {
    override fun invoke(fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) {
        Log.e("TAG", "inittabLayout:====== ${selectIndexList.size}")
        if (fromUser) {
            if (selectIndexList.isNotEmpty()) {
                val currentpos = selectIndexList.first()
                // With no radioList, the selection changes nothing.
                if (optionsFragment.radioList != null) {
                    val split = optionsFragment.radioList!!.split(",")
                    val radio = split[currentpos]
                    optionsFragment.currentRadio = radio
                    var datadouble = radio.toFloat() / 100

                    var balance = MathUtil.multiply(optionsFragment.banlance, datadouble.toString(), 2)

                    Log.e("TAG", "inittabLayout: $balance    $radio")
                    optionsFragment.viewBinding.etUsdt.clearFocus()
                    optionsFragment.viewBinding.etUsdt.setText("$balance")
                }
            }
        }
    }

}
