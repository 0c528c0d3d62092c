/*
 * Builds an InviteFragment with a no-op refresh callback, isInValid false and invite true.
 */
package com.caltenia.bitmart.invited

internal object InviteFragmentNoopFalseProvider : () -> InviteFragment {
    override fun invoke(): InviteFragment =
        InviteFragment(refreshOverViewTwo = NoopAction, isInValid = false, invite = true)
}
