/*
 * Sets up the home carousel on the first usable banner emission, may build an image popup, then
 * calls popWindow. Records are split by urlType into carousel and popup lists; types 5, 7, 13 and
 * 15 are in both lists, so such a record feeds both.
 */
package com.caltenia.home.fragment

import android.view.View

import com.caltenia.base.R
import com.caltenia.base.bean.BannerBean
import com.caltenia.base.util.Int
import com.caltenia.base.util.mmkv
import com.caltenia.base.views.ImagePopupView
import com.youth.banner.indicator.CircleIndicator

import kotlinx.coroutines.flow.FlowCollector

/**
 * 横幅收集器
 */
internal class BannerCollector(private val fragment: HomeFragment) : FlowCollector<BannerBean> {
    override suspend fun emit(bannerBean: BannerBean) {
        // Setup runs only while the adapter and banner are empty and the banner has no adapter;
        // homeBannerAdapter must already be non-null or this throws.
        if (fragment.homeBannerAdapter!!.itemCount == 0 && fragment.viewBinding.banner.itemCount == 0 && fragment.viewBinding.banner.adapter == null
        ) {
            val banners = bannerBean.records.filter {
                arrayOf(1, 2, 3, 5, 7, 9, 11, 13, 15).contains(
                    it.urlType
                )
            }
            // With no carousel records the banner is hidden, and the search box gets a rounded
            // background and zero padding.
            if (banners.isEmpty()) {
                fragment.viewBinding.banner.visibility = View.GONE
                fragment.viewBinding.tvSearch.background =
                    fragment.resources.getDrawable(R.drawable.base_eaebf0_round20)
                fragment.viewBinding.constraintSearch.setPadding(0, 0, 0, 0)
            } else {
                fragment.viewBinding.banner.visibility = View.VISIBLE
            }
            fragment.homeBannerAdapter?.setDatas(
                banners
            )
            fragment.viewBinding.banner.addBannerLifecycleObserver(fragment)
                .setAdapter(fragment.homeBannerAdapter)
                .setIndicator(CircleIndicator(fragment.requireContext()))
        }
        val popList =
            bannerBean.records.filter { arrayOf(4, 5, 6, 7, 12, 13, 14, 15).contains(it.urlType) }
        if (popList.isNotEmpty()) {
            // Only the first popup record counts: a popup is built when its remark parses to 0 or
            // is_display is false, provided none exists yet and isShowImg is false.
            if ((popList[0].remark != null && (popList[0].remark ?: "").Int() == 0 || !mmkv().decodeBool(
                    "is_display"
                )) && null == fragment.imagePopupView && !fragment.isShowImg
            ) fragment.imagePopupView =
                ImagePopupView(fragment.activity!!, popList[0].urlImg)
        }
        // Called on every emission.
        fragment.popWindow()
    }
}
