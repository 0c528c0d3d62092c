package com.caltenia.bitmart.invited

/**
 * Declared suspend, so callers must run it inside a coroutine.
 */
private suspend fun InvitedActivity.claimInviteReward() {
                                viewModel.inviteClaim()
                            }
