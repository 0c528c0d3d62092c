/*
 * Turns seek-bar movement into a trade amount inside checkLoginAction. On a user drag, the amount
 * field loses focus. One second later on the UI thread, it is set to the progress percentage times
 * the fragment's balance at scale 2.
 */
package com.caltenia.contract.options.fragment

import com.blankj.utilcode.util.ViewUtils
import com.warkiz.widget.SeekParams
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.checkLoginAction
import com.caltenia.contract.databinding.BinaryOptionsFragmentBinding

internal class SeekBarAction(
    private val binding: BinaryOptionsFragmentBinding,
    private val fragment: BinaryOptionsFragment
) : (SeekParams) -> Unit {
    override fun invoke(it: SeekParams) {
        checkLoginAction(block = {
            if (it.fromUser) {
                binding.etUsdt.clearFocus()
                ViewUtils.runOnUiThreadDelayed({
                    binding.etUsdt.setText(
                        MathUtil.multiply(
                            (it.progressFloat / 100).toString(),
                            fragment.banlance,
                            2
                        )
                    )
                }, 1000)
            }
        })
    }
}
