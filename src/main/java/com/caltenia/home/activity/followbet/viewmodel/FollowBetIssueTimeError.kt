/*
 * Handles issue-time load errors by ignoring them, so nothing is posted.
 */
package com.caltenia.home.activity.followbet.viewmodel

internal class FollowBetIssueTimeError {
    suspend fun handle(cause: Throwable) {
    }
}
