/*
 * Builds an InviteFragment whose refresh callback moves the activity to page 2, with isInValid
 * false.
 */
package com.caltenia.bitmart.invited

internal class InviteFragmentPageTwoFalseProvider(private val activity: InvitedActivity) :
    () -> InviteFragment {
    override fun invoke(): InviteFragment =
        InviteFragment(PageTwoAction(activity), isInValid = false)
}
