/*
 * Builds an InviteFragment with a no-op refresh callback, isInValid true and invite true.
 */
package com.caltenia.bitmart.invited

internal object InviteFragmentNoopTrueProvider : () -> InviteFragment {
    override fun invoke(): InviteFragment =
        InviteFragment(refreshOverViewTwo = NoopActionTwo, isInValid = true, invite = true)
}
