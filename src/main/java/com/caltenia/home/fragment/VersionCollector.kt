/*
 * Stores each emitted version data on the home fragment as localversionData.
 */
package com.caltenia.home.fragment

import com.caltenia.base.bean.VersionData
import kotlinx.coroutines.flow.FlowCollector

class VersionCollector(private val owner: HomeFragment) : FlowCollector<VersionData> {
    override suspend fun emit(value: VersionData): Unit = with(owner) {
        value?.let {
            localversionData = it
        }
    }
}
