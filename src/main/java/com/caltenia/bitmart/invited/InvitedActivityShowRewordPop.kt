/*
 * Suspends while the activity's view model runs inviteClaim, so it must be called from a
 * coroutine.
 */
package com.caltenia.bitmart.invited

internal suspend fun showRewordPopCoroutine(activity: InvitedActivity) {
                                activity.viewModel.inviteClaim()
                            }
