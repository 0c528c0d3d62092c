/*
 * Handles time-gap load errors by ignoring them, so nothing is posted.
 */
package com.caltenia.home.activity.followbet.viewmodel

internal class FollowBetTimeGapError {
    suspend fun handle(cause: Throwable) {
    }
}
