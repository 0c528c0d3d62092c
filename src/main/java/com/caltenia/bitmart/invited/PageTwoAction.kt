/*
 * Switches the activity to page index 2 whenever invoked.
 */
package com.caltenia.bitmart.invited

internal class PageTwoAction(private val activity: InvitedActivity) : () -> Unit {
    override fun invoke() {
        activity.pageChange(2)
    }
}
