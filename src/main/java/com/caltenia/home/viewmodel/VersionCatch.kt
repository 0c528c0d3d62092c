/*
 * No VersionData is emitted for the Throwable received, and it is never rethrown.
 */
package com.caltenia.home.viewmodel

import com.caltenia.base.bean.VersionData

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<VersionData>.versionCatch(e: Throwable) {
    // Errors are ignored.
}
