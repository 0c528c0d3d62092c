package com.caltenia.bitmart.invited

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * One-off background job that MainActivity queues 10 s after start, once notifications are allowed
 * and the network is up. Nothing in the tree says what further work it carries, so it only reports
 * success.
 */
class MyWork(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork() = Result.success()
}
