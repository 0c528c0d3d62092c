/*
 * Turns a user drag of the seek bar into an amount written to etUsdt: the progress percentage
 * times the fragment's banlance, at scale 2.
 */
package com.caltenia.contract.options.fragment

import com.blankj.utilcode.util.ViewUtils
import com.warkiz.widget.SeekParams
import com.caltenia.base.util.MathUtil
import com.caltenia.contract.databinding.OptionsFragmentBinding

//进度百分比回调
class SeekProgressAction(
    private val params: SeekParams,
    private val binding: OptionsFragmentBinding,
    private val fragment: OptionsFragment
) :
    () -> Unit {
    override fun invoke() {
        // Programmatic progress changes are ignored, so only user drags overwrite the input.
        if (params.fromUser) {
            binding.etUsdt.clearFocus()
            ViewUtils.runOnUiThreadDelayed({
                // Example: progress 25 with banlance "80" gives 0.25 × 80 = 20, written one second
                // later.
                binding.etUsdt.setText(
                    MathUtil.multiply(
                        (params.progressFloat / 100).toString(),
                        fragment.banlance,
                        2
                    )
                )
            }, 1000)
        }
    }
}
