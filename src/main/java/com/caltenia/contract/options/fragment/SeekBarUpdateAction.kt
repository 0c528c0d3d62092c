/*
 * Turns a seek bar percentage into an amount by filling the amount field with that share of the
 * fragment's balance, after a delay.
 */
package com.caltenia.contract.options.fragment

import com.blankj.utilcode.util.ViewUtils
import com.warkiz.widget.SeekParams
import com.caltenia.base.util.MathUtil
import com.caltenia.contract.databinding.ContractSecondsFragmentBinding

internal class SeekBarUpdateAction(
    private val it: SeekParams,
    private val binding: ContractSecondsFragmentBinding,
    private val fragment: SecondsFragment,
) : () -> Unit {
    override fun invoke() {
        // Progress set from code is ignored, so it can't overwrite a typed amount.
        if (!it.fromUser) return
        binding.etUsdt.clearFocus()
        // Fill the amount with the chosen percentage of the balance after a short delay
        ViewUtils.runOnUiThreadDelayed({
            // Example: progressFloat 25 gives 0.25, and a balance of 80 gives 20 at scale 2.
            binding.etUsdt.setText(
                MathUtil.multiply((it.progressFloat / 100).toString(), fragment.banlance, 2)
            )
        }, 1000L)
    }
}
