/*
 * Fills the quantity field from the seek bar: it picks a maximum by side and order symbol, scales
 * it by the progress percent and writes it into etNum.
 */
package com.caltenia.bitmart.spot.fragment

import android.util.Log

import com.warkiz.widget.SeekParams
import com.caltenia.base.util.MathUtil
import com.caltenia.bitmart.databinding.ActivitySpotBinding

import kotlin.jvm.functions.Function0

// 按滑块进度计算下单数量
@Suppress("INAPPLICABLE_JVM_NAME")
internal class SpotFragmentSeekAction(
    private val fragment: SpotFragment, private val progress: SeekParams
) : Function0<Unit> {
    override operator fun invoke() {
        val viewModel = fragment.viewModel
        // On BUY, openedValue is the cap unless orderSymbol is USDT; the other side reverses this
        // choice.
        val openMax: String = if (fragment.TAG == fragment.BUY) {
            if (viewModel.orderSymbol != "USDT") viewModel.openedValue else viewModel.availableValue
        } else {
            if (viewModel.orderSymbol != "USDT") viewModel.availableValue else viewModel.openedValue
        }

        // Example: progressFloat 25 with openMax 8 multiplies 0.25 by 8, giving 2 at getScale()
        // decimal places.
        val openNum = MathUtil.multiply((progress.progressFloat / 100).toString(), openMax, fragment.getScale())
        val binding = fragment.viewBinding as ActivitySpotBinding
        Log.e("TAG", "openNum:$openNum  openMax: $openMax  ${binding.tvOpenedValue.text}  ${binding.tvAvailableValue.text}")
        binding.etNum.setText(openNum)
    }
}
