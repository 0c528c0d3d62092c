/*
 * Handles a selection in the order amount ratio tabs: the chosen percentage from orderAmountRatio
 * sets currentRadio and fills etUsdt with that share of banlance.
 */
package com.caltenia.contract.options.fragment

import android.util.Log
import com.caltenia.base.util.Int
import com.caltenia.base.util.MathUtil

/**
 * BinaryOptionsFragment 内部处理类 - RatioTabSelectHandler
 */
internal class RatioTabSelectHandler(private val orderAmountRatio: String?, private val fragment: BinaryOptionsFragment) : (Int, List<Int>, Boolean, Boolean) -> Unit {
    override fun invoke(index: Int, selectIndexList: List<Int>, fromClick: Boolean, select: Boolean) {
        if (select && selectIndexList.isNotEmpty()) {
            val dCurrentRadio = orderAmountRatio?.split(",")
            // Indexes the comma-split list by the first selected index; a null orderAmountRatio
            // skips all work.
            val radio = dCurrentRadio?.get(selectIndexList.first())//获取当前选中的百分比
            if (radio != null) {
                fragment.currentRadio = radio
                val usdt = MathUtil.multiply(fragment.banlance, (radio.toFloat() / 100).toString(), 2)
                Log.e("BinaryOptionsFragment inittabLayout 3333", "initData===== " +
                    "radio$radio   " +
                    "usdt $usdt")
                fragment.viewBinding.etUsdt.clearFocus()
                fragment.viewBinding.etUsdt.setText(usdt)
                // The ratio number goes into the order bean only while etUsdt is disabled; while
                // it is editable, the field is cleared to null.
                fragment.secondOrderPostBean.orderAmountRatioNum = if (fragment.viewBinding.etUsdt.isEnabled) null else radio.Int()

            }
        }
    }
}
