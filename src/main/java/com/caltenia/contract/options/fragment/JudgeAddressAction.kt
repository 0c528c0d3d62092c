/*
 * Calls KtUtils.jundgeAddress with the fragment's context, 0 and NavigateToNewDeposit as the
 * navigation action it receives.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.util.KtUtils

class JudgeAddressAction(private val fragment: OptionsFragment): () -> Unit {
    override fun invoke(){
        KtUtils.jundgeAddress(fragment.requireContext(),0, NavigateToNewDeposit)
    }

}
