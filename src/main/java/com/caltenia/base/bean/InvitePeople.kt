/*
 * Holds the valid and total invitee counts for one invite level, each defaulting to zero.
 */
package com.caltenia.base.bean

data class InvitePeople(
    val inviteLevel: Int = 0,
    val validCount: Int = 0,
    val totalCount: Int = 0,
)
