/*
 * On each emitted value, which is never read, finishes the transfer screen and then starts the
 * transaction record screen with string_key set to TRANSFER.
 */
package com.caltenia.wallet.activity

import android.content.Intent

import com.blankj.utilcode.util.ActivityUtils

import kotlinx.coroutines.flow.FlowCollector

class TransferDoneCollector(private val activity: TransferActivity): FlowCollector<String> {
    override suspend fun emit(value: String) {

        activity.finish()
        val intent = Intent(activity, TransactionRecordNewActivity::class.java)
        intent.putExtra("string_key", "TRANSFER")
        ActivityUtils.startActivity(intent)
    }
}
