/*
 * Empty handler for volume failures: emits nothing and rethrows nothing.
 */
package com.caltenia.wallet.viewmodel

import com.caltenia.base.bean.newcoin.VolumeBean

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun getMyVolumeErrorHandler(collector: FlowCollector<VolumeBean>, e: Throwable) {

}
