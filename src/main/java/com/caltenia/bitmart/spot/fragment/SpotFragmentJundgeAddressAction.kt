/*
 * Calls KtUtils.jundgeAddress with the fragment's context, 0 and SpotFragmentDepositAction;
 * requireContext throws when the fragment has no context.
 */
package com.caltenia.bitmart.spot.fragment

import com.caltenia.base.util.KtUtils

import kotlin.jvm.functions.Function0

@Suppress("INAPPLICABLE_JVM_NAME")
internal class SpotFragmentJundgeAddressAction(
    private val fragment: SpotFragment
) : Function0<Unit> {
    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invoke() {
        KtUtils.jundgeAddress(fragment.requireContext(), 0, SpotFragmentDepositAction)
    }
}
