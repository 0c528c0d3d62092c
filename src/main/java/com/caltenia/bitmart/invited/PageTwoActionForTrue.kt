/*
 * Switches the activity to page index 2; it behaves the same as PageTwoAction.
 */
package com.caltenia.bitmart.invited

internal class PageTwoActionForTrue(private val activity: InvitedActivity) : () -> Unit {
    override fun invoke() {
        activity.pageChange(2)
    }
}
