/*
 * Builds an InviteFragment whose refreshOverViewTwo callback moves the activity to page 2, with
 * isInValid true.
 */
package com.caltenia.bitmart.invited

internal class InviteFragmentPageTwoTrueProvider(private val activity: InvitedActivity) :
    () -> InviteFragment {
    override fun invoke(): InviteFragment =
        InviteFragment(refreshOverViewTwo = PageTwoActionForTrue(activity), isInValid = true)
}
