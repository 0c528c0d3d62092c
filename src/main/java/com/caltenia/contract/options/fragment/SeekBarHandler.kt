/*
 * Seek bar callback that, when checkLoginAction runs its block, turns a user drag into an amount:
 * the field loses focus and one second later is set to the progress percent of the fragment's
 * balance.
 */
package com.caltenia.contract.options.fragment

import com.blankj.utilcode.util.ViewUtils
import com.warkiz.widget.SeekParams
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.checkLoginAction
import com.caltenia.contract.databinding.ContractSecondsFragment1Binding

/**
 * 滑块拖动回调：登录后若为用户拖动，延迟按滑块百分比填充投入金额。
 */
internal class SeekBarHandler(
    private val binding: ContractSecondsFragment1Binding,
    private val fragment: SecondsFragment1
) : (SeekParams) -> Unit {
    override fun invoke(seekParams: SeekParams) {
        checkLoginAction {
            // Progress changes made from code are ignored, so setting the bar programmatically
            // does not rewrite the amount.
            if (seekParams.fromUser) {
                binding.etUsdt.clearFocus()
                ViewUtils.runOnUiThreadDelayed(Runnable {
                    // Example: progress 40 with a balance of 250 gives 0.4 × 250 = 100 at scale 2;
                    // banlance is read when the delayed task runs, not at drag time.
                    binding.etUsdt.setText(
                        MathUtil.multiply(
                            (seekParams.progressFloat / 100).toString(),
                            fragment.banlance,
                            2
                        )
                    )
                }, 1000)
            }
        }
    }
}
