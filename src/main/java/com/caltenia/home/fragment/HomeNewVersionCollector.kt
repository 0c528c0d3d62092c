/*
 * Stores each emitted version record, null included, on the owning fragment without updating any
 * views.
 */
package com.caltenia.home.fragment

import com.caltenia.base.bean.VersionData
import kotlinx.coroutines.flow.FlowCollector

class HomeNewVersionCollector(private val owner: HomeNewFragment) : FlowCollector<VersionData?> {
    override suspend fun emit(it: VersionData?) {
        owner.localversionData=it
    }
}
