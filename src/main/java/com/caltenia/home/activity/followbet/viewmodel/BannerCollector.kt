/*
 * Keeps only banner records whose urlType is from 8 to 15 inclusive and posts them as a new list
 * to bannerListData. For example, urlType 7 is dropped and 15 is kept.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.caltenia.base.bean.BannerBean
import com.caltenia.base.bean.Record
import kotlinx.coroutines.flow.FlowCollector

internal class BannerCollector(
    private val viewModel: FollowBetViewModel
) : FlowCollector<BannerBean> {
    override suspend fun emit(result: BannerBean) {
        val bannerList = ArrayList<Record>()
        val list = result.records.filter { it.urlType in 8..15 }
        // When nothing matches, an empty list is still posted, so observers get an empty list
        // instead of older banners.
        if (list.isEmpty()) {
            viewModel.bannerListData.postValue(bannerList)
            return
        }
        bannerList.addAll(list)
        viewModel.bannerListData.postValue(bannerList)
    }
}
