/*
 * On each seek bar change, wraps the new SeekParams in a SeekBarUpdateAction and passes it as the
 * block to checkLoginAction, instead of updating the amount directly.
 */
package com.caltenia.contract.options.fragment

import com.warkiz.widget.SeekParams
import com.caltenia.base.util.checkLoginAction
import com.caltenia.contract.databinding.ContractSecondsFragmentBinding

internal class SeekBarChangeListener(
    private val binding: ContractSecondsFragmentBinding,
    private val fragment: SecondsFragment,
) : (SeekParams) -> Unit {
    override fun invoke(it: SeekParams) {
        checkLoginAction(block = SeekBarUpdateAction(it, binding, fragment))
    }
}
