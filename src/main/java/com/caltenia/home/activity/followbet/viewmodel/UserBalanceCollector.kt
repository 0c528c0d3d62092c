/*
 * Stores each emitted balance in the view model, with 0.0 for null, and posts the raw value, which
 * may be null.
 */
package com.caltenia.home.activity.followbet.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class UserBalanceCollector(private val model: FollowBetViewModel) : FlowCollector<Double?> {
    override suspend fun emit(value: Double?) {
        model.userBalance = value ?: 0.0
        model.userBalanceData.postValue(value)
    }
}
