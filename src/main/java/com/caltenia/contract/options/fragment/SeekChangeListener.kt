/*
 * Forwards each seek bar change to a new SeekProgressAction and runs it inside checkLoginAction,
 * so the amount update depends on that call.
 */
package com.caltenia.contract.options.fragment

import com.warkiz.widget.SeekParams
import com.caltenia.base.util.checkLoginAction
import com.caltenia.contract.databinding.OptionsFragmentBinding

//SeekProgress进度变化回调
class SeekChangeListener(
   private val binding: OptionsFragmentBinding,
    private val fragment: OptionsFragment
) :
    (SeekParams) -> Unit {
    override fun invoke(it: SeekParams) {
        checkLoginAction { SeekProgressAction(it,binding,fragment)() }

    }
}
