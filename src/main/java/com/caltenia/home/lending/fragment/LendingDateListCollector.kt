/*
 * Receives term entries and keeps what filterLendingTypeList returns for argument 0. It pushes
 * them into the rate-type popup and preselects the first entry when any remain.
 */
package com.caltenia.home.lending.fragment

import com.caltenia.base.bean.LendingDateBean
import com.caltenia.home.lending.filterLendingTypeList
import kotlinx.coroutines.flow.FlowCollector

class LendingDateListCollector(private val fragment: LendingDigitalCurFragment) : FlowCollector<List<LendingDateBean>> {
    override suspend fun emit(value: List<LendingDateBean>) {
        // The cast throws if the filtered result is not an ArrayList.
        fragment.lendingDateList =
            filterLendingTypeList(
                0,
                value
            ) as ArrayList<LendingDateBean>
        fragment.selectRateTypePopView.notifyData(fragment.lendingDateList)
        //获取借币协议类型
        if (fragment.lendingDateList.isNotEmpty()) {
            fragment.showLendingType(fragment.lendingDateList[0])
        }
    }
}
