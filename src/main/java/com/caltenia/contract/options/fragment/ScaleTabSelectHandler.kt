/*
 * Handles a selection in the scale tabs: the chosen percentage from the fragment's radioList sets
 * currentRadio and writes that share of banlance into etUsdt.
 */
package com.caltenia.contract.options.fragment

import android.util.Log
import com.caltenia.base.util.MathUtil

/**
 * BinaryOptionsFragment 内部处理类 - ScaleTabSelectHandler
 */
internal class ScaleTabSelectHandler(private val fragment: BinaryOptionsFragment) : (Int, List<Int>, Boolean, Boolean) -> Unit {
    override fun invoke(index: Int, selectIndexList: List<Int>, fromClick: Boolean, select: Boolean) {
        if (select && selectIndexList.isNotEmpty()) {
            val dCurrentRadio = fragment.radioList?.split(",")
            val radio = dCurrentRadio?.get(selectIndexList.first())//获取当前选中的百分比
            if (radio != null) {
                fragment.currentRadio = radio
                // The percentage becomes a fraction first, e.g. "25" gives "0.25", which
                // MathUtil.multiply applies to banlance with 2 as its last argument.
                val usdt = MathUtil.multiply(fragment.banlance, (radio.toFloat() / 100).toString(), 2)
                Log.e("BinaryOptionsFragment inittabLayout 1111", "initData===== " +
                    "radio $radio   " +
                    "usdt $usdt")
                fragment.viewBinding.etUsdt.clearFocus()
                fragment.viewBinding.etUsdt.setText(usdt)

            }
        }
    }
}
