/*
 * Reacts to a K-line interval choice. It sets the chart's main draw mode, clears endLineBean,
 * reloads the chart for the chosen interval and shows a loading state.
 */
package com.caltenia.contract.fragment

import android.text.TextUtils

import com.caltenia.base.util.KlineLimitUtil
import com.caltenia.base.util.KlineType
import com.caltenia.contract.databinding.ContractOptionBinding

class ContractFragmentKlineTypeSelectHandler(
    private val binding: ContractOptionBinding,
    private val fragment: ContractFragment
) : (KlineType) -> Unit {
    override fun invoke(it: KlineType) {
        // Main line drawing is on only for rangemh.
        if (it == KlineLimitUtil.rangemh) {
            binding.kLineView.setMainDrawLine(true)
        } else {
            binding.kLineView.setMainDrawLine(false)
        }
        fragment.viewModel.endLineBean = null
        // A limitName of "0m" is replaced by range1m; any other type is passed through unchanged.
        fragment.resetKlineSymbol(
            if (TextUtils.equals(it.limitName, "0m")) KlineLimitUtil.range1m
            else it
        )
        fragment.viewBinding.kLineView.justShowLoading()
    }
}
